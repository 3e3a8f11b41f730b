/*
 * Shows a full-screen login dialog that signs a user in with mobile number and password, or
 * through Facebook, Google or Truecaller, and then stores the returned account. Each path ends in
 * a postForCommon request that names this fragment as ResponseListener, so the server replies come
 * back to onRestResponse. On success, onRestResponse saves the user to preferences and to the
 * shared NavigationViewModel, then dismisses the dialog. Social sign-ins first fill the e-prefixed
 * profile fields and set isRunService, and getDeviceToken reads both before it sends the
 * verification request. llProgressBar is the busy overlay: it is shown before requests and hidden
 * when a reply, an error or a cancel arrives.
 */
package com.melletec.myles.zero.ui.fragment.loginnew

import android.content.Intent
import android.graphics.Paint
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels

import com.android.volley.VolleyError
import com.melletec.myles.model.UserRegistration
import com.melletec.myles.network.ResponseListener
import com.melletec.myles.utils.MyApplication
import com.melletec.myles.utils.PrefUtils
import com.melletec.myles.utils.Utils
import com.melletec.myles.views.activities.TermsOfUseActivity
import com.melletec.myles.views.fragments.CheckUserRegistrationFragment
import com.melletec.myles.zero.repository.entity.AppData
import com.melletec.myles.zero.viewmodel.NavigationViewModel
import com.facebook.AccessToken
import com.facebook.AccessTokenTracker
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.GoogleAuthException
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.SignInButton
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.tasks.Task
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.org.cor.myles.R
import com.truecaller.android.sdk.ITrueCallback
import com.truecaller.android.sdk.TrueButton
import com.truecaller.android.sdk.TrueClient
import com.truecaller.android.sdk.TrueError
import com.truecaller.android.sdk.TrueProfile

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.Arrays

import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment implements the click, REST response, Google connection-failure and Truecaller
 * callback interfaces itself, so all of those callbacks reach the methods below.
 */
