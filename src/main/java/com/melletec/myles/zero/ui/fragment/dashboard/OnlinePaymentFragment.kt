/*
 * Hosts a WebView that POSTs the "$TAG.data" parcelable argument, serialized to JSON, to one of
 * two payment endpoints. The boolean argument "SecurityAmount" chooses which one. The
 * WebViewClient checks each page that starts loading: a URL containing "appthanks" shows a success
 * toast and reopens NavigationActivity, and one containing "appError" goes back. Without
 * arguments, the WebView loads nothing.
 */
package com.melletec.myles.zero.ui.fragment.dashboard

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.melletec.myles.zero.ui.activity.NavigationActivity
import com.google.gson.Gson
import com.org.cor.myles.databinding.ZeroFragmentOnlinePaymentBinding
import org.apache.http.util.EncodingUtils

class OnlinePaymentFragment : Fragment() {

    companion object{
        val TAG = "OnlinePaymentFragment"
        val DATA = "$TAG.data"
    }

    /**
     * Each match is a case-insensitive substring check on the URL, and "appthanks" is tested
     * first.
     */
    val client = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            when {
                url.contains("appthanks", true) -> {
                    Toast.makeText(activity, "Your payment have been successfully done",
                        Toast.LENGTH_SHORT
                    ).show()
                    startActivity((Intent(activity,NavigationActivity::class.java)).apply {
                        // If NavigationActivity is already in the task, the activities above it
                        // are finished instead of a second instance being stacked on top.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        putExtra(
                            "DashboardStatus", "Dashboard"
                        )
                    })
                }
                url.contains("appError", true) -> {
                    Log.d("Payment Error", "onPageStarted: Payment Error ")
                    // This leaves the payment page through the activity's back handling.
                    activity?.onBackPressed()
                }
            }
        }

        override fun onPageFinished(view: WebView?, url: String) {
            super.onPageFinished(view, url)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = ZeroFragmentOnlinePaymentBinding.inflate(inflater,container,false)
        // The client and JavaScript are set up only when arguments exist.
        this.arguments?.let {
            binding.webView.webViewClient = client
            binding.webView.settings.javaScriptEnabled = true
            // A missing key reads as false, so the subscription endpoint is the default.
            if (it.getBoolean("SecurityAmount")) {
                val gson = Gson()
                // Gson serializes the parcelable's fields by reflection; a missing parcelable
                // becomes the text "null".
                val paramData: String = gson.toJson(it.getParcelable<Parcelable>(DATA))
                // postUrl sends these bytes as the POST body of the request.
                binding.webView.postUrl(
                    "https://pay.portal.example/PayApp/bookingamount",
                    EncodingUtils.getBytes(paramData, "BASE64")
                )
                System.out.println(
                    "in the stuff: URL " +
                        "https://pay.portal.example/PayApp/bookingamount"
                )
            } else {
                val gson = Gson()
                val paramData: String = gson.toJson(it.getParcelable<Parcelable>(DATA))
                Log.d("PaymentLoad====>", "onCreateView")
                binding.webView.postUrl(
                    "https://pay.portal.example/PayApp/getSubsDataForPayment",
                    EncodingUtils.getBytes(paramData, "BASE64")
                )
                System.out.println(
                    "in the stuff: URL " +
                        "https://pay.portal.example/PayApp/getSubsDataForPayment"
                )
            }
        }
        return binding.root
    }
}
