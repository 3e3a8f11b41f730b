/*
 * Wraps one DocResponse that groups ten lists of strings, one per document category such as
 * BankStatement, GSTN or TAN. Each getter and setter hands over the list itself, so nothing here
 * copies, sorts or filters entries. A category that was never set stays null, and callers must
 * tell that apart from an empty list.
 */
package com.melletec.myles.zero.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ExistingAditionalDocResponse implements Serializable {

    /**
     * This field is null until set, and setResponse replaces the whole group at once.
     */
    private DocResponse response;

    public DocResponse getResponse() {
        return response;
    }

    public void setResponse(DocResponse response) {
        this.response = response;
    }

    /**
     * DocResponse is a non-static inner class, so every instance holds a reference to its
     * enclosing ExistingAditionalDocResponse. Outside code must create one as outer.new
     * DocResponse().
     */
    public class DocResponse {
        /**
         * As ArrayList, each list keeps insertion order and allows duplicates, and no list is
         * pre-filled.
         */
        private ArrayList<String> BankStatement;
        private ArrayList<String> Check;
        private ArrayList<String> FinanceReport;
        private ArrayList<String> GSTN;
        private ArrayList<String> LoanAgreement;
        private ArrayList<String> Photograph;
        private ArrayList<String> Residenceproof;
        private ArrayList<String> SalarySlip;
        private ArrayList<String> SignSI;
        private ArrayList<String> TAN;

        /**
         * Returns the stored list itself, so adding to it changes this object; it is null if never
         * set.
         */
        public ArrayList<String> getBankStatement() {
            return BankStatement;
        }

        public void setBankStatement(ArrayList<String> bankStatement) {
            BankStatement = bankStatement;
        }

        public ArrayList<String> getCheck() {
            return Check;
        }

        public void setCheck(ArrayList<String> check) {
            Check = check;
        }

        public ArrayList<String> getFinanceReport() {
            return FinanceReport;
        }

        public void setFinanceReport(ArrayList<String> financeReport) {
            FinanceReport = financeReport;
        }

        public ArrayList<String> getGSTN() {
            return GSTN;
        }

        /**
         * The GSTN and TAN setters use this. because the parameter has the same name as the field.
         */
        public void setGSTN(ArrayList<String> GSTN) {
            this.GSTN = GSTN;
        }

        public ArrayList<String> getLoanAgreement() {
            return LoanAgreement;
        }

        public void setLoanAgreement(ArrayList<String> loanAgreement) {
            LoanAgreement = loanAgreement;
        }

        public ArrayList<String> getPhotograph() {
            return Photograph;
        }

        public void setPhotograph(ArrayList<String> photograph) {
            Photograph = photograph;
        }

        public ArrayList<String> getResidenceproof() {
            return Residenceproof;
        }

        public void setResidenceproof(ArrayList<String> residenceproof) {
            Residenceproof = residenceproof;
        }

        public ArrayList<String> getSalarySlip() {
            return SalarySlip;
        }

        public void setSalarySlip(ArrayList<String> salarySlip) {
            SalarySlip = salarySlip;
        }

        public ArrayList<String> getSignSI() {
            return SignSI;
        }

        public void setSignSI(ArrayList<String> signSI) {
            SignSI = signSI;
        }

        public ArrayList<String> getTAN() {
            return TAN;
        }

        public void setTAN(ArrayList<String> TAN) {
            this.TAN = TAN;
        }
    }
}
