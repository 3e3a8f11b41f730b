/*
 * Holds a subscription upgrade request that Android can pass between components as a Parcelable.
 * The three Int flags default to 0 and the date defaults to null, so callers set only what
 * applies. writeToParcel and createFromParcel must keep the same order of string, int, int,
 * string, int.
 */
package com.melletec.myles.zero.model.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpgradeSubsReq(
        var subscriptionbookingId: String,
        var IsKm: Int = 0,
        var IsTenure: Int = 0,
        var PerferredDte: String? = null,
        @SerializedName("IsCar") var isCar: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subscriptionbookingId)
        parcel.writeInt(IsKm)
        parcel.writeInt(IsTenure)
        parcel.writeString(PerferredDte)
        parcel.writeInt(isCar)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpgradeSubsReq> {
        override fun createFromParcel(parcel: Parcel): UpgradeSubsReq {
            return UpgradeSubsReq(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UpgradeSubsReq?> {
            return arrayOfNulls(size)
        }
    }
}
