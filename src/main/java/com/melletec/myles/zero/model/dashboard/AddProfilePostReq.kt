/*
 * Wraps a profile request under a single Doc key for posting.
 */
package com.melletec.myles.zero.model.dashboard

data class AddProfilePostReq(

    val Doc: AddProfileReq
)
