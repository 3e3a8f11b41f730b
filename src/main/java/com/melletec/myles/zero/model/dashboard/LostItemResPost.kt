package com.melletec.myles.zero.model.dashboard

/**
 * Not Parcelable, so it cannot be put into a Bundle or Intent as is.
 */
data class LostItemResPost(val Status: Int, val Message: String, val RequestId: String)
