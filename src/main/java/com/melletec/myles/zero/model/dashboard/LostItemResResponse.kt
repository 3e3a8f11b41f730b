/*
 * One lost-item entry made of three strings, parcelled in the order Item, ItemID, ItemType.
 * LostItemRes writes and reads lists of these entries inline.
 */
package com.melletec.myles.zero.model.dashboard

import android.os.Parcel
import android.os.Parcelable

data class LostItemResResponse(val Item: String, val ItemID: String, val ItemType: String) : Parcelable {
    /**
     * Each value is asserted non-null, so a null string in the parcel would throw here.
     * writeToParcel only writes the non-null properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Item)
        parcel.writeString(ItemID)
        parcel.writeString(ItemType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LostItemResResponse> {
        override fun createFromParcel(parcel: Parcel): LostItemResResponse {
            return LostItemResResponse(parcel)
        }

        override fun newArray(size: Int): Array<LostItemResResponse?> {
            return arrayOfNulls(size)
        }
    }

}
