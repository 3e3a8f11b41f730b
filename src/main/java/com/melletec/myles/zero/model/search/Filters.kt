package com.melletec.myles.zero.model.search

/**
 * Every list defaults to empty, so Filters() needs no arguments and no list is null.
 */
data class Filters(
        var listTransmission: List<Filter> = ArrayList(),
        var listCategory: List<Filter> = ArrayList(),
        var listType: List<Filter> = ArrayList(),
        var listFuel: List<Filter> = ArrayList(),
        var listPrice: List<Filter> = ArrayList(),
        var listBrand: List<Filter> = ArrayList(),
        var listModel: List<Filter> = ArrayList()
)