class LogFragment : DialogFragment(), View.OnClickListener,
    ResponseListener<Any?>, GoogleApiClient.OnConnectionFailedListener,
    ITrueCallback {
    private lateinit var relative_: View
    private lateinit var etMobileNumber: EditText
    private lateinit var etPassword:EditText
    private lateinit var btnSignIn: Button
    private lateinit var loginButton: LoginButton
    private lateinit var tvForgotPassword: TextView
    private lateinit var tvTermsAndCondition: TextView
    /**
     * Filled from the "mobileNo" argument in onCreateView and copied into etMobileNumber by
     * initialize. It is null when there are no arguments or the key is absent.
     */
    var mobileNo: String? = ""
    private lateinit var signInButton: SignInButton
    private var mGoogleSignInClient: GoogleSignInClient? = null
    private lateinit var tvBack: TextView
    private val PLAY_SERVICES_RESOLUTION_REQUEST = 9000
    private var assignGoogleSignInResult: GoogleSignInResult? = null
    private lateinit var tv_fblogin: TextView
    private lateinit var tv_gmaillogin: TextView
    private lateinit var ll_fb: LinearLayout
    private lateinit var ll_gmail: LinearLayout
    private lateinit var llProgressBar: LinearLayout
    private lateinit var prefUtils: PrefUtils
    private val sessionID = ""
    var mLoginManager: LoginManager? = null
    var mFacebookCallbackManager: CallbackManager? = null
    var mAccessTokenTracker: AccessTokenTracker? = null
    var mCustomTrueCallerBtn: LinearLayout? = null
    var mTrueClient: TrueClient? = null
    var mTrueButton: TrueButton? = null
    var password: String? = null
    private var trueCallerRegisterNumber: String? = null
    /**
     * Stays empty unless the Truecaller profile carries an email. fetchTrueCallerPassword sends it
     * as emailId.
     */
    private var trueCallerRegisterEmailID: String = ""
    private var mTrueProfile: TrueProfile? = null
    private var isTrue = false
    private var mUserNameTextView: TextView? = null
    private var mUtils: Utils? = null
    var usable = false
    /**
     * Gate for the follow-up login request. getDeviceToken and getDeviceTokenWithoutEmail only
     * send a request when this is true, and every login path sets it just before calling them.
     */
    private var isRunService = false // for Service Call
    var currentAccessTokenFB: AccessToken? = null
    var callbackManager: CallbackManager? = null
    val TAG_SIGNIN = "userSignin"
    val TAG_FORGOT_PASSWORD = "forgotPassword"
    /**
     * Request code for the Google sign-in intent. onActivityResult compares against it to route
     * the result to handleSignInResult.
     */
    private val RC_SIGN_IN = 1445
    /**
     * efname through esocial_type hold the social profile collected by the Facebook or Google
     * path. esocial_type is "FB", "GP", or empty for password login, and it decides which request
     * gets sent. onRestResponse clears all six when a login is rejected.
     */
    private var efname = ""
    private var elname = ""
    private var eemail = ""
    private var edob = ""
    private var esocialid = ""
    private var esocial_type = ""
    val TAG_SIGNIN_OR_SIGNUP = "userSigninOrSignUp"
    var loginManager: LoginManager? = null
    private var fb_custom_loginResult: AccessToken? = null
    var myTrace: Trace? = null

    /**
     * Scoped to the host activity, so the user added in saveToRepo is visible to other fragments
     * of that activity.
     */
    private val vM: NavigationViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Full-screen theme without a title bar, applied before the dialog is created.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The cast requires fragment_login's root to be a RelativeLayout; any other root type
        // makes it throw.
        relative_ = inflater.inflate(R.layout.fragment_login, container, false) as RelativeLayout
        loginManager = LoginManager.getInstance()
        mobileNo = arguments?.getString("mobileNo")

        loginManager = LoginManager.getInstance()
        // initialize later replaces this with a new instance. That later instance is the one the
        // ll_fb click registers with Facebook and onActivityResult forwards to.
        callbackManager = CallbackManager.Factory.create()
        // The Truecaller client reports back through this fragment's onSuccesProfileShared and
        // onFailureProfileShared.
        mTrueClient = TrueClient(relative_.context, this)
        prefUtils = PrefUtils(activity)
        // Clears MyApplication.isOpened only when the device is online and the access token is
        // non-null and at most five characters long. A null token fails the third condition, so
        // nothing changes in that case.
        if (Utils.haveNetworkConnection(activity)
            && (Utils.getAccessToken() == null || Utils.getAccessToken().length <= 5)
            && Utils.getAccessToken() != null && Utils.getAccessToken().length < 10) {
            MyApplication.isOpened = false
        }
        // initialize must run before setOnClickListeners, which uses the lateinit views that
        // initialize assigns.
        initialize(relative_)
        setOnClickListeners()
        return relative_
    }

    /**
     * Refreshes the FCM token and, for social logins, sends verifySocialLogin. The check reads the
     * isRunService field and needs a non-empty esocial_type, so the request only goes out after
     * setFacebookData, handleSignInResult or RetrieveTokenTask has filled the social fields.
     */
    fun getDeviceToken(isrunService: Boolean, eMailId: String) {
        if (Utils.haveNetworkConnection(activity)) {
            Utils().updateFCMTokenDuringLogin()
            if (isRunService && !("" ==  esocial_type)) {
                println("in logfragment getdevice token if mai")
                verifySocialLogin(esocialid, esocial_type, eMailId)
            }
        } else {
            Utils.SHOW_TOAST(activity, getString(R.string.no_internet_connection))
        }
    }

    /**
     * Password-login counterpart. The sign-in click clears esocial_type and sets isRunService, so
     * this sends checkCredentials. There is no network check here; onClick has already done it.
     */
    fun getDeviceTokenWithoutEmail() {
        Utils().updateFCMTokenDuringLogin()
        if (isRunService && ("" ==  esocial_type)) {
            checkCredentials()
        }
    }

    private fun setOnClickListeners(){
        tvForgotPassword.setOnClickListener(this)
        btnSignIn.setOnClickListener(this)
        tvBack.setOnClickListener(this)
        ll_fb.setOnClickListener(this)
        ll_gmail.setOnClickListener(this)

    }
    /**
     * Binds the views, sets up the Facebook button and the Google client, applies fonts and
     * keyboard hiding, and decides whether the Truecaller SDK button stays visible.
     */
    private fun initialize(relative: View) {
        mTrueButton = relative.findViewById<TrueButton>(R.id.com_truecaller_android_sdk_truebutton)
        mCustomTrueCallerBtn = relative.findViewById<LinearLayout>(R.id.ll_tc)
        // The !! relies on R.id.ll_tc existing in fragment_login.
        mCustomTrueCallerBtn!!.setOnClickListener(this)


        tvTermsAndCondition = relative.findViewById(R.id.tv_tnc_text)
        tvBack = relative.findViewById(R.id.tv_back)
        tvForgotPassword =  relative.findViewById(R.id.tv_forgot_password)
        tv_fblogin = relative.findViewById(R.id.tv_fblogin)
        tv_gmaillogin = relative.findViewById(R.id.tv_gmaillogin)
        btnSignIn =  relative.findViewById(R.id.btn_sign_in)
        etMobileNumber =  relative.findViewById(R.id.et_mobile)
        etPassword = relative.findViewById(R.id.et_password)
        etMobileNumber.setText(mobileNo)
        ll_fb = relative.findViewById(R.id.ll_fb)
        ll_gmail = relative.findViewById(R.id.ll_gmail)
        callbackManager = CallbackManager.Factory.create()
        loginButton =  relative.findViewById(R.id.login_button)
        // Lets the Facebook LoginButton deliver its activity results to this fragment's
        // onActivityResult.
        loginButton.setFragment(this@LogFragment)
        tvTermsAndCondition.setOnClickListener(this)
        tvTermsAndCondition.paintFlags = tvTermsAndCondition.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Exceptions in the Google setup are swallowed. If one occurs, mGoogleSignInClient stays
        // null, and signIn's !! throws inside its own try block, which only hides the overlay.
        try {
            signInButton =  relative.findViewById<SignInButton>(R.id.sign_in_button)
            // The email request matters: handleSignInResult treats an account without an email as
            // a failed sign-in.
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().build()
            mGoogleSignInClient = GoogleSignIn.getClient(relative.context, gso)
            signInButton.setSize(SignInButton.SIZE_STANDARD)
        } catch (e: Exception) {
        }
        llProgressBar = relative.findViewById(R.id.ll_progress_bar)
        // Two font groups: the links and the sign-in button get one typeface, and the inputs and
        // social labels get the other.
        val viewText =
            arrayOfNulls<View>(3)
        viewText[0] = tvForgotPassword
        viewText[1] = btnSignIn
        viewText[2] = tvTermsAndCondition
        val viewGeomanist =
            arrayOfNulls<View>(4)
        viewGeomanist[0] = etMobileNumber
        viewGeomanist[1] = etPassword
        viewGeomanist[2] = tv_fblogin
        viewGeomanist[3] = tv_gmaillogin
        Utils.initialiseAndSetFont(activity, viewText, "motor_oil.ttf")
        Utils.initialiseAndSetFont(activity, viewGeomanist, "roboto_regular.ttf")
        etMobileNumber.onFocusChangeListener = OnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                Utils.hideKeyboardEdit(activity, etMobileNumber)
            }
        }
        etPassword.onFocusChangeListener = OnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                Utils.hideSoftKeyboard(activity)
            }
        }
        Utils.hideKeyboardEdit(activity, etMobileNumber)
        // An empty listener makes the overlay consume taps, so controls beneath it can't be
        // pressed while it is visible.
        llProgressBar.setOnClickListener { }

        // If the Truecaller app can't be used, the SDK button is hidden. Otherwise a fresh request
        // nonce is set on the client before the client is attached to the button.
        usable = mTrueButton!!.isUsable()
        if (usable) {
            mTrueClient?.setReqNonce(CheckUserRegistrationFragment.generateRequestNonce())
            if (mTrueButton != null) {
                mTrueButton!!.setTrueClient(mTrueClient!!)
            }
        } else {
            mTrueButton!!.visibility = View.GONE
        }

        // Utils decides the final visibility of the SDK button and the custom ll_tc button as a
        // pair.
        Utils.hideAndShowTrueCallerButton(mTrueButton, mCustomTrueCallerBtn)

    }

    /**
     * Launches Google sign-in; the result returns to onActivityResult under RC_SIGN_IN. Any
     * exception hides the overlay that the ll_gmail click showed.
     */
    private fun signIn() {
        try {
            val signInIntent = mGoogleSignInClient!!.signInIntent
            startActivityForResult(signInIntent, RC_SIGN_IN)
        } catch (e: Exception) {
            hideDialog()
        }
    }



    /**
     * Shows the overlay, then posts the Truecaller-verified number and email with the stored
     * device token to Fetchpassowrd_Truecaller. The reply reaches onRestResponse typed as
     * UserRegistration. deviceToken stays null only when prefs is null.
     */
    private fun fetchTrueCallerPassword(mobNumber: String, eMailId: String) {
        displayDialog()
        val prefs = prefUtils.prefs
        var deviceToken: String? = null
        if (prefs != null) {
            deviceToken = prefs.getString("deviceToken","")
        }
        val jsonObject = JSONObject()
        val mobileNumber = mobNumber.trim()
        try {
            jsonObject.put("MobileNo", mobileNumber)
            jsonObject.put("Source", "truecaller")
            jsonObject.put("devicetoken", deviceToken)
            jsonObject.put("devicetype", "android")
            jsonObject.put("emailId", eMailId)
        } catch (e: JSONException) {
        }
        isTrue = true
        MyApplication.getRestClient().postForCommon(
            "Fetchpassowrd_Truecaller",
            jsonObject, this, "UserRegistration", false)
    }

    /**
     * Dispatches by view id. The sign-in, Facebook, Google and forgot-password paths clear
     * MyApplication.fragmentName, which onRestResponse checks before showing the server message.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_sign_in -> try {
                if (Utils.haveNetworkConnection(activity)) {
                    MyApplication.fragmentName = ""
                    // Any validation failure shows an alert and sends nothing.
                    if (inputIsValid()) {
                        isRunService = true
                        // An empty esocial_type steers getDeviceTokenWithoutEmail to the password
                        // request rather than a social one.
                        esocial_type = ""
                        getDeviceTokenWithoutEmail()
                    }
                } else {
                    hideDialog()
                    Utils.toastMessage(getString(R.string.no_internet_connection))
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                // If anything in this branch throws, the password request is sent directly,
                // skipping the FCM refresh.
                checkCredentials()
            }
            R.id.tv_forgot_password ->
                onNavigateTo()
            R.id.ll_fb -> {
                try {
                    if (LoginManager.getInstance() != null) {
                        // Logs out of any existing Facebook session so this login starts from a
                        // signed-out state. Errors from logOut are ignored.
                        LoginManager.getInstance().logOut()
                    }
                }catch (e1: java.lang.Exception) {
                }
                MyApplication.fragmentName = ""
                LoginManager.getInstance()
                    .logInWithReadPermissions(this, Arrays.asList("email",
                        "public_profile",
                        "user_birthday"))
                // The callback is registered on every click. Facebook results reach it because
                // onActivityResult passes non-Google codes to callbackManager.
                LoginManager.getInstance().registerCallback(callbackManager,
                    object : FacebookCallback<LoginResult> {
                        override fun onSuccess(loginResult: LoginResult) {
                            println("in logfragment success")
                            // The overlay stays up through the Graph request and the server reply
                            // that follows.
                            displayDialog()
                            setFacebookData(loginResult)
                        }

                        override fun onCancel() {
                            println("in logfragment cancel")
                            hideDialog()
                        }

                        override fun onError(exception: FacebookException) {
                            println("in logfragment success: " + exception.message + " " + exception.localizedMessage)
                            Utils.toastMessage("" +exception.message)
                            hideDialog()
                        }

                    })
            }
            R.id.ll_gmail -> {
                try {
                    MyApplication.fragmentName = ""
                    if (Utils.haveNetworkConnection(activity)) {
                        displayDialog()
                        signIn()
                    } else {
                        Utils.toastMessage(getString(R.string.no_internet_connection))
                    }
                } catch (e: java.lang.Exception) {
                }
            }
            R.id.tv_back -> try {
                dismiss()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            R.id.tv_tnc_text -> try {
                if (Utils.haveNetworkConnection(activity)) {
                    startActivity(Intent(activity, TermsOfUseActivity::class.java))
                } else {
                    Utils.toastMessage(getString(R.string.no_internet_connection))
                }
            } catch (e: java.lang.Exception) {
            }
            // The profile result arrives asynchronously in onSuccesProfileShared or
            // onFailureProfileShared.
            R.id.ll_tc ->
                mTrueClient?.getTruecallerUserProfile(requireActivity())
        }
    }

    /**
     * Checks run in order and stop at the first failure, showing an alert. The number must be
     * non-empty and exactly 10 characters after trimming. The password must be non-empty and at
     * least 5 characters. For example, "98765" fails the length check before the password is
     * looked at.
     */
    private fun inputIsValid(): Boolean {
        val mobileNo = etMobileNumber!!.text.toString().trim()
        val password = etPassword.text.toString()
        if ("" == mobileNo) {
            Utils.ShowAlert(resources.getString(R.string.error),
                resources.getString(R.string.mobile_no_blank),
                resources.getString(R.string.ok), activity)
            return false
        } else if (mobileNo.length != 10) {
            Utils.ShowAlert(resources.getString(R.string.error),
                resources.getString(R.string.mobile_minimum_length),
                resources.getString(R.string.ok), activity)
            return false
        } else if ("" == password) {
            Utils.ShowAlert(resources.getString(R.string.error),
                resources.getString(R.string.password_no_blank),
                resources.getString(R.string.ok), activity)
            return false
        } else if (password.length < 5) {
            Utils.ShowAlert(resources.getString(R.string.error),
                resources.getString(R.string.password_minimum_length),
                resources.getString(R.string.ok), activity)
            return false
        }
        return true
    }

    /**
     * Sends the phone number, the trimmed password passed through the helper's md5 function, the
     * device token and the device type to Rest_App_V2_UserSecureLogin. It always returns true
     * because the outcome arrives later in onRestResponse or onErrorResponse.
     */
    private fun checkCredentials(): Boolean {
        val prefs = prefUtils.prefs
        val deviceToken = prefs.getString("deviceToken","")
        val jsonObject = JSONObject()
        val mobileNumber = etMobileNumber!!.text.toString().trim()
        password = etPassword.text.toString().trim()
        try {
            val hashedPassword = com.bridanex.zero.helper.Utils.md5(password!!)
            jsonObject.put("phonenumber", mobileNumber)
            jsonObject.put("password", hashedPassword)
            jsonObject.put("devicetoken", deviceToken)
            jsonObject.put("devicetype", "android")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        MyApplication.getRestClient().postForCommon(
            "Rest_App_V2_UserSecureLogin", jsonObject, this,
            "UserRegistration", false
        )
        return true
    }

    /**
     * Called when a request fails at the transport level. It clears the overlay so the user can
     * try again.
     */
    override fun onErrorResponse(volleyError: VolleyError?) {
        hideDialog()
        Utils.toastMessage(getString(R.string.unable_to_connect))
    }

    /**
     * Status 1, or status 2 with a message equal to "success" ignoring case, counts as a login:
     * the user is saved and the dialog closes. Any other status clears the social fields and the
     * Facebook session, and it shows the server message unless fragmentName is
     * "ForgotPasswordFragment". Data that is not a UserRegistration only produces a server-error
     * toast.
     */
    override fun onRestResponse(responseStatus: Int, responseData: Any?, message: String) {
        hideDialog()
        if (responseData is UserRegistration) {
            Bundle().putString("item_name", "login")
            if (responseStatus == 1) {
                saveUserId(responseData)
                saveToRepo(responseData)
                handleScreenFlow()
            } else if (responseStatus == 2 && message.equals("success",ignoreCase = true)) {
                saveUserId(responseData)
                saveToRepo(responseData)
                handleScreenFlow()
            }else {
                efname = ""
                elname =""
                eemail =""
                edob=""
                esocialid=""
                esocial_type=""
                if (!MyApplication.fragmentName.equals("ForgotPasswordFragment", true)) {
                    Utils.ShowAlert(getString(R.string.success),  message,  getString(R.string.ok), activity)
                }
                try {
                    if (LoginManager.getInstance() != null) {
                        LoginManager.getInstance().logOut()
                    }
                } catch (e: java.lang.Exception) {
                    Utils.toastMessage(resources.getString(R.string.unable_to_connect_server))
                }
            }
        } else {
            Utils.toastMessage(resources.getString(R.string.unable_to_connect_server))
        }
    }
    private fun handleScreenFlow() {
        Utils.toastMessage("Login Successful.")
        dismiss()
    }

    /**
     * Persists the identity with isLoggedIn set to true. The phone comes from the input field
     * rather than the response, so a social login stores whatever is typed there, which may be
     * empty. apply writes asynchronously.
     */
    private fun saveUserId(user: UserRegistration) {
        val prefs = PrefUtils(activity)
        val prefUtil = prefs.editor()
        prefUtil.putString("user_id", user.userId)
        prefUtil.putString("email", user.emailId)
        prefUtil.putBoolean("isLoggedIn", true)
        prefUtil.putString("phone", etMobileNumber.text.toString())
        prefUtil.putString("fname", user.fname)
        prefUtil.putString("lname", user.lname)
        prefUtil.putString("subscribe", user.subscribe)
        prefUtil.apply()
        // The display name goes to SessionManager, separately from the preference keys above.
        com.melletec.myles.zero.helper.SessionManager(activity).setUserName(user.name)
    }

    /**
     * Mirrors the saved user into an AppData row with a fixed clientcoID and hands it to the
     * activity-scoped view model.
     */
    private fun saveToRepo(user: UserRegistration) {
        val appData = AppData()
        appData.clientID = user.userId
        appData.clientcoID = "2205"
        appData.emailId = user.emailId
        appData.fname = user.fname
        appData.lname = user.lname
        appData.phone = etMobileNumber.text.toString()
        vM.addUser(appData)
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        Utils.toastMessage("login failed from onConnectionFailed")
    }

    /**
     * Order matters here. The Truecaller client claims its own results first by returning true.
     * Then RC_SIGN_IN goes to Google. Every other code goes to the Facebook callback manager,
     * which serves both the LoginButton and the LoginManager flows.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        println("in logfragment on activity result: " + requestCode + " " + resultCode)
        super.onActivityResult(requestCode, resultCode, data)
        if (mTrueClient != null) {
            if (mTrueClient!!.onActivityResult(requestCode, resultCode, data)) {
                println("in logfragment on activity result 1")
                return
            }
        }
        if (requestCode == RC_SIGN_IN) {
            println("in logfragment gmail on activity result 2")
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        } else {
            callbackManager?.onActivityResult(requestCode, resultCode, data)
            println("in logfragment on activity result 3")
        }
    }

    /**
     * Unwraps the Google account; an ApiException on cancel or failure only hides the overlay. If
     * there is an email, it fills the social fields with type "GP". A null given name becomes the
     * text "null" through toString, so only an empty given name takes the RetrieveTokenTask
     * branch.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            if (account!!.email != null) {
                println("in logfragment value here is: " + account.email + " " + account.displayName + " " + account.idToken + " " + account.id)
                // The !! assumes the account id is present whenever an email is.
                val socialId = account.id!!
                val email = account.email!!
                val fName = account.givenName.toString()
                val lName = account.familyName.toString()
                val dOB = ""
                efname = fName
                elname = lName
                eemail = email
                edob = dOB
                esocialid = socialId
                esocial_type = "GP"
                if ("" == fName) {
                    println("in logfragment handleSignInResult on activity result success: if")
                    // Fetches the profile over HTTP to fill the names before continuing with
                    // getDeviceToken.
                    RetrieveTokenTask().execute(eemail)
                } else {
                    println("in logfragment handleSignInResult on activity result success: else")
                    isRunService = true
                    getDeviceToken(true, eemail)
                }
            } else {
                println("in logfragment handleSignInResult on activity result failure else")
                efname = ""
                elname = ""
                eemail = ""
                edob = ""
                esocialid = ""
                esocial_type = ""
                hideDialog()
            }
        } catch (e: ApiException) {
            e.printStackTrace()
            println("in logfragment signInResult:failed code=" + e.statusCode)
            hideDialog()
        }
    }

    /**
     * Posts the social id and type ("FB" or "GP") with the email, the typed mobile number and the
     * stored device token to RestM2verifySocialmediaWithEmail. The reply goes through the same
     * onRestResponse handling as password login.
     */
    private fun verifySocialLogin(socialId: String, s: String, mEmailId: String) {
        val prefs = prefUtils.prefs
        val deviceToken = prefs.getString("deviceToken","")
        val mobileNo = etMobileNumber.text.toString().trim()
        val jsonObject = JSONObject()
        try {
            jsonObject.put("mobileNo", mobileNo)
            jsonObject.put("socialId", socialId)
            jsonObject.put("type", s)
            jsonObject.put("tokenId", deviceToken)
            jsonObject.put("deviceType", "android")
            jsonObject.put("emailId", mEmailId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        MyApplication.getRestClient().postForCommon(
            "RestM2verifySocialmediaWithEmail", jsonObject,
            this, "UserRegistration", false
        )
    }

    /**
     * Asks the Graph API for the profile fields listed below, copies them into the social fields
     * as type "FB", and continues through getDeviceToken. Fields missing from the JSON stay empty.
     * An empty id ends the callback with a toast.
     */
    private fun setFacebookData(loginResult: LoginResult) {
        val request = GraphRequest.newMeRequest(loginResult.accessToken) { `object`: JSONObject?, response: GraphResponse? ->
            try {
                val json = response?.jsonObject
                if (json != null) {
                    var socialId = ""
                    var mEmailId = ""
                    var firstName = ""
                    var lastName = ""
                    var dob = ""
                    if (json.has("email")) {
                        val email =
                            json.getString("email")
                        mEmailId = email.trim()
                    }
                    if (json.has("id")) {
                        socialId = json.getString("id")
                        socialId = socialId.trim()
                    }
                    if (json.has("first_name")) {
                        firstName =
                            json.getString("first_name")
                        firstName = firstName.trim()
                    }
                    if (json.has("last_name")) {
                        lastName =
                            json.getString("last_name")
                        lastName = lastName.trim()
                    }
                    if (json.has("birthday") && null != json.getString(
                            "birthday")) {
                        dob = json.getString("birthday")
                        dob = dob.trim()
                    }
                    if ("" == socialId) {
                        Utils.toastMessage("Fb is not responding well.")
                        // Exits only the Graph callback lambda, not setFacebookData.
                        return@newMeRequest
                    }
                    if ("" != dob) {
                        // Facebook sends MM/dd/yyyy; stored as dd/MM/yyyy
                        val valuesF = dob.split("/").toTypedArray()
                        // Only exactly three slash-separated parts are reordered. A birthday with
                        // another part count, such as one without a year, leaves edob as it was.
                        if (valuesF.size == 3) {
                            val mon = valuesF[0]
                            val day1 = valuesF[1]
                            val year1 = valuesF[2]
                            edob = "$day1/$mon/$year1"
                        }
                    } else {
                        edob = ""
                    }
                    efname = firstName
                    elname = lastName
                    eemail = mEmailId
                    esocialid = socialId
                    esocial_type = "FB"
                    isRunService = true
                    getDeviceToken(isRunService, mEmailId)
                } else {
                    try {
                        if (!esocialid.equals("", ignoreCase = true) && esocial_type.equals(
                                "FB", ignoreCase = true)) {
                            LoginManager.getInstance().logOut()
                        }
                        hideDialog()
                    }catch (e: Exception){
                         hideDialog()
                    }
                    Utils.toastMessage("Please try again.")
                }
            } catch (e: JSONException) {
                hideDialog()
                e.printStackTrace()
            }
        }
        val parameters = Bundle()
        // This field list decides which keys the parser above can find. A field the user didn't
        // grant is absent and stays empty.
        parameters.putString("fields", "id,email,first_name,last_name,gender, birthday")
        request.parameters = parameters
        request.executeAsync()
    }

    private fun displayDialog() {
        llProgressBar.visibility = View.VISIBLE
    }

    private fun hideDialog() {
        llProgressBar.visibility = View.GONE
    }

    override fun onStop() {
        Utils().stopFirebaseTracing(myTrace)
        super.onStop()
    }

    /**
     * Opens the forgot-password dialog with the entered mobile number.
     */
    private fun onNavigateTo() {
        if (Utils.haveNetworkConnection(activity)) {
            MyApplication.fragmentName = ""
            val bundle = Bundle()
            bundle.putString("mobileNo", etMobileNumber.text.toString().trim())
            val dialogFragment = ForgotFragment()
            dialogFragment.arguments = bundle
            dialogFragment.show(parentFragmentManager, "ForgotFragment")
        } else {
            Utils.toastMessage(getString(R.string.no_internet_connection))
        }
    }

    /**
     * Strips spaces from the Truecaller phone number, and also a "+91" prefix when the result is
     * longer than 10 characters. For example, "+91 12345 67890" becomes "+911234567890" and then
     * "1234567890". If no device token is stored, it goes through getDeviceToken() first to
     * refresh the FCM token; otherwise it requests the password directly.
     */
    override fun onSuccesProfileShared(trueProfile: TrueProfile) {
        val names: MutableList<String> =
            ArrayList(2)

        val signature = trueProfile.signature
        val verificationMode = trueProfile.verificationMode
        mTrueProfile = trueProfile
        if (!TextUtils.isEmpty(trueProfile.jobTitle)) {
            val jobTitle: String = trueProfile.jobTitle
            names.add(jobTitle)
        }
        if (!TextUtils.isEmpty(trueProfile.companyName)) {
            val companyName: String = trueProfile.companyName
            names.add(companyName)
        }
        trueCallerRegisterNumber = trueProfile.phoneNumber.replace(" ", "")

        if (trueProfile.email != null) {
            trueCallerRegisterEmailID = trueProfile.email.replace(" ", "")
        }
        if (trueCallerRegisterNumber != null) {
            if (trueCallerRegisterNumber!!.length > 10) {
                if (trueCallerRegisterNumber!!.contains("+91")) {
                    trueCallerRegisterNumber = trueCallerRegisterNumber!!.replace("+91", "")
                }
            }
        }
        // toLong throws if any non-digit remains, which stops this callback before any request is
        // sent.
        val userData = trueCallerRegisterNumber!!.toLong()
        val prefs = prefUtils.prefs
        if (prefs?.getString("deviceToken", "").equals("", ignoreCase = true)) {
            getDeviceToken()
        } else {
            fetchTrueCallerPassword(trueCallerRegisterNumber!!, trueCallerRegisterEmailID)
        }
    }

    /**
     * Truecaller-path overload: refreshes the FCM token, then sends fetchTrueCallerPassword. It
     * needs trueCallerRegisterNumber to be set already, as onSuccesProfileShared does.
     */
    fun getDeviceToken() {
        if (Utils.haveNetworkConnection(activity)) {
            Utils().updateFCMTokenDuringLogin()
            fetchTrueCallerPassword(trueCallerRegisterNumber!!, trueCallerRegisterEmailID)
        } else {
            Utils.SHOW_TOAST(activity, getString(R.string.no_internet_connection))
        }
    }

    override fun onFailureProfileShared(trueError: TrueError) {
        errorMsg(trueError)
    }

    /**
     * Maps Truecaller error types to messages: 0 and 1 give the no-internet text, and 10 gives the
     * sign-in prompt. Every other type leaves dialogContent empty, so no toast appears.
     */
    private fun errorMsg(trueError: TrueError) {
        var dialogContent: String? = ""
        when (trueError.errorType) {
            0, 1 -> dialogContent =
                getString(R.string.no_internet_connection)
            10 -> dialogContent =
                getString(R.string.signin_with_truecaller_msg)
        }
        if (!dialogContent.equals("", ignoreCase = true)) {
            Utils.toastMessage(dialogContent)
        }
    }

    fun LoginFragment() {
    }

    /**
     * Google fallback for an empty given name. In the background it gets an OAuth token for the
     * account email and reads the userinfo JSON. On the main thread it then derives first and last
     * names and continues with getDeviceToken using the stored email.
     */
    inner class RetrieveTokenTask() : AsyncTask<String, Void, String>() {
        override fun doInBackground(vararg params: String): String {
            val accountName = params[0]
            val content = StringBuilder()
            val scope = "oauth2:profile email"
            var token: String? = null
            try {
                // GoogleAuthUtil.getToken blocks on the network, which is why it runs in
                // doInBackground and not on the main thread.
                token = GoogleAuthUtil.getToken(relative_.context, accountName, scope)
                val url = URL("https://www.googleapis.com/oauth2/v1/userinfo?alt=json&access_token=$token")
                val urlConnection =
                    FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                try {
                    val input = BufferedReader(InputStreamReader(urlConnection.inputStream))
                    while (true) {
                        // readLine returns null at end of stream, and the elvis break ends the
                        // loop there.
                        val word = input.readLine() ?: break
                        content.append(word).append("\n")
                    }
                    input.close()
                } finally {
                    urlConnection.disconnect()
                }
            } catch (e: IOException) {
            } catch (e: GoogleAuthException) {
            }
            // IO and auth failures fall through and return an empty string. JSONObject then throws
            // on it in onPostExecute, which only prints the stack trace.
            return content.toString()
        }

        override fun onPostExecute(data: String?) {
            super.onPostExecute(data)
            if (data != null) {
                try {
                    val `object` = JSONObject(data)
                    var id: String? = ""
                    var name: String? = ""
                    if (`object`.has("id")) {
                        id = `object`.get("id").toString()
                        id = id.trim()
                    }
                    if (`object`.has("name")) {
                        name = `object`.get("name").toString()
                    }
                    if (`object`.has("given_name")) {
                        `object`.get("given_name").toString()
                    }
                    if (`object`.has("family_name")) {
                        `object`.get("family_name").toString()
                    }
                    if (`object`.has("birthday")) {
                        edob = `object`.get("birthday").toString()
                    }
                    try {
                        // Assigns by the number of parts the split produces. Two parts give first
                        // and last name. Three parts keep the first and the third. One part leaves
                        // the last name empty. Any other count leaves efname and elname as they
                        // were.
                        if (name!!.isNotEmpty()) {
                            val values_pro = name.split("\\s+").toTypedArray()
                            if (values_pro.size == 2) {
                                efname = values_pro[0].toString()
                                elname = values_pro[1].toString()
                            } else if (values_pro.size == 3) {
                                efname = values_pro[0].toString()
                                val mon = values_pro[1].toString()
                                elname = values_pro[2].toString()
                            } else if (values_pro.size == 1) {
                                efname = values_pro[0].toString()
                                elname = ""
                            }
                        }
                    } catch (e: java.lang.Exception) {
                    }
                    // Keeps the account id already set by handleSignInResult. The userinfo id is
                    // used only when none was set.
                    if ("" == esocialid) {
                        esocialid = id.toString()
                    }
                    // Sets the gate so getDeviceToken sends verifySocialLogin with type "GP".
                    isRunService = true
                    getDeviceToken(
                        isRunService,
                        eemail
                    )
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    companion object {
        val TAG = "LogFragment"
    }
}
