/*
 * Holds six string fields that all default to empty, so it can be built with no arguments and
 * passed as a Parcelable.
 */
package com.melletec.myles.zero.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentSmartJson(
    var coric: String = "",
    var custid: String = "",
    var type: String = "",
    var mobile: String = "",
    var email: String = "",
    var amount: String = ""
) : Parcelable
