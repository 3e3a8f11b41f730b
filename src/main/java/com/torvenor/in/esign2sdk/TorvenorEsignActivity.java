/*
 * Hosts a web-based signing flow in a WebView and connects it to the device. onCreate reads the
 * launch extras, builds the login URL with its query parameters, registers the JavaScript bridges
 * and loads the page. Callbacks then drive the rest of the flow. Biometric signing hands XML to an
 * external signing app and passes the signed reply back into the page. SMS received while resumed,
 * or read from the inbox, prefill OTP and Virtual ID fields on provider pages. A second WebView
 * shows in-app redirections, and UPI mandate requests launch payment apps and report a status back
 * by JavaScript. The activity finishes only through close, and callbacks share currentUrl,
 * stateObject, vid and the bottom-sheet flag.
 */
package com.torvenor.in.esign2sdk;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.torvenor.in.esign2sdk.upiflow.AppNotFoundException;
import com.torvenor.in.esign2sdk.upiflow.TorvenorPaymentUtils;
import com.torvenor.in.esign2sdk.upiflow.TorvenorPayments;
import com.torvenor.in.esign2sdk.upiflow.TorvenorUPIPayment;
import com.torvenor.in.esign2sdk.upiflow.TorvenorUpiTransactionDetails;
import com.torvenor.in.esign2sdk.upiflow.onTorvenorUPIListener;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Main Activity class for Torvenor eSign 2.0 SDK, shows the WebView to the user
 */
public class TorvenorEsignActivity extends TorvenorBaseActivity implements TorvenorEsign2Interface.Esign2Listener, TorvenorStateChangeInterface.StateChangeInterfaceListener, TorvenorRedirectionInterface.RedirectToUrlListener, TorvenorBottomSheetDialogFragment.BottomSheetListener, onTorvenorUPIListener {

    /**
     * Main signing WebView. The page loaded here calls back into this activity through the
     * JavaScript interfaces registered in onCreate.
     */
    WebView webView;
    String baseUrl;
    String documentId;
    String email;
    String logo;
    String mode;
    /**
     * Compared with the PRODUCTION environment in onEsignEvent to pick the environment flag sent
     * to the external signing app. It must be present in the extras, or that comparison throws.
     */
    String env;
    /**
     * Compared with the IMEI auth mode in getSignUrl and onGetImei. It must be present in the
     * extras, because equals is called on it directly.
     */
    String authMode;

    /**
     * The second WebView and its container stay null until showWebView2 first looks them up, which
     * is why the close button checks them for null.
     */
    WebView webView2;
    RelativeLayout webView2Layout;
    TextView webView2CloseButton;
    /**
     * Ties the external signing request started in onEsignEvent to the branch in onActivityResult
     * that handles its reply.
     */
    private final int NSDL_REQUEST_CODE = 100;
    String ACTION_ESIGNRESPONSE = "com.nsdl.egov.esign.rdservice.fp.CAPTURE";

    /**
     * Set to a random number string by getSignUrl and overwritten by onEsignEvent. It is echoed
     * back as txn_id in the results built by sendEvent.
     */
    String txnId;
    String aadhaarId;
    String sdi;
    String type;

    /**
     * Both SMS permissions must be granted before onResume registers the receiver or
     * showVidPrefillDialog offers to search the inbox.
     */
    String[] permissionsExternal = new String[]{Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS};
    String[] phoneStatePermissions = new String[]{Manifest.permission.READ_PHONE_STATE};

    /**
     * Latest state string pushed by the page through onStateChange. It is returned to the caller
     * on cancellation, and it stays empty if the page never reports a state.
     */
    String stateObject="";

    /**
     * True while the in-app second WebView is shown. The back button then only hides it, and
     * incoming OTP SMS are not filled into the main page.
     */
    private boolean webview2Visible=false;

    private HashMap<String, String> additionalParams;

    /**
     * Guards against stacking prefill dialogs or sheets, since onPageFinished can fire many times
     * on provider pages. The bottom-sheet callbacks and the Deny button reset it.
     */
    private boolean isBottomSheetShowing=false;

    /**
     * Set by the page through setAadhaarAvailability. It lets getIdToSet offer a passed Aadhaar
     * ID, and while it is true the SMS-search dialog is not offered.
     */
    private boolean aadhaarAvailable=false;

    private boolean aadhaarAvailableCdac=false;

    /**
     * Label and id type passed to the bottom sheet. getIdToSet switches both to the Aadhaar
     * variants when it returns a passed Aadhaar ID, and nothing switches them back.
     */
    private String msgToSet = "Your Virtual ID";

    private TorvenorBottomSheetDialogFragment bottomSheetDialogFragment;

    private String cdacFieldName = "VirtualNumber";

    /**
     * Input name used when filling a Virtual ID on non-CDAC-prefixed provider pages. The page can
     * replace it through setAadhaarAvailability.
     */
    private String nsdlFieldName = "virtualId";

    /**
     * URL of the last finished page in the main WebView. It is null until the first
     * onPageFinished, so the SMS handlers that call startsWith on it fail before then.
     */
    private String currentUrl;

    private String tokenId;

    private Handler mMemoryHandler = null;

