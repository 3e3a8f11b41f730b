package com.melletec.myles.views.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.multidex.MultiDex;

import com.melletec.myles.db.MylesDataSource;
import com.melletec.myles.model.FCMNotificationsDetail;
import com.melletec.myles.utils.Utils;
import com.org.cor.myles.R;

/**
 * One push message (extra "messageObj"). Its text holds parts joined by "<>": the description,
 * then an optional coupon code, then up to five terms lines. Opening it marks the message read.
 */
public class NotificationDetailsActivity extends AppCompatActivity implements View.OnClickListener {
    private static final int[] TNC_IDS = {R.id.tv_tnc1, R.id.tv_tnc2, R.id.tv_tnc3, R.id.tv_tnc4, R.id.tv_tnc5};
    private String couponCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_details);
        FCMNotificationsDetail message = (FCMNotificationsDetail) getIntent().getSerializableExtra("messageObj");
        if (message == null) {
            finish();
            return;
        }
        new MylesDataSource(this).updateFCMNotification(message.getFcmTimeInMilli(), 1, 1);
        String[] parts = message.getFcmDesc().split("<>");
        ((TextView) findViewById(R.id.txt_offer_title)).setText(message.getFcmTitle());
        ((TextView) findViewById(R.id.tv_notification_desc)).setText(parts[0]);
        if (parts.length > 1) couponCode = parts[1].trim();
        ((TextView) findViewById(R.id.txt_coupon_code)).setText(couponCode);
        int visible = couponCode.isEmpty() ? View.GONE : View.VISIBLE;
        for (int id : new int[]{R.id.txt_coupon_code, R.id.txt_copy_coupon_code, R.id.txt_coupon_code_image, R.id.tv_code_tnc_apply}) {
            findViewById(id).setVisibility(visible);
        }
        for (int i = 0; i < TNC_IDS.length; i++) {
            TextView tvTnc = findViewById(TNC_IDS[i]);
            tvTnc.setText(parts.length > i + 2 ? parts[i + 2] : "");
            tvTnc.setVisibility(parts.length > i + 2 ? View.VISIBLE : View.GONE);
        }
        findViewById(R.id.ll_notification_tnc).setVisibility(parts.length > 2 ? View.VISIBLE : View.GONE);
        findViewById(R.id.txt_copy_coupon_code).setOnClickListener(this);
        findViewById(R.id.img_rd_back).setOnClickListener(this);
        findViewById(R.id.rl_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txt_copy_coupon_code) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("coupon", couponCode));
            Utils.toastMessage("Coupon code copied");
        } else {
            finish();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
