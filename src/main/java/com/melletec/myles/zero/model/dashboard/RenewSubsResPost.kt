package com.melletec.myles.zero.model.dashboard

/**
 * Fields are capitalized, unlike RenewSubsRes, matching a different response shape.
 */
data class RenewSubsResPost(
    val Status: Int,
    val RequestId: String,
    val Message: String
)
