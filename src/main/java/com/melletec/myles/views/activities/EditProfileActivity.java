/*
 * Shows and edits the signed-in user's profile. It loads the details from a REST endpoint each
 * time the screen starts and shows the driving licence and address-proof images with a verified,
 * unverified or rejected label. The user can edit email, address and date of birth and save them,
 * delete either document after a confirm dialog, open the change-password dialog, or open the
 * document screen. Every request reports back through the single onRestResponse callback, so the
 * flags isDLDeleteButtonPressed, isAPDeleteButtonPressed and isUpdated decide how a response is
 * handled. A full-screen progress overlay is shown before each request and hidden when a response
 * or error arrives.
 */
package com.melletec.myles.views.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.multidex.MultiDex;

import com.android.volley.VolleyError;
import com.melletec.myles.model.User;
import com.melletec.myles.network.ResponseListener;
import com.melletec.myles.session.SessionManagerNew;
import com.melletec.myles.utils.MyApplication;
import com.melletec.myles.utils.PrefUtils;
import com.melletec.myles.utils.Utils;
import com.melletec.myles.views.customviews.RoundedImageView;
import com.melletec.myles.views.dialogs.Dialogs;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.org.cor.myles.R;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class EditProfileActivity extends AppCompatActivity implements View.OnClickListener, ResponseListener {
    private Context mContext = this;
    /**
     * Only ever read in onRestResponse; when true, a response is treated as a save result: an
     * alert on status 0, otherwise navigation back to ProfileActivity.
     */
    private boolean isSaveButtonPressed;
    /**
     * Set when the licence delete button is tapped so the next response clears the licence image;
     * reset in onRestResponse after that is done.
     */
    private boolean isDLDeleteButtonPressed;
    /**
     * Same role as isDLDeleteButtonPressed, but for the address-proof image.
     */
    private boolean isAPDeleteButtonPressed;
    public final String TAG = "EditProfile";
    private RoundedImageView ivDrivingLicense, ivAddressProof;
    private ImageView fabDeleteDrivingLicense, fabDeleteAddressProof, fabEditDrivingLicense, fabEditAddressProof;
    private LinearLayout llPassword, llDocuments, llProgressBar, llAddrProof;
    private TextView lblFirstName, lblLastName, lblAddress, lblPass, lblEmail, lblViewDocument, lblDrivingLicense, lblAddressProof;
    private TextView etPassword, tvDrivingLicenseStatus, tvAddressProofStatus, tvDobValue;
    private User user;
    /**
     * Request codes for startActivityForResult; ADDRESS_PROOF_REQUEST (2) is the one passed when
     * opening DocumentActivity.
     */
    private final int DRIVING_LICENSE_REQUEST = 1;
    private final int ADDRESS_PROOF_REQUEST = 2;
    private final int REQUEST_CODE_UPDATE_PASSWORD = 1;
    private SessionManagerNew mSessionManager;

    private EditText etFirstName, etLastName, etAddress, etEmail;
    private Button btnSave;
    private SharedPreferences mSharedPrefs;
    private PrefUtils mPrefUtils;
    /**
     * firstName starts as "" so it is non-null before any extras are read; email, address and dob
     * start as null until onCreate or inputIsValid sets them.
     */
    private String firstName = "", email, address, dob;
    private String password, dLStatus, aPStatus;
    /**
     * Status labels built once in initialize() from string resources and reused for both the
     * licence and the address-proof status views.
     */
    private Spannable approved, pending, rejected;
    /**
     * Shared by the date picker, which opens at its current value, and by updateDateTextView, so a
     * picked date is kept for the next time the picker opens.
     */
    Calendar myCalendar = Calendar.getInstance();
    /**
     * Holds the picked date as yyyy/MM/dd; only written in updateDateTextView.
     */
    private String mDocExpiryDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        Utils.setUpActionBar(getSupportActionBar());

        // Analytics is wrapped so that any failure getting or using the tracker is only logged and
        // the screen still opens.
        try {
            // Get tracker.
            Tracker t = ((MyApplication) getApplication()).getTracker(MyApplication.TrackerName.APP_TRACKER);
            // Set screen name.
            t.setScreenName("Edit My Profile");
            // Send a screen view.
            t.send(new HitBuilders.AppViewBuilder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // initialize() must run before setOnClickListeners() and before the extras are copied into
        // the views, because both use the view fields it assigns.
        initialize();
        setOnClickListeners();
        user = (User) getIntent().getSerializableExtra("user");
        Bundle extras = getIntent().getExtras();
        mSessionManager = SessionManagerNew.getInstance(this);
        // With no extras, the text fields stay as the layout defines them until the fetched
        // profile arrives.
        if (extras != null) {

            // Each extra falls back to "" when missing, so later trim and isEmpty calls on these
            // fields do not meet null.
            firstName = extras.getString("firstName") == null ? "" : extras.getString("firstName");
            email = extras.getString("email") == null ? "" : extras.getString("email");
            address = extras.getString("address") == null ? "" : extras.getString("address");
            dob = extras.getString("dob") == null ? "" : extras.getString("dob");

            // The name field is filled from the session manager, not from the "firstName" extra
            // read above.
            etFirstName.setText(mSessionManager.getUserName());
            // Places the cursor at the end of the prefilled name, so typing appends to it.
            int position = etFirstName.getText().length();
            etFirstName.setSelection(position, position);
            tvDobValue.setText(dob);
            // A fixed literal is shown in place of the real password; changing the password goes
            // through the dialog opened from this view.
            etPassword.setText("password");
            etEmail.setText(email);
            etAddress.setText(address);
        }
        // mSharedPrefs is set here, at the end of onCreate; onStart runs after onCreate, so
        // fetchProfileDetails can read the stored user id from it.
        mPrefUtils = new PrefUtils(this);
        mSharedPrefs = mPrefUtils.getPrefs();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_edit_profile, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action-bar home arrow is handled: it closes the screen. Other items go to the
        // superclass.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // Every click is gated on connectivity; with no connection only a toast is shown and no
        // case below runs.
        if (Utils.haveNetworkConnection(this)) {
            switch (v.getId()) {

                case R.id.btn_orange:
                    if (!Utils.haveNetworkConnection(getApplicationContext())) {
                        Utils.ShowAlert(getApplicationContext().getResources().getString(R.string.error_string), getApplicationContext().getResources().getString(R.string.error_network), getApplicationContext().getResources().getString(R.string.ok), getApplicationContext());
                    } else {
                        if (inputIsValid()) {

                            // inputIsValid copies the trimmed field values into the email, address
                            // and dob fields, and saveProfile reads them, so this order must be
                            // kept.
                            saveProfile();
                        }
                    }
                    break;

                case R.id.fab_delete_driving_license:
                    // The flag is set before the confirm dialog so that, if the user confirms,
                    // onRestResponse treats the delete reply as a licence deletion.
                    isDLDeleteButtonPressed = true;
                    if (user.getLiecenceFile() != null && !user.getLiecenceFile().equals("")) {
                        showDeleteDlAlert(getString(R.string.alert), getString(R.string.delete_document), getString(R.string.yes), this, user.getLiecenceFile());
                    }
                    break;

                case R.id.fab_delete_address_proof:
                    isAPDeleteButtonPressed = true;
                    // Only one address proof is deleted: the first non-empty file name among PAN,
                    // passport and Adhar, in that order, matching the order setProfileDetails uses
                    // to pick which image to show.
                    if (user.getPanFile() != null && !user.getPanFile().equals("")) {
                        showDeleteDlAlert(getString(R.string.alert), getString(R.string.delete_document), getString(R.string.yes), this, user.getPanFile());
                    } else if (user.getPassportFile() != null && !user.getPassportFile().equals("")) {
                        showDeleteDlAlert(getString(R.string.alert), getString(R.string.delete_document), getString(R.string.yes), this, user.getPassportFile());
                    } else if (user.getAdharFile() != null && !user.getAdharFile().equals("")) {
                        showDeleteDlAlert(getString(R.string.alert), getString(R.string.delete_document), getString(R.string.yes), this, user.getAdharFile());
                    }
                    break;

                case R.id.ll_eProfile_password:
                case R.id.tv_eProfile_password_value:
                    Utils.hideSoftKeyboard(EditProfileActivity.this);
                    // Both the password row and its value view open the change-password dialog;
                    // the keyboard is hidden first so it does not cover the dialog.
                    new Dialogs(EditProfileActivity.this).showChangePasswordDialog();
                    break;
                case R.id.ll_tv_document:
                case R.id.tv_document:
                    Intent viewDocIntent = new Intent(EditProfileActivity.this, DocumentActivity.class);

                    // One boolean extra is added for each document whose file name is non-empty,
                    // so DocumentActivity receives only the kinds the user has uploaded.
                    if (user != null && !user.getPanFile().equals("")) {
                        viewDocIntent.putExtra("panId", true);
                    }
                    if (user != null && !user.getPassportFile().equals("")) {
                        viewDocIntent.putExtra("passport", true);
                    }
                    if (user != null && !user.getAdharFile().equals("")) {
                        viewDocIntent.putExtra("aadhar", true);
                    }
                    if (user != null && !user.getLiecenceFile().equals("")) {
                        viewDocIntent.putExtra("driverLicense", true);
                    }
                    startActivityForResult(viewDocIntent, ADDRESS_PROOF_REQUEST);
                    break;

                case R.id.tv_dob_value:

                    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            myCalendar.set(Calendar.YEAR, year);
                            myCalendar.set(Calendar.MONTH, monthOfYear);
                            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                            // The picked date is passed as MM/dd/yyyy. A result of 1 accepts and
                            // shows the date, -1 shows the age message, and any other result
                            // leaves the shown date unchanged. For example, picking 5 March 2001
                            // passes "03/05/2001".
                            int isValidate = Utils.recheckValidDOB(new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(myCalendar.getTime()));
                            if(isValidate == 1){
                                updateDateTextView();
                            }else if(isValidate == -1) {
                                Utils.toastMessage("You should be at least 21 years old to book a car.");
                            }
                        }

                    };

                    DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, date, myCalendar
                            .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                            myCalendar.get(Calendar.DAY_OF_MONTH));
                    // Capping the picker at the current time keeps future dates from being chosen.
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    datePickerDialog.show();
                    break;
            }
        } else {
            Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refetching in onStart reloads the profile each time the screen becomes visible again,
        // for example after returning from DocumentActivity, so document images and statuses stay
        // current.
        fetchProfileDetails();
    }

    @Override
    public void onRestResponse(int responseStatus, Object responseData, String message) {
        // The overlay is hidden first, so each response, whatever kind it is, leaves the screen
        // usable.
        hideDialog();
        // A null payload shows the fetch-failure alert no matter which request produced it.
        if (responseData == null) {
            hideDialog();
            Utils.ShowAlert(getResources().getString(R.string.error), getResources().getString(R.string.unable_fetch_profile), getResources().getString(R.string.ok), this);
        } else if (isSaveButtonPressed) {
            if (responseStatus == 0) {
                Utils.ShowAlert(getString(R.string.network_error), message, getString(R.string.ok), this);
            } else {
                Utils.SHOW_TOAST(this, message);
                Intent intent = new Intent(this, ProfileActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                setResult(Activity.RESULT_OK);
                finish();
            }

        } else if (isDLDeleteButtonPressed) {
            try {
                isDLDeleteButtonPressed = false;
                // Clearing the image resource with 0 removes the loaded picture so the red
                // placeholder background shows through; the delete button is hidden because
                // nothing is left to delete.
                ivDrivingLicense.setImageResource(0);
                ivDrivingLicense.setBackgroundResource(R.drawable.red_img_placeholder);
                handleDLBtnVisibility(false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (isAPDeleteButtonPressed) {
            try {
                isAPDeleteButtonPressed = false;
                ivAddressProof.setImageResource(0);
                // For the address proof, the placeholder is set on its container layout, not on
                // the image view.
                llAddrProof.setBackgroundResource(R.drawable.red_img_placeholder);
                handleAPBtnVisibility(false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (responseData instanceof User) {
            SharedPreferences.Editor editor = new PrefUtils(this).editor();
            // The dob field is persisted to preferences. It holds the value from the extras, or
            // the validated input after a save attempt.
            editor.putString("dob", dob);
            editor.commit();
            user = (User) responseData;
            setProfileDetails();
            hideDialog();
            // Sets a static flag on ProfileActivity that any instance of that class can read.
            ProfileActivity.isSaved = true;
            if(isUpdated){
                Utils.SHOW_TOAST(this, message);
                finish();
            }
        }

    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        hideDialog();
        Utils.toastMessage(getString(R.string.unable_to_connect));
    }


    private void setOnClickListeners() {
        // The password row and its value view share one action, as do the documents row and its
        // label; the image views get no listener.
        llPassword.setOnClickListener(this);
        etPassword.setOnClickListener(this);
        llDocuments.setOnClickListener(this);
        lblViewDocument.setOnClickListener(this);
        fabDeleteDrivingLicense.setOnClickListener(this);
        fabDeleteAddressProof.setOnClickListener(this);
        tvDobValue.setOnClickListener(this);
        btnSave.setOnClickListener(this);
    }

    private void initialize() {
        llAddrProof = findViewById(R.id.ll_addr_proof);
        llPassword = findViewById(R.id.ll_eProfile_password);
        llDocuments = findViewById(R.id.ll_tv_document);
        etFirstName = findViewById(R.id.et_first_name);
        // Suggestions are switched off for the name field; the same setting is used for last name,
        // email and address below.
        etFirstName.setInputType(InputType.TYPE_MASK_CLASS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        // The filter checks each character being inserted. If any is not a letter, it returns ""
        // and the whole insertion is dropped; returning null keeps the input as typed. Pasting
        // "Ann2" therefore inserts nothing, and spaces and hyphens are also refused.
        InputFilter letterFilter = new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (!Character.isLetter(source.charAt(i))) {
                        return "";
                    }
                }
                return null;
            }
        };
        etFirstName.setFilters(new InputFilter[]{letterFilter});

        etLastName = findViewById(R.id.et_last_name);
        etLastName.setInputType(InputType.TYPE_MASK_CLASS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        // Same letters-only rule as the first-name filter, applied to the last-name field.
        InputFilter letterFilter1 = new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (!Character.isLetter(source.charAt(i))) {
                        return "";
                    }
                }
                return null;
            }
        };
        etLastName.setFilters(new InputFilter[]{letterFilter1});
        etEmail = findViewById(R.id.et_email);
        etEmail.setInputType(InputType.TYPE_MASK_CLASS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        tvDobValue = findViewById(R.id.tv_dob_value);

        etAddress = findViewById(R.id.et_address);
        etAddress.setInputType(InputType.TYPE_MASK_CLASS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        etPassword = findViewById(R.id.tv_eProfile_password_value);
        lblFirstName = findViewById(R.id.tv_first_name);
        lblLastName = findViewById(R.id.tv_last_name);
        lblAddress = findViewById(R.id.tv_address);
        lblEmail = findViewById(R.id.tv_email);
        lblPass = findViewById(R.id.tv_eProfile_password);
        lblViewDocument = findViewById(R.id.tv_document);
        lblDrivingLicense = findViewById(R.id.tv_driving_license);
        lblAddressProof = findViewById(R.id.tv_address_proof);
        tvDrivingLicenseStatus = findViewById(R.id.tv_driving_license_status);
        tvAddressProofStatus = findViewById(R.id.tv_address_proof_status);

        ivDrivingLicense = findViewById(R.id.iv_driving_license);
        ivAddressProof = findViewById(R.id.iv_address_proof);

        fabDeleteDrivingLicense = findViewById(R.id.fab_delete_driving_license);
        fabDeleteAddressProof = findViewById(R.id.fab_delete_address_proof);

        btnSave = findViewById(R.id.btn_orange);
        btnSave.setText(getString(R.string.save));
        llProgressBar = findViewById(R.id.ll_progress_bar);

        // Labels get one font and the value views another; both arrays must list only views
        // already found above, since the font is set on each entry.
        View[] tvViewsArray = {lblFirstName, lblLastName, lblAddress, lblPass, lblEmail, lblViewDocument, lblDrivingLicense, lblAddressProof,};
        View[] etViewsArray = {etFirstName, etLastName, etAddress, etPassword, etEmail, tvDrivingLicenseStatus, tvAddressProofStatus,};

        Utils.initialiseAndSetFont(this, tvViewsArray, "motor_oil.ttf");
        Utils.initialiseAndSetFont(this, etViewsArray, "roboto_regular.ttf");

        // SpannableString wraps the resource text so it can be passed straight to setText for the
        // status views.
        approved = new SpannableString(getResources().getString(R.string.verified));

        pending = new SpannableString(getResources().getString(R.string.unverified));

        rejected = new SpannableString(getResources().getString(R.string.rejected));
        // Consume clicks so the views under the progress overlay stay untouchable
        llProgressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void setProfileDetails() {
        // The licence image is loaded from getDlUrl, but the delete button's final visibility is
        // decided by the getLiecenceFile check below, which runs afterwards.
        if (user.getDlUrl() != null && !user.getDlUrl().equals("")) {
            Picasso.get().load(user.getDlUrl()).into(ivDrivingLicense);
            handleDLBtnVisibility(true);
        } else {
            handleDLBtnVisibility(false);
        }

        if (user.getLiecenceFile() != null && !user.getLiecenceFile().equals("")) {
            Picasso.get().load(user.getDlUrl()).into(ivDrivingLicense);

            // Status mapping: "1" gives the green verified label, "0" the red rejected label, and
            // null, the text "null" or "2" the grey unverified label. Any other value leaves the
            // previous label and colour in place.
            if (user.getLiecenceStatus() != null && !user.getLiecenceStatus().equalsIgnoreCase("null") && user.getLiecenceStatus().equalsIgnoreCase("1")) {
                tvDrivingLicenseStatus.setText(approved);
                tvDrivingLicenseStatus.setTextColor(Color.rgb(22, 158, 63));
            } else if (user.getLiecenceStatus() != null && !user.getLiecenceStatus().equalsIgnoreCase("null") && user.getLiecenceStatus().equalsIgnoreCase("0")) {
                tvDrivingLicenseStatus.setText(rejected);
                tvDrivingLicenseStatus.setTextColor(Color.rgb(192, 17, 30));
            } else if (user.getLiecenceStatus() == null || user.getLiecenceStatus().equalsIgnoreCase("null") || user.getLiecenceStatus().equalsIgnoreCase("2")) {
                tvDrivingLicenseStatus.setText(pending);
                tvDrivingLicenseStatus.setTextColor(Color.rgb(164, 164, 164));
            }
            handleDLBtnVisibility(true);
        } else {
            handleDLBtnVisibility(false);
        }


        // Only one address proof is shown: the first with a non-empty file name among PAN,
        // passport and Adhar. Each uses its own URL and status with the same 1/0/2 mapping as the
        // licence.
        if (user.getPanFile() != null && !user.getPanFile().equals("")) {
            Picasso.get().load(user.getPanUrl()).into(ivAddressProof);
            handleAPBtnVisibility(true);
            if (user.getPanStatus() != null && !user.getPanStatus().equalsIgnoreCase("null") && user.getPanStatus().equalsIgnoreCase("1")) {
                tvAddressProofStatus.setText(approved);
                tvAddressProofStatus.setTextColor(Color.rgb(22, 158, 63));
            } else if (user.getPanStatus() != null && !user.getPanStatus().equalsIgnoreCase("null") && user.getPanStatus().equalsIgnoreCase("0")) {
                tvAddressProofStatus.setText(rejected);
                tvAddressProofStatus.setTextColor(Color.rgb(192, 17, 30));
            } else if (user.getPanStatus() == null || user.getPanStatus().equalsIgnoreCase("null") || user.getPanStatus().equalsIgnoreCase("2")) {
                tvAddressProofStatus.setText(pending);
                tvAddressProofStatus.setTextColor(Color.rgb(164, 164, 164));
            }
        } else if (user.getPassportFile() != null && !user.getPassportFile().equals("")) {
            Picasso.get().load(user.getPassportUrl()).into(ivAddressProof);
            handleAPBtnVisibility(true);
            if (user.getPassportStatus() != null && !user.getPassportStatus().equalsIgnoreCase("null") && user.getPassportStatus().equalsIgnoreCase("1")) {
                tvAddressProofStatus.setText(approved);
                tvAddressProofStatus.setTextColor(Color.rgb(22, 158, 63));
            } else if (user.getPassportStatus() != null && !user.getPassportStatus().equalsIgnoreCase("null") && user.getPassportStatus().equalsIgnoreCase("0")) {
                tvAddressProofStatus.setText(rejected);
                tvAddressProofStatus.setTextColor(Color.rgb(192, 17, 30));
            } else if (user.getPassportStatus() == null || user.getPassportStatus().equalsIgnoreCase("null") || user.getPassportStatus().equalsIgnoreCase("2")) {
                tvAddressProofStatus.setText(pending);
                tvAddressProofStatus.setTextColor(Color.rgb(164, 164, 164));
            }
        } else if (user.getAdharFile() != null && !user.getAdharFile().equals("")) {
            Picasso.get().load(user.getAdharUrl()).into(ivAddressProof);
            handleAPBtnVisibility(true);
            if (user.getAdharStatus() != null && !user.getAdharStatus().equalsIgnoreCase("null") && user.getAdharStatus().equalsIgnoreCase("1")) {
                tvAddressProofStatus.setText(approved);
                tvAddressProofStatus.setTextColor(Color.rgb(22, 158, 63));
            } else if (user.getAdharStatus() != null && !user.getAdharStatus().equalsIgnoreCase("null") && user.getAdharStatus().equalsIgnoreCase("0")) {
                tvAddressProofStatus.setText(rejected);
                tvAddressProofStatus.setTextColor(Color.rgb(192, 17, 30));
            } else if (user.getAdharStatus() == null || user.getAdharStatus().equalsIgnoreCase("null") || user.getAdharStatus().equalsIgnoreCase("2")) {
                tvAddressProofStatus.setText(pending);
                tvAddressProofStatus.setTextColor(Color.rgb(164, 164, 164));
            }
        }else {
            handleAPBtnVisibility(false);
        }

    }

    private boolean inputIsValid() {
        // Trimmed values are written back to the fields that saveProfile sends, so validation must
        // run before saving.
        firstName = etFirstName.getText().toString().trim();
        email = etEmail.getText().toString().trim();
        address = etAddress.getText().toString().trim();
        dob = tvDobValue.getText().toString().trim();

        String emailStatus = emailStatus(email);
        // A valid email falls through to the date-of-birth check; empty and invalid emails each
        // stop with their own alert.
        if ("valid".equalsIgnoreCase(emailStatus)) {

        } else if ("empty".equalsIgnoreCase(emailStatus)) {
            Utils.ShowAlert(getResources().getString(R.string.error_string), getResources().getString(R.string.email_no_blank), getResources().getString(R.string.ok), this);
            return false;
        } else if ("invalid".equalsIgnoreCase(emailStatus)) {
            Utils.ShowAlert(getResources().getString(R.string.error_string), getResources().getString(R.string.email_invlaid), getResources().getString(R.string.ok), this);
            return false;
        }
        // Only emptiness is checked here; the age rule is enforced when the date is picked.
        if ("".equals(dob) || dob.isEmpty()) {
            Utils.ShowAlert(getResources().getString(R.string.error_string), getResources().getString(R.string.dob_no_blank), getResources().getString(R.string.ok), this);
            return false;
        }
        return true;
    }

    public String emailStatus(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return "empty";

        } else if (!Patterns.EMAIL_ADDRESS.matcher(target).matches()) {
            return "invalid";

        } else {
            return "valid";
        }
    }

    private boolean isUpdated = false;
    private void saveProfile() {
        // Marks the next User response as a save result, so onRestResponse shows the message and
        // closes the screen instead of only re-rendering.
        isUpdated =  true;
        displayDialog();
        String userId = mSharedPrefs.getString("user_id", "");
        JSONObject params = new JSONObject();
        try {
            params.put("userid", userId);
            // The first name sent comes from the session manager, not from the edited field, and
            // the last name is sent empty.
            params.put("fname", mSessionManager.getUserName());
            params.put("lname", "");
            // The one address field is sent as both resadd and peradd.
            params.put("resadd", address);
            // The date is shown as dd/MM/yyyy; getDobInFormat converts it to the format the
            // request sends.
            params.put("dob", new Utils().getDobInFormat(dob));
            params.put("peradd", address);
            params.put("emailid", email);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        displayDialog();
        Log.d("CCCCCC", "saveProfile: "+params);
        // The reply is parsed as a User, which sends it to the User branch of onRestResponse.
        MyApplication.getRestClient().doPost("V2_updateProfileDetails", params, this, User.class, false);
    }

    /**
     * Used for both the licence and the address proof: the file name chosen in onClick decides
     * which document is removed, and the pressed flag decides how the reply is shown.
     */
    private void deleteDLFile(String fileName) {
        displayDialog();
        String userId = mSharedPrefs.getString("user_id", "");
        JSONObject params = new JSONObject();
        try {
            params.put("userid", userId);
            params.put("filename", fileName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        displayDialog();
        // The TypeToken supplies the generic Type that doPostArray uses to parse the reply as a
        // User.
        Type type = new TypeToken<User>() {
        }.getType();
        MyApplication.getRestClient().doPostArray("V1_deleteFile", params, this, false, type);
    }


    private void fetchProfileDetails() {
        displayDialog();
        String userId = mSharedPrefs.getString("user_id", "");
        // With no stored user id, no request is sent and an alert with a no-op OK button is shown
        // instead.
        if ("".equals(userId) || userId.isEmpty() || userId == null) {
            DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            };
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getResources().getString(R.string.unable_fetch_profile)).setPositiveButton(getResources().getString(R.string.ok), dialogClickListener).show();
        } else {
            JSONObject params = new JSONObject();
            try {
                // The fetch uses the key "userId", while the save and delete requests use
                // "userid".
                params.put("userId", userId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            MyApplication.getRestClient().doPost("V1_fetchProfileDetailsV2", params, this, User.class, false);
        }
    }

    /**
     * Confirm dialog: the positive button dismisses it and starts the delete for fileName; the
     * negative button only dismisses it. Cancelable, so back or an outside tap also just closes
     * it.
     */
    public void showDeleteDlAlert(String title, String msg, String btnTitle, Context context, final String fileName) {
        AlertDialog.Builder alertOk = new AlertDialog.Builder(context);
        alertOk.setCancelable(true).setTitle(title).setMessage(msg).setPositiveButton(btnTitle, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                deleteDLFile(fileName);

            }
        });
        // Reusing the same builder keeps the title, message and positive button already set and
        // adds the negative one.
        alertOk.setCancelable(true).setTitle(title).setMessage(msg).setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertOk.create().show();
    }

    private void updateDateTextView() {
        // The same calendar moment is kept as yyyy/MM/dd and shown as dd/MM/yyyy; 5 March 2001
        // becomes "2001/03/05" and "05/03/2001".
        mDocExpiryDate = new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(myCalendar.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        tvDobValue.setText(sdf.format(myCalendar.getTime()));
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onStop() {
        super.onStop();


    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * GONE, not INVISIBLE, so the hidden delete button takes no layout space.
     */
    private void handleDLBtnVisibility(boolean isImgAvailable) {
        if (isImgAvailable) {
            fabDeleteDrivingLicense.setVisibility(View.VISIBLE);
        } else {
            fabDeleteDrivingLicense.setVisibility(View.GONE);
        }
    }

    private void handleAPBtnVisibility(boolean isImgAvailable) {
        if (isImgAvailable) {
            fabDeleteAddressProof.setVisibility(View.VISIBLE);
        } else {
            fabDeleteAddressProof.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the overlay that blocks touches; hideDialog, called on every response and error,
     * removes it.
     */
    private void displayDialog() {
        llProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideDialog() {
        llProgressBar.setVisibility(View.GONE);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs after super.attachBaseContext, so the base context is already
        // attached when the extra dex files are loaded.
        MultiDex.install(this);
    }
}
