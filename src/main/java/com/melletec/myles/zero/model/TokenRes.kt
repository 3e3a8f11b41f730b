package com.melletec.myles.zero.model

/**
 * Token service reply; status 1 carries the accessToken.
 */
data class TokenRes(val status: Int, val accessToken: String?)
