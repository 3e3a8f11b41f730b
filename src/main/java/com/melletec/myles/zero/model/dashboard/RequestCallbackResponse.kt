/*
 * Describes one callback reason as reason text, reason id and type, read through Gson and
 * parcelable so RequestCallbackRes can nest a list of them.
 */
package com.melletec.myles.zero.model.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RequestCallbackResponse(
    @SerializedName("Reason") val reason: String,
    @SerializedName("ReasonID") val reasonID: String,
    val ReasonType: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * Writes exactly three strings with no length prefix, so the parent list reader relies on this
     * count to find where the next item starts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reason)
        parcel.writeString(reasonID)
        parcel.writeString(ReasonType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestCallbackResponse> {
        override fun createFromParcel(parcel: Parcel): RequestCallbackResponse {
            return RequestCallbackResponse(parcel)
        }

        override fun newArray(size: Int): Array<RequestCallbackResponse?> {
            return arrayOfNulls(size)
        }
    }

}