    TorvenorEsign2Interface torvenorEsign2Interface;
    TorvenorRedirectionInterface torvenorRedirectionInterface;
    TorvenorStateChangeInterface torvenorStateChangeInterface;
    private BroadcastReceiver broadcastReceiver;
    /**
     * Virtual ID found in an incoming SMS or in the inbox. getIdToSet gives it priority over the
     * IDs passed in the extras.
     */
    private String vid;
    private String passedAadhaarId;
    private String passedVirtualId;

    private String idType = "virtualId";

    RelativeLayout loadLayout;

    private final ActivityResultLauncher<Intent> launchTorvenorActivityForResult = registerForActivityResult();

    /**
     * Used to set the Activity layout and various configurations as well as initialisations
     *
     * @param savedInstanceState
     */
    public void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView so that the inflated
        // views use it.
        setTheme(R.style.TorvenorEsignSDKTheme);
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; requesting them afterwards
        // makes the platform throw.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.torvenor_activity_esign);

        // Must run before getSignUrl, because that method reads mode, authMode and the other
        // extras copied here.
        setVariablesFromExtras();

        String urlWithParams = getSignUrl(baseUrl, documentId, email, logo, mode, tokenId, additionalParams);

        loadLayout = findViewById(R.id.load_layout);
        webView = findViewById(R.id.web_view);

        // Allows cookies, including third-party cookies on API 21 and later, so the page can keep
        // its login session while it moves between sites.
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        else cookieManager.setAcceptCookie(true);

        WebSettings webSettings = webView.getSettings();

