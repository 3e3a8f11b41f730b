/*
 * Response subclass holding a count of any type and an InvoiceData list that may be null.
 */
package com.melletec.myles.zero.model

data class InvoiceRes(
    val count: Any,
    val response: List<InvoiceData>?
) : Response()
