/*
 * Hosts a drawer-driven screen that swaps fragments into one container. Dashboard, invoice and
 * profile are only reachable after login through a dialog, and the chosen screen reopens once the
 * view model reports a logged-in user. Observers on NavigationViewModel run a full-screen loader
 * that blocks touch, route document-submission replies and upload events to the visible fragment,
 * and open a request-callback dialog. ProfileFragment reaches the activity through ProfileCallback
 * to pick dates, choose files for S3 upload and submit documents. Logout asks for confirmation and
 * posts a device update. A status-1 reply clears the stored user prefs, deletes app data and
 * fetches a fresh access token.
 */
package com.melletec.myles.zero.ui.activity

import android.Manifest
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.android.volley.VolleyError
import com.melletec.myles.model.AccessToken
import com.melletec.myles.model.BookingConfirmation
import com.melletec.myles.network.ResponseListener
import com.melletec.myles.session.SessionManagerNew
import com.melletec.myles.utils.AppConstants
import com.melletec.myles.utils.MyApplication
import com.melletec.myles.utils.PrefUtils
import com.melletec.myles.views.activities.MainActivity
import com.melletec.myles.zero.helper.Event
import com.melletec.myles.zero.helper.FileUtils
import com.melletec.myles.zero.helper.SessionManager
import com.melletec.myles.zero.model.UploadData
import com.melletec.myles.zero.model.subscribe.DocumentsReq
import com.melletec.myles.zero.repository.entity.AppData
import com.melletec.myles.zero.ui.dialog.RequestCallbackDialog
import com.melletec.myles.zero.ui.fragment.FAQFragment
import com.melletec.myles.zero.ui.fragment.ProfileFragment
import com.melletec.myles.zero.ui.fragment.SearchFragment
import com.melletec.myles.zero.ui.fragment.dashboard.InvoiceFragment
import com.melletec.myles.zero.ui.fragment.dashboard.SubscriptionFragmentNew
import com.melletec.myles.zero.ui.fragment.loginnew.CheckFragment
import com.melletec.myles.zero.ui.fragment.loginnew.LogFragment
import com.melletec.myles.zero.viewmodel.NavigationViewModel
import com.facebook.FacebookSdk
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.reflect.TypeToken
import com.bridanex.zero.helper.Utils
import com.org.cor.myles.R

import java.io.File
import java.util.ArrayList
import java.util.Calendar

import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

class NavigationActivity : AppCompatActivity(), ProfileFragment.ProfileCallback, ResponseListener<Any> {
    /**
     * Destination remembered when a login-only menu row is tapped while logged out. afterLoginFlow
     * reads it to open that screen once login succeeds. LOGOUT is stored when the row labelled
     * Login is tapped.
     */
    private var fragmentFlow: FRAGMENT? = null
    /**
     * Session id created in getAccessTokenFromServer and written to prefs together with the access
     * token when the AccessToken reply reaches onRestResponse.
     */
    private var sessionID: String? = null
    /**
     * Lazy, so the view lookup happens only after setContentView; setObservers is the first place
     * it is touched.
     */
    private val imgCall by lazy { findViewById<ImageView>(R.id.img_call) }
    private lateinit var img_: ImageView
    private lateinit var txt_: TextView
    /**
     * Menu rows in the order search, subscription, invoice, FAQ, profile. The index given to
     * setLinearBackground refers to this order, so reordering the list changes which row gets
     * highlighted.
     */
    private lateinit var listLinear: MutableList<LinearLayout>
    private lateinit var loader: ContentLoadingProgressBar
    private var appData: AppData? = null
    private val viewModel: NavigationViewModel by viewModels()

