package com.melletec.myles.zero.repository.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 counts as unset, so Room assigns a new key on insert and each default-id instance
 * adds a new row.
 */
@Entity(tableName = "app_data")
data class AppData(
        @PrimaryKey(autoGenerate = true) var id: Int = 0,
        var clientID: String? = null,
        var clientType: String? = null,
        var clientcoID: String? = null,
        var doB: String? = null,
        var isAdminForSubscription: String? = null,
        var isAgreement: String? = null,
        var isSI: String? = null,
        var iscompanySI: String? = null,
        var emailId: String? = null,
        var fname: String? = null,
        var lname: String? = null,
        var phone: String? = null,
        var rentallimit: String? = null,
        var subscribe: String? = null,
        var canApproveSubscriptionRequests: String? = null
)
