/*
 * Wraps a status, a message and a list of lost-item entries. It flattens them into a Parcel,
 * writing the list as a count followed by each entry's own fields.
 */
package com.melletec.myles.zero.model.dashboard

import android.os.Parcel
import android.os.Parcelable

data class LostItemRes(val status: Int, val message: String, val response: ArrayList<LostItemResResponse> ) :Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        // size followed by the items, without per-item null markers
        parcel.readInt().let { size ->
            ArrayList<LostItemResResponse>(size).apply {
                // Each entry is rebuilt by LostItemResResponse's creator, so it must read exactly
                // the three strings that item.writeToParcel wrote. For example, a size of 2 reads
                // six strings.
                repeat(size) { add(LostItemResResponse.CREATOR.createFromParcel(parcel)) }
            }
        }
       ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(message)
        // The count goes first because the constructor reads it to know how many entries follow.
        parcel.writeInt(response.size)
        for (item in response) {
            item.writeToParcel(parcel, flags)
        }

      }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LostItemRes> {
        override fun createFromParcel(parcel: Parcel): LostItemRes {
            return LostItemRes(parcel)
        }

        override fun newArray(size: Int): Array<LostItemRes?> {
            return arrayOfNulls(size)
        }
    }

}