    /**
     * Order matters here. setNavigation assigns txt_ and listLinear, and the appData observer
     * registered later in setObservers writes to both, so they must exist before observers run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.zero_activity_navigation)
        setToolBar()
        setNavigation()
        FacebookSdk.sdkInitialize(applicationContext);

        // The first fragment is added only when there is no saved state. On recreation the
        // FragmentManager restores the previous fragment itself, and adding another would stack
        // two in the container.
        if (findViewById<View>(R.id.fragment_container) != null) {
            if (savedInstanceState == null) {
            val status = intent.getStringExtra("DashboardStatus")

            // An intent extra "DashboardStatus" equal to "Dashboard" opens the subscription screen
            // directly and hides toolbar and app bar, matching what switchFragment does for
            // SUBSCRIPTION.
            if (status != null && status == "Dashboard") {
                supportFragmentManager.beginTransaction().add(R.id.fragment_container, SubscriptionFragmentNew())
                    .commit()
                findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
                findViewById<AppBarLayout>(R.id.appBarLayout).visibility = View.GONE
            } else {
                supportFragmentManager.beginTransaction().add(R.id.fragment_container, SearchFragment()).commit()
            }
            }
        }

        // Assigned before setObservers because a LiveData that already holds a value delivers it
        // as soon as it is observed, and the loader observer uses this field.
        loader = findViewById(R.id.loader_)
        setObservers()

        // Keys come from SessionManager, and a missing key becomes an empty string instead of
        // null. The TransferUtility built here is the one uploadFile uses.
        val ses = SessionManager(this)
        val credentials = BasicAWSCredentials(ses.acceessKey ?: "", ses.secretKey ?: "")
        TransferNetworkLossHandler.getInstance(this)

        val s3 = AmazonS3Client(credentials)
        transferUtility = TransferUtility.builder().s3Client(s3).context(this).build()
        // Fine location is requested at start. If it is still not granted when the result arrives,
        // onRequestPermissionsResult shows a toast and closes the activity.
        if (!allPermissionsGranted()) {
            ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS)
        }


        // SDK_INT above 32 means API 33 and later, where POST_NOTIFICATIONS is a runtime
        // permission.
        if (Build.VERSION.SDK_INT > 32) {
            if (!shouldShowRequestPermissionRationale(PERMISSION_REQUEST_CODE.toString())) {
                getNotificationPermission()
            }
        }

    }

    /**
     * Asks for POST_NOTIFICATIONS on API 33 and later with PERMISSION_REQUEST_CODE. Any exception
     * from the request is caught and ignored.
     */
    fun getNotificationPermission() {
        try{
            if (Build.VERSION.SDK_INT > 32) {
                ActivityCompat.requestPermissions(
                    this,arrayOf(
                        Manifest.permission.POST_NOTIFICATIONS
                    ), PERMISSION_REQUEST_CODE
                )
            }
        }catch (e:Exception){

        }
    }

    /**
     * Runs when the user is seen as a guest. If a login-only screen is showing, it falls back to
     * search. switchFragment gets null here, so row 0 is highlighted by the explicit call
     * afterwards.
     */
    private fun searchFragOnLogout() {
        val frag = supportFragmentManager.findFragmentById(R.id.fragment_container)
        if (frag is SubscriptionFragmentNew || frag is InvoiceFragment || frag is ProfileFragment) {
            switchFragment(FRAGMENT.SEARCH, null)
            setLinearBackground(listLinear, 0)
        }
    }

