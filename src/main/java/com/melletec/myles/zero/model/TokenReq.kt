package com.melletec.myles.zero.model

import com.google.gson.annotations.SerializedName

/**
 * Token service body, the same keys the rental flow sends: userID, password, IPRestriction,
 * sessionID, customerID.
 */
class TokenReq {
    var userID: String? = null
    var password: String? = null
    /**
     * The key is sent as IPRestriction; the Kotlin property name alone would give iPRestriction.
     */
    @SerializedName("IPRestriction")
    var iPRestriction: Boolean = false
    var sessionID: String? = null
    var customerID: String? = null
}
