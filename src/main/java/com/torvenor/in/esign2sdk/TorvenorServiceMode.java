package com.torvenor.in.esign2sdk;

/**
 * Signifies mode of signing selected by the signer.
 */
public enum TorvenorServiceMode {
    /**
     * OTP is the default set by TorvenorConfig.
     */
    OTP, FP, IRIS
}