    private fun setObservers() {
        // A null appData, an empty user id or "-999" all count as guest. In that case the logout
        // row reads Login and the greeting is generic; otherwise the user's name is shown and any
        // pending destination is opened.
        viewModel.appData.observe(this) {
            appData = it
            val logout_ = findViewById<TextView>(R.id.txt_logout)
            if (it == null || com.melletec.myles.utils.Utils.getUserID() == "" ||  com.melletec.myles.utils.Utils.getUserID() == "-999") {
                logout_.text = "Login"
                searchFragOnLogout()
                txt_.text = "Hello,\nGuest!"
            } else {
                val sessionManager = SessionManager(this)
                logout_.text = "Logout"
                txt_.text = "Hello, ${sessionManager.userName}!".trimIndent()
                afterLoginFlow()
            }
        }

        viewModel.token.observe(this) {
            var token_ = it.contentIfNotHandled
        }

        // true shows the progress bar and sets FLAG_NOT_TOUCHABLE, so the whole window ignores
        // taps until a false arrives.
        viewModel.loader.observe(this){
            if (it) {
                loader.show()
                disableTouch()
            } else {
                loader.hide()
                enableTouch()
            }
        }

        // A null result is shown as a server error. Otherwise the reply is handed to
        // ProfileFragment only if it is still the visible fragment; any other fragment means the
        // reply is dropped.
        viewModel.documentRes.observe(this) {
            Log.i(TAG, "in the first")
            if (it == null)
                Toast.makeText(this, R.string.zero_server_error, Toast.LENGTH_SHORT).show()
            else {
                val frag = supportFragmentManager.findFragmentById(R.id.fragment_container)
                if (frag is ProfileFragment) {
                    frag.setOnSubmit(it)
                }
            }
        }

        // Tapping the call icon only asks the view model for callback reasons. The dialog opens
        // from the requestCallbackRes observer below.
        imgCall.setOnClickListener {
            viewModel.getCallbackReasonRes()
        }

        // A dialog is shown only for a non-null value from contentIfNotHandled. The response
        // travels as a Parcelable argument under RequestCallbackDialog.DATA.
        viewModel.requestCallbackRes.observe(this) { event ->
            val requestCallbackResponse = event.contentIfNotHandled
            if (requestCallbackResponse != null) {
                val requestCallbackDialog = RequestCallbackDialog()
                val bundle = Bundle()
                bundle.putParcelable(RequestCallbackDialog.DATA, requestCallbackResponse)
                requestCallbackDialog.arguments = bundle
                requestCallbackDialog.show(supportFragmentManager, RequestCallbackDialog.TAG)
            }
        }

        viewModel.showCallButton.observe(this) {
            imgCall.visibility = if (it) View.VISIBLE else View.GONE
        }

        // Uploads started by the view model carry a file path string and a document type. The
        // picker path in onActivityResult passes only the Uri, so its type stays NONE.
        viewModel.doUpload.observe(this) {
            val uploadData = it.contentIfNotHandled
            if (uploadData != null) {
                uploadFile(Uri.parse(uploadData.filePath), uploadData.fileType)
            }
        }
    }

    private fun disableTouch() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    private fun enableTouch() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Binds the header image and greeting, builds listLinear and highlights search. The myles and
     * logout rows are not in listLinear, so they are never highlighted.
     */
    private fun setNavigation() {
        img_ = findViewById(R.id.img_)
        txt_ = findViewById(R.id.txt_)
        val linear_search = findViewById<LinearLayout>(R.id.linear_search)
        val linear_subs = findViewById<LinearLayout>(R.id.linear_subscription)
        val linear_invoice = findViewById<LinearLayout>(R.id.linear_invoice)
        val linear_faq = findViewById<LinearLayout>(R.id.linear_faq)
        val linear_profile = findViewById<LinearLayout>(R.id.linear_profile)
        val linear_myles = findViewById<LinearLayout>(R.id.linear_myles)
        val linear_logout = findViewById<LinearLayout>(R.id.linear_logout)
        listLinear = ArrayList()
        listLinear.add(linear_search)
        listLinear.add(linear_subs)
        listLinear.add(linear_invoice)
        listLinear.add(linear_faq)
        listLinear.add(linear_profile)
        setLinearBackground(listLinear, 0)
        linear_search.setOnClickListener {
            switchFragment(FRAGMENT.SEARCH, listLinear)
        }
        linear_subs.setOnClickListener {
            switchFragment(FRAGMENT.SUBSCRIPTION, listLinear)
        }
        linear_invoice.setOnClickListener {
            switchFragment(FRAGMENT.INVOICE, listLinear)
        }
        linear_faq.setOnClickListener {
            switchFragment(FRAGMENT.FAQ, listLinear)
        }
        linear_profile.setOnClickListener {
            switchFragment(FRAGMENT.PROFILE, listLinear)
        }
        // Opens MainActivity with empty banner extras and finishes this activity, so Back from
        // there does not return here.
        linear_myles.setOnClickListener { it ->
                val intent = Intent(it.context, MainActivity::class.java).apply {
                    putExtra("bannerImage","")
                    putExtra("bannerBtnTxt", "")
                    putExtra("redirectUrl", "")
                }
                startActivity(intent)
                finish()
         }


        // The drawer is closed before the Login or Logout decision is made.
        linear_logout.setOnClickListener {
            closeDrawer()
            logoutUser(it.context)
        }
    }
    /**
     * Shown under the tag "CheckFragment", the same tag onActivityResult uses to find it and
     * forward results.
     */
    private fun startLogin() {
        CheckFragment().show(
            supportFragmentManager,
            "CheckFragment"
        )
    }

