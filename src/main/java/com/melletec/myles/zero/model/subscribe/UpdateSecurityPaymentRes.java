/*
 * Declares no members, so a reply carries only what Response provides.
 */
package com.melletec.myles.zero.model.subscribe;

import com.melletec.myles.zero.model.Response;

import java.io.Serializable;

public class UpdateSecurityPaymentRes extends Response implements Serializable {
}
