package com.melletec.myles.zero.model;

/**
 * Reply of the additional document upload; only the status and message of the envelope.
 */
public class UploadAditionalDocumentResponse extends Response {
}
