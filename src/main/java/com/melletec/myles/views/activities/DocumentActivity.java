/*
 * Shows which identity documents are on file, as reported by the caller's boolean extras, and what
 * is still needed to book. Booking needs a driving licence plus at least one of PAN, passport or
 * Aadhaar. Only the OK button reports RESULT_OK; back finishes with the default result.
 */
package com.melletec.myles.views.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.multidex.MultiDex;

import com.org.cor.myles.R;

/**
 * Which of the user's documents are on file (boolean extras panId, passport, aadhar,
 * driverLicense), and what is still needed to book: a driving licence and one identity proof.
 */
public class DocumentActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document);
        boolean pan = getIntent().getBooleanExtra("panId", false);
        boolean passport = getIntent().getBooleanExtra("passport", false);
        boolean aadhar = getIntent().getBooleanExtra("aadhar", false);
        boolean license = getIntent().getBooleanExtra("driverLicense", false);
        showStatus(R.id.tv_pan_card, "PAN card", pan);
        showStatus(R.id.tv_passport, "Passport", passport);
        showStatus(R.id.tv_aadhar, "Aadhaar card", aadhar);
        showStatus(R.id.tv_license, "Driving licence", license);
        // Any one of the three counts as identity proof. The message lists only what is missing:
        // no licence and no proof gives "Please upload your driving licence and one identity
        // proof.", while a licence without proof gives "Please upload one identity proof."
        boolean idProof = pan || passport || aadhar;
        ((TextView) findViewById(R.id.tv_upload_documents)).setText(license && idProof
                ? "All documents needed for booking are on file."
                : "Please upload " + (license ? "" : "your driving licence" + (idProof ? "" : " and ")) + (idProof ? "" : "one identity proof") + ".");
        findViewById(R.id.tv_upload_driver_license).setVisibility(license ? View.GONE : View.VISIBLE);
        // The "few documents" note stays visible until both requirements are met.
        findViewById(R.id.tv_few_documents).setVisibility(license && idProof ? View.GONE : View.VISIBLE);
        Button btnOk = findViewById(R.id.btn_orange);
        btnOk.setText(getString(R.string.ok));
        btnOk.setOnClickListener(this);
        findViewById(R.id.imgBack).setOnClickListener(this);
    }

    private void showStatus(int id, String name, boolean onFile) {
        ((TextView) findViewById(id)).setText(name + (onFile ? ": uploaded" : ": not uploaded"));
    }

    @Override
    public void onClick(View v) {
        // Back leaves the result unset, so the caller gets Android's default, RESULT_CANCELED.
        if (v.getId() == R.id.btn_orange) setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
