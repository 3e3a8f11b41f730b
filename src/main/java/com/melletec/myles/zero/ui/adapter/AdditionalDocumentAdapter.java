/*
 * Declares an empty adapter class with no fields or methods.
 */
package com.melletec.myles.zero.ui.adapter;

public class AdditionalDocumentAdapter {}
