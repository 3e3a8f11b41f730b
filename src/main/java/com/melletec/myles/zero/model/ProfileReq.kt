package com.melletec.myles.zero.model

/**
 * Asks for one client's profile and documents, keyed like the other per-client requests.
 */
data class ProfileReq(var ClientCoIndivID: String?)
