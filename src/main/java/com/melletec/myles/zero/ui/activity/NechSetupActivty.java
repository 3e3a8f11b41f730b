/*
 * Collects bank and contact details for a recurring debit mandate, creates the mandate over HTTP,
 * reports it to the backend through TorvenorSetupViewModel, then starts the Torvenor e-sign flow.
 * Submit validates the form. torvenorCreateFormRequest then builds the model from the fields, the
 * intent extras and the spinner choice, and postData sends it with Basic auth. On a non-null reply
 * the mandate is recorded with status "0", and once the view model publishes a fresh result,
 * initTorvenor starts signing. The SDK calls back onSigningSuccess, which records status "1" and
 * returns to NavigationActivity; onSigningFailure only logs.
 */
package com.melletec.myles.zero.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.melletec.myles.zero.digiomodel.TorvenorCreateFormModel;
import com.melletec.myles.zero.digiomodel.TorvenorCreateFormResponse;
import com.melletec.myles.zero.digiorepository.RetrofitAPI;
import com.melletec.myles.zero.model.DigiCollectApiRequest;
import com.melletec.myles.zero.viewmodel.TorvenorSetupViewModel;
import com.torvenor.in.esign2sdk.Torvenor;
import com.torvenor.in.esign2sdk.TorvenorConfig;
import com.torvenor.in.esign2sdk.TorvenorEnvironment;
import com.torvenor.in.esign2sdk.TorvenorResponseListener;
import com.torvenor.in.esign2sdk.TorvenorServiceMode;
import com.google.gson.Gson;
import com.org.cor.myles.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Registers itself as the TorvenorResponseListener so the signing result comes back to
 * onSigningSuccess or onSigningFailure.
 */
public class NechSetupActivty extends AppCompatActivity implements TorvenorResponseListener {

    /**
     * Raw MAX_AMOUNT extra; the mandate limit is derived from it, so it must parse as an int by
     * the time the form is submitted.
     */
    private String maxAmount;

    /**
     * Client id and secret joined by a colon; toBase64 encodes this into the Basic Authorization
     * header in postData.
     */
    private String data = "YOUR_TORVENOR_CLIENT_ID:YOUR_TORVENOR_CLIENT_SECRET";

    private ImageView iv_back;
    private Spinner accountTypeSpinner;
    private EditText et_AccountNumber, et_ConfirmAccountNumber, et_BackCode, et_fullName, et_emailId, et_ContactNumber;
    private Button btnSubmit;

    /**
     * Label of the last item picked in the account type spinner, read when the mandate is built.
     */
    private String spinnerValue;

    private TorvenorCreateFormModel torvenorCreateFormModel;
    private TorvenorCreateFormResponse torvenorCreateFormResponse;

