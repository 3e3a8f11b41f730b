/*
 * Request pairing a client id with a subscription id for dashboard data.
 */
package com.melletec.myles.zero.model.dashboard

data class DashboardReq(
    var ClientCoIndivID: String, var SubscriptionId: String
)
