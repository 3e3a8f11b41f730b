package com.melletec.myles.network;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.melletec.myles.model.AccessToken;
import com.melletec.myles.model.CheckCarAvailabilityStatus;
import com.melletec.myles.model.CheckFeedbackStatus;
import com.melletec.myles.model.CheckRegistration;
import com.melletec.myles.model.LoginResponse;
import com.melletec.myles.model.UserRegistration;
import com.melletec.myles.utils.AppConstants;
import com.melletec.myles.utils.BadIntegerDeserializer;
import com.melletec.myles.utils.MyApplication;
import com.melletec.myles.utils.PrefUtils;
import com.melletec.myles.utils.Utils;
import com.melletec.myles.views.activities.SplashActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.org.cor.myles.R;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RestClient {

    private static final String TAG = "Rest";
    /**
     * Initial timeout, in milliseconds, for requests sent with shouldCache false; the retry policy
     * built from it is shown where each request is configured.
     */
    private static final int TIME_OUT_MS = 30 * 1000;
    /**
     * Every request built by this client is added here, and the request that add returns is
     * wrapped in the RequestHandle handed back to the caller.
     */
    private final RequestQueue mRequestQueue;
    /**
     * Gson instance used for every typed mapping in the response callbacks; boxed Integer values
     * go through BadIntegerDeserializer instead of Gson's built-in handling.
     */
    private final Gson mObjectMapper;
    /**
     * Decides what a rejected-token reply does in getHeaderResponse: false starts a token fetch,
     * while true logs out a logged-in user. Both token callbacks set it and logoutApplication
     * clears it. It is volatile because the writes happen in response callbacks while the read
     * happens on the Volley worker thread that parses responses.
     */
    private volatile boolean alreadyExecuted = false;
    boolean tempFlag = false;

    private Context context;
    private PrefUtils prefUtils;
    /**
     * Session id created for the token fetch in flight. getAccessTokenFromServer writes it and the
     * success callback reads it, both under this object's monitor, so the id saved to preferences
     * is the one sent with that fetch.
     */
    private String sessionID = "";
    /**
     * True from the start of a token fetch until one of its callbacks runs.
     * getAccessTokenFromServer returns at once while it is set, so this client has at most one
     * fetch outstanding.
     */
    private boolean tokenFetchPending = false;

    /**
     * Gets the queue from VolleySingleton, passing cacheEnbaled through, and starts it. Volley's
     * start stops any running dispatchers before creating new ones, so each construction restarts
     * the queue's workers.
     */
    public RestClient(Context context, boolean cacheEnbaled) {
        this.context = context;

        mRequestQueue = VolleySingleton.getInstance(context, cacheEnbaled).getRequestQueue();
        mRequestQueue.start();

        mObjectMapper = new GsonBuilder().registerTypeAdapter(Integer.class, new BadIntegerDeserializer()).create();
        prefUtils = new PrefUtils(context);
    }

    /**
     * Empties the queue's response cache, so later requests sent with shouldCache true go to the
     * network until new entries are stored.
     */
    public void clearCache() {
        mRequestQueue.getCache().clear();
    }

    @Override
    protected void finalize() throws Throwable {
        // The request queue is shared app-wide, so it keeps running after this client is
        // garbage-collected.
        super.finalize();
    }

    /**
     * Posts requestParams to the main service and unwraps the envelope. The listener gets a null
     * object when status is 0 and no "is_result_for_site_pickup" value is present. Otherwise it
     * gets the "response" value mapped to tClass, with the site-pickup value appended to the
     * message when present. The logged-in user's headers are sent.
     */
    public <T> RequestHandle doPost(final String endPoint, final JSONObject requestParams, final ResponseListener<T> listener, final Class<T> tClass, boolean shouldCache) {

        String url;
        if (endPoint.equalsIgnoreCase("ActivePkgType")) {
            url = "https://mapi.rental.example/Services/MainService.svc/" + endPoint;
        } else {
            url = "https://mapi.rental.example/Services/MainService.svc/" + endPoint;
        }
        Log.d("Fetch Request URL ",""+url);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, requestParams, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                String strJsonResponse = response.toString();

                // Pretty-printed copy of the whole body, used only by the log line that follows.
                String strLargerJson = new GsonBuilder().setPrettyPrinting().create().toJson(JsonParser.parseString(strJsonResponse));
                String message = "";

                Log.d("Fetch Response Data ",""+strLargerJson);

                int status = 0;
                String is_result_for_site_pickup = null;

                /* Parse Master JSONObject */
                try {
                    // Read before the envelope fields, so a missing "status" or "message" later in
                    // this try block does not lose it; a JSON null value leaves it null.
                    if (response.has("is_result_for_site_pickup") && !response.isNull("is_result_for_site_pickup"))
                        is_result_for_site_pickup = response.get("is_result_for_site_pickup").toString();

                    // Accepts a numeric or string status because the value goes through toString
                    // first. A value such as "1.0" or "ok" throws NumberFormatException, so status
                    // stays 0 and the message and payload reads are skipped.
                    status = Integer.parseInt(response.get("status").toString());
                    message = response.get("message").toString();
                    // Replaces the whole body with the JSON text of the "response" value. If the
                    // key is missing, the JSONException skips this line and any mapping below uses
                    // the whole body.
                    strJsonResponse = response.get("response").toString();
                } catch (JSONException e) {
                } catch (final NumberFormatException e) {
                }
                /* Parse response JSONObject */
                if (status == 0 && is_result_for_site_pickup == null) {
                    // Also reached when "status" was missing or unparsable, since status then
                    // stays 0; no Gson mapping is attempted on this path.
                    listener.onRestResponse(status, null, message);
                } else {
                    // A JSON null under "response" arrives here as the text "null", which Gson
                    // maps to a null object. This line also runs with status 0 when a site-pickup
                    // value is present.
                    T responseObject = mObjectMapper.fromJson(strJsonResponse, tClass);

                    /* Update UI with real result */
                    if (is_result_for_site_pickup == null) {
                        listener.onRestResponse(status, responseObject, message);
                    } else {
                        // For example, message "Done" with site-pickup value "true" reaches the
                        // listener as "Done_true".
                        listener.onRestResponse(status, responseObject, message + "_" + is_result_for_site_pickup);
                    }
                }
            }
        }, listener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Sends the stored token, the session id and the logged-in user id; see
                // getHeaderWithAccessToken.
                return getHeaderWithAccessToken();
            }

            @Override
            protected void deliverResponse(JSONObject response) {

                super.deliverResponse(response);

            }

            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                // Every request in this class parses its reply through getHeaderResponse, which
                // can start a token fetch or a logout before the body reaches onResponse.
                return getHeaderResponse(response);
            }
        };

        // Without caching, the first attempt waits 30 s and one retry is allowed. With a backoff
        // multiplier of 1, the retry waits 30,000 + 30,000 × 1 = 60,000 ms. Cached requests use
        // Volley's default timeout and retry count.
        if (!shouldCache) {
            request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_MS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy());
        }

        // When true, Volley may answer from its cache, using the cache metadata that
        // getHeaderResponse parses from the reply headers.
        request.setShouldCache(shouldCache);

        return new RequestHandle(mRequestQueue.add(request));
    }

    /**
     * Posts requestString as the raw body instead of JSON built from parameters. The request is
     * still a JsonObjectRequest, so the reply must be a JSON object and goes through
     * getHeaderResponse, with the same headers and retry rules as doPost.
     */
    public <T> RequestHandle doPost(final String endPoint, final String requestString, final ResponseListener<T> listener, final Class<T> tClass, boolean shouldCache) {

        // Left empty; it only gives the base request a body object, while getBody below supplies
        // the bytes actually sent.
        final JSONObject requestParams = new JSONObject();
        final String url = "https://mapi.rental.example/Services/MainService.svc/" + endPoint;

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, requestParams, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                String strJsonResponse = response.toString();

            }
        }, listener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getHeaderWithAccessToken();
            }

            @Override
            protected void deliverResponse(JSONObject response) {

                super.deliverResponse(response);
            }

            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                return getHeaderResponse(response);
            }

            // The raw request string is sent as the body; requestParams stays empty.
            @Override
            public byte[] getBody() {

                Iterator<?> keys = requestParams.keys();

                while (keys.hasNext()) {

                    String strKey = (String) keys.next();

                    String strValue = "";
                    try {
                        strValue = requestParams.get(strKey).toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                // Encodes with the platform default charset, which is UTF-8 on Android.
                return requestString.getBytes();
            }
        };

        if (!shouldCache) {
            request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_MS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy());
        }

        request.setShouldCache(shouldCache);

        return new RequestHandle(mRequestQueue.add(request));
    }

    /**
     * Sends a GET and hands the listener a raw JSONArray cast to T rather than a Gson-mapped
     * object. T must therefore be JSONArray or a supertype for the caller's use to succeed.
     * Replies without an envelope are treated as successes.
     */
    public <T> RequestHandle doGet(final String endPoint, final ResponseListener<T> listener, final Class<T> tClass, boolean shouldCache) {
        String url = "";

        // The URL is chosen in order. An exact, case-insensitive "getPaymentTerms" is checked
        // first. Endpoints containing "postTermsResponse" or "getSliderDetalis" then go to a
        // second host, and everything else goes to the main service. The last two checks use
        // contains, so an endpoint with extra text around those names still matches.
        if (endPoint.equalsIgnoreCase("getPaymentTerms")) {
            url = "https://www.rental.example/rests/getPaymentTerms";
        } else if (endPoint.contains("postTermsResponse")) {
            url = "https://www.rental.example/rests/" + endPoint;
        } else if (endPoint.contains("getSliderDetalis")) {
            url = "https://www.rental.example/Rests/" + endPoint;
        } else {
            url = "https://mapi.rental.example/Services/MainService.svc/" + endPoint;
        }

        // A GET carries no body, hence the null JSON object.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                String strJsonResponse = response.toString();
                String message = "";

                int status = 0;

                JSONArray clusterdetails = null;

                /* Parse Master JSONObject */
                try {
                    // A missing "status" counts as 1 and a missing "message" as "success". So a
                    // bare reply such as {"ResStatus":[...]} reaches the listener as status 1 and
                    // message "success", with that array.
                    if (response.has("status")) {
                        status = Integer.parseInt(response.get("status").toString());
                    } else {
                        status = 1;
                    }
                    if (response.has("message")) {
                        message = response.get("message").toString();
                    } else {
                        message = "success";
                    }

                    // Prefers "response" and falls back to "ResStatus". If the chosen key is
                    // absent or not an array, getJSONArray throws and the listener gets a null
                    // array with the status and message already read.
                    if (response.has("response"))
                        clusterdetails = response.getJSONArray("response");
                    else
                        clusterdetails = response.getJSONArray("ResStatus");

                } catch (JSONException e) {
                } catch (final NumberFormatException e) {
                }

                /* Parse response JSONObject */
                if (status == 0) {
                    // Unchecked cast: nothing checks T here, so a type mismatch only fails where
                    // the caller uses the value.
                    listener.onRestResponse(status, (T) clusterdetails, message);
                } else {
                    /* Update UI with real result */
                    listener.onRestResponse(status, (T) clusterdetails, message);
                }
            }
        }, listener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getHeaderWithAccessToken();
            }

            @Override
            protected void deliverResponse(JSONObject response) {

                super.deliverResponse(response);

            }

            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                return getHeaderResponse(response);
            }
        };

        if (!shouldCache) {
            request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_MS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy());
        }

        request.setShouldCache(shouldCache);

        return new RequestHandle(mRequestQueue.add(request));
    }

    /**
     * GETs from the main service and maps the "response" value with listType, a generic Type such
     * as a list type, instead of a Class. Status 0, including a missing or unparsable status,
     * gives the listener null without any mapping.
     */
    public <T> RequestHandle doGetArray(final String endPoint, final ResponseListener<T> listener, boolean shouldCache, final Type listType) {
        String url = "https://mapi.rental.example/Services/MainService.svc/" + endPoint;

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                String strJsonResponse = response.toString();
                String message = "";

                int status = 0;

                /* Parse Master JSONObject */
                try {
                    status = Integer.parseInt(response.get("status").toString());
                    message = response.get("message").toString();
                    // If "response" is missing, the JSONException leaves the whole body in
                    // strJsonResponse, and a non-zero status then maps the whole body with
                    // listType.
                    strJsonResponse = response.get("response").toString();
                } catch (JSONException e) {

                } catch (final NumberFormatException e) {
                }

                /* Parse response JSONObject */
                if (status == 0) {
                    listener.onRestResponse(status, null, message);
                } else {
                    final T responseObject = mObjectMapper.fromJson(strJsonResponse, listType);

                    /* Update UI with real result */
                    listener.onRestResponse(status, responseObject, message);
                }

            }
        }, listener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getHeaderWithAccessToken();
            }

            @Override
            protected void deliverResponse(JSONObject response) {

                super.deliverResponse(response);

            }

            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                return getHeaderResponse(response);
            }
        };

        if (!shouldCache) {
            request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_MS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy());
        }

        request.setShouldCache(shouldCache);

        return new RequestHandle(mRequestQueue.add(request));
    }

    /**
     * Posts to the main service and maps the reply with listType. Unlike doPost, a status-0 reply
     * that carries "response" is still mapped and delivered. A null listener is tolerated in the
     * success callback: the reply is parsed but nothing is delivered.
     */
    public <T> RequestHandle doPostArray(final String endPoint, final JSONObject requestParams, final ResponseListener<T> listener, boolean shouldCache,
                                         final Type listType) {

        String url = "";

        if (endPoint.equalsIgnoreCase("ActivePkgType"))
            url = "https://mapi.rental.example/Services/MainService.svc/" + endPoint;
        else
            url = "https://mapi.rental.example/Services/MainService.svc/" + endPoint;

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, requestParams, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                String strJsonResponse = response.toString();
                String message = "";

                // Example: for "V1_deviceUpdateOnLogout", a reply {"status":0,"message":"x"} maps
                // the whole body, while the same reply for any other endpoint gives the listener a
                // null object.
                int status = 0;

                /* Parse Master JSONObject */
                try {

                    // A missing or unparsable status ends the try block here, so message stays ""
                    // and the whole body is kept as the mapping input.
                    status = Integer.parseInt(response.get("status").toString());
                    message = response.get("message").toString();
                    // The logout device update is parsed from the whole body
                    if (!"V1_deviceUpdateOnLogout".equalsIgnoreCase(endPoint))
                        strJsonResponse = response.get("response").toString();

                } catch (JSONException e) {
                } catch (final NumberFormatException e) {
                }
                // If "status" or "message" is missing, this maps the whole body, because the
                // "response" read was skipped. A status-0 reply without "response" maps to null.
                final T responseObject = (status == 0 && !response.has("response") && !"V1_deviceUpdateOnLogout".equalsIgnoreCase(endPoint)) ? null : mObjectMapper.<T>fromJson(strJsonResponse, listType);
                /* Differentiate the rest call response code */
                if (listener != null && status == 0) {
                    listener.onRestResponse(status, responseObject, message);
                } else if (listener != null) {
                    listener.onRestResponse(status, responseObject, message);
                }
            }
        }, listener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getHeaderWithAccessToken();
            }

            @Override
            protected void deliverResponse(JSONObject response) {
                super.deliverResponse(response);
            }

            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                return getHeaderResponse(response);
            }
        };

        if (!shouldCache) {
            request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_MS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy());
        }
        Log.d("TTTTTTTTTTTT", "logoutApi: "+url+" \n"+request);

        request.setShouldCache(shouldCache);

        return new RequestHandle(mRequestQueue.add(request));
    }

    /**
     * Tolerates replies without an envelope: a missing "status" counts as 1, a missing "message"
     * leaves "", and a missing "response" maps the whole body. Mapping with listType runs whatever
     * the status, so a status-0 reply with a "response" value still delivers the mapped value.
     */
    public <T> RequestHandle doPostArrayWithoutStatus(final String endPoint, final JSONObject requestParams, final ResponseListener<T> listener, boolean shouldCache,
                                                      final Type listType) {

        String url = "https://mapi.rental.example/Services/MainService.svc/" + endPoint;

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, requestParams, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                String strJsonResponse = response.toString();
                String message = "";

                int status = 0;

                /* Parse Master JSONObject */
                try {

                    // Example: {"status":"0","response":[1,2]} gives status 0 with the array
                    // mapped by listType, while {"items":[]} gives status 1 and message "" and
                    // passes the whole object to Gson. A present but non-numeric status stops the
                    // block here, leaving status 0 and the whole body.
                    if (response.has("status"))
                        status = Integer.parseInt(response.get("status").toString());
                    else
                        status = 1;

                    if (response.has("message"))
                        message = response.get("message").toString();

                    if (response.has("response"))
                        strJsonResponse = response.get("response").toString();
                    else
                        strJsonResponse = response.toString();

                } catch (JSONException e) {
                } catch (final NumberFormatException e) {
                }
                final T responseObject = mObjectMapper.fromJson(strJsonResponse, listType);
                /* Differentiate the rest call response code */
                listener.onRestResponse(status, responseObject, message);
            }
        }, listener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getHeaderWithAccessToken();
            }

            @Override
            protected void deliverResponse(JSONObject response) {
                super.deliverResponse(response);
            }

            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                return getHeaderResponse(response);
            }
        };

        if (!shouldCache) {
            request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_MS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy());
        }

        request.setShouldCache(shouldCache);

        return new RequestHandle(mRequestQueue.add(request));
    }



    /**
     * Posts to the main service and reports the reply twice: as a value mapped to tClass, and as a
     * CheckFeedbackStatus filled from top-level fields. The listener is called whatever the
     * status.
     */
    public <T> RequestHandle doPostCheckFeedbackNotification(final String endPoint, final JSONObject requestParams, final OnCheckFeedBackStatusListner<T> listener, final Class<T> tClass, boolean shouldCache) {

        String url = "https://mapi.rental.example/Services/MainService.svc/" + endPoint;

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, requestParams, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                String strJsonResponse = response.toString();
                CheckFeedbackStatus checkFeedbackStatus = new CheckFeedbackStatus();

                /* Parse Master JSONObject */
                try {

                    // Fields are read in a fixed order, and the first missing key or non-numeric
                    // number ends the block. For example, a reply with "status", "message" and
                    // "bookingid" but no "occurrance" sets those three and leaves occurrance,
                    // pickupdate and submit as a new CheckFeedbackStatus holds them. The whole
                    // body is then mapped, because the "response" read never runs.
                    checkFeedbackStatus.status = Integer.parseInt(response.get("status").toString());
                    checkFeedbackStatus.message = response.get("message").toString();


                    checkFeedbackStatus.bookingid = response.get("bookingid").toString();
                    checkFeedbackStatus.occurrance = Integer.parseInt(response.get("occurrance").toString());
                    checkFeedbackStatus.pickupdate = response.get("pickupdate").toString();
                    checkFeedbackStatus.submit = Integer.parseInt(response.get("submit").toString());
                    // Only reached when every earlier field is present and each numeric one
                    // parses.
                    strJsonResponse = response.get("response").toString();

                } catch (JSONException e) {
                } catch (final NumberFormatException e) {
                }

                final T responseObject = mObjectMapper.fromJson(strJsonResponse, tClass);
                /* Differentiate the rest call response code */
                listener.onResponse(responseObject, checkFeedbackStatus);

            }
        },
                listener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getHeaderWithAccessToken();
            }

            @Override
            protected void deliverResponse(JSONObject response) {

                super.deliverResponse(response);

            }

            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                return getHeaderResponse(response);
            }
        };

        if (!shouldCache) {
            request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_MS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy());
        }

        request.setShouldCache(shouldCache);

        return new RequestHandle(mRequestQueue.add(request));
    }

    /**
     * Posts to the main service and reports the reply as the whole body mapped to tClass, plus a
     * CheckCarAvailabilityStatus built from three top-level fields. There is no envelope
     * unwrapping and no status check before the listener runs.
     */
    public <T> RequestHandle doPostArrayForCheckCarAvailability(final String endPoint, final JSONObject requestParams, final OnCheckCarAvailabilityListner<T> listener, final Class<T> tClass, boolean shouldCache) {

        String url = "https://mapi.rental.example/Services/MainService.svc/" + endPoint;

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, requestParams, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                String strJsonResponse = response.toString();
                CheckCarAvailabilityStatus checkCarAvailabilityStatus = new CheckCarAvailabilityStatus();

                /* Parse Master JSONObject */
                try {

                    // CarAvailability is read as an int and stored as its decimal string, so 1
                    // becomes "1". The three reads run in order, so a missing "BookingStatus"
                    // keeps the availability value and leaves the last two setters uncalled.
                    checkCarAvailabilityStatus.setCarAvailabilityStatus(Integer.toString(response.getInt("CarAvailability")));
                    checkCarAvailabilityStatus.setBookingStatusCarAvailabilityStatus(response.getString("BookingStatus"));
                    checkCarAvailabilityStatus.setServerCurrentDateAndTime(response.getString("CurrentDateInMillisecond"));
                } catch (JSONException e) {
                } catch (final NumberFormatException e) {
                }

                // Maps the whole body, since strJsonResponse is never replaced in this method.
                final T responseObject = mObjectMapper.fromJson(strJsonResponse, tClass);
                listener.onResponse(responseObject, checkCarAvailabilityStatus);

            }
        }, listener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getHeaderWithAccessToken();
            }

            @Override
            protected void deliverResponse(JSONObject response) {
                super.deliverResponse(response);
            }

            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                return getHeaderResponse(response);
            }
        };

        if (!shouldCache) {
            request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_MS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy());
        }
        request.setShouldCache(shouldCache);
        return new RequestHandle(mRequestQueue.add(request));
    }



    /**
     * GETs from the second host used by doGet. A missing "status" counts as 1 and a missing
     * "message" as "success", and mapping to tClass runs whatever the status.
     */
    public <T> RequestHandle doGetForFAQ(final String endPoint, final ResponseListener<T> listener, final Class<T> tClass, boolean shouldCache) {
        String url = "https://www.rental.example/rests/" + endPoint;

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                String strJsonResponse = response.toString();
                String message = "";

                int status = 0;

                /* Parse Master JSONObject */
                try {
                    if (response.has("status")) {
                        status = Integer.parseInt(response.get("status").toString());
                    } else {
                        status = 1;
                    }

                    if (response.has("message")) {
                        message = response.get("message").toString();
                    } else {
                        message = "success";
                    }

                    // A missing "response" sets the text to "", which Gson maps to a null object,
                    // so the listener gets null rather than the whole body.
                    if (response.has("response"))
                        strJsonResponse = response.get("response").toString();
                    else
                        strJsonResponse = "";
                } catch (JSONException e) {
                } catch (final NumberFormatException e) {
                }

                /* Parse response JSONObject */
                final T responseObject = mObjectMapper.fromJson(strJsonResponse, tClass);
                if (status == 0) {
                    listener.onRestResponse(status, responseObject, message);
                } else {
                    /* Update UI with real result */
                    listener.onRestResponse(status, responseObject, message);
                }
            }
        }, listener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getHeaderWithAccessToken();
            }

            @Override
            protected void deliverResponse(JSONObject response) {

                super.deliverResponse(response);

            }

            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                return getHeaderResponse(response);
            }
        };

        if (!shouldCache) {
            request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_MS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy());
        }

        request.setShouldCache(shouldCache);

        return new RequestHandle(mRequestQueue.add(request));
    }

    /**
     * Posts to the main service and delivers the "response" array as a raw JSONArray cast to T,
     * without Gson, so T must accept a JSONArray.
     */
    public <T> RequestHandle doPostWithJSONArray(final String endPoint, final JSONObject requestParams, final ResponseListener<T> listener, boolean shouldCache, final Type listType) {

        String url = "";
        if (endPoint.equalsIgnoreCase("ActivePkgType"))
            url = "https://mapi.rental.example/Services/MainService.svc/" + endPoint;
        else
            url = "https://mapi.rental.example/Services/MainService.svc/" + endPoint;

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, requestParams, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                String strJsonResponse = response.toString();
                String message = "";

                int status = 0;

                JSONArray jsonEnquery = null;

                /* Parse Master JSONObject */
                try {

                    // Order matters here. A missing "status" ends the block before "message" and
                    // the array are read, so the listener gets status 0, message "" and a null
                    // array. A "response" that is not an array still delivers the status and
                    // message, with a null array.
                    status = Integer.parseInt(response.get("status").toString());
                    message = response.get("message").toString();
                    jsonEnquery = response.getJSONArray("response");

                } catch (JSONException e) {
                } catch (final NumberFormatException e) {
                }
                /* Differentiate the rest call response code */

                if (status == 0) {
                    listener.onRestResponse(status, (T) jsonEnquery, message);
                } else {
                    /* Update UI with real result */
                    listener.onRestResponse(status, (T) jsonEnquery, message);
                }
            }
        }, listener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getHeaderWithAccessToken();
            }

            @Override
            protected void deliverResponse(JSONObject response) {

                super.deliverResponse(response);

            }

            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                return getHeaderResponse(response);
            }
        };

        if (!shouldCache) {
            request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_MS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy());
        }

        request.setShouldCache(shouldCache);

        return new RequestHandle(mRequestQueue.add(request));

    }




    //for access_token

    public <T> RequestHandle doPostForTokenSecurity(final String endPoint, final JSONObject requestParams, final ResponseListener<T> listener, final Class<T> tClass, boolean shouldCache) {

        // Posts to the token service with the fixed customer id header and reduces the reply to
        // {"accessToken": value} before mapping it with tClass, so only an accessToken field can
        // be filled. A missing token maps as "", a missing status leaves 0, and the message passed
        // on is always "".
        String url = "https://oauth.rental.example/Services/TokenService.svc/" + endPoint;
        Log.d("Access Token ","doPostForTokenSecurity: "+url);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, requestParams, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                String strJsonResponse = response.toString();
                JSONObject jsonObject = new JSONObject();

                String access_token;
                int status = 0;

                /* Parse Master JSONObject */
                try {

                    if (response.has("status"))
                        status = Integer.parseInt(response.get("status").toString());
                    if (response.has("accessToken"))
                        access_token = response.get("accessToken").toString();
                    else
                        access_token = "";

                    // If "status" is present but not numeric, NumberFormatException skips this
                    // rebuild, and the whole original body is mapped instead.
                    jsonObject.put("accessToken", access_token);

                    strJsonResponse = jsonObject.toString();

                } catch (JSONException e) {
                } catch (final NumberFormatException e) {
                }
                /* Parse response JSONObject */
                final T responseObject = mObjectMapper.fromJson(strJsonResponse, tClass);
                /* Update UI with real result */
                listener.onRestResponse(status, responseObject, "");
            }
        }, listener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getHeaderWithAccessTokenForOTP();
            }

            @Override
            protected void deliverResponse(JSONObject response) {

                super.deliverResponse(response);

            }

            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                return getHeaderResponse(response);
            }
        };

        if (!shouldCache) {
            request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_MS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy());
        }
        request.setShouldCache(shouldCache);
        return new RequestHandle(mRequestQueue.add(request));

    }






    /**
     * Same envelope handling as doPost without the site-pickup case: status 0 gives a null object,
     * and any other status maps "response" to tClass. Sends the fixed customer id header from
     * getHeaderWithAccessTokenForOTP.
     */
    public <T> RequestHandle doPostForOTP(final String endPoint, final JSONObject requestParams, final ResponseListener<T> listener, final Class<T> tClass, boolean shouldCache) {

        final String url;
        if (endPoint.equalsIgnoreCase("ActivePkgType")) {
            url = "https://mapi.rental.example/Services/MainService.svc/" + endPoint;
        } else {
            url = "https://mapi.rental.example/Services/MainService.svc/" + endPoint;
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, requestParams, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                String strJsonResponse = response.toString();
                String message = "";

                int status = 0;

                /* Parse Master JSONObject */
                try {

                    status = Integer.parseInt(response.get("status").toString());
                    message = response.get("message").toString();
                    strJsonResponse = response.get("response").toString();
                } catch (JSONException e) {
                } catch (final NumberFormatException e) {
                }
                /* Differentiate the rest call response code */
                if (status == 0) {
                    listener.onRestResponse(status, null, message);
                } else {
                    final T responseObject = mObjectMapper.fromJson(strJsonResponse, tClass);
                    /* Update UI with real result */
                    listener.onRestResponse(status, responseObject, message);
                }
            }
        }, listener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getHeaderWithAccessTokenForOTP();
            }

            @Override
            protected void deliverResponse(JSONObject response) {

                super.deliverResponse(response);

            }

            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                return getHeaderResponse(response);
            }
        };

        if (!shouldCache) {
            request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_MS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy());
        }
        request.setShouldCache(shouldCache);
        return new RequestHandle(mRequestQueue.add(request));

    }

    /**
     * Posts to the main service and maps with tClass whatever the status, sending the fixed
     * customer id header. The "response" value replaces the body only when its trimmed text is not
     * "null", ignoring case.
     */
    public <T> RequestHandle doPostForCommon(final String endPoint, final JSONObject requestParams, final ResponseListener<T> listener, final Class<T> tClass, boolean shouldCache) {

        final String url;

        if (endPoint.equalsIgnoreCase("ActivePkgType")) {
            url = "https://mapi.rental.example/Services/MainService.svc/" + endPoint;

        } else {
            url = "https://mapi.rental.example/Services/MainService.svc/" + endPoint;

        }
        Log.d("CCCCCC","doPostForCommon: "+url);
        Log.d("CCCCCC","doPostForCommon: "+requestParams.toString());

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, requestParams, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                String strJsonResponse = response.toString();
                System.out.println("strJsonResponse::::::::::::::"+strJsonResponse);
                Log.d("CCCCCC","doPostForCommon: "+strJsonResponse);

                String message = "";

                int status = 0;

                /* Parse Master JSONObject */
                try {

                    status = Integer.parseInt(response.get("status").toString());
                    message = response.get("message").toString();
                    // Example: {"status":1,"message":"m","response":null} maps the whole envelope,
                    // because that value's text is "null". A missing "response" has the same
                    // result through the JSONException.
                    if (response.get("response").toString().trim() != null && !response.get("response").toString().trim().equalsIgnoreCase("null")){
                        strJsonResponse = response.get("response").toString();
                        Log.d("CCCCCC","doPostForCommon: "+strJsonResponse);
                    }

                } catch (JSONException e) {
                } catch (final NumberFormatException e) {
                    Log.d("CCCCCC","doPostForCommon: "+"Exception");

                }
                /* Parse response JSONObject */
                final T responseObject = mObjectMapper.fromJson(strJsonResponse, tClass);
                /* Differentiate the rest call response code */
                listener.onRestResponse(status, responseObject, message);
            }
        }, listener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getHeaderWithAccessTokenForOTP();
            }

            @Override
            protected void deliverResponse(JSONObject response) {

                super.deliverResponse(response);

            }

            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                return getHeaderResponse(response);
            }
        };

        if (!shouldCache) {
            request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_MS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy());
        }
        request.setShouldCache(shouldCache);
        return new RequestHandle(mRequestQueue.add(request));
    }



    /**
     * Same unwrapping and unconditional mapping as doPostForCommon, but sends the logged-in user's
     * headers from getHeaderWithAccessToken.
     */
    public <T> RequestHandle doPostForCommonWithToken(final String endPoint, final JSONObject requestParams, final ResponseListener<T> listener, final Class<T> tClass, boolean shouldCache) {

        final String url;

        if (endPoint.equalsIgnoreCase("ActivePkgType")) {
            url = "https://mapi.rental.example/Services/MainService.svc/" + endPoint;

        } else {
            url = "https://mapi.rental.example/Services/MainService.svc/" + endPoint;

        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, requestParams, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                String strJsonResponse = response.toString();
                String message = "";

                int status = 0;

                /* Parse Master JSONObject */
                try {

                    status = Integer.parseInt(response.get("status").toString());
                    message = response.get("message").toString();
                    if (response.get("response").toString().trim() != null && !response.get("response").toString().trim().equalsIgnoreCase("null"))
                        strJsonResponse = response.get("response").toString();
                } catch (JSONException e) {
                } catch (final NumberFormatException e) {
                }
                /* Parse response JSONObject */
                final T responseObject = mObjectMapper.fromJson(strJsonResponse, tClass);
                /* Differentiate the rest call response code */
                listener.onRestResponse(status, responseObject, message);
            }
        }, listener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getHeaderWithAccessToken();
            }

            @Override
            protected void deliverResponse(JSONObject response) {

                super.deliverResponse(response);

            }

            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                return getHeaderResponse(response);
            }
        };

        if (!shouldCache) {
            request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_MS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy());
        }
        request.setShouldCache(shouldCache);
        return new RequestHandle(mRequestQueue.add(request));

    }
    //HEADER IMPLEMENTATION
    private Map<String, String> getHeaderWithAccessToken() {

        // Built each time Volley asks for headers, so a token or session id saved by the fetch
        // callback applies to any request that asks after the save. "hashVal" carries the stored
        // access token and "customerID" the logged-in user id.
        Map<String, String> headers = new HashMap<>();
        headers.put("hashVal", Utils.getAccessToken());
        headers.put("sessionID", Utils.getSessionId());
        headers.put("customerID", Utils.getUserID());

        System.out.println("customerID : "+Utils.getUserID());
        return headers;
    }

    private Map<String, String> getHeaderWithAccessTokenForOTP() {

        Map<String, String> headers = new HashMap<>();
        // Same token and session id as getHeaderWithAccessToken, but with a fixed customer id of
        // "-999" in place of the user id. Used by the OTP, registration, common and token-service
        // calls.
        headers.put("hashVal", Utils.getAccessToken());
        headers.put("sessionID", Utils.getSessionId());
        headers.put("customerID", "-999");

        return headers;
    }



    /**
     * Picks the service in two steps. "ActivePkgType" goes to the main service; otherwise a user
     * value equal to "User", ignoring case, selects the LongRental service and anything else the
     * main service. user must be non-null unless endPoint is "ActivePkgType", since
     * equalsIgnoreCase is called on it.
     */
    public <T> RequestHandle doPostCheckUserRegistration(final String endPoint, final String user, final JSONObject requestParams, final ResponseListener<T> listener, final Class<T> tClass, boolean shouldCache) {

        final String url;
        if (endPoint.equalsIgnoreCase("ActivePkgType")) {
            url = "https://mapi.rental.example/Services/MainService.svc/" + endPoint;
        } else {
            if (user.equalsIgnoreCase("User")){
                url = "https://mapi.rental.example/Services/LongRental.svc/" + endPoint;
            }else {
                url = "https://mapi.rental.example/Services/MainService.svc/" + endPoint;
            }
        }
        Log.d("CCCCCC","doPostCheckUserRegistration: "+requestParams.toString());
        Log.d("CCCCCC","doPostCheckUserRegistration: "+url);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, requestParams, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                String strJsonResponse = response.toString();
                Log.d("Response DDDD","checkVerificationCode: "+url+"  ");
                Log.d("Response DDDD","checkVerificationCode: "+strJsonResponse+"  ");
                String message = "";

                int status = 0;

                /* Parse Master JSONObject */
                try {
                    // Status and message are read only for the listener; the mapping below takes
                    // the whole body, envelope included, whatever the status.
                    status = Integer.parseInt(response.get("status").toString());
                    message = response.get("message").toString();
                } catch (JSONException e) {
                } catch (final NumberFormatException e) {
                }

                /* Parse response JSONObject */
                final T responseObject = mObjectMapper.fromJson(strJsonResponse, tClass);
                /* Differentiate the rest call response code */
                listener.onRestResponse(status, responseObject, message);
            }
        }, listener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getHeaderWithAccessTokenForOTP();
            }

            @Override
            protected void deliverResponse(JSONObject response) {

                super.deliverResponse(response);

            }

            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                return getHeaderResponse(response);
            }
        };
        if (!shouldCache) {
            request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_MS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy());
        }
        request.setShouldCache(shouldCache);
        return new RequestHandle(mRequestQueue.add(request));
    }

    /**
     * Parses the whole body as LoginResponse for both known class names. Any other className
     * leaves the object null. A non-numeric status leaves status at 0.
     */
    public <T> RequestHandle doPostCheckUserRegistrationNew(final String endPoint, final String user, final JSONObject requestParams, final ResponseListener<T> listener, String className, boolean shouldCache) {

        System.out.println("dklajfkldsjklfjkajk jdk: in postCheckUserRegistration");


        // Same service choice as doPostCheckUserRegistration.
        final String url;
        if (endPoint.equalsIgnoreCase("ActivePkgType")) {
            url = "https://mapi.rental.example/Services/MainService.svc/" + endPoint;
        } else {
            if (user.equalsIgnoreCase("User")){
                url = "https://mapi.rental.example/Services/LongRental.svc/" + endPoint;
            }else {
                url = "https://mapi.rental.example/Services/MainService.svc/" + endPoint;
            }
        }
        Log.d("TTTTTTTTT","checkVerificationCode: "+url);
        Log.d("TTTTTTTTT","checkVerificationCode: "+requestParams);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, requestParams, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                // className must be non-null, because equals is called on it after the envelope
                // fields are read.
                T responseObject = null;
                String strJsonResponse = response.toString();
                Log.d("OTP ", "onResponse: "+strJsonResponse);

                String message = "";

                int status = 0;

                /* Parse Master JSONObject */
                try {

                    status = Integer.parseInt(response.get("status").toString());
                    message = response.get("message").toString();

                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (final NumberFormatException e) {
                }

                /* Parse response JSONObject */

                if (className.equals("UserRegistration")){
                    responseObject = mObjectMapper.fromJson(strJsonResponse, (Type) LoginResponse.class);

                }else if (className.equals("CheckRegistration")){
                    responseObject = mObjectMapper.fromJson(strJsonResponse, (Type) LoginResponse.class);
                }
              /* Differentiate the rest call response code */
                listener.onRestResponse(status, responseObject, message);
            }
        }, listener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getHeaderWithAccessTokenForOTP();
            }

            @Override
            protected void deliverResponse(JSONObject response) {

                super.deliverResponse(response);

            }

            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                return getHeaderResponse(response);
            }
        };
        if (!shouldCache) {
            request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_MS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy());
        }
        request.setShouldCache(shouldCache);
        return new RequestHandle(mRequestQueue.add(request));
    }

    /**
     * Posts with the logged-in user's headers and maps with tClass whatever the status. A missing
     * or unparsable status, or a missing "message" or "response", leaves the whole body as the
     * mapping input; in the status case the listener also gets status 0.
     */
    public <T> RequestHandle doPostForCheckClosingTime(final String endPoint, final JSONObject requestParams, final ResponseListener<T> listener, final Class<T> tClass, boolean shouldCache) {

        String url;
        if (endPoint.equalsIgnoreCase("ActivePkgType"))
            url = "https://mapi.rental.example/Services/MainService.svc/" + endPoint;
        else
            url = "https://mapi.rental.example/Services/MainService.svc/" + endPoint;

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, requestParams, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                String strJsonResponse = response.toString();
                String message = "";

                int status = 0;

                /* Parse Master JSONObject */
                try {

                    status = Integer.parseInt(response.get("status").toString());
                    message = response.get("message").toString();
                    strJsonResponse = response.get("response").toString();
                } catch (JSONException e) {
                } catch (final NumberFormatException e) {
                }
                /* Parse response JSONObject */
                final T responseObject = mObjectMapper.fromJson(strJsonResponse, tClass);
                /* Differentiate the rest call response code */

                if (status == 0) {
                    listener.onRestResponse(status, responseObject, message);
                } else {

                    /* Update UI with real result */
                    listener.onRestResponse(status, responseObject, message);
                }
            }
        }, listener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getHeaderWithAccessToken();
            }

            @Override
            protected void deliverResponse(JSONObject response) {

                super.deliverResponse(response);

            }

            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                return getHeaderResponse(response);
            }
        };

        if (!shouldCache) {
            request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_MS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy());
        }

        request.setShouldCache(shouldCache);

        return new RequestHandle(mRequestQueue.add(request));
    }

    /**
     * Same as doPostWithJSONArray, but the raw array is read from the "EO" key instead of
     * "response".
     */
    public <T> RequestHandle doPostWithJSONArrayForExtension(final String endPoint, final JSONObject requestParams, final ResponseListener<T> listener, boolean shouldCache, final Type listType) {

        String url = "";
        if (endPoint.equalsIgnoreCase("ActivePkgType"))
            url = "https://mapi.rental.example/Services/MainService.svc/" + endPoint;
        else
            url = "https://mapi.rental.example/Services/MainService.svc/" + endPoint;

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, requestParams, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                String strJsonResponse = response.toString();
                String message = "";

                int status = 0;

                JSONArray jsonEnquery = null;

                /* Parse Master JSONObject */
                try {

                    status = Integer.parseInt(response.get("status").toString());
                    message = response.get("message").toString();
                    jsonEnquery = response.getJSONArray("EO");

                } catch (JSONException e) {
                } catch (final NumberFormatException e) {
                }
                /* Differentiate the rest call response code */

                if (status == 0) {
                    listener.onRestResponse(status, (T) jsonEnquery, message);
                } else {
                    /* Update UI with real result */
                    listener.onRestResponse(status, (T) jsonEnquery, message);
                }
            }
        }, listener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getHeaderWithAccessToken();
            }

            @Override
            protected void deliverResponse(JSONObject response) {

                super.deliverResponse(response);

            }

            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                return getHeaderResponse(response);
            }
        };

        if (!shouldCache) {
            request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_MS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy());
        }

        request.setShouldCache(shouldCache);

        return new RequestHandle(mRequestQueue.add(request));

    }

    /**
     * Runs for every reply, on the worker thread that parses it. The body is decoded with the
     * charset named in the Content-Type header, or Volley's default when none is given, and turned
     * into a JSONObject. A body that is not a JSON object becomes a ParseError, which reaches the
     * request's error listener instead of onResponse.
     */
    private Response<JSONObject> getHeaderResponse(NetworkResponse response) {

        try {

            String jsonString = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers));
            // A present "Status" value must be numeric: NumberFormatException is not among the
            // exceptions caught below.
            Map<String, String> responseHeaders = response.headers;

            // A "Status" header of 0 means the access token is no longer valid
            if (responseHeaders.containsKey("Status") && Integer.parseInt(responseHeaders.get("Status")) == 0) {

                // The reaction needs a connection; offline, only a toast is shown and the body is
                // still returned as a success.
                if (Utils.haveNetworkConnection(MyApplication.context)) {
                    try {
                        // Worked flow: the first rejection, with alreadyExecuted false, starts a
                        // fetch, and the fetch's callback sets the flag. The next rejection then
                        // logs out a logged-in user, and logoutApplication clears the flag so a
                        // later rejection fetches again. A rejection while the flag is set and
                        // nobody is logged in only prints.
                        if (!alreadyExecuted) {
                            System.out.println("dalfjsdklajkfj in restclient 1");
                            // A token fetch only sets alreadyExecuted once its callback runs.
                            // Rejected responses that arrive before then start no further fetch
                            // while one is pending.
                            getAccessTokenFromServer();
                        } else {
                            System.out.println("dalfjsdklajkfj in restclient 2");
                            Utils utils = new Utils();
                            boolean loggedIn = utils.isLoggedIn();
                            if (loggedIn) {
                                System.out.println("dalfjsdklajkfj in restclient 3");
                                logoutApplication();
                            }

                        }
                    } catch (Exception e) {
                        // Any exception from starting the fetch or logging out is printed and
                        // swallowed, so the reply body is still returned below.
                        e.printStackTrace();
                    }
                } else {
                    System.out.println("dalfjsdklajkfj in restclient 4");
                    //no internet connection
                    Toast.makeText(MyApplication.context, R.string.no_internet_connection, Toast.LENGTH_LONG).show();
                }

            }

            // The body is returned as a success even after a rejection, so the caller's onResponse
            // still runs with that reply; cache metadata comes from the reply headers.
            return Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));

        } catch (final UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }

    /**
     * Callback for the token fetch that getAccessTokenFromServer starts; onPostTokenSecurity
     * passes it the mapped value and an AccessToken built from the extracted token.
     */
    OnGetSessionListner accessToken = new OnGetSessionListner() {

        @Override
        public void onResponse(Object object, AccessToken accessToken) {
            System.out.println("dalfjsdklajkfj in restclient 12");
            // Set before anything else, so a failed preference write still counts as a completed
            // fetch.
            alreadyExecuted = true;
            String fetchSessionID;
            // Read under the monitor together with clearing the pending flag, so the saved id is
            // the one made for this fetch; a new fetch can begin only after this block.
            synchronized (RestClient.this) {
                fetchSessionID = sessionID;
                tokenFetchPending = false;
            }
            try {
                // apply writes asynchronously. These keys match the ones logoutApplication clears,
                // and a reply without "accessToken" stores "".
                SharedPreferences.Editor editor = new PrefUtils(context).editor();
                editor.putString("accessTokenKey", accessToken.getAccessToken());
                editor.putString("sessionID", fetchSessionID);
                editor.apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            System.out.println("dalfjsdklajkfj in restclient 11"+error.getMessage());
            error.printStackTrace();
            // A failed fetch also sets the flag, so the next rejected reply for a logged-in user
            // leads to logout rather than another fetch.
            alreadyExecuted = true;
            synchronized (RestClient.this) {
                tokenFetchPending = false;
            }
        }
    };

    public void getAccessTokenFromServer() {

        synchronized (this) {
            // Checking and setting the flag in one synchronized block stops two rejected replies
            // parsed at the same time from both starting a fetch.
            if (tokenFetchPending) return;
            tokenFetchPending = true;
            // A fresh session id is made for every fetch and sent in its body, and the success
            // callback saves this same id.
            sessionID = Utils.createSaveSessionId(context);
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userID", "Android");
            // The password field carries the result of Utils.md5 applied to an app constant.
            jsonObject.put("password", new Utils().md5(AppConstants.tokenAccPass));
            jsonObject.put("IPRestriction", false);
            // Session id generated
            jsonObject.put("sessionID", sessionID);
            jsonObject.put("customerID", Utils.getUserID());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent through the application-wide client, so the reply is screened by that client's
        // getHeaderResponse, while the callback updates this client's flags and session id.
        MyApplication.getRestClient().onPostTokenSecurity("V1_RestW1AuthenticateUser", jsonObject, accessToken, AccessToken.class, false);
    }

    /**
     * Token-service post used by getAccessTokenFromServer. It reduces the reply to {"accessToken":
     * value}, maps that to tClass and calls the listener with the mapped object and an AccessToken
     * holding the value. The listener runs whatever the status, and a missing token gives "".
     */
    public <T> RequestHandle onPostTokenSecurity(final String endPoint, final JSONObject requestParams, final OnGetSessionListner<T> listener, final Class<T> tClass, boolean shouldCache) {

        String url = "https://oauth.rental.example/Services/TokenService.svc/" + endPoint;
        Log.d("Access Token ","onPostTokenSecurity: "+url);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, requestParams, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                String strJsonResponse = response.toString();
                JSONObject jsonObject = new JSONObject();

                String access_token = "";
                int status = 0;
                /* Parse Master JSONObject */
                try {

                    if (response.has("status"))
                        status = Integer.parseInt(response.get("status").toString());

                    if (response.has("accessToken"))
                        access_token = response.get("accessToken").toString();

                    jsonObject.put("accessToken", access_token);

                    strJsonResponse = jsonObject.toString();

                } catch (JSONException e) {
                } catch (final NumberFormatException e) {
                }

                // Built from the extracted string rather than by Gson, so the AccessToken passed
                // on never depends on tClass.
                AccessToken accessTokenObject = new AccessToken();
                accessTokenObject.setAccessToken(access_token);

                final T responseObject = mObjectMapper.fromJson(strJsonResponse, tClass);
                listener.onResponse(responseObject, accessTokenObject);
                System.out.println("dalfjsdklajkfj in restclient 112");
            }
        }, listener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getHeaderWithAccessTokenForOTP();
            }

            @Override
            protected void deliverResponse(JSONObject response) {

                super.deliverResponse(response);

            }

            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                return getHeaderResponse(response);
            }
        };

        if (!shouldCache) {
            request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_MS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy());
        }
        request.setShouldCache(shouldCache);
        return new RequestHandle(mRequestQueue.add(request));

    }

    private void logoutApplication() {


        // Cleared first so that, after this logout, the next rejected reply starts a token fetch
        // again.
        alreadyExecuted = false;

        //code for logout
        SharedPreferences.Editor editor = new PrefUtils(context).editor();
        // Blanks the login flag and the device, feedback, user, token, session and phone keys.
        editor.putBoolean("isLoggedIn", false);
        editor.putString("deviceToken", "");
        editor.putString("feedback_status", "");
        editor.putString("user_id", "");
        editor.putString("accessTokenKey", "");
        editor.putString("sessionID", "");
        editor.putString("phone", "");

        // commit writes synchronously, so the cleared values are saved before the splash screen
        // starts.
        editor.commit();


        Intent intent = new Intent(context, SplashActivity.class);
        // The context need not be an Activity, and Android requires FLAG_ACTIVITY_NEW_TASK to
        // start an activity from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Posts to the main service and maps the whole body, envelope included, to UserRegistration or
     * CheckRegistration, chosen by className. Any other name gives the listener null, and status
     * and message are passed on but do not gate the mapping.
     */
    public <T> RequestHandle postCheckUserRegistration(final String endPoint, final JSONObject requestParams, final ResponseListener<T> listener, String className, boolean shouldCache) {

        System.out.println("dklajfkldsjklfjkajk jdk: in postCheckUserRegistration");


        String url;
        if (endPoint.equalsIgnoreCase("ActivePkgType")) {
            url = "https://mapi.rental.example/Services/MainService.svc/" + endPoint;
        } else {
            url = "https://mapi.rental.example/Services/MainService.svc/" + endPoint;
        }
        Log.d("TTTTTTTTTTT","postCheckUserRegistration: "+url+"   "+requestParams);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, requestParams, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                T responseObject = null;
                String strJsonResponse = response.toString();
                Log.d("OTP ", "onResponse: "+strJsonResponse);

                String message = "";

                int status = 0;

                /* Parse Master JSONObject */
                try {

                    status = Integer.parseInt(response.get("status").toString());
                    message = response.get("message").toString();


                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (final NumberFormatException e) {
                }

                // Names are matched case-sensitively here, and a null className throws.
                if (className.equals("UserRegistration")) {
                    responseObject = mObjectMapper.fromJson(strJsonResponse, (Type) UserRegistration.class);
                } else if (className.equals("CheckRegistration")) {
                    responseObject = mObjectMapper.fromJson(strJsonResponse, (Type) CheckRegistration.class);
                }
                /* Differentiate the rest call response code */
                listener.onRestResponse(status, responseObject, message);
            }
        }, listener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getHeaderWithAccessTokenForOTP();
            }

            @Override
            protected void deliverResponse(JSONObject response) {

                super.deliverResponse(response);

            }

            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                return getHeaderResponse(response);
            }
        };
        if (!shouldCache) {
            request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_MS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy());
        }
        request.setShouldCache(shouldCache);
        return new RequestHandle(mRequestQueue.add(request));
    }

    /**
     * Same service choice as doPostCheckUserRegistration. Both accepted class names map the whole
     * body to LoginResponse, and any other name delivers null.
     */
    public <T> RequestHandle postCheckUserRegistrationNew(final String endPoint, final String user, final JSONObject requestParams, final ResponseListener<T> listener, String className, boolean shouldCache) {

        System.out.println("dklajfkldsjklfjkajk jdk: in postCheckUserRegistration");


        String url;
        if (endPoint.equalsIgnoreCase("ActivePkgType")) {
            url = "https://mapi.rental.example/Services/MainService.svc/" + endPoint;
        } else {
            if (user.equalsIgnoreCase("User")){
                url = "https://mapi.rental.example/Services/LongRental.svc/" + endPoint;
            }else {
                url = "https://mapi.rental.example/Services/MainService.svc/" + endPoint;
            }
        }
        Log.d("TTTTTTTTTTTT","postCheckUserRegistrationNew: "+url);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, requestParams, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                T responseObject = null;
                String strJsonResponse = response.toString();

                Log.d("OTP ", "onResponse: "+strJsonResponse);

                String message = "";

                int status = 0;

                /* Parse Master JSONObject */
                try {

                    status = Integer.parseInt(response.get("status").toString());
                    message = response.get("message").toString();


                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (final NumberFormatException e) {
                }

                if (className.equals("UserRegistration")) {
                    responseObject = mObjectMapper.fromJson(strJsonResponse, (Type) LoginResponse.class);
                } else if (className.equals("CheckRegistration")) {
                    responseObject = mObjectMapper.fromJson(strJsonResponse, (Type) LoginResponse.class);
                }
                /* Differentiate the rest call response code */
                listener.onRestResponse(status, responseObject, message);
            }
        }, listener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getHeaderWithAccessTokenForOTP();
            }

            @Override
            protected void deliverResponse(JSONObject response) {

                super.deliverResponse(response);

            }

            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                return getHeaderResponse(response);
            }
        };
        if (!shouldCache) {
            request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_MS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy());
        }
        request.setShouldCache(shouldCache);
        return new RequestHandle(mRequestQueue.add(request));
    }

    //for common call

    public <T> RequestHandle postForCommon(final String endPoint, final JSONObject requestParams, final ResponseListener<T> listener, String className, boolean shouldCache) {

        // Posts to the main service with the fixed customer id header and unwraps "response" like
        // doPostForCommon. It maps only when className is "UserRegistration"; every other name
        // delivers null with the parsed status and message.
        final String url;

        if (endPoint.equalsIgnoreCase("ActivePkgType")) {
            url = "https://mapi.rental.example/Services/MainService.svc/" + endPoint;

        } else {
            url = "https://mapi.rental.example/Services/MainService.svc/" + endPoint;

        }

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, requestParams, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                T responseObject = null;
                String strJsonResponse = response.toString();
                String message = "";

                int status = 0;

                /* Parse Master JSONObject */
                try {

                    status = Integer.parseInt(response.get("status").toString());
                    message = response.get("message").toString();
                    // Example: {"status":1,"message":"ok","response":null} keeps the whole
                    // envelope as the mapping input, since the response text is "null".
                    if (response.get("response").toString().trim() != null && !response.get("response").toString().trim().equalsIgnoreCase("null"))
                        strJsonResponse = response.get("response").toString();

                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (final NumberFormatException e) {
                }

                if (className.equals("UserRegistration")) {
                    responseObject = mObjectMapper.fromJson(strJsonResponse, (Type) UserRegistration.class);
                }

                /* Differentiate the rest call response code */
                listener.onRestResponse(status, responseObject, message);
            }
        }, listener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getHeaderWithAccessTokenForOTP();
            }

            @Override
            protected void deliverResponse(JSONObject response) {
                super.deliverResponse(response);
            }

            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                return getHeaderResponse(response);
            }
        };

        if (!shouldCache) {
            request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_MS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy());
        }
        request.setShouldCache(shouldCache);
        return new RequestHandle(mRequestQueue.add(request));
    }

    /**
     * Same token extraction as doPostForTokenSecurity, but the mapping target is chosen by name.
     * Only "AccessToken", ignoring case, is mapped, any other name delivers null, and the message
     * is always "".
     */
    public <T> RequestHandle postForTokenSecurity(final String endPoint, final JSONObject requestParams, final ResponseListener<T> listener, String className, boolean shouldCache) {

        String url = "https://oauth.rental.example/Services/TokenService.svc/" + endPoint;

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, requestParams, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                T responseObject = null;
                String strJsonResponse = response.toString();
                JSONObject jsonObject = new JSONObject();

                String access_token = "";
                int status = 0;

                /* Parse Master JSONObject */
                try {

                    if (response.has("status"))
                        status = Integer.parseInt(response.get("status").toString());

                    if (response.has("accessToken"))
                        access_token = response.get("accessToken").toString();
                    else
                        access_token = "";

                    jsonObject.put("accessToken", access_token);

                    strJsonResponse = jsonObject.toString();

                } catch (JSONException e) {
                } catch (final NumberFormatException e) {
                }

                // Compared ignoring case, unlike the className checks in the registration and
                // common methods, which use equals.
                if (className.equalsIgnoreCase("AccessToken"))
                    responseObject = mObjectMapper.fromJson(strJsonResponse, (Type) AccessToken.class);
                listener.onRestResponse(status, responseObject, "");
                System.out.println("dalfjsdklajkfj in restclient 113");
            }
        }, listener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getHeaderWithAccessTokenForOTP();
            }

            @Override
            protected void deliverResponse(JSONObject response) {

                super.deliverResponse(response);

            }

            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                return getHeaderResponse(response);
            }
        };

        if (!shouldCache) {
            request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_MS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy());
        }
        request.setShouldCache(shouldCache);
        return new RequestHandle(mRequestQueue.add(request));

    }
}