    /**
     * sub_id is only logged; subBookingId is the subscription id sent in both status reports.
     */
    private String sub_id;
    private String subBookingId;
    private TorvenorSetupViewModel torvenorSetupViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zero_activity_nech_setup);
        // Each extra is read once here and is null if the launching intent did not supply it.
        maxAmount = getIntent().getStringExtra("MAX_AMOUNT");
        sub_id = getIntent().getStringExtra("SUBS_ID");
        subBookingId = getIntent().getStringExtra("SUBS_BOOKING_ID");
        Log.d("DDDDDDD", "onCreate: " + sub_id + " sub bookingid " + subBookingId);
        // Views must be bound before listeners are attached and the spinner is filled, and the
        // view model must exist before Submit can post.
        initView();
        initViewValue();
        initViewEvents();
        initializeSpinner();
    }

    private void initView() {
        iv_back = findViewById(R.id.iv_back);
        accountTypeSpinner = findViewById(R.id.accountTypeSpinner);

        et_AccountNumber = findViewById(R.id.et_AccountNumber);
        et_ConfirmAccountNumber = findViewById(R.id.et_ConfirmAccountNumber);
        et_BackCode = findViewById(R.id.et_BackCode);
        et_fullName = findViewById(R.id.et_fullName);
        et_emailId = findViewById(R.id.et_emailId);
        et_ContactNumber = findViewById(R.id.et_ContactNumber);

        btnSubmit = findViewById(R.id.btnSubmit);
    }

    private void initViewValue() {
        // Scoped to this activity, so the same view model and its LiveData survive configuration
        // changes.
        torvenorSetupViewModel = new ViewModelProvider(this).get(TorvenorSetupViewModel.class);
    }

    private void initViewEvents() {

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and only the first failing one shows a toast; the request is
                // sent only when every check passes.
                if (et_AccountNumber.getText().toString().length() == 0) {
                    Toast.makeText(NechSetupActivty.this, "Please enter account number", Toast.LENGTH_LONG).show();
                } else if (!et_AccountNumber.getText().toString().equalsIgnoreCase(et_ConfirmAccountNumber.getText().toString())) {
                    Toast.makeText(NechSetupActivty.this, "Please enter same account number", Toast.LENGTH_LONG).show();
                } else if (et_BackCode.getText().toString().length() < 4) {
                    Toast.makeText(NechSetupActivty.this, "Please enter valid IFSC code", Toast.LENGTH_LONG).show();
                } else if (et_fullName.getText().toString().length() == 0) {
                    Toast.makeText(NechSetupActivty.this, "Please enter your name", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(et_emailId.getText()) || !Patterns.EMAIL_ADDRESS.matcher(et_emailId.getText()).matches()) {
                    Toast.makeText(NechSetupActivty.this, "Please enter your email", Toast.LENGTH_LONG).show();
                } else if (et_ContactNumber.getText().toString().length() != 10) {
                    Toast.makeText(NechSetupActivty.this, "Please enter valid mobile number", Toast.LENGTH_LONG).show();
                } else {
                    torvenorCreateFormRequest();
                }
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initializeSpinner() {

        // Fixed choices; the selected label is sent as the customer account type.
        List<String> accountType = new ArrayList<>();
        accountType.add("Savings");
        accountType.add("Current");

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, accountType);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        accountTypeSpinner.setAdapter(arrayAdapter);
        accountTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Fires on user selection and stores the label, not the position.
                spinnerValue = parent.getSelectedItem().toString();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Builds the value for the Basic Authorization header.
     */
    public static String toBase64(String value) {
        /**
         * Null is encoded as an empty string
         */
        value = (value == null ? "" : value);
        // Uses the platform default charset.
        byte[] bytes = value.getBytes();
        String base64 = Base64.encodeToString(bytes, Base64.DEFAULT);
        // Base64.DEFAULT wraps output with line breaks, and a header value must be a single line,
        // so every CR and LF is stripped.
        base64 = base64.replace("\n", "").replace("\r", "");
        return base64;
    }

    private void torvenorCreateFormRequest() {

        // The first collection date is today in yyyy-MM-dd form.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = simpleDateFormat.format(new Date());


        torvenorCreateFormModel = new TorvenorCreateFormModel();
        // The email doubles as the customer identifier passed to the signing step.
        torvenorCreateFormModel.setCustomer_identifier(et_emailId.getText().toString());
        torvenorCreateFormModel.setAuth_mode("api");
        torvenorCreateFormModel.setMandate_type("create");
        torvenorCreateFormModel.setCorporate_config_id("YOUR_TORVENOR_CORPORATE_CONFIG_ID");

        TorvenorCreateFormModel.MandateJsonData mandateJsonData = new TorvenorCreateFormModel.MandateJsonData();
        // The limit is twice the passed amount: "500" becomes "1000"; a null or non-integer extra
        // throws NumberFormatException here.
        mandateJsonData.setMaximum_amount(String.valueOf(Integer.parseInt(maxAmount) * 2));
        mandateJsonData.setInstrument_type("debit");
        mandateJsonData.setFirst_collection_date(date);
        mandateJsonData.setIs_recurring(true);
        mandateJsonData.setFrequency("Adhoc");
        mandateJsonData.setManagement_category("F001");
        mandateJsonData.setCustomer_name(et_fullName.getText().toString());
        mandateJsonData.setCustomer_mobile(et_ContactNumber.getText().toString());
        mandateJsonData.setCustomer_email(et_emailId.getText().toString());
        mandateJsonData.setCustomer_account_number(et_AccountNumber.getText().toString());
        mandateJsonData.setCustomer_account_type(spinnerValue);
        mandateJsonData.setDestination_bank_id(et_BackCode.getText().toString());
        // Both reference numbers are sent as empty strings.
        mandateJsonData.setCustomer_ref_number("");
        mandateJsonData.setScheme_ref_number("");

        torvenorCreateFormModel.setMandate_data(mandateJsonData);
        postData(torvenorCreateFormModel);
    }

    private void postData(TorvenorCreateFormModel torvenorCreateFormModel) {
        /**
         *
         * Call to create nach form
         * */
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.torvenor.in/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // A new Retrofit client is built on each submit.
        RetrofitAPI mApiInterface = retrofit.create(RetrofitAPI.class);
        Log.d("Request ", "onRequest: " + new Gson().toJson(torvenorCreateFormModel));
        // Authorization is "Basic " followed by the encoded credentials.
        Call<TorvenorCreateFormResponse> call = mApiInterface.createPost("Basic " + toBase64(data), torvenorCreateFormModel);
        call.enqueue(new Callback<TorvenorCreateFormResponse>() {
            @Override
            public void onResponse(Call<TorvenorCreateFormResponse> call, Response<TorvenorCreateFormResponse> response) {
                // The body is null for unsuccessful HTTP responses, which leads to the toast
                // branch.
                TorvenorCreateFormResponse data = response.body();

                if (data != null) {
                    String masterData = new Gson().toJson(data);
                    JSONObject.quote(masterData);
                    Log.d("Response ", "onResponse: " + JSONObject.quote(masterData));

                    // Status "0" with the serialized creation reply and an empty auth response
                    // marks the mandate as created but not yet signed.
                    DigiCollectApiRequest digiCollectApiRequest = new DigiCollectApiRequest();
                    digiCollectApiRequest.setAuth_Response("");
                    digiCollectApiRequest.setSubscritionId(subBookingId);
                    digiCollectApiRequest.setResponseStatus("0");
                    digiCollectApiRequest.setJsonResponse(masterData);

                    // LiveData replays its current value to a new observer, so the value held
                    // before this request is captured and skipped by identity below.
                    Object staleEvent = torvenorSetupViewModel.getTorvenorCollectRes().getValue();
                    // Drops observers left from an earlier submit so they cannot also fire and
                    // start signing twice.
                    torvenorSetupViewModel.getTorvenorCollectRes().removeObservers(NechSetupActivty.this);
                    torvenorSetupViewModel.getTorvenorCollect(digiCollectApiRequest);
                    torvenorSetupViewModel.getTorvenorCollectRes().observe(NechSetupActivty.this, event -> {
                        if (event == staleEvent) return;
                        // Detaches after the first fresh result so later updates do not relaunch
                        // signing.
                        torvenorSetupViewModel.getTorvenorCollectRes().removeObservers(NechSetupActivty.this);
                        Log.d("VIEWModel Data ", "initViewValue: " + event.peekContent().getMessage());
                        // Signing starts only after the backend has answered, using the mandate id
                        // from the creation reply.
                        initTorvenor(data.getMandate_id());
                    });
                } else {
                    Toast.makeText(NechSetupActivty.this, "Please currect details ", Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<TorvenorCreateFormResponse> call, Throwable t) {
                // Network failures are only logged; the user gets no message.
                Log.d("DDDDD", "onFailure: ");
            }


        });
    }

    private void initTorvenor(String mandate_id) {
        /**
         *
         *Call to torvenor
         * */
        Torvenor torvenor = new Torvenor();
        TorvenorConfig torvenorConfig = new TorvenorConfig();
        // Stage environment with OTP service mode; the logo is shown by the SDK.
        torvenorConfig.setLogo("https://www.carrental.example/images/home_new_page/logo2.png");
        torvenorConfig.setEnvironment(TorvenorEnvironment.STAGE);
        torvenorConfig.setServiceMode(TorvenorServiceMode.OTP);

        HashMap<String, String> additionalParams = new HashMap<String, String>();
        // Extra parameter passed through to esign to ask for debit as the authentication type.
        additionalParams.put("dg_preferred_auth_type", "debit");

        try {
            // init and esign each catch their own exceptions, so a failed init is printed and
            // esign is still attempted.
            torvenor.init(this, torvenorConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Passes this activity as the listener, with the customer email and a fixed token id
            // string.
            torvenor.esign(mandate_id, et_emailId.getText().toString(), this, "tokenId", additionalParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onSigningSuccess(String documentId, String message) {
        Log.d("Mandate", "onSigningSuccess: " + documentId + " " + message);

        // Status "1" with the SDK message and an empty JSON response marks the mandate as signed.
        DigiCollectApiRequest digiCollectApiRequest = new DigiCollectApiRequest();
        digiCollectApiRequest.setAuth_Response(message);
        digiCollectApiRequest.setSubscritionId(subBookingId);
        digiCollectApiRequest.setResponseStatus("1");
        digiCollectApiRequest.setJsonResponse("");

        // Same stale-value guard as in postData, so the earlier "0" result does not trigger the
        // success path.
        Object staleEvent = torvenorSetupViewModel.getTorvenorCollectRes().getValue();
        torvenorSetupViewModel.getTorvenorCollect(digiCollectApiRequest);
        torvenorSetupViewModel.getTorvenorCollectRes().observe(NechSetupActivty.this, event -> {
            if (event == staleEvent) return;
            Log.d("VIEWModel Data ", "initViewValue: " + event.peekContent().getMessage());
            Toast.makeText(NechSetupActivty.this, "ENACH Setup successfully done", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(this, NavigationActivity.class);
            // CLEAR_TOP removes activities above an existing NavigationActivity in the task, and
            // the extra asks it to show the dashboard.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("DashboardStatus", "Dashboard");
            startActivity(intent);
            // Observers are removed and this screen finished only after the fresh result, so
            // navigation happens once.
            torvenorSetupViewModel.getTorvenorCollectRes().removeObservers(this);
            finish();
        });

    }

    @Override
    public void onSigningFailure(String documentId, int code, String response) {
        // Failures are only logged; the form stays open for another attempt.
        Log.d("Mandate", "onSigningFailure: " + documentId + " " + response);
    }
}
