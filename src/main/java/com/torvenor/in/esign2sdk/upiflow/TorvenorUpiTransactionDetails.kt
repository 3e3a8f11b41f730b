/*
 * Holds the fields getTransactionDetails parses from a UPI app's response; amount is set empty
 * there.
 */
package com.torvenor.`in`.esign2sdk.upiflow

data class TorvenorUpiTransactionDetails(
    val transactionId: String?,
    val responseCode: String?,
    val approvalRefNo: String?,
    val transactionStatus: TransactionStatus,
    val transactionRefId: String?,
    val amount: String?
)