    private fun isLogged(): Boolean {
        return com.melletec.myles.utils.Utils().isLoggedIn()
    }
    /**
     * Has a side effect. When logged out it stores the destination and opens login, then returns
     * false so the caller stops before committing its transaction.
     */
    private fun isLoggedIn(frag: FRAGMENT): Boolean {
        if (!isLogged()) {
            fragmentFlow = frag
            startLogin()
            return false
        } else {
            return true
        }
    }

    /**
     * Each branch acts only when the container does not already hold that fragment type, so
     * tapping the current screen just closes the drawer. The transaction is begun before the login
     * check, and an early return leaves it uncommitted. A null list skips row highlighting.
     * Subscription hides toolbar and app bar; every other screen shows them.
     */
    private fun switchFragment(frag: FRAGMENT, linearLayouts: List<LinearLayout>?) {
        closeDrawer()
        val ft = supportFragmentManager.beginTransaction()
        val frgCheck = supportFragmentManager.findFragmentById(R.id.fragment_container)
        when (frag) {
            FRAGMENT.SEARCH -> {
                if (frgCheck !is SearchFragment) {
                    setToolbarAgain(R.color.zero_black, "Search For A Car")
                    setLinearBackground(linearLayouts, 0)
                    ft.replace(R.id.fragment_container, SearchFragment())
                    ft.commit()
                    findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
                    findViewById<AppBarLayout>(R.id.appBarLayout).visibility = View.VISIBLE
                }
            }
            FRAGMENT.SUBSCRIPTION -> {
                if (frgCheck !is SubscriptionFragmentNew) {
                    if (!isLoggedIn(frag))
                        return
                    setToolbarAgain(R.color.zero_app_red, "My Dashboard")
                    setLinearBackground(linearLayouts, 1)
                    ft.replace(R.id.fragment_container, SubscriptionFragmentNew())
                    ft.commit()
                    findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
                    findViewById<AppBarLayout>(R.id.appBarLayout).visibility = View.GONE
                }
            }
            FRAGMENT.INVOICE -> {
                if (frgCheck !is InvoiceFragment) {
                    if (!isLoggedIn(frag))
                        return
                    setToolbarAgain(R.color.zero_app_red, "Invoice History")
                    setLinearBackground(linearLayouts, 2)
                    ft.replace(R.id.fragment_container, InvoiceFragment())
                    ft.commit()
                    findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
                    findViewById<AppBarLayout>(R.id.appBarLayout).visibility = View.VISIBLE
                }
            }
            FRAGMENT.FAQ -> {
                if (frgCheck !is FAQFragment) {
                    setLinearBackground(linearLayouts, 3)
                    setToolbarAgain(R.color.zero_app_red, "FAQs")
                    setLinearBackground(linearLayouts, 3)
                    ft.replace(R.id.fragment_container, FAQFragment())
                    ft.commit()
                    findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
                    findViewById<AppBarLayout>(R.id.appBarLayout).visibility = View.VISIBLE
                }
            }
            FRAGMENT.PROFILE -> {
                if (frgCheck !is ProfileFragment) {
                    if (!isLoggedIn(frag))
                        return
                    setToolbarAgain(R.color.zero_app_red, "")
                    setLinearBackground(linearLayouts, 4)
                    ft.replace(R.id.fragment_container, ProfileFragment())
                    ft.commit()
                    findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
                    findViewById<AppBarLayout>(R.id.appBarLayout).visibility = View.VISIBLE
                }
            }
            else -> {
                setLinearBackground(linearLayouts, 6)
            }
        }
    }

    /**
     * Profile asks for a date. The current value and its type travel to DatePickerFragment as
     * arguments.
     */
    override fun onDateClick(date: String, value: Utils.DATE_TYPE) {
        openDatePicker(date, value)
    }

