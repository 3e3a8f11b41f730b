package com.melletec.myles.zero.model.dashboard

/**
 * Price and PkgId are nullable, so callers must handle their absence.
 */
data class RenewSubsRes(
    val status: Int,
    val Price: String?,
    val PkgId: String?,
    val message: String
)
