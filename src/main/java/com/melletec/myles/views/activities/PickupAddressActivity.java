package com.melletec.myles.views.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.multidex.MultiDex;

import com.melletec.myles.utils.PrefUtils;
import com.melletec.myles.utils.Utils;
import com.org.cor.myles.R;

/**
 * Door-step delivery address details: house number, street, landmark and locality in the booked
 * city. The locality starts from the one the map search found (localityMatcher). The address is
 * saved to the preferences and returned to the caller as extra "address".
 */
public class PickupAddressActivity extends AppCompatActivity implements View.OnClickListener {
    public static String localityMatcher;
    private EditText etHouseNo, etStreet, etLandmark, etLocality;
    private PrefUtils prefUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pickup_address);
        prefUtils = new PrefUtils(this);
        SharedPreferences prefs = prefUtils.getPrefs();
        etHouseNo = findViewById(R.id.tv_hn);
        etStreet = findViewById(R.id.tv_street);
        etLandmark = findViewById(R.id.tv_landmark);
        etLocality = findViewById(R.id.tv_default);
        etHouseNo.setText(prefs.getString(PrefUtils.HOUSE_NO, ""));
        etStreet.setText(prefs.getString(PrefUtils.STREET, ""));
        etLandmark.setText(prefs.getString(PrefUtils.LANDMARK, ""));
        String locality = localityMatcher != null && !localityMatcher.isEmpty() ? localityMatcher : prefs.getString(PrefUtils.LOCALITY, "");
        etLocality.setText(locality);
        ((TextView) findViewById(R.id.tv_city)).setText(prefs.getString(PrefUtils.SELECTED_CITY, ""));
        Button btnSave = findViewById(R.id.btn_orange);
        btnSave.setText(getString(R.string.save));
        btnSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String houseNo = etHouseNo.getText().toString().trim();
        String street = etStreet.getText().toString().trim();
        String landmark = etLandmark.getText().toString().trim();
        String locality = etLocality.getText().toString().trim();
        if (houseNo.isEmpty() || street.isEmpty() || locality.isEmpty()) {
            Utils.ShowAlert(getString(R.string.error), getString(R.string.all_fields_are_mandatory), getString(R.string.ok), this);
            return;
        }
        String city = prefUtils.getPrefs().getString(PrefUtils.SELECTED_CITY, "");
        StringBuilder address = new StringBuilder(houseNo).append(", ").append(street);
        if (!landmark.isEmpty()) address.append(", ").append(landmark);
        address.append(", ").append(locality);
        if (!city.isEmpty()) address.append(", ").append(city);
        SharedPreferences.Editor editor = prefUtils.editor();
        editor.putString(PrefUtils.HOUSE_NO, houseNo);
        editor.putString(PrefUtils.STREET, street);
        editor.putString(PrefUtils.LANDMARK, landmark);
        editor.putString(PrefUtils.LOCALITY, locality);
        editor.putString(PrefUtils.PICK_DROP_ADDRESS, address.toString());
        editor.commit();
        Utils.hideSoftKeyboard(this);
        setResult(RESULT_OK, new Intent().putExtra("address", address.toString()));
        finish();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
