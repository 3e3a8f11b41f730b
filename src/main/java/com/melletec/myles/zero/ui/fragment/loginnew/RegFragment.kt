/*
 * Shows a title-less sign-up dialog that checks the entered name, email, mobile number, date of
 * birth and password, then posts a registration request. onCreateView picks a layout from the
 * screenName argument, makes sure an access token exists, and wires the views through initialize,
 * setValues and setOnClickListeners in that order. Tapping the sign-up button calls
 * getDeviceToken, which calls signUp; signUp runs inputIsValid and sends one of two request
 * shapes. Every server reply comes back to onRestResponse: an AccessToken reply is stored and
 * resumes getDeviceToken, while a successful UserRegistration reply saves the user to preferences
 * and to the shared view model, then closes the login dialogs.
 */
package com.melletec.myles.zero.ui.fragment.loginnew

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels

import com.android.volley.VolleyError
import com.melletec.myles.model.AccessToken
import com.melletec.myles.model.UserRegistration
import com.melletec.myles.network.ResponseListener
import com.melletec.myles.utils.MyApplication
import com.melletec.myles.utils.PrefUtils
import com.melletec.myles.utils.Utils
import com.melletec.myles.views.fragments.LoginOrSignUpFragment
import com.melletec.myles.zero.repository.entity.AppData
import com.melletec.myles.zero.viewmodel.NavigationViewModel
import com.google.firebase.perf.metrics.Trace
import com.org.cor.myles.R

import java.util.Calendar

import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as its own click listener and as the ResponseListener for every request it sends, so
 * onRestResponse tells replies apart by the runtime type of responseData rather than by request.
 */
class RegFragment : DialogFragment(), View.OnClickListener, ResponseListener<Any> {

    val TAG: String = "SignUp"

    var llCbSubscribe: LinearLayout? = null
    var cbSubscribe: CheckBox? = null
    /**
     * Root view inflated in onCreateView; every findViewById in initialize goes through it, so it
     * must be set before initialize runs.
     */
    private lateinit var scroll_: View
    private var tvBack: TextView? = null
    private var tvCreateAcnt: TextView? = null
    private var etFirstName: EditText? = null
    private var etLastName: EditText? = null
    private var etEmail: EditText? = null
    private lateinit var etMobileNumber: EditText
    private var etDob: TextView? = null
    private var etPassword: EditText? = null
    private var etReferralcode: EditText? = null
    private var tvReferralcode: TextView? = null
    private var btnSignUp: Button? = null
    /**
     * Fragment arguments kept for later reads of the prefilled names, email, date of birth and
     * social values in initialize and signUp.
     */
    private lateinit var bundle: Bundle
    /**
     * Overlay shown while a request is in flight and hidden on every reply or error.
     */
    private var llProgressBar: LinearLayout? = null
    private var prefUtils: PrefUtils? = null

    private val PLAY_SERVICES_RESOLUTION_REQUEST = 9000

    private var fName: String? = null
    private var lName: String? = null
    private var email: String? = null
    private var mobileNumber: String? = null
    private var dob: String? = null
    private var password: String? = null
    private var sessionID: String = ""
    /**
     * Hash of the trimmed password, set in inputIsValid and sent only in the non-social request.
     */
    private var passwordMD5: String? = null
    private var deviceToken: String? = null

    /**
     * Becomes true only when the sign-up button is tapped; until then neither getDeviceToken nor
     * the AccessToken reply path starts a sign-up.
     */
    private var isRunService: Boolean = false
    /**
     * 1 when the subscribe box is checked, else 0; sent in the request body and also stored in
     * preferences as text.
     */
    private var isSubscribe: Int = 0

    var myTrace: Trace? = null
    /**
     * Prefilled mobile number from the mobileNo argument, or empty when none was given.
     */
    var mobileNo: String = ""

