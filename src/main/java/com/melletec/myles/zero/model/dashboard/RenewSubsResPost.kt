package com.melletec.myles.zero.model.dashboard

import com.google.gson.annotations.SerializedName

/**
 * JSON keys are capitalized, unlike RenewSubsRes, matching a different response shape.
 */
data class RenewSubsResPost(
    @SerializedName("Status") val status: Int,
    val RequestId: String,
    @SerializedName("Message") val message: String
)
