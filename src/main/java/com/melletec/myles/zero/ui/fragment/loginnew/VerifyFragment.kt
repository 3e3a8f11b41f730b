/*
 * Presents a full-screen dialog where the user confirms a phone number with a one-time code, can
 * give a user name, and can ask for the code again. Clicks go through onClick to
 * checkVerificationCode or resendOTP. Both show the progress overlay and post a JSON body through
 * the app's REST client, with this fragment as listener. Replies come back to onRestResponse or
 * onErrorResponse, and both hide the overlay first. On a successful login the name and profile
 * fields are saved to preferences, a record goes to the activity-scoped NavigationViewModel, and
 * the dialog dismisses itself.
 */
package com.melletec.myles.zero.ui.fragment.loginnew

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels

import com.android.volley.VolleyError
import com.melletec.myles.model.LoginResponse
import com.melletec.myles.model.UserRegistration
import com.melletec.myles.network.ResponseListener
import com.melletec.myles.session.SessionManagerNew
import com.melletec.myles.utils.MyApplication
import com.melletec.myles.utils.PrefUtils
import com.melletec.myles.utils.Utils
import com.melletec.myles.zero.helper.SessionManager
import com.melletec.myles.zero.repository.entity.AppData
import com.melletec.myles.zero.viewmodel.NavigationViewModel
import com.org.cor.myles.R

import org.json.JSONException
import org.json.JSONObject

/**
 * Serves as the click listener for its own views and as the response listener for both requests,
 * so onRestResponse tells the replies apart by the runtime type of responseData.
 */
class VerifyFragment : DialogFragment(), View.OnClickListener, ResponseListener<Any?> {
    private lateinit var tvBack: TextView
    private lateinit var tv_resent_otp: TextView
    private lateinit var etMobileNo: EditText
    private lateinit var etOTP: EditText
    private lateinit var btnSubmit: Button
    private lateinit var llProgressBar: LinearLayout
    private lateinit var scroll_: View

    val TAG_VERIFY_OTP = "verifyOTP"
    /**
     * Starts as an empty string and becomes null if the arguments lack the "mobileNo" key; init
     * copies it into the mobile field, so onCreate must run first.
     */
    private var userEnteredMobNo: String? = ""

    /**
     * activityViewModels gives the instance owned by the host activity, so a user added here is
     * visible to other fragments of that activity.
     */
    private val vM : NavigationViewModel by activityViewModels()
    private lateinit var et_user_name: EditText
    private var mSessionManagerNew: Nothing? = null
    private var mSessionManager: Nothing? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title style with a full-screen theme makes the dialog cover the whole screen
        // instead of floating.
        setStyle(DialogFragment.STYLE_NO_TITLE,android.R.style.Theme_Black_NoTitleBar)

