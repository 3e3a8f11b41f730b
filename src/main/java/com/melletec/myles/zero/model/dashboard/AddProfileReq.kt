package com.melletec.myles.zero.model.dashboard

/**
 * Both ClientCoIndivID and ClientCoIndivId exist and differ only in case, so each maps to its own
 * key. Every field defaults to null, so unset lists stay null rather than empty.
 */
data class AddProfileReq (
      var ClientCoIndivID : String? = null,
      var FinanceReport : List<String>? = null,
      var TAN : List<String>? = null,
      var GSTN : List<String>? = null,
      var Check : List<String>? = null,
      var BankStatement : List<String>? = null,
      var SignSI : List<String>? = null,
      var ClientCoIndivId : String? = null
    )
