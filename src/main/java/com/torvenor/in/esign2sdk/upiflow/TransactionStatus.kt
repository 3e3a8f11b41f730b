/*
 * Outcomes matched by uppercase name against a response's Status value.
 */
package com.torvenor.`in`.esign2sdk.upiflow

enum class TransactionStatus {
    FAILURE,
    SUCCESS,
    SUBMITTED,
}
