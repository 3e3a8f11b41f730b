/*
 * Runs the geocoder lookup on a new thread because it blocks on the network, then posts the result
 * to the caller's handler, which receives it on its own thread. The result stays "No Network
 * Available." when there is no connection or the geocoder throws. It becomes an empty string when
 * the lookup finds no address.
 */
package com.melletec.myles.background;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.melletec.myles.utils.Utils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Reverse-geocodes a position off the main thread and hands the address text to a handler as
 * message 1 with the data key "address"; "No Network Available." when the lookup cannot reach
 * the geocoder.
 */
public class LocationAddress {

    private static final String TAG = "LocationAddress";
    private static final String NO_NETWORK = "No Network Available.";

    public static void getAddressFromLocation(final double latitude, final double longitude,
                                              final Context context, final Handler handler) {
        new Thread() {
            @Override
            public void run() {
                String result = NO_NETWORK;
                if (Utils.haveNetworkConnection(context)) {
                    try {
                        List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
                        StringBuilder sb = new StringBuilder();
                        if (addresses != null && !addresses.isEmpty()) {
                            Address address = addresses.get(0);
                            // Joins the first address's lines with ", ". An address with no lines
                            // has a max index of -1, so the loop adds nothing.
                            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                                sb.append(i > 0 ? ", " : "").append(address.getAddressLine(i));
                            }
                        }
                        result = sb.toString();
                    } catch (IOException e) {
                        Log.e(TAG, "Geocoder unavailable: " + e.getMessage());
                    }
                }
                // Message.obtain sets the handler as the target, and sendToTarget queues the
                // message on that handler.
                Message message = Message.obtain(handler, 1);
                Bundle bundle = new Bundle();
                bundle.putString("address", result);
                message.setData(bundle);
                message.sendToTarget();
            }
        }.start();
    }
}
