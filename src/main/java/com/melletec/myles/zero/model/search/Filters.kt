/*
 * Groups selectable filters by kind; every list defaults to an empty mutable ArrayList, so callers
 * can add options and toggle isSelected in place.
 */
package com.melletec.myles.zero.model.search

data class Filters(
        var listTransmission: MutableList<Filter> = ArrayList(),
        var listCategory: MutableList<Filter> = ArrayList(),
        var listType: MutableList<Filter> = ArrayList(),
        var listFuel: MutableList<Filter> = ArrayList(),
        var listPrice: MutableList<Filter> = ArrayList(),
        var listBrand: MutableList<Filter> = ArrayList(),
        var listModel: MutableList<Filter> = ArrayList()
)
