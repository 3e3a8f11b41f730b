package com.melletec.myles.zero.model

/**
 * Every value arrives as a String, including amounts, rates and dates, so callers must parse them
 * before doing arithmetic or comparisons. dlexpirydate, loginid and logintype are typed Any, so
 * reading them requires a runtime type check.
 */
data class InvoiceData(
    val AccountingDate: String,
    val BasicCost: String,
    val BookingId: String,
    val CGSTAmount: String,
    val CGSTRate: String,
    val CarModel: String,
    val CarNo: String,
    val EmailID: String,
    val IGSTAmount: String,
    val IGSTRate: String,
    val InvoiceID: String,
    val InvoiceNumber: String,
    val MonthsRemaining: String,
    val Name: String,
    val NextPaymentDate: String,
    val PaidStatus: String,
    val Phone: String,
    val SGSTAmount: String,
    val SGSTRate: String,
    val SubscriptionEndDate: String,
    val SubscriptionId: String,
    val SubscriptionStartDate: String,
    val Taxes: String,
    val Tenure: String,
    val TotalCost: String,
    val UTGSTAmount: String,
    val UTGSTRate: String,
    val Url: String,
    val Variant: String,
    val dlexpirydate: Any,
    val fromdate: String,
    val loginid: Any,
    val logintype: Any,
    val todate: String
)
