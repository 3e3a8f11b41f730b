/*
 * Detects an app upgrade when this receiver gets a broadcast. It compares the installed version
 * code with the one last saved under "VER_CODE" in the "IxvoRa" preferences. When the installed
 * code is higher, it sets "IsUpdated" to true and saves the new code, so the next broadcast for
 * the same version finds no change.
 */
package com.ixvora.ixvora;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;

public class AppUpdateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("IR", "AppUpdateReceiver!!!");
        int currentVerCode;
        try {
            currentVerCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Falling back to 1 means no update is flagged unless the stored code is below 1.
            currentVerCode = 1;
            e.printStackTrace();
        }
        // The default of 1 applies when no code has been saved yet, so a first run at version 1 is
        // not treated as an update.
        int oldVerCode = context.getSharedPreferences("IxvoRa", Context.MODE_PRIVATE).getInt("VER_CODE", 1);
        // Example: stored 3, installed 4 sets IsUpdated and stores 4; a later broadcast compares 4
        // > 4 and does nothing.
        if (currentVerCode > oldVerCode) {
            // mark the app as updated
            SharedPreferences.Editor ledit = context.getSharedPreferences("IxvoRa", Context.MODE_PRIVATE).edit();
            ledit.putBoolean("IsUpdated", true);
            ledit.apply();
            // store current version code
            SharedPreferences.Editor ledit1 = context.getSharedPreferences("IxvoRa", Context.MODE_PRIVATE).edit();
            ledit1.putInt("VER_CODE", currentVerCode);
            ledit1.apply();
        }
    }
}
