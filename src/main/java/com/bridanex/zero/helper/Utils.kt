package com.bridanex.zero.helper

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.melletec.myles.utils.ConvertInMDFive
import com.melletec.myles.utils.MyApplication
import com.melletec.myles.zero.helper.AppConstant
import com.melletec.myles.zero.repository.entity.AppData
import kotlin.random.Random

/**
 * Helpers of the subscription part. The enum names are sent to the server: DOCUMENT_TYPE
 * lower-cased is the Experian endpoint name.
 */
object Utils {

    /**
     * Each name below travels to the server as written, so renaming a constant changes what is
     * sent.
     */
    enum class DATE_TYPE { AADHAAR_DOB, PASSPORT_DOB, PASSPORT_EXPIRY, INVOICE }

    enum class DOCUMENT_TYPE {
        NONE, AADHAAR, AADHAARCARD, PASSPORT, DRIVINGLICENCE, PAN, PANCARD, CREDITSCORE,
        ITR, TAN, GSTN, CHEQUE, BANK_STATEMENT, SI
    }

    enum class FILTER { FUEL, TRANSMISSION, PRICE, TYPE, CATEGORY, BRAND, MODEL }

    @JvmStatic
    fun md5(s: String): String = ConvertInMDFive.md5(s)

    /**
     * Makes a new session id and saves it where the request headers read it (the rental Utils).
     */
    @JvmStatic
    fun createSaveSessionId(): String =
        com.melletec.myles.utils.Utils.createSaveSessionId(MyApplication.context)

    @JvmStatic
    @Suppress("DEPRECATION")
    fun isInternetConnected(context: Context): Boolean {
        // False when there is no ConnectivityManager or no active network, as well as when the
        // network is not connected.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return cm?.activeNetworkInfo?.isConnected == true
    }

    @JvmStatic
    fun hideSoftKey(activity: Activity) {
        // Falls back to the decor view when nothing has focus, so the keyboard is still hidden
        // through the window token.
        val view = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** The signed-in user's id; empty while no AppData row has been read. */
    @JvmStatic
    fun getClientID(appData: AppData?): String = appData?.clientID ?: ""

    /**
     * Unlike getClientID, a missing AppData row gives AppConstant.CLIENT_CO_ID rather than an
     * empty string.
     */
    @JvmStatic
    fun getClientCoID(appData: AppData?): String = appData?.clientcoID ?: AppConstant.CLIENT_CO_ID

    /** "LTR", a random number in [min, max] and the time in seconds, e.g. "LTR8771656501852". */
    @JvmStatic
    fun generateCoricID(min: Int, max: Int): String =
        "LTR" + Random.nextInt(min, max + 1) + System.currentTimeMillis() / 1000

    /** The document type name and the time in milliseconds, e.g. "pancard1656501852123". */
    @JvmStatic
    fun createTansactionID(type: String): String = type + System.currentTimeMillis()

    @JvmStatic
    fun shortToast(context: Context?, msg: String) {
        // A null context, such as a detached fragment's, shows nothing.
        context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
    }

    @JvmStatic
    fun longToast(context: Context?, msg: String?) {
        context?.let { Toast.makeText(it, msg, Toast.LENGTH_LONG).show() }
    }

    @JvmStatic
    fun setWidthPercent(fragment: DialogFragment, percentage: Int) = fragment.setWidthPercent(percentage)

    /** Sets the dialog window to percentage of the screen width; no-op when shown as a plain fragment. */
    @JvmName("setDialogWidthPercent")
    fun DialogFragment.setWidthPercent(percentage: Int) {
        // Multiplies before dividing to keep integer precision, e.g. 1080 px at 90 gives 972.
        val width = resources.displayMetrics.widthPixels * percentage / 100
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Any non-zero value counts as true, e.g. 2 or -1.
     */
    @JvmStatic
    fun toBoolean(value: Int): Boolean = value != 0

    fun Boolean.toInt(): Int = if (this) 1 else 0

    @JvmStatic
    fun disableView(view: View) {
        view.isEnabled = false
        // Half alpha marks the view as disabled.
        view.alpha = 0.5f
    }

    @JvmStatic
    fun enableView(view: View) {
        view.isEnabled = true
        view.alpha = 1f
    }
}
