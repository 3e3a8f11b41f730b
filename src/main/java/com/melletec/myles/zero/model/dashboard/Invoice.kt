/*
 * Parcelable invoice month and URL, so it can travel in Android bundles.
 */
package com.melletec.myles.zero.model.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Invoice(var InvoiceMonth: String, var Url: String) : Parcelable
