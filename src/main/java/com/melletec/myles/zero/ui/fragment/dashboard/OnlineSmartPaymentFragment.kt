/*
 * Loads the booking amount payment page in a WebView, posting the Parcelable under SMART_DATA as
 * JSON made with Gson. The client watches page starts: a URL containing appthanks sets an empty
 * fragment result under TAG, and one containing appError calls the activity's onBackPressed. It
 * reads no other arguments and starts no activity.
 */
package com.melletec.myles.zero.ui.fragment.dashboard

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.google.gson.Gson
import com.org.cor.myles.databinding.ZeroFragmentOnlinePaymentBinding
import org.apache.http.util.EncodingUtils

class OnlineSmartPaymentFragment : Fragment() {

    companion object {
        val SMART_DATA = OnlineSmartPaymentFragment::class.java.simpleName + ".data"

        val TAG: String = OnlineSmartPaymentFragment::class.java.simpleName
    }

    /**
     * Gates the client's callbacks: onPageStarted checks URLs only while it is false, and
     * onPageFinished calls super only while it is true.
     */
    private var isRedirected = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = ZeroFragmentOnlinePaymentBinding.inflate(inflater, container, false)
        val bundle = arguments
        if (bundle != null) {
            binding.webView.webViewClient = client
            binding.webView.settings.javaScriptEnabled = true
            val postData = bundle.getParcelable<Parcelable>(SMART_DATA)
            val gson = Gson()
            val json = gson.toJson(postData)
            Log.d("Print", "onCreateView")
            binding.webView.postUrl(
                "https://pay.example/PayApp/bookingamount",
                EncodingUtils.getBytes(json, "BASE64")
            )
            println("in the stuff")
        }
        return binding.root
    }

    val client: WebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
            if (!isRedirected) {
                super.onPageStarted(view, url, favicon)
                if (url.contains("appthanks", ignoreCase = true)) {
                    setFragmentResult(TAG, Bundle())
                } else if (url.contains("appError", ignoreCase = true)) {
                    // activity is null when the fragment is detached, in which case the back press
                    // is skipped.
                    activity?.onBackPressed()
                }
            }

            // Reset after every page start, whichever branch ran.
            isRedirected = false
        }

        override fun onPageFinished(view: WebView?, url: String) {
            if (isRedirected) {
                super.onPageFinished(view, url)
            }
        }
    }

}
