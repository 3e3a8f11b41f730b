/*
 * Parcelable document entry; Gson maps the "Doctype" and "Url" keys onto lowercase properties.
 */
package com.melletec.myles.zero.model.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class Doc(@SerializedName("Doctype") var doctype: String, @SerializedName("Url") var url: String) : Parcelable
