/*
 * A full-screen dialog takes a mobile number for login and also offers a Truecaller profile
 * shortcut. A valid ten-digit number is posted to the check-registration endpoint. The reply in
 * onRestResponse then opens LogFragment, or stores the user name and opens VerifyFragment, or
 * shows an alert. The Truecaller path starts at the custom button, and a shared profile lands in
 * onSuccesProfileShared, which normalises the phone number and posts a fetch-password request. The
 * isTrue flag tells onRestResponse which request a UserRegistration reply answers: a known
 * Truecaller user is saved to preferences and the shared view model, and otherwise RegFragment
 * opens prefilled from the profile.
 */
package com.melletec.myles.zero.ui.fragment.loginnew

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.android.volley.VolleyError
import com.melletec.myles.model.TruecallerPass
import com.melletec.myles.model.UserRegistration
import com.melletec.myles.network.ResponseListener
import com.melletec.myles.session.SessionManagerNew
import com.melletec.myles.utils.MyApplication
import com.melletec.myles.utils.PrefUtils
import com.melletec.myles.utils.Utils
import com.melletec.myles.views.activities.TermsOfUseActivity
import com.melletec.myles.views.fragments.CheckUserRegistrationFragment
import com.melletec.myles.zero.helper.SessionManager
import com.melletec.myles.zero.repository.entity.AppData
import com.melletec.myles.zero.viewmodel.NavigationViewModel
import com.org.cor.myles.R
import com.truecaller.android.sdk.ITrueCallback
import com.truecaller.android.sdk.TrueButton
import com.truecaller.android.sdk.TrueClient
import com.truecaller.android.sdk.TrueError
import com.truecaller.android.sdk.TrueProfile
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList

/**
 * One instance acts as click listener, as REST listener for both requests and as the TrueClient
 * callback, so every result funnels back into this class.
 */
class CheckFragment : DialogFragment(), View.OnClickListener, ResponseListener<Any>, ITrueCallback {

    val TAG = "CheckUserRegistration"
    val TAG_SIGNIN = "userSignin"

    private var mUtils: Utils? = null
    var mCustomTrueCallerBtn: LinearLayout? = null

    var prefUtils: PrefUtils? = null
    private lateinit var et_user_name: EditText
    private lateinit var etMobileNo: EditText
    private lateinit var tvTermsAndCondition: TextView

    /**
     * Stays null until a Truecaller profile arrives; getDeviceToken and onSuccesProfileShared
     * force-unwrap it, so those paths need a profile first.
     */
    private var trueCallerRegisterNumber: String? = null
    /**
     * Starts empty and stays empty when the profile carries no email, in which case an empty
     * emailId is sent.
     */
    private var trueCallerRegisterEmailID = ""

    private lateinit var tvBack: ImageView

    private lateinit var btnSubmit: Button
    private lateinit var llProgressBar: LinearLayout

