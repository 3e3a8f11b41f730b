package com.melletec.myles.zero.model.home

import com.google.gson.annotations.SerializedName

/**
 * A city offered for subscription, keyed like DashboardResponse's CityId/CityName.
 */
data class City(
    @SerializedName("CityId") val cityId: String?,
    @SerializedName("CityName") val cityName: String?
)
