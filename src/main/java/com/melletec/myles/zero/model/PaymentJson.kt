package com.melletec.myles.zero.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable payload posted to the payment page; the keys are those of
 * UpdateSecurityPaymentRequest, with the subscription id last.
 */
@Parcelize
data class PaymentJson(
    var amount: String?,
    var CarColour: String?,
    var carid: String?,
    var CarModelFullName: String?,
    var CarModelName: String?,
    var CarVariantId: String?,
    var city: String?,
    var cityid: String?,
    var client_id: String?,
    var coric: String?,
    var custid: String?,
    var dropoffdate: String?,
    var email: String?,
    var extrakmrate: String?,
    var kmuses: String?,
    var maxamountlimit: String?,
    var mobile: String?,
    var ModelId: String?,
    var monthly_amount: String?,
    var name: String?,
    var paymentType: String?,
    var penalty_amount: String?,
    var pickupdate: String?,
    var PkgId: String?,
    var source: String?,
    var subs_request_id: String?,
    var tenure: String?,
    var VariantName: String?,
    var BookingID: String?,
    var SubscriptionId: String?
) : Parcelable
