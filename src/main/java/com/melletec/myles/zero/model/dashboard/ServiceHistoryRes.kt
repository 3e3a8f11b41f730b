/*
 * Holds a status code, a message and an optional list of ServiceHistoryResResponse items, and
 * moves them through an Android Parcel. writeToParcel writes the status, the message, a null
 * marker and then the list. The Parcel constructor reads them back in that same order. Each item
 * is handed to ServiceHistoryResResponse's own parcel methods, so both classes share one format.
 */
package com.melletec.myles.zero.model.dashboard

import android.os.Parcel
import android.os.Parcelable

data class ServiceHistoryRes(
    val status: Int,
    val message: String,
    val response: ArrayList<ServiceHistoryResResponse>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        // A 0 marker means the list was null; otherwise the size and the items follow
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<ServiceHistoryResResponse>(size)
            for (i in 0 until size) {
                list.add(ServiceHistoryResResponse.CREATOR.createFromParcel(parcel))
            }
            list
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(message)
        // The property is copied into a local so the null check smart-casts it for the size and
        // the loop below.
        val response = this.response
        if (response == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the items so the reader knows how many to read. An empty
            // list writes 1 and then 0, and it comes back as an empty list, not as null.
            parcel.writeInt(response.size)
            for (item in response) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceHistoryRes> {
        override fun createFromParcel(parcel: Parcel): ServiceHistoryRes {
            return ServiceHistoryRes(parcel)
        }

        override fun newArray(size: Int): Array<ServiceHistoryRes?> {
            return arrayOfNulls(size)
        }
    }


}
