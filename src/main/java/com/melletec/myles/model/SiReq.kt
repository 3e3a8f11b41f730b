/*
 * Carries one record as fourteen string fields with no defaults, so each must be passed; none is
 * parsed or checked.
 */
package com.melletec.myles.model

data class SiReq (
    val SubIDSI:String,
    val Maxamt:String,
    val Amt:String,
    val Coricid:String,
    val Orderid:String,
    val Bank_trns_id:String,
    val Trns_id:String,
    val Refundamt:String,
    val Status:String,
    val Respcode:String,
    val Respmsg:String,
    val Trnsdate:String,
    val CreatedBy:String,
    val PaymentMode:String
)
