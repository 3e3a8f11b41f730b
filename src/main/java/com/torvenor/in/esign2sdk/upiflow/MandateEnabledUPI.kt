/*
 * Describes one UPI app as Gson reads it from the keys package_name, mandate_available and
 * app_name. The icon Bitmap is transient, so both Gson and Java serialization skip it.
 */
package com.torvenor.`in`.esign2sdk.upiflow

import android.graphics.Bitmap
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MandateEnabledUPI(
    @SerializedName("package_name")
    @Expose
    var packageName: String? = null,

    @SerializedName("mandate_available")
    @Expose
    var isMandateAvailable: Boolean? = null,

    @SerializedName("app_name")
    @Expose
    var upiAppName: String? = null,

    @Transient
    @SerializedName("upiIcon")
    @Expose
    var upiIcon: Bitmap? = null,
) : Serializable
