/*
 * Holds an upgrade response parsed by Gson, with Message and Status mapped by SerializedName.
 * subscriptionID may be null.
 */
package com.melletec.myles.zero.model.dashboard

import com.google.gson.annotations.SerializedName

data class UpgradeSubsRes(
        @SerializedName("Message") val message: String,
        val RequestId: String,
        @SerializedName("Status") val status: Int,
        var subscriptionID : String?
)
