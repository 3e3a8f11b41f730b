/*
 * Carries a status code, a message and two optional string lists, filled by Gson from the JSON
 * keys "Tenure" and "Km", and passed between Android components as a Parcelable.
 */
package com.melletec.myles.zero.model.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class KmTenureRes(val status: Int, val message: String, @SerializedName("Tenure") val tenure: java.util.ArrayList<String>?, @SerializedName("Km") val km: java.util.ArrayList<String>? ) :Parcelable {
    /**
     * Reads the fields in the same order that writeToParcel writes them. A list written as null
     * comes back as null, so tenure and km may be null after unparcelling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.createStringArrayList(),
       parcel.createStringArrayList()
       ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(message)
        parcel.writeStringList(tenure)
        parcel.writeStringList(km)

      }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR and uses it to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<KmTenureRes> {
        override fun createFromParcel(parcel: Parcel): KmTenureRes {
            return KmTenureRes(parcel)
        }

        override fun newArray(size: Int): Array<KmTenureRes?> {
            return arrayOfNulls(size)
        }
    }

}
