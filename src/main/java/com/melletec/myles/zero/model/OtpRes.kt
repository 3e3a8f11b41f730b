package com.melletec.myles.zero.model

/**
 * OTP reply; key 1 means the OTP was sent, value carries the server's text.
 */
class OtpRes(val key: Int, val value: String?) : Response()
