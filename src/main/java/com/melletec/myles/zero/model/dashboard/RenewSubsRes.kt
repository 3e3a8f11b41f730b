/*
 * Holds a subscription renewal response from Gson, with the capitalized Price and PkgId JSON keys.
 */
package com.melletec.myles.zero.model.dashboard

import com.google.gson.annotations.SerializedName

data class RenewSubsRes(
    val status: Int,
    @SerializedName("Price") val price: String?,
    @SerializedName("PkgId") val pkgId: String?,
    val message: String
)
