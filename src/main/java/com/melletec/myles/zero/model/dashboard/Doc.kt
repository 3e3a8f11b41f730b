package com.melletec.myles.zero.model.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so a Doc can be passed between Android components in a
 * Bundle.
 */
@Parcelize
data class Doc(var Doctype: String, var Url: String) : Parcelable
