/*
 * Mutable record pairing a document type with a file path and URL, defaulting to NONE and empty
 * strings.
 */
package com.melletec.myles.zero.model

import com.bridanex.zero.helper.Utils

data class UploadData(
    var fileType: Utils.DOCUMENT_TYPE = Utils.DOCUMENT_TYPE.NONE,
    var filePath: String = "",
    var fileUrl: String = ""
)
