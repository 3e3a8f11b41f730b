/*
 * Loads the signed-in user's profile from the server, shows it, and routes the edit, password and
 * documents actions from it. fetchProfile posts the stored user id and, when online, gets its
 * answer back in onRestResponse. That callback keeps the parsed User in a field and fills the
 * views through showProfile. The user field is the shared state. Every action except network retry
 * is refused until it is set. onResume reloads only when the static isSaved flag was raised and
 * clears it first.
 */
package com.melletec.myles.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.multidex.MultiDex;

import com.android.volley.VolleyError;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.melletec.myles.model.User;
import com.melletec.myles.network.ResponseListener;
import com.melletec.myles.utils.MyApplication;
import com.melletec.myles.utils.PrefUtils;
import com.melletec.myles.utils.Utils;
import com.melletec.myles.views.dialogs.Dialogs;
import com.org.cor.myles.R;
import com.squareup.picasso.Picasso;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The signed-in user's profile as the server holds it, with links to edit it, change the password
 * and see the documents. Reloaded whenever EditProfileActivity reports a save (isSaved).
 */
public class ProfileActivity extends AppCompatActivity implements View.OnClickListener, ResponseListener {
    /**
     * Static, so another screen can raise it while this one is paused. onResume lowers it before
     * refetching, so one save causes exactly one reload.
     */
    public static boolean isSaved;
    /**
     * Null until the first User response arrives. A later failed response leaves the previous
     * value and views in place.
     */
    private User user;
    private TextView tvFirstName, tvLastName, tvMobile, tvEmail, tvDob, tvAddress, tvDlStatus, tvApStatus;
    private ImageView ivDrivingLicense, ivAddressProof;
    /**
     * The network error panel is also a retry button. It is visible while offline or after a
     * request error.
     */
    private View rlNetworkError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        try {
            // Any failure here, including a ClassCastException when the application is not
            // MyApplication, is caught and logged, so analytics cannot stop the screen from
            // opening.
            Tracker t = ((MyApplication) getApplication()).getTracker(MyApplication.TrackerName.APP_TRACKER);
            t.setScreenName("My Profile");
            t.send(new HitBuilders.AppViewBuilder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvFirstName = findViewById(R.id.tv_first_name_value);
        tvLastName = findViewById(R.id.tv_last_name_value);
        tvMobile = findViewById(R.id.tv_mobile_no_value);
        tvEmail = findViewById(R.id.tv_email_value);
        tvDob = findViewById(R.id.tv_dob_value);
        tvAddress = findViewById(R.id.tv_address_value);
        tvDlStatus = findViewById(R.id.tv_driving_license_status);
        tvApStatus = findViewById(R.id.tv_address_proof_status);
        ivDrivingLicense = findViewById(R.id.iv_driving_license);
        ivAddressProof = findViewById(R.id.iv_address_proof);
        rlNetworkError = findViewById(R.id.rl_network_error);
        ((TextView) findViewById(R.id.tv_password_value)).setText("********");
        Button btnEdit = findViewById(R.id.btn_orange);
        btnEdit.setText("EDIT PROFILE");
        // One listener serves the edit button, the retry panel, the password row and the documents
        // row. onClick tells them apart by view id.
        for (View v : new View[]{btnEdit, rlNetworkError, findViewById(R.id.ll_profile_password), findViewById(R.id.ll_document)}) {
            v.setOnClickListener(this);
        }
        // The first load happens here. onResume does not repeat it unless isSaved is set.
        fetchProfile();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isSaved) {
            isSaved = false;
            fetchProfile();
        }
    }

    /**
     * Offline, this only shows the retry panel and returns without a request, so user keeps
     * whatever it held. Online, it posts the stored user id, or an empty string if none is stored,
     * and the result is parsed as User.
     */
    private void fetchProfile() {
        boolean online = Utils.haveNetworkConnection(this);
        rlNetworkError.setVisibility(online ? View.GONE : View.VISIBLE);
        if (!online) return;
        JSONObject params = new JSONObject();
        try {
            params.put("userId", new PrefUtils(this).getPrefs().getString("user_id", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MyApplication.getRestClient().doPost("V1_fetchProfileDetailsV2", params, this, User.class, false);
    }

    /**
     * Needs user to be non-null. It is only called right after onRestResponse has set it.
     */
    private void showProfile() {
        tvFirstName.setText(user.getFName());
        tvLastName.setText(user.getLName());
        tvMobile.setText(user.getPhoneNumber());
        tvEmail.setText(user.getEmailId());
        tvDob.setText(user.getDob());
        tvAddress.setText(user.getResAdd());
        tvDlStatus.setText(user.getDrivingLicenseStatus());
        tvApStatus.setText(user.getAddressProofStatus());
        showImage(user.getDrivingLicenseUrl(), ivDrivingLicense);
        showImage(user.getAddressProofUrl(), ivAddressProof);
    }

    /**
     * A null or empty URL clears any earlier bitmap and shows the placeholder as background.
     * Otherwise Picasso shows the same placeholder while loading and if loading fails.
     */
    private void showImage(String url, ImageView view) {
        if (url == null || url.isEmpty()) {
            // Resource id 0 removes the image set by an earlier load. Without it, a document
            // dropped on the server would still show its old picture after a reload.
            view.setImageResource(0);
            view.setBackgroundResource(R.drawable.red_img_placeholder);
        } else {
            Picasso.get().load(url).placeholder(R.drawable.red_img_placeholder).error(R.drawable.red_img_placeholder).into(view);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Retry is checked before the null-user guard, so it works even when no profile has loaded
        // yet.
        if (id == R.id.rl_network_error) {
            fetchProfile();
        } else if (user == null) {
            Utils.ShowAlert(getString(R.string.error), getString(R.string.unable_fetch_profile), getString(R.string.ok), this);
        } else if (id == R.id.btn_orange) {
            Intent intent = new Intent(this, EditProfileActivity.class);
            // The whole User is sent along with four of its fields as separate extras, so the edit
            // screen can read either.
            intent.putExtra("user", user);
            intent.putExtra("firstName", user.getFName());
            intent.putExtra("email", user.getEmailId());
            intent.putExtra("address", user.getResAdd());
            intent.putExtra("dob", user.getDob());
            startActivity(intent);
        } else if (id == R.id.ll_profile_password) {
            new Dialogs(this).showChangePasswordDialog();
        } else if (id == R.id.ll_document) {
            Intent intent = new Intent(this, DocumentActivity.class);
            // The documents screen gets only whether each file name is present. For example, a
            // null or empty PAN file gives false.
            intent.putExtra("panId", notEmpty(user.getPanFile()));
            intent.putExtra("passport", notEmpty(user.getPassportFile()));
            intent.putExtra("aadhar", notEmpty(user.getAdharFile()));
            intent.putExtra("driverLicense", notEmpty(user.getLiecenceFile()));
            startActivity(intent);
        }
    }

    private static boolean notEmpty(String s) {
        return s != null && !s.isEmpty();
    }

    @Override
    public void onRestResponse(int status, Object response, String message) {
        // Any other result, including null, shows the fetch error. It does not clear a profile
        // already shown.
        if (response instanceof User) {
            user = (User) response;
            showProfile();
        } else {
            Utils.ShowAlert(getString(R.string.error), getString(R.string.unable_fetch_profile), getString(R.string.ok), this);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        rlNetworkError.setVisibility(View.VISIBLE);
        Utils.toastMessage(getString(R.string.unable_to_connect));
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed right after the base context is attached, so the secondary dex files are
        // available before any later code runs.
        MultiDex.install(this);
    }
}
