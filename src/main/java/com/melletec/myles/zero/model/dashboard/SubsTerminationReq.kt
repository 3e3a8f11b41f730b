/*
 * Holds a subscription termination request of five nullable strings that Android can pass between
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must use the same field
 * order, because a parcel stores values by position, not by name.
 */
package com.melletec.myles.zero.model.dashboard

import android.os.Parcel
import android.os.Parcelable

data class SubsTerminationReq(
    val subscriptionbookingId: String?,
    val PreferredTerminationDate: String?,
    val newPkgId: String?,
    val TotalPreClosureAmt: String?,
    val Remark: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subscriptionbookingId)
        parcel.writeString(PreferredTerminationDate)
        parcel.writeString(newPkgId)
        parcel.writeString(TotalPreClosureAmt)
        parcel.writeString(Remark)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubsTerminationReq> {
        override fun createFromParcel(parcel: Parcel): SubsTerminationReq {
            // Reads the fields back in the order they were written. A null written for any field
            // comes back as null, which the nullable types accept.
            return SubsTerminationReq(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SubsTerminationReq?> {
            return arrayOfNulls(size)
        }
    }
}
