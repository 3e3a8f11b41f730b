package com.melletec.myles.zero.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable upload request; Docdob alone is optional, defaulting to an empty string.
 */
@Parcelize
data class UploadDocReq(
    val DocName: String,
    val Doctype: String,
    val filepath: String,
    val Docfile: String,
    val clientid: String,
    val Docdob: String = ""
) : Parcelable
