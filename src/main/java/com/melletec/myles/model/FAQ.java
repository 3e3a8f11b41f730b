/*
 * One type serves both as a question-and-answer entry and as a container of five category lists,
 * each a list of FAQ entries, so a whole help section can be built as a tree from this class
 * alone. Getters return the stored lists directly rather than copies. Unset lists are null rather
 * than empty, so callers should check before iterating.
 */
package com.melletec.myles.model;

import java.io.Serializable;
import java.util.ArrayList;

public class FAQ implements Serializable {
    private String que;

    private String ans;

    /**
     * The spelling is kept as it stands. It is part of the getter and setter names and of the
     * serialized field name.
     */
    private ArrayList<FAQ> eligibiltyDocuments;

    private ArrayList<FAQ> productInformation;

    private ArrayList<FAQ> feePolicy;

    private ArrayList<FAQ> rulesRegulations;

    private ArrayList<FAQ> helpSupport;

    public String getQue() {
        return que;
    }

    public String getAns() {
        return ans;
    }

    public void setQue(String que) {
        this.que = que;
    }

    public void setAns(String ans) {
        this.ans = ans;
    }

    public ArrayList<FAQ> getEligibiltyDocuments() {

        return this.eligibiltyDocuments;
    }

    public ArrayList<FAQ> getProductInformation() {

        return this.productInformation;
    }

    public ArrayList<FAQ> getFeePolicy() {

        return this.feePolicy;
    }

    public ArrayList<FAQ> getRulesRegulations() {

        return this.rulesRegulations;
    }

    public ArrayList<FAQ> getHelpSupport() {

        return this.helpSupport;
    }

    public void setEligibiltyDocuments(ArrayList<FAQ> eligibiltyDocuments) {

        this.eligibiltyDocuments = eligibiltyDocuments;
    }

    public void setProductInformation(ArrayList<FAQ> productInformation) {

        this.productInformation = productInformation;
    }

    public void setFeePolicy(ArrayList<FAQ> feePolicy) {

        this.feePolicy = feePolicy;
    }

    public void setRulesRegulations(ArrayList<FAQ> rulesRegulations) {

        this.rulesRegulations = rulesRegulations;
    }

    public void setHelpSupport(ArrayList<FAQ> helpSupport) {

        this.helpSupport = helpSupport;
    }

}
