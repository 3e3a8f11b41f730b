/*
 * Pairs a filter label with whether it is currently selected.
 */
package com.melletec.myles.zero.model.search

data class Filter(var name: String, var isSelected: Boolean)
