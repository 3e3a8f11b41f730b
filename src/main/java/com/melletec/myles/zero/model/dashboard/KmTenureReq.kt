/*
 * Parcelable request carrying only the subscription booking id, passable between Android
 * components.
 */
package com.melletec.myles.zero.model.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KmTenureReq(var Subscriptionbookingid: String) : Parcelable
