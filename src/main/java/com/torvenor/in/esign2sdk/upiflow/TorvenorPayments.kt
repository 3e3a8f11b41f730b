/*
 * Holds the details of one UPI mandate or payment request (payee, validity window, recurrence,
 * amount, QR settings) together with an optional intent payload and the UPI apps offered for it,
 * so the whole request can be Java-serialized as one object.
 */
package com.torvenor.`in`.esign2sdk.upiflow

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Amounts and dates are kept as strings; upiPayloadIntent and flowType are the only nullable
 * fields. The underscore JSON keys map onto the two annotated properties.
 */
data class TorvenorPayments(
    var scheme: String,
    var authority: String,
    var currency: String,
    var payeeVpa: String,
    var payeeName: String,
    var mandateName: String,
    var payeeMerchantCode: String,
    var txnId: String,
    var mandateType: String,
    var validityStart: String,
    var validityEnd: String,
    var amountRule: String,
    var recurrence: String,
    var recurrenceValue: String,
    var recurrenceType: String,
    var txnRefId: String,
    var description: String,
    var amount: String,
    var mode: String,
    var purpose: String,
    var mid: String,
    var mtid: String,
    var QRexpire: String,
    var qrMedium: String,
    var revokable: String,
    var block: String,
    @SerializedName("upi_payload_intent")
    @Expose
    var upiPayloadIntent: String?,
    var flowType: String?,
    @SerializedName("available_upi_apps")
    @Expose
    var availableUPIApps: ArrayList<MandateEnabledUPI>
) : Serializable
