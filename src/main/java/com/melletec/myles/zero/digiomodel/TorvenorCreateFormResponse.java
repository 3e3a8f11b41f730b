package com.melletec.myles.zero.digiomodel;

/**
 * Reply of the mandate create_form call; mandate_id is the mandate the e-sign step signs.
 */
public class TorvenorCreateFormResponse {
    /**
     * This stays null when the reply carries no mandate_id.
     */
    private String mandate_id;

    public String getMandate_id() {
        return mandate_id;
    }

    public void setMandate_id(String mandate_id) {
        this.mandate_id = mandate_id;
    }
}