        arguments?.let {
            userEnteredMobNo = it.getString("mobileNo")
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated before init because init looks up every child view inside scroll_.
        scroll_ = inflater.inflate(R.layout.fragment_verify_otp, container, false)
        // Any exception from init or the session lookup is only printed, and the inflated view is
        // returned regardless.
        try {
            init()
            val mSessionManagerNew = SessionManagerNew.getInstance(activity)


            // The name field is hidden when the session already holds a non-empty name; its
            // visibility later decides whether a name is validated, sent and stored.
            if (mSessionManagerNew.getUserName() != null && mSessionManagerNew.getUserName().length > 0) {
                et_user_name.visibility = View.GONE
                Log.d("TTTTTTTTTT", "init: "+mSessionManagerNew.getUserName())
            } else {
                Log.d("TTTTTTTTTT", "init: "+mSessionManagerNew.getUserName())
                et_user_name.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return scroll_
    }

    /**
     * Method used to initialize various components like Textviews, Edittexts, Images, layouts etc. of this class
     */
    private fun init() {
        tvBack = scroll_.findViewById(R.id.tv_back)
        tv_resent_otp = scroll_.findViewById(R.id.tv_resent_otp)
        etMobileNo = scroll_.findViewById(R.id.et_mobile_no)
        etOTP = scroll_.findViewById(R.id.et_otp)
        et_user_name = scroll_.findViewById(R.id.et_user_name)
        btnSubmit = scroll_.findViewById(R.id.btn_orange)
        btnSubmit.text="VERIFY"
        btnSubmit.setOnClickListener(this)
        tvBack.setOnClickListener(this)
        btnSubmit.setOnClickListener(this)
        tv_resent_otp.setOnClickListener(this)

        etMobileNo.setText(userEnteredMobNo)

        var btnViews: Array<View> = arrayOf(btnSubmit)
        var etViews: Array<View> = arrayOf(
            etMobileNo,et_user_name, etOTP
        )
        // Fonts are applied by asset file name, one for the button and one for the three input
        // fields.
        Utils.initialiseAndSetFont(activity, btnViews, "motor_oil.ttf")
        Utils.initialiseAndSetFont(activity, etViews, "roboto_regular.ttf")

        llProgressBar = scroll_.findViewById(R.id.ll_progress_bar)

        // The keyboard is dismissed whenever the mobile or OTP field loses focus.
        etMobileNo.onFocusChangeListener = View.OnFocusChangeListener { view, b ->
            if (!b) {
                Utils.hideKeyboardEdit(activity, etMobileNo)
            }
        }
        etOTP.onFocusChangeListener = View.OnFocusChangeListener { view, b ->
            if (!b) {
                Utils.hideKeyboardEdit(activity, etOTP)
            }
        }
        Utils.hideKeyboardEdit(activity, etOTP)

        // An empty click listener makes the overlay clickable, so it consumes taps and the form
        // beneath cannot be used while a request is pending.
        llProgressBar.setOnClickListener {  }
    }

    /**
     * Hides the overlay before branching so that every reply, whatever its status, leaves the form
     * usable again.
     */
    override fun onRestResponse(responseStatus: Int, responseData: Any?, responseMessage: String?) {
        hideDialog()
        try {
            if (responseData is LoginResponse) {
                // Status 1 is success, 0 shows the message as a toast, 2 shows it in a plain
                // message alert, and any other value shows it under the verification-error title.
                when (responseStatus) {
                    0 -> {
                        Utils.toastMessage(responseMessage)
                    }
                    1 -> {
                        val sessionManager = SessionManager(activity)
                        val mSessionManagerNew = SessionManagerNew.getInstance(activity)
                        // The typed name is saved only when the field was shown, meaning the
                        // session had no name, and it is written to both session stores.
                        if(et_user_name.visibility==View.VISIBLE){
                            sessionManager.setUserName(et_user_name.text.toString().trim())
                            mSessionManagerNew.setUserName(et_user_name.text.toString().trim())
                        }
                        // Preferences are written, then the view model record is added, and only
                        // then is the dialog dismissed.
                        saveUserId(responseData)
                        saveToRepo(responseData)
                        handleScreenFlow()
                    }
                    2 -> Utils.ShowAlert(
                        resources.getString(R.string.msg_txt), responseMessage,
                        resources.getString(R.string.ok), activity
                    )
                    else -> Utils.ShowAlert(
                        resources.getString(R.string.verification_error), responseMessage,
                        resources.getString(R.string.ok), activity
                    )
                }
            } else if (responseData is UserRegistration) {
                // Both known statuses of a registration reply just show the server message; other
                // statuses do nothing.
                when (responseStatus) {
                    0 -> {
                        Utils.toastMessage(responseMessage)
                    }
                    1 -> {
                        Utils.toastMessage(responseMessage)
                    }

                }
            }
        } catch (e: Exception) { }
    }

    /**
     * The phone number is taken from the input field rather than the response, and apply() queues
     * the preference write without blocking the UI thread.
     */
    private fun saveUserId(loginResponse: LoginResponse) {
        val prefUtils = PrefUtils(activity)
        val editor = prefUtils.editor()
        editor.putString("user_id", loginResponse.response.userid)
        editor.putString("email", loginResponse.response.emailId)
        editor.putBoolean("isLoggedIn", true)
        editor.putString("phone", etMobileNo.text.toString())
        editor.putString("fname", loginResponse.response.fname)
        editor.putString("lname", loginResponse.response.lname)
        editor.putString("subscribe", loginResponse.response.isSubscribe)
        editor.apply()
    }

    private fun saveToRepo(loginResponse: LoginResponse){
        val data = AppData()

        data.clientID = loginResponse.response.userid
        // Uses the same constant as SourceClientID in the verify request.
        data.clientcoID = "2205"
        data.emailId = loginResponse.response.emailId
        data.fname = loginResponse.response.fname
        data.lname = loginResponse.response.lname
        data.phone = etMobileNo.text.toString()

        vM.addUser(data)
    }

    private fun handleScreenFlow() {
        Utils.toastMessage("Login Successful.")
        dismiss()
    }

    /**
     * Method used to show loading progress
     */
    private fun displayDialog() {
        llProgressBar.visibility = View.VISIBLE
    }

    /**
     * Method used to hide loading progress
     */
    private fun hideDialog() {
        llProgressBar.visibility = View.GONE
    }


    /**
     * Dispatches by view id; each action is wrapped so that an exception cannot escape the click
     * handler.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_orange -> try {
                // Verification is attempted only when a network connection exists; otherwise an
                // error alert is shown and nothing is sent.
                if (!Utils.haveNetworkConnection(activity))
                    Utils.ShowAlert(
                        resources.getString(R.string.error_string),
                        resources.getString(R.string.no_internet_connection),
                        resources.getString(R.string.ok), activity
                    )
                else
                    checkVerificationCode()
            } catch (e: Exception) {
            }
            R.id.tv_back ->
                try {
                    Utils.hideKeyboardEdit(activity, etOTP)
                    dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            R.id.tv_resent_otp -> try {
                resendOTP()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Validates the name and code, then posts the login-by-phone request. The overlay is shown
     * only once validation passes, so early returns leave it hidden.
     */
    private fun checkVerificationCode() {
        val mSessionManagerNew = SessionManagerNew.getInstance(activity)
        val et_mobile = etMobileNo.text.toString().trim()
        // When the name field is hidden, a single space is sent as Name instead of an empty
        // string.
        val et_username=if(et_user_name.visibility==View.VISIBLE) {
            et_user_name.text.toString().trim()
        }else{
            " "
        }
        val verificationCode = etOTP.text.toString().trim()
        // Both branches apply the same rule: with no stored name, a visible name field must hold
        // non-blank text. For example, a stored name of "" and a field of "  " shows the prompt
        // and returns. A stored non-empty name skips the check.
        if(mSessionManagerNew.getUserName()==null){
            if(et_user_name.visibility== View.VISIBLE){
                if (et_user_name.text.toString().trim { it <= ' ' }.isEmpty()){
                    Utils.showToastCenter(activity, "Please enter user name")
                    return
                }
            }
        }else if(mSessionManagerNew.getUserName().isNullOrEmpty()){
            if(et_user_name.visibility==View.VISIBLE){
                if (et_user_name.text.toString().trim { it <= ' ' }.isEmpty()){
                    Utils.showToastCenter(activity, "Please enter user name")
                    return
                }
            }
        }
        // The trimmed code must have exactly four characters and is not checked for digits; "123"
        // or "12345" only shows the length message.
        if (verificationCode.length == 4)  {
            displayDialog()
            val jsonObject = JSONObject()
            // A JSONException is only printed, and the request is still sent with whatever fields
            // were added.
            try {
                jsonObject.put("PhoneNumber", et_mobile)
                jsonObject.put("devicetoken", "")
                jsonObject.put("devicetype", "Android")
                jsonObject.put("SourceClientID", "2205")
                jsonObject.put("OTP", verificationCode)
                jsonObject.put("Admin", 0)
                jsonObject.put("AuthByPass", 0)
                jsonObject.put("referralCode", "")
                jsonObject.put("Name", et_username)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            Log.d("TTTTTTTTTTT", "checkVerificationCode")
            // Passes this fragment as the listener, so the outcome arrives in onRestResponse or
            // onErrorResponse, where the overlay is hidden.
            MyApplication.getRestClient().postCheckUserRegistrationNew(
                "RestSubscription_LoginNewByPhone_V2", "User", jsonObject, this,
                "CheckRegistration", false
            )

        } else {
            Utils.showToastCenter(
                activity,
                resources.getString(R.string.code_minimum_length)
            )
        }
    }

    /**
     * Any network-level failure hides the overlay and shows one generic message, whichever request
     * failed.
     */
    override fun onErrorResponse(volleyError: VolleyError?) {
        hideDialog()
        Utils.toastMessage("Something went wrong. Please try again.")
    }

    /**
     * Sends the trimmed mobile number under the key "mobileNo", and always returns true.
     */
    private fun resendOTP(): Boolean {
        displayDialog()
        val jsonObject = JSONObject()
        val mobNo: String = etMobileNo.text.toString().trim()
        try {
            jsonObject.put("mobileNo", mobNo)
        } catch (e: JSONException) {
        }
        MyApplication.getRestClient().postCheckUserRegistration(
            "RestM1sendOTPNew",
            jsonObject, this, "UserRegistration", false
        )
        return true
    }

}
