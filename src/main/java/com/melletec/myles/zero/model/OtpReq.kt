package com.melletec.myles.zero.model

/**
 * Body of the OTP calls; each call fills only the fields it sends, the rest go as null.
 */
class OtpReq {
    var name: String? = null
    var email: String? = null
    var phone: String? = null
    var clientCoId: String? = null
    var otp: String? = null
    var emailID: String? = null
    var password: String? = null
    /**
     * isAdmin is a String, not a Boolean, so it is sent as text like the other fields.
     */
    var isAdmin: String? = null
}
