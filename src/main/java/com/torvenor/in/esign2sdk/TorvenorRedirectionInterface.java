/*
 * Exposes two script-callable methods to a WebView page, and each call's arguments go unchanged to
 * one RedirectToUrlListener.
 */
package com.torvenor.in.esign2sdk;

import android.content.Context;
import android.webkit.JavascriptInterface;

public class TorvenorRedirectionInterface {
    Context mContext;
    RedirectToUrlListener listener;

    TorvenorRedirectionInterface(Context c) {
        mContext = c;
    }

    public void setRedirectionToUrlListener(RedirectToUrlListener listener){
        this.listener = listener;
    }

    /**
     * The page's script calls this on the WebView's background thread. setRedirectionToUrlListener
     * must run first, because the listener has no null check.
     */
    @JavascriptInterface
    public void redirectToUrl(String url, String redirectType){
        listener.onRedirectionRequestReceived(url,redirectType);
    }
    
    @JavascriptInterface
    public void aadhaarAvailability(String aadhaarAvailability, String nsdlFieldName){
        listener.setAadhaarAvailability(aadhaarAvailability,nsdlFieldName);
    }

    public interface RedirectToUrlListener{
        void onRedirectionRequestReceived(String url, String redirectType);
        void setAadhaarAvailability(String aadhaarAvailability, String nsdlFieldName);
    }
}
