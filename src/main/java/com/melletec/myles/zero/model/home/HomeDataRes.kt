package com.melletec.myles.zero.model.home

import com.melletec.myles.zero.model.Response

/**
 * Inherits from Response, so its fields come on top of whatever that base carries.
 */
data class HomeDataRes(
        var CarType: ArrayList<String>,
        var Km: ArrayList<String>,
        var Tenure: ArrayList<String>,
        var City: ArrayList<City>
) : Response()
