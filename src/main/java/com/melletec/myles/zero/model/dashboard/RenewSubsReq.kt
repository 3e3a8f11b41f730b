package com.melletec.myles.zero.model.dashboard

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Renewal request: the price check sends subscription, km and tenure; the renewal itself also the
 * Price and PkgId the check returned. Keys follow RenewSubsRes.
 */
@Parcelize
data class RenewSubsReq(
    @SerializedName("SubscriptionId") var subscriptionId: String,
    @SerializedName("Km") var km: String,
    @SerializedName("Tenure") var tenure: String,
    @SerializedName("Price") var price: String? = null,
    @SerializedName("PkgId") var pkgId: String? = null
) : Parcelable
