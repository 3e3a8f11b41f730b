package com.melletec.myles.zero.model

/**
 * Registration body; all values are sent as strings.
 */
class RegisterReq {
    var city: String? = null
    var emailID: String? = null
    var phone: String? = null
    var pass: String? = null
    var gender: String? = null
    var clientID: String? = null
    var employeeID: String? = null
    var employeeName: String? = null
    /**
     * The rental limit is a string as well; the caller formats the number.
     */
    var rentallimit: String? = null
}
