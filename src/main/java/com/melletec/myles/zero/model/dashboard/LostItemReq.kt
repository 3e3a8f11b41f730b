/*
 * Holds a lost-item report: booking and item ids, the incident date and time, and four optional
 * text fields that default to empty strings. It travels between components as a Parcelable,
 * writing all eight strings in declaration order and reading them back in that same order.
 */
package com.melletec.myles.zero.model.dashboard

import android.os.Parcel
import android.os.Parcelable

data class LostItemReq(var subscriptionbookingId: String,
                       var LostitemId:String,
                       var incidentDate:String,
                       var incidentTime:String,
                       var Remark: String = "",
                       var FIRUrl: String = "",
                       var AccidentImage: String = "",
                       var IncidentPlace: String = "") :Parcelable
{
    // Each readString result is asserted non-null, which holds because every property is a
    // non-null String. Changing the order here without also changing writeToParcel would put
    // values into the wrong properties.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subscriptionbookingId)
        parcel.writeString(LostitemId)
        parcel.writeString(incidentDate)
        parcel.writeString(incidentTime)
        parcel.writeString(Remark)
        parcel.writeString(FIRUrl)
        parcel.writeString(AccidentImage)
        parcel.writeString(IncidentPlace)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LostItemReq> {
        override fun createFromParcel(parcel: Parcel): LostItemReq {
            return LostItemReq(parcel)
        }

        override fun newArray(size: Int): Array<LostItemReq?> {
            return arrayOfNulls(size)
        }
    }
}
