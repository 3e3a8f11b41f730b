/*
 * Builds the create_form request through setters only. The nested MandateJsonData holds the
 * mandate's amount, schedule, customer and bank account details, and setMandate_data attaches it.
 * Because each field name is a request key, a field cannot be renamed without changing the key the
 * API receives.
 */
package com.melletec.myles.zero.digiomodel;

/**
 * Body of the NACH mandate create_form call; field names are the API's snake_case keys.
 */
public class TorvenorCreateFormModel {
    private String customer_identifier;
    private String auth_mode;
    private String mandate_type;
    private String corporate_config_id;
    /**
     * Stays null until setMandate_data is called.
     */
    private MandateJsonData mandate_data;

    public void setCustomer_identifier(String customer_identifier) {
        this.customer_identifier = customer_identifier;
    }

    public void setAuth_mode(String auth_mode) {
        this.auth_mode = auth_mode;
    }

    public void setMandate_type(String mandate_type) {
        this.mandate_type = mandate_type;
    }

    public void setCorporate_config_id(String corporate_config_id) {
        this.corporate_config_id = corporate_config_id;
    }

    public void setMandate_data(MandateJsonData mandate_data) {
        this.mandate_data = mandate_data;
    }

    /**
     * Sent as the mandate_data object inside the request.
     */
    public static class MandateJsonData {
        /**
         * Amounts, dates and ids are all strings passed through as the caller formats them; only
         * is_recurring is typed.
         */
        private String maximum_amount;
        private String instrument_type;
        private String first_collection_date;
        /**
         * A primitive, so it reads false when never set rather than being absent.
         */
        private boolean is_recurring;
        private String frequency;
        private String management_category;
        private String customer_name;
        private String customer_mobile;
        private String customer_email;
        private String customer_account_number;
        private String customer_account_type;
        private String destination_bank_id;
        private String customer_ref_number;
        private String scheme_ref_number;

        public void setMaximum_amount(String maximum_amount) {
            this.maximum_amount = maximum_amount;
        }

        public void setInstrument_type(String instrument_type) {
            this.instrument_type = instrument_type;
        }

        public void setFirst_collection_date(String first_collection_date) {
            this.first_collection_date = first_collection_date;
        }

        public void setIs_recurring(boolean is_recurring) {
            this.is_recurring = is_recurring;
        }

        public void setFrequency(String frequency) {
            this.frequency = frequency;
        }

        public void setManagement_category(String management_category) {
            this.management_category = management_category;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public void setCustomer_mobile(String customer_mobile) {
            this.customer_mobile = customer_mobile;
        }

        public void setCustomer_email(String customer_email) {
            this.customer_email = customer_email;
        }

        public void setCustomer_account_number(String customer_account_number) {
            this.customer_account_number = customer_account_number;
        }

        public void setCustomer_account_type(String customer_account_type) {
            this.customer_account_type = customer_account_type;
        }

        public void setDestination_bank_id(String destination_bank_id) {
            this.destination_bank_id = destination_bank_id;
        }

        public void setCustomer_ref_number(String customer_ref_number) {
            this.customer_ref_number = customer_ref_number;
        }

        public void setScheme_ref_number(String scheme_ref_number) {
            this.scheme_ref_number = scheme_ref_number;
        }
    }
}
