/*
 * Describes one service-history entry made of strings, one integer flag and an optional list of
 * Slots, and serialises it to an Android Parcel. SerializedName maps several properties to JSON
 * keys that differ in case, so the Kotlin names and the wire names are not the same.
 * ServiceHistoryRes writes and reads these entries inline within its own parcel, so this class's
 * field order is part of that parcel's format as well.
 */
package com.melletec.myles.zero.model.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ServiceHistoryResResponse(
    val ApprovedBy: String,
    @SerializedName("CarID") val carID: String,
    @SerializedName("IsActive") val isActive: Int,
    val RequestedBy: String,
    @SerializedName("ScheduledServiceDate") val scheduledServiceDate: String,
    @SerializedName("ServiceKm") val serviceKm: String,
    val ServiceMonth: String,
    @SerializedName("ServiceScheduleID") val serviceScheduleID: String,
    @SerializedName("ServiceType") val serviceType: String,
    @SerializedName("ServiceYN") val serviceYN: String,
    val slots: ArrayList<Slots>?
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes: ApprovedBy, carID, the isActive int, the
     * seven remaining strings and then the slot list. Every string is asserted non-null, so a null
     * at any of those positions throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // A 0 marker means the list was null; otherwise the size and the items follow
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<Slots>(size)
            for (i in 0 until size) {
                list.add(Slots.CREATOR.createFromParcel(parcel))
            }
            list
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ApprovedBy)
        parcel.writeString(carID)
        // isActive is written with writeInt, unlike its neighbours. If its position or type
        // changed, every later read would be misaligned.
        parcel.writeInt(isActive)
        parcel.writeString(RequestedBy)
        parcel.writeString(scheduledServiceDate)
        parcel.writeString(serviceKm)
        parcel.writeString(ServiceMonth)
        parcel.writeString(serviceScheduleID)
        parcel.writeString(serviceType)
        parcel.writeString(serviceYN)
        // The local copy lets the null check smart-cast the property for the loop below.
        val slots = this.slots
        if (slots == null) {
            parcel.writeInt(0)
        } else {
            // After the marker 1 comes the size. For example, two slots write 1, then 2, then four
            // strings through Slots.writeToParcel.
            parcel.writeInt(1)
            parcel.writeInt(slots.size)
            for (slot in slots) {
                slot.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceHistoryResResponse> {
        override fun createFromParcel(parcel: Parcel): ServiceHistoryResResponse {
            return ServiceHistoryResResponse(parcel)
        }

        override fun newArray(size: Int): Array<ServiceHistoryResResponse?> {
            return arrayOfNulls(size)
        }
    }
}