    val TAG_SIGNUP = "userSignUp"
    /**
     * Scoped to the activity, so the token request and the saved user are shared with other
     * fragments of the same activity.
     */
    private val vm: NavigationViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar)
    }


    var myCalendar = Calendar.getInstance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        // scroll_ is only assigned inside this block, so the fragment needs arguments set before
        // it is shown.
        arguments?.let {
            bundle = it
            mobileNo = it.getString("mobileNo", "")
            comingScreen = it.getString("screenName", "")
            // The social screen name, compared case-insensitively, selects the social layout; any
            // other value, including empty, uses the standard layout.
            scroll_ = if (comingScreen.equals("LoginOrSignUpFragment_Social", true)) {
                inflater.inflate(R.layout.fragment_registration_social, container, false)
            } else {
                inflater.inflate(R.layout.fragment_registration, container, false)
            }
        }

        prefUtils = PrefUtils(activity)
        if (Utils.haveNetworkConnection(activity)) {

            // A stored token longer than 5 characters goes straight to getDeviceToken, which does
            // nothing more at this point because isRunService is still false. A non-null token of
            // 1 to 5 characters, such as 3, also fetches a new one from the server. A null token
            // skips that fetch and only asks the view model for an app token.
            if (Utils.getAccessToken() != null && Utils.getAccessToken().length > 5) {
                getDeviceToken(isRunService)
            } else {
                if (Utils.getAccessToken() != null && Utils.getAccessToken().length < 10) {
                    getAccessTokenFromServer()
                }
                vm.getAppToken()
                MyApplication.isOpened = false
            }
        }

        // initialize must run first because setValues and setOnClickListeners use the views it
        // looks up.
        initialize()
        setValues()
        setOnClickListeners()
        return scroll_
    }


    private fun setOnClickListeners() {
        tvBack?.setOnClickListener(this)
        btnSignUp?.setOnClickListener(this)
        etDob?.setOnClickListener(this)
        tvReferralcode?.setOnClickListener(this)
    }


    /**
     * Looks up all views, prefills fields from the arguments for the social and TC flows, sets
     * fonts, and adds keyboard-hiding focus listeners.
     */
    private fun initialize() {

        llCbSubscribe = scroll_.findViewById<LinearLayout>(R.id.ll_subscribe)
        cbSubscribe = scroll_.findViewById<CheckBox>(R.id.cb_subscribe_option)
        llProgressBar = scroll_.findViewById<LinearLayout>(R.id.ll_progress_bar)
        LoginOrSignUpFragment.gloginStatus = true

        tvBack = scroll_.findViewById<TextView>(R.id.tv_back)
        tvCreateAcnt = scroll_.findViewById<TextView>(R.id.tv_create_acnt)
        btnSignUp = scroll_.findViewById<Button>(R.id.btn_orange)
        etFirstName = scroll_.findViewById<EditText>(R.id.et_first_name)
        etLastName = scroll_.findViewById<EditText>(R.id.et_last_name)
        etEmail = scroll_.findViewById<EditText>(R.id.et_email)
        etMobileNumber = scroll_.findViewById<EditText>(R.id.et_mobile)
        etMobileNumber.setText(mobileNo)
        etDob = scroll_.findViewById<TextView>(R.id.et_dob)
        etPassword = scroll_.findViewById<EditText>(R.id.et_password)
        tvReferralcode = scroll_.findViewById<TextView>(R.id.tv_referral_code)
        etReferralcode = scroll_.findViewById<EditText>(R.id.et_referral_code)

        // The referral input stays hidden until the underlined referral text is tapped.
        tvReferralcode?.visibility = View.VISIBLE
        etReferralcode?.visibility = View.GONE

        // Both the social and TC flows prefill names, email, social ids and date of birth from the
        // arguments.
        if (comingScreen.equals("LoginOrSignUpFragment_Social", true) || comingScreen.equals("TC", true)) {

            if (!comingScreen.equals("TC", true)) {
                // For the social flow only, the password field is filled with a fixed value so the
                // password checks in inputIsValid pass; the social request carries no password.
                etPassword?.setText("dsdbjqwhewqndns")
            }
            val registerDOB = bundle.getString("Dob")

            etFirstName?.setText(bundle.getString("Fname"))
            etLastName?.setText(bundle.getString("Lname"))
            etEmail?.setText(bundle.getString("EmailId"))
            etEmail?.isEnabled = true

            rsocialid = bundle.getString("SocialId")
            rsocial_type = bundle.getString("SocialType")

            if (registerDOB != null && "" != registerDOB) {
                etDob?.text = registerDOB
                // dd/MM/yyyy -> yyyy-MM-dd
                val cDob = registerDOB.split("/").toTypedArray()
                // Turns "12/05/1990" into the parts 12, 05 and 1990, so mDocDOB becomes
                // "1990-05-12"; this assumes the Dob argument holds two slashes.
                mDocDOB = cDob[2] + "-" + cDob[1] + "-" + cDob[0]
            }


        }
        btnSignUp?.setText(getString(R.string.sign_up))
        val typeOrange: Array<View?> = arrayOf(
            tvCreateAcnt,
            btnSignUp,
            tvReferralcode
        )
        val typeRobRegular: Array<View?> = arrayOf(
            etFirstName,
            etLastName,
            etEmail,
            etMobileNumber,
            etPassword,
            etReferralcode
        )


            // Sets one typeface on the header, button and referral text and another on the input
            // fields.
            Utils.initialiseAndSetFont(activity, typeOrange, "motor_oil.ttf")
            Utils.initialiseAndSetFont(activity, typeRobRegular, "roboto_regular.ttf")


        prefUtils = PrefUtils(activity)
        // Each field hides the soft keyboard when it loses focus, and the same pattern repeats for
        // the other four fields below.
        etFirstName?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                Utils.hideKeyboardEdit(activity, etFirstName)
            }
        }
        etLastName?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                Utils.hideKeyboardEdit(activity, etLastName)
            }
        }
        etEmail?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                Utils.hideKeyboardEdit(activity, etEmail)
            }
        }
        etMobileNumber.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                Utils.hideKeyboardEdit(activity, etMobileNumber)
            }
        }

        etPassword?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                Utils.hideKeyboardEdit(activity, etPassword)
            }
        }

        // Swallow clicks so they don't reach the views below the progress overlay
        llProgressBar?.setOnClickListener { }
    }


    /**
     * Underlines the referral prompt and keeps isSubscribe in step with the checkbox.
     */
    private fun setValues() {

        tvReferralcode?.text = Utils().getTextWithUnderline(getString(R.string.have_a_referral_code))
        llCbSubscribe?.setOnClickListener(this)
        // Fires both for direct taps on the box and for the row toggle in onClick, so isSubscribe
        // always follows the checked state.
        cbSubscribe?.setOnCheckedChangeListener { buttonView, isChecked ->
            isSubscribe = if (isChecked) 1 else 0
        }
    }

    /**
     * Opens the date picker at today's date; it cannot be cancelled, so it closes only through its
     * own controls, and a picked date reaches ondate.
     */
    private fun showDatePicker() {
        val datePicker = SelectDateFragmentNew()
        val calendar = Calendar.getInstance()
        val bundle = Bundle()
        bundle.putInt("year", calendar[Calendar.YEAR])
        bundle.putInt("month", calendar[Calendar.MONTH])
        bundle.putInt("day", calendar[Calendar.DAY_OF_MONTH])
        datePicker.arguments = bundle
        datePicker.setCallBack(ondate)
        datePicker.isCancelable = false
        datePicker.show(parentFragmentManager, "SelectDateFragment")
    }

    /**
     * month is zero-based, so picking 5 March 1990 (month 2) shows "5/3/1990" and sets mDocDOB to
     * "1990-3-5", with no zero padding.
     */
    var ondate: DatePickerDialog.OnDateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
        etDob?.text = "" + dayOfMonth + "/" + (month + 1) + "/" + year
        mDocDOB = "" + year + "-" + (month + 1) + "-" + dayOfMonth
    }

    /**
     * Dispatches on view id: back, subscribe row, date field, sign-up button and referral prompt.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_back -> {
                try {
                    Utils.hideKeyboardEdit(activity, etEmail)
                    dismiss()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            R.id.ll_subscribe -> {

                // A tap on the whole row flips the checkbox, which in turn updates isSubscribe
                // through its listener.
                cbSubscribe!!.isChecked = !cbSubscribe!!.isChecked
            }

            R.id.et_dob -> {
                showDatePicker()
            }
            R.id.btn_orange -> {
                // Without a connection only an alert is shown and isRunService stays unchanged.
                if (!Utils.haveNetworkConnection(activity)) {
                    Utils.ShowAlert(
                        resources
                            .getString(R.string.error_string),
                        resources.getString(R.string.error_network),
                        resources.getString(R.string.ok),
                        activity
                    )
                } else {
                    // Marks that the user asked to sign up, so an AccessToken reply that arrives
                    // later also continues into signUp.
                    isRunService = true
                    getDeviceToken(true)
                }
            }
            // Swaps the prompt for the input; nothing switches it back.
            R.id.tv_referral_code -> {
                tvReferralcode?.visibility = View.GONE
                etReferralcode?.visibility = View.VISIBLE

            }
        }
    }


    /**
     * Any network failure for either request hides the overlay and shows a generic connect error.
     */
    override fun onErrorResponse(volleyError: VolleyError?) {
        hideDialog()
        Utils.toastMessage(getString(R.string.unable_to_connect))
    }


    /**
     * Screen name from the arguments; it picks the layout, the prefill rules and which
     * registration request signUp sends.
     */
    private var comingScreen: String = ""

    /**
     * Date of birth in year-month-day form, as sent in the request; it is set either from the Dob
     * argument or by ondate.
     */
    private var mDocDOB = ""


    /**
     * A null responseData shows the message; otherwise the payload type selects between the
     * registration result and a new access token.
     */
    override fun onRestResponse(responseStatus: Int, responseData: Any?, message: String?) {
        hideDialog()
        if (responseData != null) {
            if (responseData is UserRegistration) {
                // Status 0 and 5 only show the server message; status 1 is success; any other
                // status is ignored apart from hiding the overlay.
                when (responseStatus) {
                    0 -> {
                        Utils.toastMessage(message)
                    }
                    1 -> try {
                        // Stores the values captured by inputIsValid, not the current field text,
                        // and marks the user as logged in.
                        val editor = PrefUtils(activity).editor()
                        editor.putString("user_id", responseData.userId) // User_id
                        editor.putString("fname", fName) // First Name
                        editor.putString("lname", lName) // Last Name
                        editor.putString("email", email) // emailID
                        editor.putString("phone", mobileNumber) // mobileNumber
                        // The date of birth is stored in its displayed day/month/year form, not as
                        // mDocDOB.
                        editor.putString("dob", etDob?.text.toString().trim()) // dob
                        editor.putBoolean("isLoggedIn", true) // isLogged in condition;
                        editor.commit()
                        com.melletec.myles.zero.helper.SessionManager(activity).setUserName("$fName $lName".trim())
                        // Must run before the fields are cleared below, though it too reads the
                        // date text, which is still filled at this point.
                        saveToRepo(responseData)

                        Utils.toastMessage(message)

                        etFirstName?.setText("")
                        etLastName?.setText("")
                        etEmail?.setText("")
                        etMobileNumber.setText("")
                        etDob?.setText("")
                        etPassword?.setText("")
                        // Closes this dialog and the login dialogs beneath it once registration
                        // succeeds.
                        handleScreenFlow()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    5 -> Utils.toastMessage(message)
                }
            } else if (responseData is AccessToken) {
                // Saves the new token, then retries getDeviceToken so a sign-up the user already
                // asked for goes ahead.
                val editor = PrefUtils(
                    activity
                ).editor()
                editor.putString("accessTokenKey", responseData.accessToken)
                editor.commit()
                getDeviceToken(isRunService)
            }
        } else {
            hideDialog()
            Utils.toastMessage(message)
        }
    }

    /**
     * Dismisses the fragments tagged LogSignFragment and CheckFragment if they are present with
     * the expected type, then this one.
     */
    private fun handleScreenFlow() {
        (parentFragmentManager.findFragmentByTag(
            "LogSignFragment"
        ) as? LogSignFragment)?.dismiss()
        (parentFragmentManager.findFragmentByTag("CheckFragment") as? CheckFragment)?.dismiss()
        dismiss()
    }


    private var rsocialid: String? = ""
    private var rsocial_type: String? = ""

    /**
     * Builds the user record for the view model from the values captured during validation and the
     * registration's user id.
     */
    private fun saveToRepo(responseData: UserRegistration) {
        val user = AppData()
        user.clientID = responseData.userId
        user.clientcoID = "2205"
        // Read from the date field, so this holds the day/month/year text rather than mDocDOB.
        user.doB = etDob?.text.toString().trim()
        user.emailId = email
        user.fname = fName
        user.lname = lName
        user.phone = mobileNumber
        vm.addUser(user)
    }

    private fun displayDialog() {
        llProgressBar?.visibility = View.VISIBLE
    }

    private fun hideDialog() {
        llProgressBar?.visibility = View.GONE
    }

    /**
     * Requests a new access token; the reply reaches onRestResponse as an AccessToken under the
     * "AccessToken" tag.
     */
    fun getAccessTokenFromServer() {
        // A new session id is created and saved through Utils on each call before it goes into the
        // request.
        sessionID = Utils.createSaveSessionId(activity)
        val jsonObject = JSONObject()
        try {
            jsonObject.put("userID", "Android")
            jsonObject.put("IPRestriction", false)
            jsonObject.put("sessionID", sessionID)
            jsonObject.put("customerID", Utils.getUserID())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        MyApplication.getRestClient().postForTokenSecurity(
            "V1_RestW1AuthenticateUser",
            jsonObject,
            this,
            "AccessToken"/*Access Token*/,
            false
        )
    }


    /**
     * With isrunService false, neither sign-up branch runs and only the no-connection toast can
     * appear. When it is true and a connection exists, signUp runs with the device token read from
     * preferences, after an extra token refresh through Utils in the last branch.
     */
    fun getDeviceToken(isrunService: Boolean) {
        val deviceToken = PrefUtils(activity).prefs.getString("deviceToken", "")
        if (deviceToken !== "" && isrunService) {
            this.deviceToken = deviceToken
            signUp()
        } else if (!Utils.haveNetworkConnection(activity)) {
            Utils.SHOW_TOAST(activity, getString(R.string.no_internet_connection))
        } else if (isrunService) {
            Utils().updateFCMTokenDuringLogin()
            this.deviceToken = deviceToken
            signUp()
        }
    }


    /**
     * Does nothing beyond the alerts from inputIsValid when input fails; otherwise it shows the
     * overlay and posts one registration request whose reply comes back to onRestResponse.
     */
    private fun signUp() {
        if (inputIsValid()) {
            displayDialog()
            val jsonObject = JSONObject()
            // Social ids are cleared first and refilled only for the social flow, so the standard
            // flow never keeps ids that initialize set for the TC screen.
            rsocialid = ""
            rsocial_type = ""
            val editor = PrefUtils(activity).editor()
            // The subscribe choice is saved before sending, whatever the request's outcome.
            editor.putString("subscribe", isSubscribe.toString() + "")
            editor.commit()
            // The social request uses mobileNo and emailId keys plus the social id and type, and
            // carries no password.
            if (comingScreen.equals("LoginOrSignUpFragment_Social", true)) {
                rsocialid = bundle.getString("SocialId")
                rsocial_type = bundle.getString("SocialType")

                try {
                    jsonObject.put("fname", fName)
                    jsonObject.put("lname", lName)
                    jsonObject.put("mobileNo", mobileNumber)
                    jsonObject.put("socialId", rsocialid)
                    jsonObject.put("socialType", rsocial_type)
                    jsonObject.put("emailId", email)
                    jsonObject.put("deviceid", deviceToken)
                    jsonObject.put("devicetype", "android")
                    jsonObject.put("dob", mDocDOB)
                    jsonObject.put("ReferralCode", etReferralcode?.text.toString().trim())
                    jsonObject.put("subscribe", isSubscribe)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                MyApplication.getRestClient().postForCommon(
                    "RestM1Registration_Social",
                    jsonObject,
                    this,
                    "UserRegistration"/*User Register*/,
                    false
                )
            } else {
                // The standard request uses the phonenumber and emailid keys and sends the
                // password hash.
                try {
                    jsonObject.put("fname", fName)
                    jsonObject.put("lname", lName)
                    jsonObject.put("phonenumber", mobileNumber)
                    jsonObject.put("emailid", email)
                    jsonObject.put("password", passwordMD5)
                    jsonObject.put("deviceid", deviceToken)
                    jsonObject.put("devicetype", "android")
                    jsonObject.put("dob", mDocDOB)
                    jsonObject.put("ReferralCode", etReferralcode?.text.toString().trim())
                    jsonObject.put("subscribe", isSubscribe)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                MyApplication.getRestClient().postForCommon(
                    "Rest_App_V2_UserSecureRegistration",
                    jsonObject,
                    this,
                    "UserRegistration"/*User Register*/,
                    false
                )
            }
        }
    }


    /**
     * Reads and trims every field into the class fields, then checks them in order: first name,
     * email, mobile, date of birth, password. The first failure shows an alert and returns false;
     * the last name and referral code are never checked.
     */
    private fun inputIsValid(): Boolean {
        fName = etFirstName?.text.toString().trim()
        lName = etLastName?.text.toString().trim()
        email = etEmail?.text.toString().trim()
        mobileNumber = etMobileNumber.text.toString().trim()
        password = etPassword?.text.toString().trim()
        // The hash is computed from the trimmed text before any check, so it is ready for signUp
        // whenever validation passes.
        passwordMD5 = com.bridanex.zero.helper.Utils.md5(password!!)
        dob = etDob?.text.toString().trim()
        val emailResponse = emailStatus(email)

        // A "valid" email result falls through to the mobile checks, while "empty" and "invalid"
        // each stop with their own alert.
        if ("" == fName) {
            Utils.ShowAlert(
                resources.getString(R.string.error),
                resources.getString(R.string.first_name_no_blank),
                resources.getString(R.string.ok),
                activity
            )
            return false
        } else if ("valid".equals(emailResponse, ignoreCase = true)) {
        } else if ("empty".equals(emailResponse, ignoreCase = true)) {
            Utils.ShowAlert(
                resources.getString(R.string.error),
                resources.getString(R.string.email_no_blank),
                resources.getString(R.string.ok),
                activity
            )
            return false
        } else if ("invalid".equals(emailResponse, ignoreCase = true)) {
            Utils.ShowAlert(
                resources.getString(R.string.error),
                resources.getString(R.string.email_invlaid),
                resources.getString(R.string.ok),
                activity
            )
            return false
        }
        // "0987654321" fails the leading-zero check before length is checked, and "98765" fails
        // the 10-character length check.
        if ("" == mobileNumber) {
            Utils.ShowAlert(
                resources
                    .getString(R.string.error_string), resources.getString(R.string.mobile_no),
                resources.getString(R.string.ok),
                activity
            )
            return false
        } else if (mobileNumber?.startsWith("0") == true) {
            Utils.ShowAlert(
                resources
                    .getString(R.string.error_string),
                resources.getString(R.string.mobile_minimum_not_start_with_zero),
                resources.getString(R.string.ok),
                activity
            )
            return false
        } else if (mobileNumber?.length != 10) {
            Utils.ShowAlert(
                resources
                    .getString(R.string.error_string),
                resources.getString(R.string.mobile_minimum_length),
                resources.getString(R.string.ok),
                activity
            )
            return false
        }
        if ("" == dob) {
            Utils.ShowAlert(
                resources
                    .getString(R.string.error_string), resources.getString(R.string.dob_no_blank),
                resources.getString(R.string.ok),
                activity
            )
            return false
        }
        // An empty password gets its own alert; "abc12", with 5 characters, fails the
        // minimum-length check of 6.
        if ("" == password) {
            Utils.ShowAlert(
                resources
                    .getString(R.string.error_string),
                resources.getString(R.string.password_no_blank),
                resources.getString(R.string.ok),
                activity
            )
            return false
        } else if (password?.length?:0 < 6) {
            Utils.ShowAlert(
                resources
                    .getString(R.string.error_string),
                resources.getString(R.string.password_minimum_length),
                resources.getString(R.string.ok),
                activity
            )
            return false
        }
        return true
    }

    /**
     * Returns "empty" for null or empty input, "invalid" when the Android email pattern does not
     * match the whole string, and "valid" otherwise.
     */
    private fun emailStatus(target: CharSequence?): String {
        return if (TextUtils.isEmpty(target)) {
            "empty"
        } else if (!Patterns.EMAIL_ADDRESS.matcher(target).matches()) {
            "invalid"
        } else {
            "valid"
        }
    }


}
