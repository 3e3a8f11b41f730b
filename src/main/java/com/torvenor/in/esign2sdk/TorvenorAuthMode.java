/*
 * Two authentication modes; init stores one, and onCreate sends its name as AUTH_MODE.
 */
package com.torvenor.in.esign2sdk;

public enum TorvenorAuthMode {
    STANDARD,
    IMEI;
}
