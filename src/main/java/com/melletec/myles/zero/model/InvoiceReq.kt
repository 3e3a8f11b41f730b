/*
 * Mutable request holding a login id, login type and a from/to date range, all as strings.
 */
package com.melletec.myles.zero.model

data class InvoiceReq (
    var loginid: String,
    var logintype: String,
    var fromdate: String,
    var todate: String
)
