/*
 * Extends Response with a list of document-type entries, each carrying a type code, name, order
 * and occupation type as strings.
 */
package com.melletec.myles.zero.model;

import java.util.List;

public class AditionalDocumentResponse extends Response {
    /**
     * This field is null until set, and the getter hands back the same list, so changes made
     * through it alter this object.
     */
    private List<AditionalDocumentData> response;

    public List<AditionalDocumentData> getResponse() {
        return response;
    }

    public void setResponse(List<AditionalDocumentData> response) {
        this.response = response;
    }

    /**
     * Being static nested, it can be created without an outer instance, and all four fields may be
     * null.
     */
    public static class AditionalDocumentData {

        private String DocType;
        private String DocTypeName;
        /**
         * DocTypeOrder is text, so sorting it as text puts "10" before "9"; parse it first to
         * order the entries numerically.
         */
        private String DocTypeOrder;
        private String OccupationType;

        public String getDocType() {
            return DocType;
        }

        public void setDocType(String docType) {
            DocType = docType;
        }

        public String getDocTypeName() {
            return DocTypeName;
        }

        public void setDocTypeName(String docTypeName) {
            DocTypeName = docTypeName;
        }

        public String getDocTypeOrder() {
            return DocTypeOrder;
        }

        public void setDocTypeOrder(String docTypeOrder) {
            DocTypeOrder = docTypeOrder;
        }

        public String getOccupationType() {
            return OccupationType;
        }

        public void setOccupationType(String occupationType) {
            OccupationType = occupationType;
        }
    }
}
