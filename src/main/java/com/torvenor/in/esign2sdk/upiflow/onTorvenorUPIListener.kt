/*
 * Receives the final outcome as a success flag, a message and a status code.
 */
package com.torvenor.`in`.esign2sdk.upiflow

interface onTorvenorUPIListener{
    fun onUPIComplete(status: Boolean, message: String, statusCode: Int)
}
