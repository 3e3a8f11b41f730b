package com.melletec.myles.zero.model.search

import com.melletec.myles.zero.model.Response

/**
 * Search reply: the matching cars and the filter values found among them ("fitlers" is the
 * server's key). model maps a model id to its name.
 */
data class SearchRes(val response: SearchResponse) : Response() {

    /**
     * fitlers keeps the server's spelling; renaming it would leave the filters unparsed.
     */
    data class SearchResponse(val cars: List<Car>, val fitlers: SearchFilters)

    data class SearchFilters(
        val fuelname: List<String>,
        val cartype: List<String>,
        val carcategory: List<String>,
        val transmissiontype: List<String>,
        val carCompany: List<String>,
        val model: Map<String, String>
    )
}
