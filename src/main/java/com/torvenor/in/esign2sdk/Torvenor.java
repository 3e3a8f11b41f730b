/*
 * Runs one signing flow as a fragment with no view. init resets state, picks the base URL from the
 * environment and stores the config. An esign call checks that init ran, stores the document and
 * client data, and adds this fragment to the activity; its onCreate then launches
 * TorvenorEsignActivity with the stored values as extras. onActivityResult reads the returned
 * MESSAGE and DOCUMENT_ID and reports success or failure, either to the listener or by reflection
 * to the host activity, then removes the fragment. A separate helper reads the device identifier
 * once READ_PHONE_STATE is granted.
 */
package com.torvenor.in.esign2sdk;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;
import java.util.HashMap;

import org.json.JSONObject;

public final class Torvenor extends Fragment {


    /**
     * Stays null unless a listener overload of esign sets it; in that case onActivityResult uses
     * the reflective callbacks instead.
     */
    private TorvenorResponseListener responseListener = null;
    private String baseUrl;
    private TorvenorServiceMode torvenorServiceMode;
    private TorvenorEnvironment torvenorEnvironment;
    private TorvenorAuthMode torvenorAuthMode;
    private String logo;
    private String emailId;
    private String documentId;
    private String aadhaarId;
    private String virtualId;
    /**
     * A Boolean rather than a boolean: null after reset and true after init. esign treats null and
     * false alike as not initialised.
     */
    private Boolean initiated;
    /**
     * Set in onActivityResult from the host activity's class; onSignSuccess and onSignFailure look
     * up callbacks on that class by name.
     */
    private String callerClassName;
    private AppCompatActivity activity;
    private String tokenId;
    private HashMap<String,String> additionalParams;

    private static WebView webView;

    /**
     * The permission set that checkImeiPermissions checks and requests.
     */
    String[] phoneStatePermissions = new String[]{Manifest.permission.READ_PHONE_STATE};

    public final void init(AppCompatActivity activity, TorvenorConfig torvenorConfig) throws Exception {
        this.reset();
        // && binds tighter than ||, so this reads "null, or neither STAGE nor SANDBOX"; the null
        // test comes first, so equals is never called on null.
        if (null == torvenorConfig.getEnvironment() || !torvenorConfig.getEnvironment().equals(TorvenorEnvironment.STAGE) && !torvenorConfig.getEnvironment().equals(TorvenorEnvironment.SANDBOX)) {
            if (null == torvenorConfig.getEnvironment() || !torvenorConfig.getEnvironment().equals(TorvenorEnvironment.PRODUCTION)) {
                throw new TorvenorException(TorvenorException.TorvenorSdkErrorCode.INVALID_INPUT, "Invalid value for Torvenor environment");
            }

            this.baseUrl = "https://app.torvenor.in";
        } else {
            this.baseUrl = "https://ext.torvenor.in";
        }


        // onCreate calls toString on the service mode, environment and auth mode. A null in any of
        // them is caught there and reported as a cancelled result.
        this.torvenorServiceMode = torvenorConfig.getServiceMode();
        this.torvenorEnvironment = torvenorConfig.getEnvironment();
        this.torvenorAuthMode = torvenorConfig.getAuthMode();
        this.logo = torvenorConfig.getLogo();
        this.aadhaarId=torvenorConfig.getAadhaarId();
        this.virtualId=torvenorConfig.getVirtualId();
        this.initiated = true;
        this.activity = activity;
    }

    /**
     * Clears per-flow data and marks the fragment not initialised. baseUrl, the three modes,
     * callerClassName, tokenId and the listener are left as they are.
     */
    public void reset() {
        Boolean notInitiated = false;
        this.documentId = null;
        this.logo = null;
        this.emailId = null;
        this.initiated = null;
        this.activity = null;
        this.aadhaarId=null;
        this.virtualId=null;
        this.additionalParams = null;

    }

    /**
     * Throws INIT_NOT_CALLED unless init ran. clientData is stored as the email id. commit
     * schedules the fragment add, so onCreate and the signing launch happen later, after this
     * method returns. With no listener, the host activity must declare public
     * onSigningSuccess(String, String) and onSigningFailure(String, int, String).
     */
    public final void esign(String docId, String clientData) throws Exception {
        if (null == this.initiated || !this.initiated) {
            throw new TorvenorException(TorvenorException.TorvenorSdkErrorCode.INIT_NOT_CALLED);
        } else {
            this.documentId = docId;
            this.emailId = clientData;
            this.activity.getSupportFragmentManager().beginTransaction().add(this, (String) null).commit();
        }
    }