        // Form data is not saved, and the form data, history and cache are cleared, so values from
        // an earlier signing session are not reused.
        webSettings.setSaveFormData(false);
        webSettings.setDefaultTextEncodingName("utf-8");
        webView.clearFormData();
        webView.clearHistory();
        webView.clearCache(true);
        // Exposes this activity's @JavascriptInterface methods (sendEvent, sendFailureEvent,
        // onGetImei and the UPI entry points) to page scripts as androidListener. Those methods
        // are called on a background thread, not the UI thread.
        webView.addJavascriptInterface(this, "androidListener");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebChromeClient(new WebChromeClient());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(false);
        }

        // The biometric bridge is registered only in FP or IRIS mode. In any other mode, page
        // calls to androidEsignListener find no object.
        if(mode.equals(TorvenorServiceMode.FP.name())|| mode.equals(TorvenorServiceMode.IRIS.name())){

            torvenorEsign2Interface = new TorvenorEsign2Interface(this);
            torvenorEsign2Interface.setEsign2Listener(this);
            webView.addJavascriptInterface(torvenorEsign2Interface, "androidEsignListener");

        }

        torvenorStateChangeInterface = new TorvenorStateChangeInterface(this);
        torvenorStateChangeInterface.setStateChangeInterfaceListener(this);
        webView.addJavascriptInterface(torvenorStateChangeInterface, "androidStateChangeListener");

        torvenorRedirectionInterface = new TorvenorRedirectionInterface(this);
        torvenorRedirectionInterface.setRedirectionToUrlListener(this);
        webView.addJavascriptInterface(torvenorRedirectionInterface,"androidRedirectionListener");

        webView.setWebViewClient(new WebViewClient() {

            // Links that start with the SDK's own site prefix open in an external viewer app, and
            // returning true stops the WebView from loading them. Returning false lets any other
            // URL load in place.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("https://www.torvenor.in")) {
                    view.getContext().startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                } else {
                    return false;
                }
            }

            // Each finished load records the URL, swaps the loading layout for the WebView and, on
            // either provider prefix, offers to prefill an ID. The isBottomSheetShowing flag stops
            // repeated offers.
            @Override
            public void onPageFinished(WebView view, String url) {
                currentUrl = url;
                loadLayout.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                if (url.startsWith("https://esign.esign-nsdl") || url.startsWith("https://esignservice.cdac")) {
                    showVidPrefillDialog();
                }
            }

        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and later, HTTP content on an HTTPS page is blocked outright.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        webView.loadUrl(urlWithParams);

        webView2CloseButton = findViewById(R.id.close_button);
        // Hides the second WebView. This matches hideWebView2, with a null guard for when
        // showWebView2 has never run.
        webView2CloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(webView2!=null && webView2Layout!=null) {
                    webView2.setVisibility(View.GONE);
                    webView2Layout.setVisibility(View.GONE);
                    webview2Visible = false;
                }
            }
        });

        authMode.equals(TorvenorAuthMode.IMEI.toString());

    }

    /**
     * Used to set variables from Intent Extras of Base Activity to local Variables
     */
    public void setVariablesFromExtras(){
        // getExtras returns null if the intent has no extras, and the calls below would then
        // throw. BASE_URL, MODE, ENV and AUTH_MODE are needed later, while the optional keys are
        // read only when present.
        Bundle bundle = getIntent().getExtras();
        baseUrl = bundle.getString("BASE_URL");
        email = bundle.getString("EMAIL_ID");
        documentId = bundle.getString("DOCUMENT_ID");
        logo = bundle.getString("LOGO");
        mode = bundle.getString("MODE");
        env = bundle.getString("ENV");
        authMode = bundle.getString(("AUTH_MODE"));
        if(bundle.containsKey(("AADHAAR_ID"))){
            passedAadhaarId = bundle.getString(("AADHAAR_ID"));
        }
        if(bundle.containsKey(("VIRTUAL_ID"))){
            passedVirtualId = bundle.getString(("VIRTUAL_ID"));
        }
        if(bundle.containsKey("token_Id")){
            tokenId=bundle.getString("token_Id");
        }
        if(bundle.containsKey("additional_params")){
            // The cast needs the sender to have put a HashMap, which keeps its type through the
            // Bundle. Keys prefixed dg_ are handled in getSignUrl.
            additionalParams =(HashMap<String, String>) bundle.getSerializable("additional_params");
        }
    }

    /**
     * Used to send document state corresponding to the event received
     *
     * @param state - State event occured
     * @param id    - Current Document Id
     * @param msg   - Message corresponding to state
     * @throws ClassNotFoundException
     * @throws NoSuchMethodException
     */
    @JavascriptInterface
    public void sendEvent(String state, String id, String msg) throws ClassNotFoundException, NoSuchMethodException {
        // A JSON message is treated as success: only the id, txn_id, the fixed message Success and
        // any npci_txn_id are returned, and the other fields are dropped. For example, msg
        // {"npci_txn_id":"N1","x":1} yields id, txn_id, message Success and npci_txn_id N1.
        if(isJson(msg)){
            try {
                JSONObject jsonObj = new JSONObject(msg);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", id);
                jsonObject.put("txn_id", txnId);
                jsonObject.put("message", "Success");
                if(jsonObj.has("npci_txn_id")){
                    jsonObject.put("npci_txn_id", jsonObj.getString("npci_txn_id"));
                }
                close(Activity.RESULT_FIRST_USER, jsonObject.toString());
            } catch (JSONException jsonException) {
                close(Activity.RESULT_FIRST_USER, msg);
            }
        }else{
            // A message that is not JSON is wrapped under message next to id and txn_id. Both
            // branches finish with RESULT_FIRST_USER.
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", id);
                jsonObject.put("txn_id", txnId);
                jsonObject.put("message", msg);
                close(Activity.RESULT_FIRST_USER, jsonObject.toString());
            } catch (JSONException jsonException) {
                close(Activity.RESULT_FIRST_USER, msg);
            }
        }


    }

    /**
     * Used to send failure document state corresponding to the event received
     *
     * @param state        - State event occurred
     * @param id           - Current Document Id
     * @param msg          - Message corresponding to state
     * @param responseCode - Response code
     */
    @JavascriptInterface
    public void sendFailureEvent(String state, String id, String msg, String responseCode) {
        // The page's response code becomes the activity result code. A value that is not numeric
        // throws NumberFormatException, and close is then never reached.
        close(Integer.valueOf(responseCode), msg);
    }

    /**
     * Used to get set the imei key of user based on available permissions
     */
    @JavascriptInterface
    public void onGetImei(){
        // IMEI lookup runs only in IMEI auth mode. In any other mode the page's request is ignored
        // and no callback is made.
        if(authMode.equals(TorvenorAuthMode.IMEI.toString())){

            verifyUserViaImei();

        }
    }

    @JavascriptInterface
    public void sendUpiMandateEvent(String payLoad){
        startUPIHandles(payLoad);
    }

    @JavascriptInterface
    public void openUpiIntent(String appName, String upiPayLoad){
        startUPIApp(appName,upiPayLoad);
    }
    /**
     * Used to show the close/ cancel sign dialog
     */
    @Override
    public final void onBackPressed() {
        // Back first closes the second WebView if it is open. Only when the main page is showing
        // does back offer to cancel signing.
        if(webview2Visible){
            hideWebView2();
        }else{
            // The positive button keeps signing going and does nothing. Only the negative button
            // ends the activity.
            final AlertDialog dialog = new AlertDialog.Builder(this, R.style.TorvenorAlertDialogTheme)
                    .setMessage("Are you sure you want to cancel Signing?")
                    .setPositiveButton("Do not Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            JSONObject resp = null;
                            try {
                                // If stateObject is a JSON object, the cancel message is added to
                                // it. Otherwise the raw string goes under data, so a state of
                                // step2 gives {"data":"step2","message":"User cancelled before
                                // completion"}.
                                resp = new JSONObject(stateObject);
                                resp.put("message", "User cancelled before completion");
                            } catch (JSONException e) {
                                try {
                                    resp = new JSONObject();
                                    resp.put("data", stateObject);
                                    resp.put("message", "User cancelled before completion");
                                } catch (JSONException jsonException) {
                                    jsonException.printStackTrace();
                                }
                                e.printStackTrace();
                            }

                            close(Activity.RESULT_CANCELED, resp.toString());
                        }
                    })
                    .show();
            // Button colours can be changed only after show, because getButton returns the buttons
            // only once the dialog has been created.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackgroundColor(Color.TRANSPARENT);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundColor(Color.TRANSPARENT);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#3F51B5"));
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#3F51B5"));
        }
    }

    /**
     * Assumes showWebView2 has already looked up webView2 and webView2Layout. Both callers reach
     * it only when webview2Visible is true.
     */
    public void hideWebView2(){
        webView2.setVisibility(View.GONE);
        webView2Layout.setVisibility(View.GONE);
        webview2Visible = false;
    }

    /**
     * Used to close activity along with required callbacks
     *
     * @param code - Activity result code
     * @param message - Message to be passed to the result intent
     */
    private void close(final int code, String message) {
        // Every finish of this activity goes through here. The caller receives the result code
        // plus DOCUMENT_ID and MESSAGE extras.
        Intent intent = new Intent();
        intent.putExtra("DOCUMENT_ID", documentId);
        intent.putExtra("MESSAGE", message);
        setResult(code, intent);
        finish();
    }

    /**
     * Used to generate the Sign URL
     *
     * @param baseUrl    - Base URL
     * @param documentId - Document Id
     * @param email      - Email
     * @param logo       - Logo
     * @param mode       - Mode
     * @param tokenId    - Token Id
     * @param additionalParams    - Additional Params
     * @return - Sign URL
     */
    public String getSignUrl(String baseUrl, String documentId, String email, String logo, String mode, String tokenId, Map<String, String> additionalParams) {
        // Gives each load a fresh random transaction id, such as the string form of a double like
        // 0.42..., which becomes a path segment of the URL.
        txnId = ((Double) Math.random()).toString();
        HashMap<String, String> hashMapAddParams = new HashMap<>();
        StringBuilder url = new StringBuilder(baseUrl);

        url.append("/#/gateway/login");
        url.append("/").append(documentId);
        url.append("/").append(txnId);
        url.append("/").append(email);
        if(logo != null && !"".equals(logo)) {
            hashMapAddParams.put("logo", logo);
        }
        // FP adds method=biometric, and IRIS adds bioMode=iris as well. Other modes add neither.
        if(mode.equals(TorvenorServiceMode.FP.toString())){
            hashMapAddParams.put("method", "biometric");
        }

        if(mode.equals(TorvenorServiceMode.IRIS.name())){

            hashMapAddParams.put("method", "biometric");
            hashMapAddParams.put("bioMode", "iris");

        }
        if(tokenId != null && !"".equals(tokenId)) {
            hashMapAddParams.put("token_id", tokenId);
        }

        if(authMode.equals(TorvenorAuthMode.IMEI.toString())){
            hashMapAddParams.put("IMEILogin", "true");
        }
        hashMapAddParams.put("android_sdk_version", TorvenorUtils.getAARVersion(this));
        if (additionalParams != null && additionalParams.size() > 0) {
            // Keys starting with dg_ lose that three-character prefix, so dg_theme becomes theme.
            // The stripped key overwrites any parameter of the same name already in the map.
            for (Map.Entry<String, String> entry : additionalParams.entrySet()) {
                if(!entry.getKey().startsWith("dg_")){
                    hashMapAddParams.put(entry.getKey(), entry.getValue());
                }else{
                    hashMapAddParams.put(entry.getKey().substring(3), entry.getValue());
                }
            }
        }
        // Put last, so it always overrides any redirect_url supplied through the additional
        // params.
        hashMapAddParams.put("redirect_url", "https://torvenor-redirect.in");

        int count = 0;
        // HashMap iteration order is not defined, so the parameter order can vary. The first entry
        // gets ? and every later entry gets &. Keys and values are appended as given.
        for (HashMap.Entry<String, String> entry : hashMapAddParams.entrySet()) {
            if (count == 0) {
                url.append("?");
            } else {
                url.append("&");
            }
            url.append(entry.getKey());
            url.append("=");
            url.append(entry.getValue());
            count++;
        }
        return url.toString();
    }

    /**
     * Notify draft sign complete and to evaluate the sign response XML
     *
     * @param txnId      - Transaction Id
     * @param docId      - Document Id
     * @param xml        - Sign XML
     * @param aadhaarId  - Aadhaar Id
     * @param type       - Type
     * @param sdi        - SDI
     */
    @Override
    public void onEsignEvent(String txnId, String docId, String xml, String aadhaarId, String type, String sdi) {
        // Keeps the transaction details for completeEsign. sdi is stored only for seed requests,
        // so it is unset otherwise.
        this.txnId = txnId;
        this.aadhaarId = aadhaarId;
        this.type = type;
        if (type.equals("seed")) {
            this.sdi = sdi;
        }
        this.getApplicationContext().getPackageManager();
        // The external app gets PROD only when env equals PRODUCTION. Every other value is sent as
        // PREPROD.
        String ENV = "PREPROD";
        if (env.equals(TorvenorEnvironment.PRODUCTION.toString())){
            ENV = "PROD";
        }
        //Call the NSDL app for eSign
        Intent intent = new Intent();
        // Passes the signing XML to whichever app handles this action. Its reply comes back to
        // onActivityResult under NSDL_REQUEST_CODE.
        intent.setAction(ACTION_ESIGNRESPONSE);
        intent.putExtra("msg", xml);
        intent.putExtra("env", ENV);
        intent.putExtra("returnUrl", "com.torvenor.in.esign2sdk");
        TorvenorEsignActivity.this.startActivityForResult(intent, NSDL_REQUEST_CODE);
    }

    /**
     * Used to recieve the intent response from the NSDL eSign APP
     *
     * @param requestCode - Request Code
     * @param resultCode  - Result Code
     * @param data        - Intent data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == NSDL_REQUEST_CODE) {
            // Only RESULT_OK and RESULT_CANCELED are handled. Any other result code leaves the
            // activity open with no callback to the page or the caller.
            if(resultCode == RESULT_OK) {
                // The signed reply is read from the signedResponse extra. data would be null if
                // the app returned no intent.
                String resultResponse = data.getStringExtra("signedResponse");
                evaluateEsignResponse(resultResponse);
            }else if(resultCode == RESULT_CANCELED){
                // Cancelling in the external app ends the activity with the last reported page
                // state as the message.
                close(Activity.RESULT_CANCELED, stateObject);
            }
        }
    }

    /**
     * Evaluate the Sign XML response received from the NSDL eSign App
     *
     * @param signedResponseXml - Signed response XML from the NSDL eSign app
     */
    public void evaluateEsignResponse(String signedResponseXml) {
        completeEsign(signedResponseXml);
    }

    /**
     * Notify callback once the document signing has been completed
     *
     * @param signedResponseXml - Signed Response XML
     */
    public void completeEsign(String signedResponseXml) {
        JSONObject json = new JSONObject();
        try {
            // Requires onEsignEvent to have run first, since type is read without a null check.
            // Seed requests report sdi as documentId and set seeding true, and all others use the
            // launch documentId.
            if (type.equals("seed"))
                json.put("documentId", sdi);
            else json.put("documentId", documentId);
            json.put("msg", signedResponseXml);
            json.put("identifier", email);
            json.put("obj", aadhaarId);
            json.put("txnId", txnId);
            if (type.equals("seed"))
                json.put("seeding", true);
            else json.put("seeding", false);
            json.put("method", "FP");
        } catch (JSONException e) {
        }
        String dataToSend = json.toString();
        // A JSON object literal is a valid JavaScript argument, so the page's androidEsignComplete
        // function receives it as an object.
        String callback = "javascript: androidEsignComplete(" + dataToSend + ")";
        webView.evaluateJavascript(callback, null);
    }

    /**
     * Used to get the State Object and store the same in global variable
     *
     * @param stateObject - State object
     */
    @Override
    public void onStateChange(String stateObject) {
        this.stateObject = stateObject;
    }

    public boolean checkSMSPermission() {
        for (String eachPermission : permissionsExternal) {
            if (ContextCompat.checkSelfPermission(this, eachPermission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Used to check for the status of the permissions related to IMEI from the user
     * @return
     */
    private boolean checkImeiPermissions() {
        // Asks for any missing phone-state permission with request code 1100, which
        // onRequestPermissionsResult handles. It returns true either way, so verifyUserViaImei
        // checks the grant itself.
        for (String eachPermission : phoneStatePermissions) {
            if(ContextCompat.checkSelfPermission(this, eachPermission) != PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(this,phoneStatePermissions,1100);
            }
        }
        return true;
    }

    /**
     * Used to register broadcast receiver for SMS while activity is resumed
     */
    public void onResume() {
        super.onResume();
        // The receiver is created and registered on every resume, and onPause unregisters it.
        // Without the SMS permissions nothing is registered.
        if (checkSMSPermission()) {
            final IntentFilter filter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
            broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Bundle data = intent.getExtras();
                    Object[] pdus = new Object[0];
                    if (data != null) {
                        try {
                            // A missing pdus entry makes the loop below throw. The catch at the
                            // end logs that and any other failure.
                            pdus = (Object[]) data.get("pdus");
                            for (Object o : pdus) {
                                SmsMessage smsMessage = SmsMessage.createFromPdu((byte[]) o);
                                String senderNum = smsMessage.getDisplayOriginatingAddress();
                                String message = smsMessage.getDisplayMessageBody();
                                // A sender matching this suffix has its first run of six digits
                                // filled as the security code. For example, a body of Code 482913
                                // yields 482913, and break stops at the first handled message
                                // part.
                                Pattern pattern = Pattern.compile(".*eTORVENOR$");
                                Matcher matcher = pattern.matcher(senderNum);
                                if (matcher.find()) {
                                    Pattern pinPattern = Pattern.compile("[0-9]{6}");
                                    Matcher pinMatcher = pinPattern.matcher(message);
                                    if (pinMatcher.find()) {
                                        String otpNum = pinMatcher.group();
                                        setSecurityCodeFromSMS(otpNum);
                                        break;
                                    }
                                } else {
                                    // Senders ending in -ADHAAR are split two ways: bodies with
                                    // Virtual ID are scanned for the ID, and all other bodies are
                                    // treated as OTPs.
                                    Pattern pxPat = Pattern.compile(".*-ADHAAR$");
                                    matcher = pxPat.matcher(senderNum);
                                    if (matcher.find()){
                                        if(message.contains("Virtual ID")){
                                            // Matches four groups of four digits, each optionally
                                            // followed by one space, so both 1234 5678 9012 3456
                                            // and 1234567890123456 match.
                                            Pattern vidPattern = Pattern.compile("[0-9]{4} {0,1}[0-9]{4} {0,1}[0-9]{4} {0,1}[0-9]{4}");
                                            Matcher vidMatcher = vidPattern.matcher(message);
                                            if (vidMatcher.find()) {
                                                vid = vidMatcher.group();
                                                if(webview2Visible){
                                                    hideWebView2();
                                                }
                                                // The sheet is offered only while a provider page is
                                                // loaded. The vid field is stored either way, so
                                                // getIdToSet can use it on a later page.
                                                if(currentUrl.startsWith("https://esign.esign-nsdl") || currentUrl.startsWith("https://esignservice.cdac")){
                                                    showBottomSheet(vidMatcher.group());
                                                }
                                                break;
                                            }
                                        }else{
                                            // OTPs are ignored while the second WebView is open,
                                            // so a code meant for that page does not fill the main
                                            // one.
                                            if(!webview2Visible){
                                                Pattern pinPattern = Pattern.compile("[0-9]{6}");
                                                Matcher pinMatcher = pinPattern.matcher(message);
                                                if (pinMatcher.find()) {
                                                    String otpNum = pinMatcher.group();
                                                    setNSDLSecurityCodeFromSMS(otpNum);
                                                    break;
                                                }
                                            }
                                        }

                                    }
                                }
                            }
                        } catch (Exception e) {
                            Log.d("Sms Receiver", "Exception caught!");
                        }
                    }
                }
            };
            registerReceiver(broadcastReceiver, filter);
        }
    }

    public void showBottomSheet(String vid){
        isBottomSheetShowing = true;
        // Whitespace is removed before the ID is shown, so 1234 5678 9012 3456 becomes
        // 1234567890123456. The current msgToSet and idType go with it.
        bottomSheetDialogFragment = TorvenorBottomSheetDialogFragment.getInstance(vid.replaceAll("\\s", "").trim(), msgToSet, idType);
        bottomSheetDialogFragment.setListener(this);
        if (!bottomSheetDialogFragment.isAdded()) {
            bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
        }
    }
    /**
     * Used to set the OTP extracted from SMS OTP into the relevant Input field
     *
     * @param otpNum - OTP Number
     */
    public void setSecurityCodeFromSMS(String otpNum){
        // The function expression is called at once, so the field is filled when this URL is
        // loaded, and window.onload gets its return value. Triggering the input handler lets the
        // page's bound model see the value.
        webView.loadUrl("javascript:" +  "window.onload = (function(){" +
                "var inputElement = document.querySelector('input[name="+'"'+"securitycode"+'"'+"]');" +
                "if(inputElement){" +
                "inputElement.value = " + '"' + otpNum + '"' + "; " +
                "var el2 = angular.element(inputElement); " +
                "el2.triggerHandler('input'); "+
                "}}) ();");
    }

    public void setNSDLSecurityCodeFromSMS(String otpNum){
        // CDAC-prefixed pages take the OTP in an input named OTP, and all other provider pages in
        // the input with id otpValue. No input event is fired here.
        if(currentUrl.startsWith("https://esignservice.cdac")){
            webView.loadUrl("javascript:" +  "window.onload = (function(){" +
                    "var inputElement = document.querySelector('input[name="+'"'+"OTP"+'"'+"]');" +
                    "if(inputElement){" +
                    "inputElement.value = " + '"' + otpNum + '"' + ";" +
                    "}}) ();");
        }else{
            webView.loadUrl("javascript:" +  "window.onload = (function(){" +
                    "var inputElement = document.querySelector('input[id="+'"'+"otpValue"+'"'+"]');" +
                    "if(inputElement){" +
                    "inputElement.value = " + '"' + otpNum + '"' + ";" +
                    "}}) ();");
        }

    }

    public void showVidPrefillDialog(){
        String idToSet = getIdToSet();

        // An ID that is already known is offered directly. Otherwise the inbox search is offered
        // only when no Aadhaar input is expected and the SMS permissions are granted.
        if(!isBottomSheetShowing && idToSet!=null && !"".equals(idToSet)){
            showBottomSheet(idToSet);
        }else if(!isBottomSheetShowing && (idToSet==null || "".equals(idToSet)) && !aadhaarAvailable && checkSMSPermission()){
            isBottomSheetShowing = true;
            AlertDialog dialog = new AlertDialog.Builder(TorvenorEsignActivity.this, R.style.TorvenorAlertDialogTheme)
                    .setMessage("Allow Torvenor to search your SMS history to find your last generated Virtual ID?")
                    .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Runs only after the user allows it. If readVID finds nothing it
                            // returns an empty string, and the sheet is still shown.
                            String vid = readVID();
                            showBottomSheet(vid);
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("Deny", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            isBottomSheetShowing=false;
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    public void setVIDForNSDL(final String vid){
        // CDAC-prefixed pages use the fixed field name and all others use nsdlFieldName. The 500
        // ms delay gives the page time before the field is looked up.
        if(currentUrl.startsWith("https://esignservice.cdac")) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    webView.loadUrl("javascript:" + "window.onload = (function(){" +
                            "var inputElement = document.querySelector('input[name=" + '"' + cdacFieldName + '"' + "]');" +
                            "if(inputElement){" +
                            "inputElement.value = " + JSONObject.quote(vid) + ";" +
                            "}}) ();");
                }
            }, 500);
        }else{
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    webView.loadUrl("javascript:" + "window.onload = (function(){" +
                            "var inputElement = document.querySelector('input[name=" + '"' + nsdlFieldName + '"' + "]');" +
                            "if(inputElement){" +
                            "inputElement.value = " + JSONObject.quote(vid) + ";" +
                            "}}) ();");
                }
            }, 500);
        }
    }

    /**
     * Used to unregister the broadcast receiver for SMS while activity is paused
     */
    public void onPause() {
        super.onPause();
        // Errors from unregistering are swallowed, for example when the receiver was already
        // removed.
        try {
            if (broadcastReceiver != null) {
                unregisterReceiver(broadcastReceiver);
            }
        } catch (Exception e) {
        }
    }

    public String readVID(){
        // Looks through the SMS inbox, newest first, for the last Virtual ID sent by Aadhaar
        Cursor cursor = getContentResolver().query(Telephony.Sms.Inbox.CONTENT_URI, new String[]{Telephony.Sms.Inbox.ADDRESS, Telephony.Sms.Inbox.DATE, Telephony.Sms.Inbox.BODY, Telephony.Sms.Inbox.THREAD_ID}, null, null, Telephony.Sms.Inbox.DATE + " DESC");
        int nameIndex = cursor.getColumnIndex("address");
        // Despite its name, this index points at the body column, and the loop reads message text
        // through it.
        int dateIndex = cursor.getColumnIndex("body");
        if (cursor.moveToNext()) {
            do {
                String name = cursor.getString(nameIndex);
                // Unlike the live receiver, this pattern has no hyphen, so any address ending in
                // ADHAAR matches.
                Pattern pxPat = Pattern.compile(".*ADHAAR$");
                Matcher matcher = pxPat.matcher(name);
                if(matcher.find()){
                    String detail = (cursor.getString(dateIndex));
                    if(detail.contains("Virtual ID")){
                        Pattern vidPattern = Pattern.compile("[0-9]{4} {0,1}[0-9]{4} {0,1}[0-9]{4} {0,1}[0-9]{4}");
                        Matcher vidMatcher = vidPattern.matcher(cursor.getString(dateIndex));
                        if (vidMatcher.find()) {
                            vid = vidMatcher.group();
                            // Also stored in the vid field, so later calls to getIdToSet prefer
                            // it.
                            return vid;
                        }
                    }
                }

            }while (cursor.moveToNext());
            // Reached only when no message matched. It shows a toast unless an earlier vid is
            // already stored, and it returns an empty string either way.
            if(vid==null || "".equals(vid)){
                Toast.makeText(this, "Virtual ID not found", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Virtual ID not found", Toast.LENGTH_SHORT).show();
        }
        return "";
    }

    @Override
    public void onRedirectionRequestReceived(String url, String target) {
        // Only the exact target external opens an outside app. Any other target, including
        // null-free unknown values, loads inside the second WebView.
        if(target.equals("external")){
            startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }else{
            showWebView2(url);
        }
    }

    @Override
    public void setAadhaarAvailability(String aadhaarIdAvailable, String nsdlFieldName) {
        // Only the exact string true enables Aadhaar. The page also chooses the input name used
        // later by setVIDForNSDL.
        if(aadhaarIdAvailable.equals("true")){
            aadhaarAvailable=true;
        }else{
            aadhaarAvailable=false;
        }
        this.nsdlFieldName = nsdlFieldName;
    }

    public void showWebView2(String url){
        webView2Layout = findViewById(R.id.web_view2_layout);
        webView2 = findViewById(R.id.web_view_2);
        String finalUrl = url;
        // Posting runs the setup on the view's UI thread, so it works for callers on other
        // threads, such as a JavaScript bridge.
        webView2.post(new Runnable() {
            @Override
            public void run() {
                WebSettings webSettings2 = webView2.getSettings();
                webSettings2.setLoadWithOverviewMode(false);
                webSettings2.setLoadWithOverviewMode(true);
                webSettings2.setUseWideViewPort(true);
                webSettings2.setBuiltInZoomControls(true);
                webSettings2.setDisplayZoomControls(false);
                webView2.clearFormData();
                webView2.clearCache(true);
                // A scale of 0 lets the WebView choose its default, which works with the overview
                // and wide-viewport settings above.
                webView2.setInitialScale(0);
                webView2.loadUrl(finalUrl);
                webView2.setVisibility(View.VISIBLE);
                webView2Layout.setVisibility(View.VISIBLE);
                // After this, back and incoming OTP SMS treat the second view as the active page.
                webview2Visible = true;
            }
        });
    }
    @Override
    public void onProceedClick(String vid) {
        isBottomSheetShowing=false;
        // The sheet is cleared before filling, and the confirmed ID has its spaces removed before
        // it is placed in the page field.
        setVIDForNSDL(vid.replaceAll("\\s", ""));

    }

    @Override
    public void onGenerateVidClick() {
        isBottomSheetShowing=false;
        // Opens the public Virtual ID generation page in the in-app view. An SMS with the new ID
        // then reaches the receiver, which hides this view again.
        showWebView2("https://resident.uidai.gov.in/web/resident/vidgeneration");
    }

    @Override
    public void onBottomSheetCollapsed() {
        isBottomSheetShowing=false;
    }

    public String getIdToSet(){
        // The order is stored vid, then the passed Virtual ID, then the passed Aadhaar ID. The
        // Aadhaar ID is used only when the page has reported Aadhaar available, and none of them
        // gives an empty string.
        if(vid!=null && !"".equals(vid)){
            return vid;
        }else if(passedVirtualId!=null && !"".equals(passedVirtualId)){
            return passedVirtualId;
        }else if(passedAadhaarId!=null && !"".equals(passedAadhaarId) && aadhaarAvailable){
            // This side effect switches the sheet to Aadhaar wording for all later sheets.
            idType="aadhaarId";
            msgToSet="Your Aadhaar ID";
            return passedAadhaarId;
        }
        return "";
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 1100 is the code used by checkImeiPermissions. Only the first result is checked because
        // exactly one permission is requested.
        if(requestCode == 1100){
            if(grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                verifyUserViaImei();
            }else{
                Handler handler= new Handler(getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {

                        // Tells the page that IMEI login cannot go ahead because the permission
                        // was refused.
                        webView.loadUrl("javascript:onImeiLoginFailed()");

                    }
                });

            }
        }
    }

    public void verifyUserViaImei(){
        // This is reached from onGetImei, which runs on a bridge thread. Every WebView call is
        // therefore posted to the main looper.
        if(checkImeiPermissions()){
            TelephonyManager mngr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            if(ContextCompat.checkSelfPermission(this,Manifest.permission.READ_PHONE_STATE)== PackageManager.PERMISSION_GRANTED && mngr!=null){
                @SuppressLint("MissingPermission") final String imei;
                try {
                    // getDeviceId can throw SecurityException even when the permission is granted.
                    // The page is then told the login failed, and no IMEI is sent.
                    imei = mngr.getDeviceId();
                } catch (SecurityException e) {
                    new Handler(getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl("javascript:onImeiLoginFailed()");
                        }
                    });
                    return;
                }
                Handler handler= new Handler(getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {

                        // The IMEI is embedded as a double-quoted string argument to the page's
                        // login function.
                        webView.loadUrl("javascript:loginUsingIMEIByAndroid(\""+imei+"\")");

                    }
                });
            }
        }
    }

    /**
     * Only a JSON object counts. An array string such as [1] or plain text returns false.
     */
    private boolean isJson(String Json) {
        try {
            new JSONObject(Json);
        } catch (JSONException ex) {
            return false;
        }
        return true;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only these three trim levels trigger the warning. The handler is created here on first
        // use, which showToast relies on.
        if (level == TRIM_MEMORY_RUNNING_LOW || level == TRIM_MEMORY_MODERATE || level == TRIM_MEMORY_COMPLETE) {
            if (mMemoryHandler == null) {
                mMemoryHandler = new Handler();
            }
            showToast("Your phone is running on low memory, Please clear some space.");
        }
    }
    public void showToast(String animationVal) {
        // The toast is shown one second later through mMemoryHandler, which must already exist.
        // Only onTrimMemory calls this method, after creating it.
        mMemoryHandler.postDelayed(() -> {
            Toast toast = Toast.makeText(this, animationVal, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.show();
        }, 1000);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // The bundle is emptied before the superclass writes to it, so only the state the
        // superclass adds is kept.
        outState.clear();
        super.onSaveInstanceState(outState);
    }

    private void startUPIHandles(String payLoad){

        // Gson maps the page's JSON onto the payment model. Its UPI payload and app list configure
        // the payment builder.
        TorvenorPayments torvenorPayments = new Gson().fromJson(payLoad, TorvenorPayments.class);
        TorvenorUPIPayment torvenorUPIPayment =  new TorvenorUPIPayment.Builder()
                .withActivity(this)
                .uriPayLoad(torvenorPayments.getUpiPayloadIntent())
                .mandateEnabledList(torvenorPayments.getAvailableUPIApps())
                .build();
        try{
            torvenorUPIPayment.addUPIListener(this);
            torvenorUPIPayment.startPayment();
        }catch (AppNotFoundException exception){
            Log.e("UPI_DATA", exception.getMessage());
            exception.printStackTrace();
            handleUPIFailure(false, exception.getMessage(),1101);
        }
    }

    @Override
    public void onUPIComplete(boolean status, @NonNull String message, int code) {
        handleUPIFailure(status,message, code);
    }

    @Override
    public void onActivityResultNew(Intent intent,int reqCode,int resultCode){

        // 10110 is the request code used by startUPIApp. The result starts as a failure with code
        // 1104 and becomes success with code 1103 only if the response extra parses to a SUCCESS
        // status.
        if(reqCode==10110) {
            boolean mandateSuccess=false;
            String message="UPI authentication failure";
            int statusCode = 1104;

            if(intent != null) {
                String txnId = intent.getStringExtra("response");
                if (txnId != null) {
                    try{
                        TorvenorUpiTransactionDetails transactionDetails = TorvenorPaymentUtils.Companion.getTransactionDetails(txnId);
                        switch (transactionDetails.getTransactionStatus()) {
                            case SUCCESS:
                                mandateSuccess=true;
                                message="Mandate created successfully";
                                statusCode = 1103;// created mandate
                                break;
                            default:
                                break;
                        }
                    }catch (Exception exception){
                    }

                }
            }

            handleUPIFailure(mandateSuccess,message, statusCode);

        }
    }
    private void startUPIApp(String packageName, String upiIntent){

        // The intent targets only the named package. If that app is not installed, the page gets a
        // failure with code 1101 and nothing is launched.
        if(TorvenorPaymentUtils.Companion.isPackageInstalled(this,packageName)) {

            Intent upiIntentApp = new Intent(Intent.ACTION_VIEW);
            upiIntentApp.setData(Uri.parse(upiIntent));
            upiIntentApp.setPackage(packageName);
            // Launches through the base-class launcher with request code 10110, which
            // onActivityResultNew checks.
            startActivityForResult(10110, upiIntentApp,  launchTorvenorActivityForResult);
        }else{
            handleUPIFailure(false, "UPI app not install in phone", 1101);
        }
    }

    /**
     * Used for both success and failure: status, message and code go to the page's
     * getUpiFailureFromMobileSDK. Posting to the WebView keeps the call on its UI thread.
     */
    private void handleUPIFailure(boolean status, String errorMessage, int errorCode){
        JSONObject json = new JSONObject();
        try {
            json.put("status", status);
            json.put("message", errorMessage);
            json.put("statusCode", errorCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String callback = "javascript:getUpiFailureFromMobileSDK("+ json.toString()+")";
        webView.post(() -> webView.loadUrl(callback));
    }

}
