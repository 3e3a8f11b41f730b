/*
 * Result of posting a lost-item report; Gson maps the keys "Status" and "Message".
 */
package com.melletec.myles.zero.model.dashboard

import com.google.gson.annotations.SerializedName

data class LostItemResPost(@SerializedName("Status") val status: Int, @SerializedName("Message") val message: String, val RequestId: String)
