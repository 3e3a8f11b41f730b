/*
 * Plain result pairing an integer status with a message string.
 */
package com.melletec.myles.zero.model

data class UploadDocRes(
    val status: Int,
    val message: String
)
