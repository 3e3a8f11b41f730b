package com.melletec.myles.zero.model.dashboard

/**
 * Response to a termination request; only Status and Period are numeric, while amounts arrive as
 * strings.
 */
data class SubsTerminationRes (
        val Status: Int,
        val DifferenceAmount: String,
        val ExistingRental: String,
        val NewPkgID: String,
        val Period: Int,
        val RevisedRental: String,
        val TotalPreCloserCharges: String,
        val Message: String,
        val RequestId: String
)
