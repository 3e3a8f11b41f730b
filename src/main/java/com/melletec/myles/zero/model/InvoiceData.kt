/*
 * Holds one invoice record as Gson reads it from JSON, with every amount, rate and date kept as
 * text rather than as numbers or dates.
 */
package com.melletec.myles.zero.model

import com.google.gson.annotations.SerializedName

/**
 * Properties marked with SerializedName take their JSON key from the annotation, so the Kotlin
 * name can differ in case. The rest must match the JSON key exactly, which is why they keep
 * capitalised names. The three Any properties accept whatever JSON type the key carries.
 */
data class InvoiceData(
    @SerializedName("AccountingDate") val accountingDate: String,
    val BasicCost: String,
    @SerializedName("BookingId") val bookingId: String,
    val CGSTAmount: String,
    val CGSTRate: String,
    val CarModel: String,
    val CarNo: String,
    @SerializedName("EmailID") val emailID: String,
    val IGSTAmount: String,
    val IGSTRate: String,
    val InvoiceID: String,
    val InvoiceNumber: String,
    val MonthsRemaining: String,
    @SerializedName("Name") val name: String,
    val NextPaymentDate: String,
    @SerializedName("PaidStatus") val paidStatus: String,
    @SerializedName("Phone") val phone: String,
    val SGSTAmount: String,
    val SGSTRate: String,
    @SerializedName("SubscriptionEndDate") val subscriptionEndDate: String,
    @SerializedName("SubscriptionId") val subscriptionId: String,
    val SubscriptionStartDate: String,
    val Taxes: String,
    @SerializedName("Tenure") val tenure: String,
    @SerializedName("TotalCost") val totalCost: String,
    val UTGSTAmount: String,
    val UTGSTRate: String,
    @SerializedName("Url") val url: String,
    @SerializedName("Variant") val variant: String,
    val dlexpirydate: Any,
    val fromdate: String,
    val loginid: Any,
    val logintype: Any,
    val todate: String
)
