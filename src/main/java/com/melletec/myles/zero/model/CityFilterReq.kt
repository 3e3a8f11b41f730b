package com.melletec.myles.zero.model

/**
 * Body of the city/filter lookup of the search screen; its fields are those that screen sends.
 */
class CityFilterReq
