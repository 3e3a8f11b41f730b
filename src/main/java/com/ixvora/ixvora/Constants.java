/*
 * Holds shared values: the API host, JSON response keys with their failure values, and HTML
 * fragments for wrapping rendered content. It also pairs each error message text with a string
 * type code, plus one mutable logging flag. Callers must use each message together with its
 * matching code.
 */
package com.ixvora.ixvora;

public class Constants {

    public static final String API_DOMAIN = "www.ref-r.com";

    public static final String ir_response_key = "response";
    public static final String ir_conversion_key = "conversion";
    public static final String ir_conversionDetails_key = "conversion_details";

    /**
     * The literal "fail", named as the counterpart of ir_conversion_key.
     */
    public static final String ir_conversion_value = "fail";

    /**
     * START and END wrap content in a div using the text-center class from the stylesheet linked
     * in CSS_PATH. END begins with a newline, so the closing tag sits on its own line.
     */
    public static final String HTML_CONTAINER_START = "<div class=\"text-center\">";
    public static final String HTML_CONTAINER_END = "\n</div>";
    public static final String CSS_PATH = "<link rel=\"stylesheet\" href=\"https://maxcdn.bootstrapcdn.com/bootstrap/3.3.5/css/bootstrap.min.css\">";
    /**
     * Makes the page body transparent so whatever is behind the rendered HTML shows through.
     */
    public static final String CUSTOM_STYLE = "<style>body{background: transparent;}</style>";

    // error logs
    public static Boolean ir_showUserStatsLog = true;

    /**
     * The same key string ContactsAsync reads directly from the contact-sync response, where it
     * compares the value against "success".
     */
    public static final String ir_auth_key = "Authentication";
    public static final String ir_auth_value = "fail";

    /**
     * Each *_msg text pairs with a *_msgType code held as a String, not an int, so comparisons
     * must use string equality.
     */
    public static final String ir_parameterMissing_msg = "Parameter missing";
    public static final String ir_parameterMissing_msgType = "7";
    /**
     * Begins with a comma and space, so it is meant to follow other text rather than stand alone.
     */
    public static final String ir_parameterMissingDetail_msg = ", orderID or eventName cannot be empty or null";

    public static final String ir_dataNotFound_msg = "Data not found";
    public static final String ir_dataNotFound_msgType = "2";

    public static final String ir_campaignDataNotFound_msg = "Campaign data not found";
    public static final String ir_campaignDataNotFound_msgType = "3";

    public static final String ir_requestTimeout_msg = "Request timeout";
    public static final String ir_requestTimeout_msgType = "1";

    public static final String ir_invalidAuth_msg = "Invalid authentication";
    public static final String ir_invalidAuth_msgType = "4";

    public static final String ir_noInternetConnect_msg = "No internet connection";
    public static final String ir_noInternetConnect_msgType = "8";

    public static final String ir_alreadyTracked_msg = "already tracked or not eligible";
    public static final String ir_alreadyTracked_msgType = "9";

}
