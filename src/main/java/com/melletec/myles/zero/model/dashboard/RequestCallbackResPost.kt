/*
 * Holds a posted callback request's message, request id and status, with Gson mapping the
 * capitalized Message and Status keys, and parcels the three fields in that order.
 */
package com.melletec.myles.zero.model.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RequestCallbackResPost(
    @SerializedName("Message") val message: String,
    val RequestId: String,
    @SerializedName("Status") val status: Int
) : Parcelable {
    /**
     * Reads message, RequestId, then status, mirroring writeToParcel; swapping the string and int
     * order would misread the parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(RequestId)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestCallbackResPost> {
        override fun createFromParcel(parcel: Parcel): RequestCallbackResPost {
            return RequestCallbackResPost(parcel)
        }

        override fun newArray(size: Int): Array<RequestCallbackResPost?> {
            return arrayOfNulls(size)
        }
    }

}
