package com.melletec.myles.views.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.multidex.MultiDex;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melletec.myles.db.MylesDataSource;
import com.melletec.myles.model.FCMNotificationsDetail;
import com.melletec.myles.utils.AppConstants;
import com.melletec.myles.views.adapters.NotificationAdapter;
import com.org.cor.myles.R;

import java.util.List;

/**
 * Inbox of the push messages kept in the local store, newest first; opening it marks them as
 * seen, and it reloads when a new push is broadcast while it is shown.
 */
public class NotificationActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private View llBell;
    private MylesDataSource mDataSource;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadNotifications();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        mDataSource = new MylesDataSource(this);
        llBell = findViewById(R.id.ll_bell);
        recyclerView = findViewById(R.id.notification_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter(AppConstants.NOTIFICATION_BROADCAST_ACTION);
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        loadNotifications();
    }

    @Override
    protected void onPause() {
        unregisterReceiver(receiver);
        super.onPause();
    }

    private void loadNotifications() {
        List<FCMNotificationsDetail> records = mDataSource.getFCMAllRecords();
        NotificationAdapter adapter = new NotificationAdapter(this);
        for (int i = records.size() - 1; i >= 0; i--) {
            FCMNotificationsDetail record = records.get(i);
            adapter.addItem(record);
            if (record.getIsGotNew() == 0) {
                mDataSource.updateFCMNotification(record.getFcmTimeInMilli(), record.getIsRead(), 1);
            }
        }
        recyclerView.setAdapter(adapter);
        llBell.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
