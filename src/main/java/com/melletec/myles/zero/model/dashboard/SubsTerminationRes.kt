/*
 * Holds a termination response parsed by Gson. SerializedName maps the JSON keys Status,
 * TotalPreCloserCharges and Message, while the other properties match JSON keys by their own
 * names.
 */
package com.melletec.myles.zero.model.dashboard

import com.google.gson.annotations.SerializedName

data class SubsTerminationRes (
        @SerializedName("Status") val status: Int,
        val DifferenceAmount: String,
        val ExistingRental: String,
        val NewPkgID: String,
        val Period: Int,
        val RevisedRental: String,
        @SerializedName("TotalPreCloserCharges") val totalPreCloserCharges: String,
        @SerializedName("Message") val message: String,
        val RequestId: String
)
