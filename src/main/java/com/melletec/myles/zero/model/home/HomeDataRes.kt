/*
 * Holds the option lists the home screen response carries; Gson fills each property from the
 * capitalized JSON key named in SerializedName.
 */
package com.melletec.myles.zero.model.home

import com.melletec.myles.zero.model.Response
import com.google.gson.annotations.SerializedName

data class HomeDataRes(
        @SerializedName("CarType") var carType: ArrayList<String>,
        @SerializedName("Km") var km: ArrayList<String>,
        @SerializedName("Tenure") var tenure: ArrayList<String>,
        @SerializedName("City") var city: ArrayList<City>
) : Response()
