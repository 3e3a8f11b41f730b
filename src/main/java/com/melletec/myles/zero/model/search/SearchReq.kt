/*
 * Holds search request parameters and implements Parcelable so it can be written into and rebuilt
 * from a Parcel. Gson maps the annotated properties to capitalized JSON keys, while unannotated
 * ones keep their property names. Writing and reading must follow the same field order.
 */
package com.melletec.myles.zero.model.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchReq(
        var subScriptionType: String,
        @SerializedName("FromDate") var fromDate: String,
        var km: String,
        @SerializedName("Duration") var duration: String,
        @SerializedName("ToDate") var toDate: String,
        var ClientCoId: String,
        var CarType: String,
        @SerializedName("Cityid") var cityid: String,
        @SerializedName("OldSubscriptionId") var oldSubscriptionId: String? = null
) : Parcelable {
    /**
     * Reads the strings back in writeToParcel's order; the first eight are asserted non-null, so a
     * null there throws, while oldSubscriptionId may stay null.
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
     * This order must match the Parcel constructor, or values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subScriptionType)
        parcel.writeString(fromDate)
        parcel.writeString(km)
        parcel.writeString(duration)
        parcel.writeString(toDate)
        parcel.writeString(ClientCoId)
        parcel.writeString(CarType)
        parcel.writeString(cityid)
        parcel.writeString(oldSubscriptionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up to rebuild SearchReq
         * from a Parcel.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchReq> {
            override fun createFromParcel(parcel: Parcel): SearchReq {
                return SearchReq(parcel)
            }

            override fun newArray(size: Int): Array<SearchReq?> {
                return arrayOfNulls(size)
            }
        }
    }
}
