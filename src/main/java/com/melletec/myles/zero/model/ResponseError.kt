/*
 * Throwable that needs both a message and a non-null cause, passing both to Throwable.
 */
package com.melletec.myles.zero.model

class ResponseError(message: String, cause: Throwable) : Throwable(message, cause)
