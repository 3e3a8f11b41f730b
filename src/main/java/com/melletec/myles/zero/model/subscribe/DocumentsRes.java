package com.melletec.myles.zero.model.subscribe;

import com.melletec.myles.zero.model.Response;

import java.io.Serializable;

/**
 * Reply of the document upload; the outcome is the status and message of the shared response.
 */
public class DocumentsRes extends Response implements Serializable {
}