    private fun openDatePicker(date: String, value: Utils.DATE_TYPE) {
        val fragment = DatePickerFragment()
        val args = Bundle()
        args.putString(SELECTED_DATE, date)
        args.putSerializable(DATE_TYPE_KEY, value)
        fragment.arguments = args
        fragment.show(supportFragmentManager, DATE_PICKER)
    }

    /**
     * Set by onUploadImageClicked before the picker opens. When the upload completes it is read to
     * tell ProfileFragment which document slot received the file.
     */
    private var documentType: Utils.DOCUMENT_TYPE? = null

    override fun onUploadImageClicked(value: Utils.DOCUMENT_TYPE) {
        documentType = value
        openChooser()
    }

    private fun openChooser() {
        val fileIntent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        fileIntent.type = "*/*"
        val mimeTypes = arrayOf("image/*", "application/pdf")
        fileIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        fileIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        fileIntent.addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(Intent.createChooser(fileIntent, "Choose"), PICK_FILE_REQUEST_CODE)
    }

    /**
     * Both submit callbacks hide the keyboard and then pass the request to the same view-model
     * call. The reply comes back through the documentRes observer.
     */
    override fun onSubmit(req: DocumentsReq) {
        Utils.hideSoftKey(this)
        viewModel.sendDocumentFromProfile(req)
    }

    override fun onSubmit2(req: DocumentsReq) {
        Utils.hideSoftKey(this)
        viewModel.sendDocumentFromProfile(req)
    }

    /**
     * A picked file is uploaded with the default NONE type. The same result is then forwarded to
     * CheckFragment and LogFragment when they are present by tag, since results for those dialogs
     * arrive at the activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        System.out.println("in the navigation activty result: " + requestCode + " " + resultCode)
        if (requestCode == PICK_FILE_REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null && data.data != null) {
                uploadFile(data.data!!)
            } else {
                showToast("Couldn't open file.")
            }
        }
        val checkFragment = supportFragmentManager.findFragmentByTag("CheckFragment")
        if (checkFragment is CheckFragment) {
            checkFragment.onActivityResult(requestCode, resultCode, data)
        }
        val logFragment = supportFragmentManager.findFragmentByTag("LogFragment")
        if (logFragment is LogFragment && requestCode != 1445) {
            logFragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Only SUBSCRIPTION and PROFILE reopen a screen; any other value clears fragmentFlow. Those
     * two keep it set, so later logged-in appData emissions call switchFragment again, which does
     * nothing if that fragment is already shown.
     */
    private fun afterLoginFlow() {
        if (fragmentFlow != null) {
            when (fragmentFlow) {
                FRAGMENT.SUBSCRIPTION -> switchFragment(FRAGMENT.SUBSCRIPTION, listLinear)
                FRAGMENT.PROFILE -> switchFragment(FRAGMENT.PROFILE, listLinear)
                else -> fragmentFlow = null
            }
        }
    }

    /**
     * A nested, not inner, class, so the FragmentManager can recreate it without an activity
     * instance. Its date and type are read back from arguments in onCreate.
     */
    class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

        private var date: String? = null
        private var dateType: Utils.DATE_TYPE? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (arguments != null) {
                date = arguments!!.getString(SELECTED_DATE)
                dateType = arguments!![DATE_TYPE_KEY] as Utils.DATE_TYPE?
            }
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // Use the current date as the default date in the picker
            val c = Calendar.getInstance()
            val day: Int
            val month: Int
            val year: Int
            // The date is split on "-" as day, month, year. For example, "05-03-1990" gives day 5,
            // month index 2 (Calendar months start at 0) and year 1990. A null or empty date falls
            // back to today.
            if (date != null && date!!.isNotEmpty()) {
                val dtParts = date!!.split("-").toTypedArray()
                day = dtParts[0].toInt()
                month = dtParts[1].toInt() - 1
                year = dtParts[2].toInt()
            } else {
                day = c[Calendar.DAY_OF_MONTH]
                month = c[Calendar.MONTH]
                year = c[Calendar.YEAR]
            }

