package com.melletec.myles.zero.model.dashboard

/**
 * subscriptionID is the only nullable, mutable field, so it can be absent or reassigned after
 * creation.
 */
data class UpgradeSubsRes(
        val Message: String,
        val RequestId: String,
        val Status: Int,
        var subscriptionID : String?
)
