/*
 * A checked exception that carries an error-code enum, where each entry holds a numeric code and
 * default text. getMessage returns either that default or a caller-supplied message, depending on
 * which constructor was used.
 */
package com.torvenor.in.esign2sdk;

/**
 * Signals a torvenor sdk related exception occurred while processing the request.
 */
public final class TorvenorException extends Exception {
    TorvenorSdkErrorCode errorCode;
    /**
     * This field hides the message kept by Exception. The overridden getMessage returns it, and
     * none of the constructors pass it to super.
     */
    String message;

    public TorvenorException(TorvenorSdkErrorCode errorCode, Throwable throwable) {
        super(throwable);
        this.errorCode = errorCode;
        this.message = errorCode.getMessage();
    }

    /**
     * Keeps both the cause and a custom message, replacing the enum's default text.
     */
    public TorvenorException(TorvenorSdkErrorCode errorCode, Throwable throwable, String message) {
        super(throwable);
        this.errorCode = errorCode;
        this.message = message;
    }

    public TorvenorException(TorvenorSdkErrorCode errorCode) {
        this.errorCode = errorCode;
        this.message = errorCode.getMessage();
    }

    public TorvenorException(TorvenorSdkErrorCode errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }

    /**
     * The numbers do not follow declaration order: UNAUTHORIZED_ACCESS is 1004 and
     * TORVENOR_LISTENER_NOT_IMPLEMENTED is 1005.
     */
    public enum TorvenorSdkErrorCode {
        INVALID_INPUT(1001, "Invalid Input"),
        INIT_NOT_CALLED(1002, "Init not called yet."),
        TORVENOR_INTERNAL_ERROR(1003, "Torvenor internal error"),
        TORVENOR_LISTENER_NOT_IMPLEMENTED(1005, "Implement TorvenorResponseListener"),
        UNAUTHORIZED_ACCESS(1004, "Unauthorized access.");

        private int errorCode;
        private String message;

        TorvenorSdkErrorCode(int errorCode, String message) {
            this.message = message;
            this.errorCode = errorCode;
        }

        public String getMessage() {
            return message;
        }

        public int getErrorCode() {
            return errorCode;
        }
    }
}
