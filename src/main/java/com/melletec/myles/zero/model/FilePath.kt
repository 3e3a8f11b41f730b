/*
 * Mutable value record pairing a document type with two name strings; equality compares all three.
 */
package com.melletec.myles.zero.model

import com.bridanex.zero.helper.Utils

data class FilePath(var type: Utils.DOCUMENT_TYPE,var name: String,var uploadName: String)
