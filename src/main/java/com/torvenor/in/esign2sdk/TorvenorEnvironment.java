package com.torvenor.in.esign2sdk;

/**
 * Backend the SDK connects to; the default in TorvenorConfig is STAGE.
 */
public enum TorvenorEnvironment {
    STAGE, SANDBOX, PRODUCTION
}
