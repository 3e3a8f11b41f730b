package com.melletec.myles.common;

/**
 * Build-wide settings of the app.
 */
public class AppConfig {

    /**
     * Public address of the document upload bucket; an uploaded file's key is appended to it.
     */
    public static final String AWS_UPLOAD_PATH = "https://example-upload-bucket.s3.amazonaws.com/";
}
