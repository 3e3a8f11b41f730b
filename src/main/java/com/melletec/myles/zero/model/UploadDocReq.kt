/*
 * Parcelable upload request whose JSON keys for four fields differ from their Kotlin names through
 * SerializedName, while filepath and clientid keep their own names.
 */
package com.melletec.myles.zero.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class UploadDocReq(
    @SerializedName("DocName") val docName: String,
    @SerializedName("Doctype") val doctype: String,
    val filepath: String,
    @SerializedName("Docfile") val docfile: String,
    val clientid: String,
    @SerializedName("Docdob") val docdob: String = ""
) : Parcelable
