/*
 * Holds a callback response's status, message and list of RequestCallbackResponse items, and
 * parcels the list by handing each item to that item's own writer and CREATOR.
 */
package com.melletec.myles.zero.model.dashboard

import android.os.Parcel
import android.os.Parcelable

data class RequestCallbackRes(
    val status: Int,
    val message: String,
    val response: MutableList<RequestCallbackResponse>
) : Parcelable {
    // The list is stored as its size followed by each item, without per-item markers
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        MutableList(parcel.readInt()) { RequestCallbackResponse.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(message)
        // The size is written first so the reading constructor knows how many items to rebuild;
        // for example, two items give size 2 followed by six strings.
        parcel.writeInt(response.size)
        for (item in response) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestCallbackRes> {
        override fun createFromParcel(parcel: Parcel): RequestCallbackRes {
            return RequestCallbackRes(parcel)
        }

        override fun newArray(size: Int): Array<RequestCallbackRes?> {
            return arrayOfNulls(size)
        }
    }

}