            // Create a new instance of DatePickerDialog and return it
            lateinit var dialog: DatePickerDialog
            activity?.let {
                dialog = DatePickerDialog(it, R.style.ZeroDateTheme, this, year, month, day).apply {
                    // Birth dates and invoice dates cannot be later than today. Passport expiry
                    // cannot be earlier than today. Other types have no limit.
                    if (this@DatePickerFragment.dateType == Utils.DATE_TYPE.AADHAAR_DOB
                        || this@DatePickerFragment.dateType == Utils.DATE_TYPE.PASSPORT_DOB
                        || this@DatePickerFragment.dateType == Utils.DATE_TYPE.INVOICE
                    ) {
                        datePicker.maxDate = c.timeInMillis
                    } else if (this@DatePickerFragment.dateType == Utils.DATE_TYPE.PASSPORT_EXPIRY) {
                        datePicker.minDate = c.timeInMillis
                    }
                }
            }
            return dialog
        }

        /**
         * The picker's month is zero-based, so one is added. March arrives as 2 and is passed as
         * 3. Only a visible ProfileFragment receives the date.
         */
        override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
            val frag = activity?.supportFragmentManager?.findFragmentById(R.id.fragment_container)
            if (frag is ProfileFragment) {
                frag.setDate(year, month + 1, day, dateType, view.context)
            }
        }
    }

    private fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * The Uri is resolved to a file path. The extension runs from the last "." and simpleFileName
     * from the last "/", slash included. For /sdcard/a/doc.pdf and user 42, the key is "42/"
     * followed by the current millisecond time and ".pdf", and simpleFileName is "/doc.pdf". A
     * path with no "." makes substring(-1) throw, which the catch at the end logs.
     */
    private fun uploadFile(uri: Uri, fileType: Utils.DOCUMENT_TYPE = Utils.DOCUMENT_TYPE.NONE) {
        showToast("Uploading...")
        try {
            val path = FileUtils.getRealPathFromUri(this, uri)
            val extension = path.substring(path.lastIndexOf("."))
            val simpleFileName = path.substring(path.lastIndexOf("/"))
            val fileName = com.melletec.myles.utils.Utils.getUserID() + "/" + System.currentTimeMillis().toString() + extension
            val file = File(path)
            Log.i("s3upload", "values in uploadImage: " + path + "  " + extension + " " + simpleFileName + " " + fileName)
            // When transferUtility is null, the let skips the upload and nothing more happens
            // after the Uploading toast.
            transferUtility?.let {
                val observer = it.upload("example-upload-bucket", fileName, file,
                    CannedAccessControlList.Private)
                observer.setTransferListener(object : TransferListener {
                    // On COMPLETED, the visible fragment decides the follow-up. ProfileFragment
                    // gets the stored documentType and file names, and an afterUpload event is
                    // posted with the given fileType. SubscriptionFragmentNew gets only the event.
                    // Any other fragment sees just the toast.
                    override fun onStateChanged(id: Int, state: TransferState) {
                        if (state == TransferState.COMPLETED) {
                            Log.i("s3upload", "in the uploaded")
                            val frag = supportFragmentManager.findFragmentById(R.id.fragment_container)
                            if (frag is ProfileFragment) {
                                frag.setAfterUploadState(documentType, simpleFileName, fileName)
                                viewModel.afterUpload.value = Event(UploadData(fileType, simpleFileName, fileName))
                            } else if (frag is SubscriptionFragmentNew) {
                                viewModel.afterUpload.value = Event(UploadData(fileType, simpleFileName, fileName))
                            }
                            showToast("Upload SuccessFul")
                        }
                        Log.i("s3upload", "in the uploaded but different state")
                    }

                    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                        Log.i("s3upload", "in the progess change " + bytesCurrent)
                    }

                    // A failed transfer only logs and shows a toast; no fragment state changes.
                    override fun onError(id: Int, ex: Exception) {
                        Log.i("s3upload", "in the error: " + ex.stackTrace + " " + ex.localizedMessage + " " + ex.message + " " + ex.cause)
                        showToast( "Upload Failed.")
                    }
                })
            }
        } catch (e: Exception) {
            Log.d("CCCCCC","uploadFile: failled")
            e.printStackTrace()
              }
    }

    private var transferUtility: TransferUtility? = null
    /**
     * Returns true only when every entry in REQUIRED_PERMISSIONS is granted; an empty list would
     * also return true.
     */
    private fun allPermissionsGranted(): Boolean {
        for (permission in REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission)
                != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * A denied location permission closes the activity.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (!allPermissionsGranted()) {
                Toast.makeText(
                    this,
                    "Permissions not granted by the user.",
                    Toast.LENGTH_SHORT
                ).show()
                finish()
            }
        }
        if (requestCode == PERMISSION_REQUEST_CODE) {

            if (grantResults.size > 0) {
                grantResults[0]
            }
        }
    }


    /**
     * CHANGE_PASSWORD and LOGOUT have no screen. LOGOUT serves only as a pending-flow marker.
     */
    private enum class FRAGMENT {
        SEARCH, SUBSCRIPTION, INVOICE, FAQ, PROFILE, CHANGE_PASSWORD, LOGOUT
    }

    /**
     * Bundle keys and the date picker tag are prefixed with TAG so they stay unique to this
     * activity.
     */
    companion object {
        private const val TAG = "NavigationActivity"
        private const val DATE_PICKER = "$TAG.datepicker"
        private const val SELECTED_DATE = "$TAG.date"
        private const val DATE_TYPE_KEY = "$TAG.datetype"

        private const val LOGIN_FLOW_REQUEST_CODE = 3000
        private const val PICK_FILE_REQUEST_CODE = 1231

        private const val REQUEST_CODE_PERMISSIONS = 101
        private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        const val PERMISSION_REQUEST_CODE = 112
    }

    /**
     * Chooses between login and logout by the logout row's current label, which the appData
     * observer sets. The comparison ignores case.
     */
    private fun logoutUser(context: Context) {
            if (findViewById<TextView>(R.id.txt_logout).text.toString().equals("Login", true)) {
                fragmentFlow = FRAGMENT.LOGOUT
                startLogin()
            } else {
                logoutDialog()
            }
    }

    /**
     * The dialog cannot be dismissed by tapping outside. Yes checks connectivity before calling
     * logoutApi; No just closes the dialog.
     */
    private fun logoutDialog() {
        val dialogClickListener = DialogInterface.OnClickListener { _, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    if (Utils.isInternetConnected(this)) {
                        lifecycleScope.launch {
                            logoutApi()
                        }
                    } else {
                        Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_LONG).show()
                    }
                }
                DialogInterface.BUTTON_NEGATIVE -> {
                }
            }
        }
        val builder = AlertDialog.Builder(this)
        builder.setMessage(R.string.logout_message).setCancelable(false)
            .setPositiveButton(resources.getString(R.string.yes), dialogClickListener)
            .setNegativeButton(resources.getString(R.string.no), dialogClickListener)
            .show()
    }

    /**
     * Posts the stored user_id (empty if none) under "userid". The reply is parsed as
     * BookingConfirmation and delivered to onRestResponse or onErrorResponse, since this activity
     * is the listener.
     */
    internal fun logoutApi() {
        val prefUtils = PrefUtils(this)
        val user_id = prefUtils.prefs.getString("user_id", "")

        val json = JSONObject()
        try {
            json.put("userid", user_id)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val type = object : TypeToken<BookingConfirmation>() {}.type
        val restClient = MyApplication.getRestClient()
        restClient.doPostArray("V1_deviceUpdateOnLogout", json, this, false, type)
    }


    /**
     * Clears the stored identity fields and sets isLoggedIn to false. apply writes in the
     * background. The cached user name in SessionManagerNew is cleared as well.
     */
    private fun logout() {
        val editor =  PrefUtils(this).editor()
        editor.putBoolean("isLoggedIn", false)
        editor.putString("user_id","")
        editor.putString("fname","")
        editor.putString("lname","")
        editor.putString("phone","")
        editor.putString("email","")
        editor.putString("accessTokenKey","")
        editor.putString("sessionID","")
        editor.putString("sessionID","")
        editor.putString("feedback_status","")
        editor.apply()
        SessionManagerNew.getInstance(this).userName = null


    }
    /**
     * Network errors only show a generic toast; no local state is cleared.
     */
    override fun onErrorResponse(volleyError: VolleyError) {
        com.melletec.myles.utils.Utils.toastMessage(getString(R.string.unable_to_connect))
    }

    /**
     * Handles replies to both requests this activity sends. An AccessToken reply stores the token
     * with the session id made for it. Any other reply shows its message, and status 1 clears the
     * local login, deletes app data through the view model and asks for a new token.
     */
    override fun onRestResponse(responseStatus: Int, responseData: Any?, responseMessage: String?) {
        if (responseData is AccessToken) {
            val editor = PrefUtils(this).editor()
            editor.putString("accessTokenKey", responseData.accessToken)
            editor.putString("sessionID", sessionID)
            editor.apply()
        } else {
            com.melletec.myles.utils.Utils.toastMessage(responseMessage)
            if(responseStatus==1){
                logout()
                viewModel.deleteAppData()
                getAccessTokenFromServer()
            }
        }
    }




    /**
     * A new session id is created and kept in the field first, so onRestResponse can save it next
     * to the returned token. The password sent is an md5 of AppConstants.tokenAccPass.
     */
    fun getAccessTokenFromServer() {
        sessionID =
            com.melletec.myles.utils.Utils.createSaveSessionId(this)
        val json = JSONObject()
        try {
            json.put("userID", "Android")
            json.put("password", com.melletec.myles.utils.Utils().md5(AppConstants.tokenAccPass))
            json.put("IPRestriction", false)
            json.put("sessionID", sessionID)
            json.put("customerID", com.melletec.myles.utils.Utils.getUserID())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val restClient = MyApplication.getRestClient()
        restClient.postForTokenSecurity("V1_RestW1AuthenticateUser", json, this, "AccessToken", false)
    }


    private fun closeDrawer() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.closeDrawer(Gravity.START)
    }

    /**
     * The row whose index equals value gets the light red tint and every other row turns white. A
     * null list does nothing.
     */
    private fun setLinearBackground(linearLayouts: List<LinearLayout>?, value: Int) {
        if (linearLayouts == null)
            return
        for ((index, cart) in linearLayouts.withIndex()) {
            if (index == value)
                cart.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.zero_app_red_10
                    )
                )
            else
                cart.setBackgroundColor(ContextCompat.getColor(this, R.color.zero_white))

        }
    }

    /**
     * Set toolbar title and color as per fragment
     */
    private fun setToolbarAgain(color: Int, s: String) {
        // color is a color resource id resolved through ContextCompat, not a color int.
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(this, color))
        findViewById<TextView>(R.id.toolbar_title).text = s
    }


    /**
     * The built-in title is left empty because the visible title is the toolbar_title TextView
     * that setToolbarAgain sets.
     */
    private fun setToolBar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = ""
        toolbar.setTitleTextColor(resources.getColor(R.color.zero_white))
        setSupportActionBar(toolbar)
        setDrawer(toolbar)
    }

    /**
     * The toggle puts the drawer icon on the toolbar. syncState makes that icon match the drawer's
     * current open or closed state.
     */
    private fun setDrawer(toolbar: Toolbar) {
        val drawer: DrawerLayout = findViewById(R.id.drawer_layout)
        val toggle = ActionBarDrawerToggle(
            this, drawer, toolbar,
            R.string.zero_navigation_drawer_open,
            R.string.zero_navigation_drawer_close
        )
        drawer.addDrawerListener(toggle)
        toggle.syncState()
    }

    /**
     * An open drawer is closed first. On the search screen, Back follows the default behaviour; on
     * any other screen it returns to search with row 0 highlighted.
     */
    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            val frg = supportFragmentManager.findFragmentById(R.id.fragment_container)
            if (frg is SearchFragment) {
                super.onBackPressed()
            } else {
                switchFragment(FRAGMENT.SEARCH, null)
                setLinearBackground(listLinear, 0)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

}
