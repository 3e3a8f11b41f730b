/*
 * Pairs a date-slot string with a time-slot string and parcels them in a fixed order.
 * ServiceHistoryResResponse writes each slot inline with writeToParcel and reads it back through
 * CREATOR.
 */
package com.melletec.myles.zero.model.dashboard

import android.os.Parcel
import android.os.Parcelable

data class Slots(
    val DateSlot: String,
    val TimeSlot: String
) : Parcelable {
    /**
     * Both strings are asserted non-null on reading, so a null DateSlot or TimeSlot in the parcel
     * throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(DateSlot)
        parcel.writeString(TimeSlot)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Slots> {
        override fun createFromParcel(parcel: Parcel): Slots {
            return Slots(parcel)
        }

        override fun newArray(size: Int): Array<Slots?> {
            return arrayOfNulls(size)
        }
    }
}
