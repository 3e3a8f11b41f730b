package com.melletec.myles.zero.model.dashboard

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * KYC numbers and files of a subscriber, one entry of DashboardResponse.ProfileDetails. Keys are
 * those of the profile service (mixed case, "LiecenceFile" as the server spells it); every value
 * defaults to "" so absent keys read as empty.
 */
@Parcelize
data class ProfileResponse(
    @SerializedName("AdharID") var adharID: String = "",
    var passportNo: String = "",
    var dlNo: String = "",
    @SerializedName("PanNo") var panNo: String = "",
    @SerializedName("LiecenceFile") var liecenceFile: String = "",
    var dlExpiry: String = "",
    @SerializedName("DlUrl") var dlUrl: String = "",
    @SerializedName("PanFile") var panFile: String = "",
    @SerializedName("PanUrl") var panUrl: String = "",
    @SerializedName("AdharFile") var adharFile: String = "",
    @SerializedName("AdharUrl") var adharUrl: String = "",
    @SerializedName("PassportFile") var passportFile: String = "",
    var passValidity: String = "",
    @SerializedName("PassportUrl") var passportUrl: String = ""
) : Parcelable