    var mCustomTrueCallerBtnView: LinearLayout? = null
    var mTrueButton: TrueButton? = null
    var mTrueClient: TrueClient? = null
    var trueCallerView: View? = null
    /**
     * Kept so the status-0 and TruecallerPass branches of onRestResponse can read names and email
     * later; they force-unwrap it.
     */
    private var mTrueProfile: TrueProfile? = null
    var usable = false
    /**
     * Set just before the Truecaller fetch request is posted. It is cleared when a
     * UserRegistration reply is handled in the Truecaller branch or on a network error, and it
     * routes the reply in onRestResponse.
     */
    private var isTrue = false
    /**
     * Scoped to the host activity, so the user added in saveToRepo lands in the same view model
     * instance the activity uses.
     */
    private val vM: NavigationViewModel by activityViewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A no-title full-screen theme makes the dialog cover the whole screen.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar);
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_check_user_registration, container, false);
        // Any exception while wiring views is only printed and the view is still returned;
        // lateinit fields that init had not reached stay unset.
        try {
            init(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return view
    }
    private fun init(view: View) {
        // Passing this fragment as the callback routes profile results to onSuccesProfileShared
        // and onFailureProfileShared.
        mTrueClient = TrueClient(view.context, this)
        prefUtils = PrefUtils(view.context)
        mCustomTrueCallerBtnView = view.findViewById<LinearLayout>(R.id.ll_tc_view)
        mTrueButton = view.findViewById<TrueButton>(R.id.com_truecaller_android_sdk_truebutton)
        mCustomTrueCallerBtn = view.findViewById<LinearLayout>(R.id.ll_tc)
        trueCallerView = view.findViewById<View>(R.id.view_truecaller)
        // Taps on the custom Truecaller layout are handled by the R.id.ll_tc case in onClick.
        mCustomTrueCallerBtn!!.setOnClickListener(this)
        tvTermsAndCondition = view.findViewById(R.id.tv_tnc_text)
        tvBack = view.findViewById(R.id.tv_back)
        tvBack.setOnClickListener(this)
        etMobileNo = view.findViewById(R.id.et_mobile_no)
        et_user_name = view.findViewById(R.id.et_user_name)
        btnSubmit = view.findViewById(R.id.btn_submit)
        btnSubmit.setOnClickListener(this)
        mUtils = Utils()
        Utils.initialiseAndSetFont(activity, arrayOf(btnSubmit, tvTermsAndCondition), "motor_oil.ttf")
        Utils.initialiseAndSetFont(activity, arrayOf(etMobileNo), "roboto_regular.ttf")
        // loading
        llProgressBar = view.findViewById<LinearLayout>(R.id.ll_progress_bar)
        // setUpTermsAndCondition view
        tvTermsAndCondition.setOnClickListener(this)
        // OR-ing adds the underline while keeping whatever paint flags the view already had.
        tvTermsAndCondition.paintFlags = tvTermsAndCondition.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // editText to handle focus change
        etMobileNo.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                Utils.hideKeyboardEdit(activity, etMobileNo)
            }
        }
        // hide keyboard when app starts
        Utils.hideKeyboardEdit(activity, etMobileNo)
        // Intercept View - click
        llProgressBar.setOnClickListener {}
        // Like the progress overlay above, the root layout gets an empty listener so it consumes
        // taps instead of letting them fall through to whatever lies beneath the dialog.
        view.findViewById<LinearLayout>(R.id.ll_parent).setOnClickListener{}
        // handle true caller button
        usable = mTrueButton!!.isUsable
        // Only a usable TrueButton gets a request nonce and is bound to the client; otherwise the
        // button is gone and its container view is made invisible but keeps its space.
        if (usable) {
            mTrueClient?.setReqNonce(CheckUserRegistrationFragment.generateRequestNonce())
            mTrueButton?.setTrueClient(mTrueClient!!)
            trueCallerView?.visibility = View.VISIBLE
        } else {
            mTrueButton!!.visibility = View.GONE
            trueCallerView?.visibility = View.INVISIBLE
        }
        Utils.hideAndShowTrueCallerButton(mTrueButton, mCustomTrueCallerBtnView)
    }

    /**
     * Passes the trimmed number under "mobileNo"; trim { it <= ' ' } drops leading and trailing
     * whitespace and control characters, so " 9876543210\n" becomes "9876543210". Any failure
     * while showing VerifyFragment is swallowed.
     */
    private fun onNavigateTo() {
        try {
            val bundle = Bundle()
            val fragment = VerifyFragment()
            bundle.putString("mobileNo", etMobileNo.text.toString().trim { it <= ' ' })
            fragment.arguments = bundle
            fragment.show(parentFragmentManager, "CheckFragment")
        } catch (e: java.lang.Exception) {

        }

    }

    /**
     * The progress overlay is hidden first on every reply. The branch is then chosen by payload
     * type and isTrue, and within each branch by responseStatus.
     */
    override fun onRestResponse(responseStatus: Int, responseData: Any?, responseMessage: String?) {
        hideDialog()
        println("dlakjflkasjd 3: " + responseData)
        // A plain number check: 0 opens LogFragment with the number and closes this dialog, 1
        // stores the name and moves to VerifyFragment, 2 shows a message alert and any other
        // status a verification-error alert.
        if (responseData is UserRegistration && !isTrue) {
            when (responseStatus) {
                0 -> try {
                    val fragment = LogFragment()
                    val bundle = Bundle()
                    bundle.putString("mobileNo", etMobileNo.text.toString().trim { it <= ' ' })
                    fragment.arguments = bundle
                    fragment.show(parentFragmentManager, "LogFragment")
                    dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                1 -> {
                    // The returned name is written to both the older and the newer session manager
                    // so either one can read it.
                    val session = SessionManager(activity)
                    val sessionNew = SessionManagerNew.getInstance(activity)
                    Utils.toastMessage(responseMessage)
                    val mobAvailableResponse = responseData as UserRegistration
                    session.setUserName(mobAvailableResponse.name)
                    sessionNew.setUserName(mobAvailableResponse.name)
                    onNavigateTo()
                    dismiss()
                }
                2 -> Utils.ShowAlert(
                    resources.getString(R.string.msg_txt),
                    responseMessage,
                    resources.getString(R.string.ok),
                    activity
                )
                else -> Utils.ShowAlert(
                    resources.getString(R.string.verification_error),
                    responseMessage,
                    resources.getString(R.string.ok),
                    activity
                )
            }
        } else if (responseData is UserRegistration && isTrue){
            // Cleared before handling so a later number-check reply is routed to the first branch
            // again.
            isTrue = false
            when (responseStatus) {
                1 -> {
                    val userToken = responseData as UserRegistration
                    // Login is stored only when the reply carries a userId; without one nothing
                    // happens and the dialog stays open.
                    if(userToken.userId != null){
                        saveUserId(userToken)
                        saveToRepo(userToken)
                        handleScreenFlow()
                    }
                }
                0 -> {
                    // Status 0 opens RegFragment prefilled from the stored Truecaller profile
                    // instead of logging in.
                    val firstName = mTrueProfile!!.firstName
                    val lastName = mTrueProfile!!.lastName
                    val emailId = mTrueProfile!!.email
                    openRegistrationFragment(firstName, lastName, emailId)
                }
                2 -> Utils.ShowAlert(
                    resources.getString(R.string.msg_txt),
                    responseMessage,
                    resources.getString(R.string.ok),
                    activity
                )
                3 -> Utils.ShowAlert(
                    resources.getString(R.string.msg_txt),
                    responseMessage,
                    resources.getString(R.string.ok),
                    activity
                )
                else -> Utils.ShowAlert(
                    resources.getString(R.string.verification_error),
                    responseMessage,
                    resources.getString(R.string.ok),
                    activity
                )
            }
        }
        else if(responseData is TruecallerPass && responseStatus != 1){
                // A TruecallerPass reply with status 1 matches no branch and is ignored. Status 2
                // shows an alert and any other status opens RegFragment from the profile, and
                // isTrue is left as it is.
                when(responseStatus){
                    2 ->{
                        Utils.ShowAlert(getString(R.string.alert),responseMessage,getString(R.string.ok),activity)
                    }
                    else -> {
                        val firstName = mTrueProfile!!.firstName
                        val lastName = mTrueProfile!!.lastName
                        val emailId = mTrueProfile!!.email
                        openRegistrationFragment(firstName, lastName, emailId)
                    }
                }

        }
    }

    /**
     * Reached only after the user has been written to preferences and the view model.
     */
    private fun handleScreenFlow() {
        Utils.toastMessage("Login Successful.")
        dismiss()
    }

    /**
     * Marks the user as logged in. The phone comes from the normalised Truecaller number rather
     * than from the reply, so it is null if no profile was received.
     */
    private fun saveUserId(userResponse: UserRegistration) {
        val pref = PrefUtils(activity)
        val editor = pref.editor()
        editor.putString("user_id", userResponse.userId)
        editor.putString("email", userResponse.emailId)
        editor.putBoolean("isLoggedIn", true)
        editor.putString("phone", trueCallerRegisterNumber)
        editor.putString("fname", userResponse.fname)
        editor.putString("lname", userResponse.lname)
        editor.putString("subscribe",userResponse.subscribe)
        editor.commit()
    }

    /**
     * Builds the stored user from the reply plus the Truecaller phone and hands it to the shared
     * view model; clientcoID is always the same fixed value here.
     */
    private fun saveToRepo(userResponse: UserRegistration) {
        val appData = AppData()
        appData.clientID = userResponse.userId
        appData.clientcoID = "2205"
        appData.emailId = userResponse.emailId
        appData.fname = userResponse.fname
        appData.lname = userResponse.lname
        appData.phone = trueCallerRegisterNumber
        vM.addUser(appData)
    }

    /**
     * Tags the hand-off as Truecaller through screenName and SocialType, sends empty Dob and
     * SocialId, and takes the mobile number from the Truecaller profile, not from the text field.
     */
    private fun openRegistrationFragment(fName: String, lName: String, eMailID: String) {
        val bundle = Bundle()
        bundle.putString("mobileNo", trueCallerRegisterNumber)
        bundle.putString("screenName", "TC")
        bundle.putString("Fname", fName)
        bundle.putString("Lname", lName)
        bundle.putString("EmailId", eMailID)
        bundle.putString("Dob", "")
        bundle.putString("SocialId", "")
        bundle.putString("SocialType", "TC")
        bundle.putString("activityName", "MainActivity")
        val regFragment = RegFragment()
        regFragment.arguments = bundle
        regFragment.show(parentFragmentManager, "RegFragment")
    }

    /**
     * Clearing isTrue ensures that a failed Truecaller request does not make the next number-check
     * reply be read as a Truecaller reply.
     */
    override fun onErrorResponse(volleyError: VolleyError?) {
        hideDialog()
        isTrue = false
        Utils.toastMessage(MyApplication.context.getString(R.string.verification_error))
        println("dlakjflkasjd 33: "+volleyError?.localizedMessage+"  "+volleyError?.stackTrace+" "+volleyError?.message+" "+volleyError?.cause)
    }

    /**
     * Checks run in order and the first failure shows its alert and returns false. "" fails the
     * empty check, "0987654321" fails the leading-zero check despite having ten characters, and
     * "98765" fails the length check.
     */
    private fun inputIsValid(): Boolean {
        val mobileNoText = etMobileNo.text.toString().trim { it <= ' ' }
        return when {
            "" == mobileNoText -> {
                Utils.ShowAlert(
                    resources.getString(R.string.error),
                    resources.getString(R.string.enter_mobile_no_validation),
                    resources.getString(R.string.ok),
                    activity
                )
                false
            }
            mobileNoText.startsWith("0") -> {
                Utils.ShowAlert(
                    resources.getString(R.string.error_string),
                    resources.getString(R.string.mobile_minimum_not_start_with_zero),
                    resources.getString(R.string.ok),
                    activity
                )
                false
            }
            mobileNoText.length != 10 -> {
                Utils.ShowAlert(
                    resources.getString(R.string.error),
                    resources.getString(R.string.mobile_minimum_length),
                    resources.getString(R.string.ok),
                    activity
                )
                false
            }
            else -> true
        }
    }

    /**
     * The overlay shown here is hidden again in onRestResponse or onErrorResponse. isTrue is not
     * touched, so the reply goes to the number-check branch unless a Truecaller request is still
     * unanswered. The Boolean result is always true and onClick ignores it.
     */
    private fun checkCredentials(): Boolean {
        println("dlakjflkasjd 2")
        displayDialog()
        val jsonObject = JSONObject()
        val mobile = etMobileNo.text.toString().trim()
        try {
            jsonObject.put("mobileNo",mobile)
        } catch (e: JSONException) {
            println("dlakjflkasjd 22")
            e.printStackTrace()
        }
        MyApplication.getRestClient().postCheckUserRegistration(
            "RestM1sendOTPNew", jsonObject, this, "UserRegistration", false
        )
        return true
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_submit -> try {
                println("dlakjflkasjd 1")
                // The network check comes before validation, so offline users see the connection
                // alert even when the number is wrong.
                if (!Utils.haveNetworkConnection(activity)) {
                    Utils.ShowAlert(
                        resources.getString(R.string.error_string),
                        resources.getString(R.string.no_internet_connection),
                        resources.getString(R.string.ok),
                        activity
                    )
                } else if (inputIsValid()) {
                    // Call Check User Registration API
                    checkCredentials()
                }

            } catch (e: Exception) {
            }
            R.id.ll_tc ->{
                // Starts the Truecaller profile request from the host activity; its activity
                // result is passed back to the client in onActivityResult below.
                mTrueClient?.getTruecallerUserProfile(requireActivity())
            }

            R.id.tv_back -> try {
                Utils.hideKeyboardEdit(activity, etMobileNo)
                dismiss()

            } catch (e: Exception) {
                e.printStackTrace()
            }
            R.id.tv_tnc_text -> try {
                // The terms page opens only when a connection is present; otherwise a toast is
                // shown.
                if (Utils.haveNetworkConnection(activity)) {
                    startActivity(Intent(activity, TermsOfUseActivity::class.java))
                } else {
                Utils.toastMessage(getString(R.string.no_internet_connection))
            }
            } catch (e: Exception) {
            }
        }
    }


    /**
     * The overlay has an empty click listener, so while visible it also blocks taps on the form.
     */
    private fun displayDialog() {
        llProgressBar.visibility = View.VISIBLE
    }

    private fun hideDialog() {
        llProgressBar.visibility = View.GONE
    }

    /**
     * Stores the profile, strips spaces from its phone number and a "+91" prefix from long
     * numbers. It then either refreshes the device token first or goes straight to the
     * fetch-password request.
     */
    override fun onSuccesProfileShared(trueProfile: TrueProfile) {
        val detailList: MutableList<String> = ArrayList(2)
        val signature = trueProfile.signature
        val verificationMode = trueProfile.verificationMode
        mTrueProfile = trueProfile
        var jobtTitle: String?
        var companyName: String?

        if (!TextUtils.isEmpty(trueProfile.jobTitle)) {
            jobtTitle = trueProfile.jobTitle
            detailList.add(jobtTitle)
        }
        if (!TextUtils.isEmpty(trueProfile.companyName)) {
            companyName = trueProfile.companyName
            detailList.add(companyName)
        }
        // getting Mobile No
        trueCallerRegisterNumber = trueProfile.phoneNumber
        // phoneNumber is force-unwrapped, so a profile without a number throws here. Spaces are
        // removed before the length check: "+91 98765 43210" becomes "+919876543210", thirteen
        // characters.
        trueCallerRegisterNumber = trueCallerRegisterNumber!!.replace(" ", "")
        if(trueProfile.email != null) {
            trueCallerRegisterEmailID = trueProfile.email
            trueCallerRegisterEmailID = trueCallerRegisterEmailID.replace(" ","")
        }
        // Only numbers longer than ten characters are stripped, and replace removes every "+91" in
        // them, so "+919876543210" becomes "9876543210" while a plain ten-digit number passes
        // unchanged.
        if (trueCallerRegisterNumber != null && trueCallerRegisterNumber!!.length > 10) {
            if (trueCallerRegisterNumber!!.contains("+91")) {
                trueCallerRegisterNumber = trueCallerRegisterNumber!!.replace("+91", "")
            }
        }
        // getting Device Token
        val getToken = prefUtils?.prefs?.getString("deviceToken", "")
        // An empty stored token triggers the token refresh path. If prefUtils or its prefs are
        // null, getToken is null, the comparison is false and the fetch goes ahead directly.
        if (getToken.equals("", ignoreCase = true)) {
            // Set Firebase Device Token
            getDeviceToken()
        } else {
            fetchTrueCallerPassword(trueCallerRegisterNumber!!, trueCallerRegisterEmailID)
        }
    }

    /**
     * When offline, only a toast appears and no request is sent. Otherwise the fetch runs right
     * after the update call and reads whatever token is stored at that moment.
     */
    fun getDeviceToken() {
        if (Utils.haveNetworkConnection(activity)) {
            // Set Firebase Device Token
            val utils = Utils()
            utils.updateFCMTokenDuringLogin()
            // handle Fetch Password Request
            fetchTrueCallerPassword(trueCallerRegisterNumber!!, trueCallerRegisterEmailID)
        } else {
            Utils.SHOW_TOAST(activity, getString(R.string.no_internet_connection))
        }
    }

    /**
     * Sends the normalised number, the source tag, the stored device token, the device type and
     * the email. The reply arrives as a UserRegistration payload in onRestResponse.
     */
    private fun fetchTrueCallerPassword(mobNumber: String, eMailId:String) {
        displayDialog()
        val pushNotificationKey = prefUtils?.prefs?.getString("deviceToken", "")
        val jsonObject = JSONObject()
        val mobile = mobNumber.trim { it <= ' ' }
        try {
            jsonObject.put("MobileNo", mobile)
            jsonObject.put("Source", "truecaller")
            jsonObject.put("devicetoken", pushNotificationKey)
            jsonObject.put("devicetype", "android")
            jsonObject.put("emailId", eMailId)

        } catch (e: JSONException) {

        }
        // Set after the payload is built and before posting, so the reply is routed to the
        // Truecaller branch.
        isTrue = true
        MyApplication.getRestClient().postForCommon(
            "Fetchpassowrd_Truecaller",
            jsonObject,
            this,
            "UserRegistration",
            false
        )
    }

    override fun onFailureProfileShared(trueError: TrueError) {
        errorMsg(trueError)
    }

    /**
     * Error types 0 and 1 both map to the no-internet message and type 10 to the sign-in message.
     * Every other type leaves err empty, so no toast is shown.
     */
    private fun errorMsg(error: TrueError) {
        var err = ""
        when (error.errorType) {
            0 -> err = getString(R.string.no_internet_connection)
            1 -> err = getString(R.string.no_internet_connection)
            10 -> err = getString(R.string.signin_with_truecaller_msg)
        }
        if (!err.equals("", ignoreCase = true)) {
            Utils.toastMessage(err)
        }
    }

    /**
     * Activity results are forwarded to TrueClient so it can finish the profile request and call
     * back into this fragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        println("in the checkfrag activty result")
        super.onActivityResult(requestCode, resultCode, data)
        mTrueClient?.onActivityResult(requestCode, resultCode, data)
    }


}
