/*
 * Reads a last known position for an activity. The fused provider is asked when the given client
 * is connected; when that yields nothing, the GPS provider is asked and then the network provider.
 * The result is kept in a field, so getLatitude and getLongitude report the position from the
 * latest getLocationFromPlayServices call, and give 0 before any call has found one.
 * showSettingsAlert lets the user open the system location settings.
 */
package com.melletec.myles.background;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

/**
 * The device's last known position: from the fused provider while the GoogleApiClient is
 * connected, otherwise from the GPS or network provider.
 */
public class GPSTracker {

    private static final String TAG = "GPSTracker";
    private final Activity mActivity;
    private final GoogleApiClient mGoogleApiClient;
    /**
     * Kept between calls. When the client is disconnected and a position was read earlier, the
     * next call returns that earlier position without asking any provider.
     */
    private Location location;

    public GPSTracker(Activity activity, GoogleApiClient googleApiClient) {
        mActivity = activity;
        mGoogleApiClient = googleApiClient;
    }

    /**
     * Null when no provider has a position yet or location permission is missing.
     */
    public Location getLocationFromPlayServices() {
        try {
            if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            }
            if (location == null) {
                LocationManager lm = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
                for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                    // The null check makes the network provider a fallback only: it is read only
                    // when GPS is off or has no last position.
                    if (location == null && lm != null && lm.isProviderEnabled(provider)) {
                        location = lm.getLastKnownLocation(provider);
                    }
                }
            }
        } catch (SecurityException e) {
            // Without permission, whatever position the field already held is returned, which may
            // be null.
            Log.e(TAG, "No location permission: " + e.getMessage());
        }
        return location;
    }

    public double getLatitude() {
        return location != null ? location.getLatitude() : 0;
    }

    public double getLongitude() {
        return location != null ? location.getLongitude() : 0;
    }

    /**
     * Offers to open the location settings.
     */
    public void showSettingsAlert() {
        new AlertDialog.Builder(mActivity)
                .setTitle("GPS settings")
                .setMessage("GPS is not enabled. Do you want to go to settings menu?")
                .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the system location settings from the activity; the choice made
                        // there is not read back here.
                        mActivity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .show();
    }
}
