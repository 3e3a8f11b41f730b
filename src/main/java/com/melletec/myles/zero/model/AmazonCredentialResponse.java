/*
 * Extends Response with one nested object holding an access key and a secret key, both as plain
 * strings.
 */
package com.melletec.myles.zero.model;

public class AmazonCredentialResponse extends Response {
    private CredentialResponse response;

    public CredentialResponse getResponse() {
        return response;
    }

    public void setResponse(CredentialResponse response) {
        this.response = response;
    }

    /**
     * Being static nested, it needs no enclosing instance, and both getters return null until
     * their values are set.
     */
    public static class CredentialResponse {

        private String AWS_AccessKey;
        private String AWS_Secret_Key;

        public String getAWS_AccessKey() {
            return AWS_AccessKey;
        }

        public void setAWS_AccessKey(String AWS_AccessKey) {
            this.AWS_AccessKey = AWS_AccessKey;
        }

        public String getAWS_Secret_Key() {
            return AWS_Secret_Key;
        }

        public void setAWS_Secret_Key(String AWS_Secret_Key) {
            this.AWS_Secret_Key = AWS_Secret_Key;
        }
    }
}
