package com.torvenor.in.esign2sdk;

/**
 * This interface provides the document signing details.
 */
public interface TorvenorResponseListener {
    // success
    void onSigningSuccess(String transactionId, String documentId);

    // failure
    void onSigningFailure(String msg, int errorCode, String transactionId);
}
