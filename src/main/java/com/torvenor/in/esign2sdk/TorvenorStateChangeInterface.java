/*
 * Lets page script report its current state as one string, which sendCurrentState forwards to the
 * registered StateChangeInterfaceListener.
 */
package com.torvenor.in.esign2sdk;

import android.content.Context;
import android.webkit.JavascriptInterface;

public class TorvenorStateChangeInterface {
    Context context;
    StateChangeInterfaceListener listener;

    public TorvenorStateChangeInterface(Context context) {
        this.context = context;
    }

    public void setStateChangeInterfaceListener(StateChangeInterfaceListener listener) {
        this.listener = listener;
    }

    /**
     * Runs on the WebView's background thread. The listener must already be set.
     */
    @JavascriptInterface
    public void sendCurrentState(String stateObject) {
        listener.onStateChange(stateObject);
    }

    public interface StateChangeInterfaceListener {
        void onStateChange(final String stateObject);
    }
}
