/*
 * Profile-add reply carrying the profile data atop the shared Response fields.
 */
package com.melletec.myles.zero.model.dashboard

import com.melletec.myles.zero.model.Response

data class AddProfileRes(
    var response: AddProfileReq?
) : Response()
