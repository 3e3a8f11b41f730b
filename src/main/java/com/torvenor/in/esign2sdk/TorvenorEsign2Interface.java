/*
 * Bridges a WebView page's script to native code: each sendEsignEvent call hands its six strings,
 * unchanged, to the single registered Esign2Listener.
 */
package com.torvenor.in.esign2sdk;

import android.content.Context;
import android.webkit.JavascriptInterface;

public class TorvenorEsign2Interface {
    Context mContext;
    Esign2Listener listener;

    /** Instantiate the interface and set the context */
    TorvenorEsign2Interface(Context c) {
        mContext = c;
    }

    public interface Esign2Listener{
        void onEsignEvent(String txnId, String docId, String xml,String aadhaarId,String type,String sdi);
    }

    public void setEsign2Listener(Esign2Listener listener){
        this.listener = listener;
    }

    /**
     * The WebView runs this on its own background thread, not the main thread. The listener must
     * already be set.
     */
    @JavascriptInterface
    public void sendEsignEvent(String txnId, String docId, String xml,String aadhaarId,String type,String sdi) {
        listener.onEsignEvent(txnId, docId, xml,aadhaarId,type,sdi);
    }
}