    /**
     * Works like the two-argument form, but the result goes to the listener. A null listener logs
     * and throws TORVENOR_LISTENER_NOT_IMPLEMENTED after documentId and emailId have already been
     * stored.
     */
    public final void esign(String docId, String clientData, TorvenorResponseListener responseListener) throws Exception {
        if (null == this.initiated || !this.initiated) {
            throw new TorvenorException(TorvenorException.TorvenorSdkErrorCode.INIT_NOT_CALLED);
        } else {
            this.documentId = docId;
            this.emailId = clientData;
            if (null == responseListener) {
                Log.e("Torvenor", "TorvenorResponseListener can't be null");
                throw new TorvenorException(TorvenorException.TorvenorSdkErrorCode.TORVENOR_LISTENER_NOT_IMPLEMENTED);
            } else {
                this.responseListener = responseListener;
                this.activity.getSupportFragmentManager().beginTransaction().add(this, (String) null).commit();
            }
        }
    }

    /**
     * Also stores tokenId and the additional parameters before the listener check. onCreate sends
     * them only when they are non-null and non-empty.
     */
    public final void esign(String docId, String clientData, TorvenorResponseListener responseListener, String tokenId,HashMap<String,String> additionalInformation ) throws Exception {
        if (null == this.initiated || !this.initiated) {
            throw new TorvenorException(TorvenorException.TorvenorSdkErrorCode.INIT_NOT_CALLED);
        } else {
            this.documentId = docId;
            this.emailId = clientData;
            this.tokenId = tokenId;
            this.additionalParams = additionalInformation;
            if (null == responseListener) {
                Log.e("Torvenor", "TorvenorResponseListener can't be null");
                throw new TorvenorException(TorvenorException.TorvenorSdkErrorCode.TORVENOR_LISTENER_NOT_IMPLEMENTED);
            } else {
                this.responseListener = responseListener;
                this.activity.getSupportFragmentManager().beginTransaction().add(this, (String) null).commit();
            }
        }
    }

