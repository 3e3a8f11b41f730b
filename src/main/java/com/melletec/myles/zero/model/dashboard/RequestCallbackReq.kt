/*
 * Carries a callback request's booking id, reason id, remark and time slot as four strings, and
 * lets Android pass it between components through a Parcel.
 */
package com.melletec.myles.zero.model.dashboard

import android.os.Parcel
import android.os.Parcelable

data class RequestCallbackReq(
    var subscriptionbookingId: String,
    val ReasonId: String,
    val Remark: String,
    val DateTimeSlot: String
) : Parcelable {
    /**
     * Reads the four strings in the same order writeToParcel writes them; a null string makes !!
     * throw NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * The order here must match the reading constructor, since Parcel fields carry no names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subscriptionbookingId)
        parcel.writeString(ReasonId)
        parcel.writeString(Remark)
        parcel.writeString(DateTimeSlot)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestCallbackReq> {
        override fun createFromParcel(parcel: Parcel): RequestCallbackReq {
            return RequestCallbackReq(parcel)
        }

        override fun newArray(size: Int): Array<RequestCallbackReq?> {
            return arrayOfNulls(size)
        }
    }

}
