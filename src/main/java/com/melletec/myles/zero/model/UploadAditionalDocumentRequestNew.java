/*
 * Wraps one UploadAdditionaDoc holding two string ids, ClientCoIndivId and BookingId, behind a
 * getter and setter pair.
 */
package com.melletec.myles.zero.model;

import java.io.Serializable;

public class UploadAditionalDocumentRequestNew implements Serializable {

    /**
     * Doc is null until setDoc is called, and getDoc returns the same nested object.
     */
    private UploadAdditionaDoc Doc;

    public UploadAdditionaDoc getDoc() {
        return Doc;
    }

    public void setDoc(UploadAdditionaDoc doc) {
        Doc = doc;
    }

    /**
     * Being static nested, it can be created without an outer UploadAditionalDocumentRequestNew
     * instance.
     */
    public static class UploadAdditionaDoc {

        private String ClientCoIndivId;
        private String BookingId;

        public String getClientCoIndivId() {
            return ClientCoIndivId;
        }

        public void setClientCoIndivId(String clientCoIndivId) {
            ClientCoIndivId = clientCoIndivId;
        }

        public String getBookingId() {
            return BookingId;
        }

        public void setBookingId(String bookingId) {
            BookingId = bookingId;
        }
    }
}
