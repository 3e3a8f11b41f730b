/*
 * Carries a subscription id plus optional schedule, address, description and contact strings, and
 * moves them through an Android Parcel. A Parcel stores values by position, not by name, so the
 * Parcel constructor and writeToParcel must handle the seven strings in the same order. The
 * CREATOR companion is what the platform calls to rebuild an instance from that Parcel.
 */
package com.melletec.myles.zero.model.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ServiceHistoryReq(
    @SerializedName("SubscriptionId") var subscriptionId: String,
    val ScheduledFromDate: String? = null,
    val ScheduledToDate: String? = null,
    val PickUpAddress: String? = null,
    val Description: String? = null,
    val ContactPerson: String? = null,
    val ContactNumber: String? = null
) : Parcelable {
    /**
     * subscriptionId is read first and asserted non-null, so a null at that position throws. The
     * other six strings may come back null, which matches the nullable values writeToParcel may
     * write.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subscriptionId)
        parcel.writeString(ScheduledFromDate)
        parcel.writeString(ScheduledToDate)
        parcel.writeString(PickUpAddress)
        parcel.writeString(Description)
        parcel.writeString(ContactPerson)
        parcel.writeString(ContactNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceHistoryReq> {
        override fun createFromParcel(parcel: Parcel): ServiceHistoryReq {
            return ServiceHistoryReq(parcel)
        }

        override fun newArray(size: Int): Array<ServiceHistoryReq?> {
            return arrayOfNulls(size)
        }
    }

}
