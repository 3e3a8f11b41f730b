/*
 * Exception whose message is the package name in single quotes, or empty for null.
 */
package com.torvenor.`in`.esign2sdk.upiflow

class AppNotFoundException(appPackage: String?) : Exception(
    """
    ${
        appPackage?.let { "'$it'" }.orEmpty()
    } """.trimIndent()
)
