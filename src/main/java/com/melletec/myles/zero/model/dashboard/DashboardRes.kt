/*
 * Dashboard reply: a nullable list of entries plus a count held as text.
 */
package com.melletec.myles.zero.model.dashboard

import com.melletec.myles.zero.model.Response

data class DashboardRes(
    var response: List<DashboardResponse>?,
    val count: String
) : Response()
