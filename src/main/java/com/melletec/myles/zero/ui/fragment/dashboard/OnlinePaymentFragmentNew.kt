/*
 * Shows a payment page in a WebView and sends the user to NavigationActivity when the page reports
 * success or an error. onCreateView turns the Parcelable under DATA into JSON with Gson and posts
 * it as the request body to the booking amount URL. It also copies the client, occupation,
 * dashboard status and booking id strings from the arguments into companion fields. The
 * WebViewClient in client watches each page start: a URL containing appthanks sets an empty
 * fragment result under TAG and opens NavigationActivity with a DashboardStatus extra, and one
 * containing appError shows an error toast and opens it without that extra.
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
import androidx.fragment.app.setFragmentResult
import com.melletec.myles.zero.ui.activity.NavigationActivity
import com.google.gson.Gson
import com.org.cor.myles.databinding.ZeroFragmentOnlinePaymentBinding
import org.apache.http.util.EncodingUtils

class OnlinePaymentFragmentNew : Fragment() {

    /**
     * The var fields live on the companion, so all instances of this fragment share them, and each
     * onCreateView with arguments overwrites them.
     */
    companion object {
        val DATA = OnlinePaymentFragmentNew::class.java.simpleName + ".data"
        val CLIENT_CO = "clientco"
        val CLIENT_ID = "clientid"
        val OCCUPATION_TYPE = "occupation_type"
        /**
         * Holds the same key text as SUBSCRIPTION_ID, so both name one argument.
         */
        val BOOKING_ID = "subscription_id"
        val SUBSCRIPTION_ID = "subscription_id"
        val DASHBOARD_STATUS = "dashboard_status"
        val TAG: String = OnlinePaymentFragmentNew::class.java.simpleName
        var clientId: String? = null
        var clientCoId: String? = null
        var occupation_type: String? = null
        var dashboardStatus: String? = null
        var bookingId: String? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: ZeroFragmentOnlinePaymentBinding =
            ZeroFragmentOnlinePaymentBinding.inflate(inflater, container, false)
        val bundle = arguments
        if (bundle != null) {
            // The client is set before postUrl so its onPageStarted sees the first load and any
            // later redirects.
            binding.webView.webViewClient = client
            binding.webView.settings.javaScriptEnabled = true

            // A missing entry gives null, which Gson writes as the text null.
            val postData = bundle.getParcelable<Parcelable>(DATA)

            val gson = Gson()
            val json = gson.toJson(postData)

            // getString returns null for absent keys; a null dashboardStatus later takes the else
            // branch of the thanks check.
            clientId = bundle.getString(CLIENT_ID)
            clientCoId = bundle.getString(CLIENT_CO)
            occupation_type = bundle.getString(OCCUPATION_TYPE)
            dashboardStatus = bundle.getString(DASHBOARD_STATUS)
            bookingId = bundle.getString(BOOKING_ID)


            // postUrl sends a POST to the URL with these bytes as the body.
            binding.webView.postUrl(
                "https://pay.example/PayApp/bookingamount",
                EncodingUtils.getBytes(json, "BASE64")
            )

            println("in the stuff: URL https://pay.example/PayApp/bookingamount")

            println("in the stuff")


        }
        return binding.root
    }

    /**
     * Built when the fragment is created, before onCreateView assigns it to the WebView; it uses
     * the fragment's activity and fragment result API.
     */
    val client: WebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // The payment page ends on a thanks or error URL
            if (url.contains("appthanks", ignoreCase = true)) {
                setFragmentResult(TAG, Bundle())
                // equals on a nullable String returns false for null, so null or any text other
                // than Dashboard takes the else branch. Both branches end up passing Dashboard as
                // the extra.
                if (dashboardStatus.equals("Dashboard")) {
                    Toast.makeText(activity, "Your payment have been successfully done", Toast.LENGTH_SHORT).show()
                    val intent = Intent(activity, NavigationActivity::class.java)
                    // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing
                    // NavigationActivity in the task instead of stacking a new one.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    intent.putExtra("DashboardStatus",dashboardStatus)
                    startActivity(intent)
                } else {
                    Toast.makeText(activity, "Your payment have been successfully done", Toast.LENGTH_SHORT).show()
                    val intent = Intent(activity, NavigationActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    intent.putExtra("DashboardStatus","Dashboard")
                    startActivity(intent)
                }
            } else if (url.contains("appError", ignoreCase = true)) {
                Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show()
                val intent = Intent(activity, NavigationActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }

            // Logged for every page start, including the thanks and error pages.
            Log.d("URL", "onPageStarted: $url")
        }

        override fun onPageFinished(view: WebView?, url: String) {
            super.onPageFinished(view, url)
        }
    }


}
