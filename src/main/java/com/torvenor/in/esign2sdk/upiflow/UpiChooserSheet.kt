/*
 * Shows a bottom sheet grid of the UPI apps from a TorvenorPayments argument and opens the one the
 * user taps with the payment payload. It then reports the outcome to an onTorvenorUPIListener.
 * getInstance stores the payments object in the arguments, and onCreateView reads it back to fill
 * the adapter. The adapter calls onUpiSelected, and the activity result is parsed as a query
 * string before the sheet is dismissed with success 1103 or failure 1104. Closing the sheet any
 * other way reports cancellation 1102.
 */
package com.torvenor.`in`.esign2sdk.upiflow

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvenor.`in`.esign2sdk.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale

class UpiChooserSheet : BottomSheetDialogFragment(), TorvenorChooserAdapter.onUpiAppListener {

    /**
     * Must be set through upiListener() before the sheet closes, because onDismiss and the result
     * handler both call it.
     */
    lateinit var upiListener: onTorvenorUPIListener

    lateinit var upiMandateList: ArrayList<MandateEnabledUPI>
    private var torvenorChooserAdapter: TorvenorChooserAdapter? = null
    lateinit var mActivity: FragmentActivity
    lateinit var rv_torvenor_sheet: RecyclerView
    /**
     * Set just before a result-driven dismiss so that onDismiss does not also report a cancel.
     */
    var isDimissClicked: Boolean = false
    /**
     * Holds 10110 only while a launched app is pending, and onActivityResultListener ignores any
     * other value.
     */
    private var activityRequestCode = -1 // initial activityRequestCode
    lateinit var torvenorPayments: TorvenorPayments
    /**
     * Registered as a field initializer because AndroidX requires registration before the fragment
     * is created.
     */
    private val launchTorvenorActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onActivityResultListener(result.data, activityRequestCode, result.resultCode)
            activityRequestCode = -1 // reset activityRequestCode
        }

    /**
     * Returns a new sheet rather than configuring this one, so the listener must be set on the
     * returned instance.
     */
    fun getInstance(torvenorPayments: TorvenorPayments): UpiChooserSheet {
        val chooserSheet = UpiChooserSheet()
        val bundle = Bundle()
        bundle.putSerializable("mandateUpiObj", torvenorPayments)
        chooserSheet.arguments = bundle
        return chooserSheet
    }

    fun upiListener(listener: onTorvenorUPIListener) {
        this.upiListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mActivity = requireActivity()
        val view = inflater.inflate(R.layout.torvenor_upi_chooser_sheet, container, false)
        torvenorPayments = arguments?.getSerializable("mandateUpiObj") as TorvenorPayments
        upiMandateList = torvenorPayments.availableUPIApps
        initView(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The inflated view's parent is the sheet container, and its CoordinatorLayout behavior
        // controls expansion.
        val layoutParams = (view.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior
        if (behavior is BottomSheetBehavior<*>) {
            behavior.addBottomSheetCallback(mBottomSheetBehaviorCallback)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun initView(view: View) {
        rv_torvenor_sheet = view.findViewById(R.id.rv_torvenor_sheet)
        rv_torvenor_sheet.setHasFixedSize(true)

        val gridLayoutManager = GridLayoutManager(mActivity, 3)
        rv_torvenor_sheet.layoutManager = gridLayoutManager

        torvenorChooserAdapter = TorvenorChooserAdapter(mActivity, upiMandateList, this)
        rv_torvenor_sheet.adapter = torvenorChooserAdapter
    }

    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Swiping the sheet away dismisses it, and onDismiss then reports the cancel.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }

    /**
     * Runs on every dismissal, including the one in onActivityResultListener, and the flag stops
     * that path from adding a 1102.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!isDimissClicked) {
            upiListener.onUPIComplete(false, "Cancelled by user", 1102)
        }
    }

    override fun onUpiSelected(packageName: MandateEnabledUPI) {
        val intent = Intent(Intent.ACTION_VIEW)
        // The payload string is parsed as a URI, and setPackage sends it straight to the tapped
        // app without a system chooser.
        intent.data = Uri.parse(torvenorPayments.upiPayloadIntent)
        intent.setPackage(packageName.packageName)
        activityRequestCode = 10110
        launchTorvenorActivityForResult.launch(intent)
    }

    fun onActivityResultListener(data: Intent?, requestCode: Int, resultCode: Int) {
        var statusMessage = "UPI authentication failure"
        var statusCode = 1104
        var isSuccess = false

        if (requestCode == 10110) {
            data?.extras?.apply {
                val bundle: List<Pair<String, Any?>>? = this.keySet()?.map { key ->
                    key to data.extras?.get(key)
                }
            }
            // If the response extra is missing, the defaults stand and the result is failure 1104.
            data?.getStringExtra("response")?.apply {
                // An unknown Status makes valueOf throw, and runCatching keeps the failure
                // defaults. For example, Status=success becomes SUCCESS and gives true, "Mandate
                // created successfully", 1103.
                runCatching {
                    val transactionStatus = getTransactionDetails(this).transactionStatus
                    when (transactionStatus) {
                        TransactionStatus.SUCCESS -> {
                            isSuccess = true
                            statusMessage = "Mandate created successfully"
                            statusCode = 1103
                        }
                        else -> Unit
                    }
                }
            }
            // Must be set before dismiss() so that the resulting onDismiss skips the cancel
            // report.
            isDimissClicked = true
            dismiss()
            upiListener.onUPIComplete(isSuccess, statusMessage, statusCode)
        }
    }

    /**
     * For example, "txnId=T1&Status=success&txnRef=R9" gives transactionId T1, transactionRefId R9
     * and SUCCESS, and a missing Status key gives FAILURE.
     */
    internal fun getTransactionDetails(response: String): TorvenorUpiTransactionDetails {
        getMapFromQuery(response).apply {
            return TorvenorUpiTransactionDetails(
                transactionId = this["txnId"],
                responseCode = this["responseCode"],
                approvalRefNo = this["ApprovalRefNo"],
                transactionRefId = this["txnRef"],
                transactionStatus =
                TransactionStatus.valueOf(
                    this["Status"]?.uppercase(Locale.getDefault()) ?: TransactionStatus.FAILURE.name
                ),
                amount = ""
            )
        }
    }

    /**
     * Splits on & and then on =, keeping the first two pieces. So "a=b=c" maps a to b, "flag" maps
     * to an empty value, and a repeated key keeps its last value.
     */
    internal fun getMapFromQuery(queryString: String): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            putAll(
                queryString.split("&").map {
                    it.split("=").let { pairObject ->
                        pairObject[0] to pairObject.getOrElse(1) { "" }
                    }
                }
            )
        }
    }
}
