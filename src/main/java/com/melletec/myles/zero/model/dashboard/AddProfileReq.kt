/*
 * Carries a client id and per-category string lists for adding a profile.
 */
package com.melletec.myles.zero.model.dashboard

import com.google.gson.annotations.SerializedName

data class AddProfileReq (
      var ClientCoIndivID : String? = null,
      @SerializedName("FinanceReport") var financeReport : List<String>? = null,
      var TAN : List<String>? = null,
      var GSTN : List<String>? = null,
      @SerializedName("Check") var check : List<String>? = null,
      @SerializedName("BankStatement") var bankStatement : List<String>? = null,
      @SerializedName("SignSI") var signSI : List<String>? = null,
      var ClientCoIndivId : String? = null
    )
