package com.melletec.myles.zero.model.search

import android.os.Parcel
import android.os.Parcelable

data class SearchReq(
        var subScriptionType: String,
        var FromDate: String,
        var km: String,
        var Duration: String,
        var ToDate: String,
        var ClientCoId: String,
        var CarType: String,
        var Cityid: String,
        var OldSubscriptionId: String? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; the first eight use !! and
     * throw if a null was written.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()) {
    }

    /**
     * Field order here must match the parcel constructor, or values shift into the wrong
     * properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subScriptionType)
        parcel.writeString(FromDate)
        parcel.writeString(km)
        parcel.writeString(Duration)
        parcel.writeString(ToDate)
        parcel.writeString(ClientCoId)
        parcel.writeString(CarType)
        parcel.writeString(Cityid)
        parcel.writeString(OldSubscriptionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchReq> {
            override fun createFromParcel(parcel: Parcel): SearchReq {
                return SearchReq(parcel)
            }

            // Slots start null until the framework fills them.
            override fun newArray(size: Int): Array<SearchReq?> {
                return arrayOfNulls(size)
            }
        }
    }
}