    /**
     * Runs once the fragment added by esign is created, and builds the launch intent from fields
     * set by init and esign. The request code is 1; onActivityResult does not check it.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            Intent intent = new Intent(this.activity, TorvenorEsignActivity.class);
            intent.putExtra("EMAIL_ID", this.emailId);
            intent.putExtra("DOCUMENT_ID", this.documentId);
            intent.putExtra("BASE_URL", this.baseUrl);
            intent.putExtra("MODE", this.torvenorServiceMode.toString());
            intent.putExtra("ENV", this.torvenorEnvironment.toString());
            intent.putExtra("AUTH_MODE", this.torvenorAuthMode.toString());
            if (null != this.logo) {
                intent.putExtra("LOGO", this.logo);
            }
            if (null != this.aadhaarId) {
                intent.putExtra("AADHAAR_ID", this.aadhaarId);
            }
            if (null != this.virtualId) {
                intent.putExtra("VIRTUAL_ID", this.virtualId);
            }
            // An empty token id is treated as absent and is not sent.
            if (null != this.tokenId && !"".equals(this.tokenId)) {
                intent.putExtra("token_Id", this.tokenId);
            }

            // HashMap is Serializable, so the map is sent as a serializable extra; an empty map is
            // not sent.
            if (null!= this.additionalParams && this.additionalParams.size()>0){
                intent.putExtra("additional_params",this.additionalParams);
            }


            this.startActivityForResult(intent, 1);
        } catch (Exception ex) {
            Log.e("Torvenor", "Unable to start signing activity", ex);
            // Any failure to build or start the intent goes through the normal result path as
            // RESULT_CANCELED, so the caller still gets a failure callback.
            this.onActivityResult(1, Activity.RESULT_CANCELED, null);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Uses the activity this fragment is attached to, not the one stored by init, and records
        // its class name for the reflective callbacks.
        this.activity = (AppCompatActivity) this.getActivity();
        this.callerClassName = this.activity.getClass().getName();
        String message = null;
        String documentId = null;
        if (data != null) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                message = extras.getString("MESSAGE");
                documentId = extras.getString("DOCUMENT_ID");
            }
        }

        // Only result code 1 counts as success. RESULT_CANCELED (0), RESULT_OK (-1) and any other
        // code take the failure path, with that code passed as the reason.
        if (resultCode == 1) {
            if (this.responseListener != null) {
                this.responseListener.onSigningSuccess(documentId, message);
            } else {
                this.onSignSuccess(documentId, message);
            }
        } else {
            // When there is no message, a failure JSON is built with an empty txn_id and the last
            // state set to starting_torvenor.
            if (message == null) {
                // If building the JSON throws, message stays null and is passed on as null.
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("txn_id", "");
                    jsonObject.put("torvenor_doc_id", documentId);
                    JSONObject json = new JSONObject();
                    json.put("screen", "starting_torvenor");
                    json.put("state_code", "starting_torvenor");
                    jsonObject.put("last_state", json);
                    message = jsonObject.toString();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            if (this.responseListener != null) {
                this.responseListener.onSigningFailure(documentId, resultCode, message);
            } else {
                this.onSignFailure(documentId, resultCode, message);
            }
        }

        // Removes this fragment so a later esign can add it again. If the commit throws, for
        // example after the activity's state has been saved, a toast tells the user to press back
        // instead.
        try {
            this.activity.getSupportFragmentManager().beginTransaction().remove(this).commit();
        } catch (Exception removeError) {
            Toast.makeText(this.activity, "Press back to go to original screen.", Toast.LENGTH_SHORT).show();
        }

    }

    // Without a listener, the result is delivered by reflection to the host activity's callback.
    public void onSignSuccess(String docId, String message) {
        // getMethod finds only public methods, inherited ones included, and invokes the match on
        // the host activity. A missing method, or an exception thrown inside it, is logged and
        // shown as a toast rather than rethrown.
        Class<?>[] parameterTypes = new Class<?>[]{String.class, String.class};
        Object[] arguments = new Object[]{docId, message};
        try {
            Method callback = Class.forName(this.callerClassName).getMethod("onSigningSuccess", parameterTypes);
            try {
                callback.invoke(this.activity, arguments);
            } catch (Exception ex) {
                Log.e("Torvenor", "function onSigningSuccess is throwing error.");
                Toast.makeText(this.activity, "function onSigningSuccess is throwing error.", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            Log.e("Torvenor", "function onSigningSuccess not found");
            Toast.makeText(this.activity, "function onSigningSuccess not found", Toast.LENGTH_SHORT).show();
        }

    }

    public void onSignFailure(String docId, int reason, String message) {
        // Integer.TYPE matches a primitive int, so the host must declare an int reason; a method
        // taking Integer would not be found. invoke unboxes the reason from the argument array.
        Class<?>[] parameterTypes = new Class<?>[]{String.class, Integer.TYPE, String.class};
        Object[] arguments = new Object[]{docId, reason, message};
        try {
            Method callback = Class.forName(this.callerClassName).getMethod("onSigningFailure", parameterTypes);
            try {
                callback.invoke(this.activity, arguments);
            } catch (Exception ex) {
                Log.e("Torvenor", "function onSigningFailure is throwing error.");
                Toast.makeText(this.activity, "function onSigningFailure is throwing error.", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            Log.e("Torvenor", "function onSigningFailure not found.");
            Toast.makeText(this.activity, "function onSigningFailure not found", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Returns an empty string unless READ_PHONE_STATE is already granted and TelephonyManager is
     * available. If the permission is missing, the request is started but this call still returns
     * empty. A SecurityException from getDeviceId is logged and also leaves the result empty.
     */
    public String getTorvenorDeviceIdentifier(AppCompatActivity activity) {
        String id = "";
        this.activity = activity;
        if (this.checkImeiPermissions()) {
            TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
            int permissionCheck = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE);
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                if (telephonyManager != null) {
                    try {
                        id = telephonyManager.getDeviceId();
                    } catch (SecurityException ex) {
                        Log.e("Torvenor", "Device identifier not available", ex);
                    }
                }
            }
        }


        return id;
    }

    /**
     * For any permission that is not granted, asks the activity for the whole set with request
     * code 1100. It returns true in every case, so the caller's own permission check that follows
     * decides whether the id is read.
     */
    private boolean checkImeiPermissions() {
        String[] permissions = this.phoneStatePermissions;
        int count = permissions.length;

        for (int index = 0; index < count; ++index) {
            String permission = permissions[index];
            int permissionCheck = ContextCompat.checkSelfPermission(this.activity, permission);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this.activity, this.phoneStatePermissions, 1100);
            }
        }

        return true;
    }

    /**
     * Acts only on request code 1100 and only when the first result is a grant. An empty result
     * array, which Android gives when the request is interrupted, is ignored.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                this.getTorvenorDeviceIdentifier(this.activity);
            }
        }

    }


}
