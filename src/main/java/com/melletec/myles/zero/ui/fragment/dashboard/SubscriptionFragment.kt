/*
 * Shows a client's car subscriptions. Each appData value from the shared NavigationViewModel
 * triggers a dashboard request, and a non-empty response fills a spinner of subscription ids. Each
 * spinner selection goes through updateViews. Active subscriptions get a four-tab ViewPager2 of
 * detail pages. Any other status gets a summary panel with a four-step progress indicator and, at
 * step two, a button that starts AgreementPaymentActivity for a result. The spinner position also
 * picks the booking id attached to a RequestCallbackDialog result before it is posted.
 */
package com.melletec.myles.zero.ui.fragment.dashboard

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.melletec.myles.utils.Utils
import com.melletec.myles.zero.model.dashboard.DashboardReq
import com.melletec.myles.zero.model.dashboard.DashboardRes
import com.melletec.myles.zero.model.dashboard.DashboardResponse
import com.melletec.myles.zero.model.dashboard.RequestCallbackReq
import com.melletec.myles.zero.ui.activity.AgreementPaymentActivity
import com.melletec.myles.zero.ui.dialog.RequestCallbackDialog
import com.melletec.myles.zero.viewmodel.NavigationViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.bridanex.zero.helper.Utils.getClientID
import com.bridanex.zero.helper.Utils.longToast
import com.org.cor.myles.R
import java9.util.stream.IntStream
import java.util.Locale
import kotlin.math.roundToInt

class SubscriptionFragment : Fragment() {

    private lateinit var spinner: Spinner
    private lateinit var border_1: View
    private lateinit var viewPager: ViewPager2
    private lateinit var tabLayout: TabLayout
    private lateinit var img: ImageView
    private lateinit var txtCar: TextView
    private lateinit var layout_second: LinearLayout
    /**
     * Tab titles in page order; its size is also the page count returned by ViewPagerAdapter, so
     * it must stay aligned with the positions in createFragment.
     */
    private val titleArr = arrayOf("CAR", "SUBSCRIPTION", "SERVICE", "DOCUMENTS/PAYMENT")
    /**
     * Scoped to the host activity, so dashboard data, app data and the call-button flag are shared
     * with the activity and any sibling fragment using the same model.
     */
    private val viewModel: NavigationViewModel by activityViewModels()

    companion object {
        var TAG = SubscriptionFragment::class.java.simpleName
        // Argument key under which every tab page receives the selected DashboardResponse.
        var ITEM = "$TAG.item"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.zero_fragment_subscription, container, false)
        // Binds the lateinit view fields before the observers are registered, because every
        // observer callback below reads them.
        setViews(root)
        setObservers(root)
        return root
    }

    private fun setObservers(root: View) {

        viewModel.dashboardRes.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let {
                // A null list and an empty list are treated alike and both end in the alert.
                if (it.response != null && it.response?.size != 0) {
                    setDataToViews(it)
                } else {
                    Utils.ShowAlert("Alert", "No Subscription Found!", "Ok", root.context)
                }
            }
        }

        viewModel.appData.observe(viewLifecycleOwner) {
            // Every appData emission starts a fresh dashboard request for that client, with an
            // empty string as the second request field.
            viewModel.getDashboardData(DashboardReq(getClientID(it), ""))
        }

        // The dialog's parcelable request gets the booking id of the subscription at the current
        // spinner position. peekContent reads the last response without taking the event, so the
        // dashboard observer is unaffected. Nothing is posted if there is no dashboard value or no
        // parcelable, and a missing booking id becomes an empty string.
        setFragmentResultListener(RequestCallbackDialog.TAG) { key, bundle ->
            viewModel.dashboardRes.value?.let { event ->
                bundle.getParcelable<RequestCallbackReq>(RequestCallbackDialog.REQUEST)?.let {
                    it.subscriptionbookingId = (
                        event.peekContent().response?.get(spinner.selectedItemPosition)?.subscriptionBookingid
                            ?: ""
                    )
                    viewModel.postCallbackReasonRes(it)
                }
            }
        }

        viewModel.requestCallbackResPost.observe(viewLifecycleOwner) {
            // Shows the server's message for the posted callback request as a long toast.
            it.contentIfNotHandled?.let {
                context?.let { context ->
                    longToast(context, it.message)
                }
            }
        }

    }

    private fun setDataToViews(res: DashboardRes) {
        res.response?.let {
            // Entries are added in response order, so a spinner position is also an index into the
            // response list; onItemSelected and the callback listener both rely on that.
            val spinnerArr = arrayListOf<String?>()
            it.forEach {
                spinnerArr.add(it.subscriptionId)
            }
            spinner.visibility = View.VISIBLE
            border_1.visibility = View.VISIBLE
            spinner.adapter = ArrayAdapter(
                spinner.context,
                R.layout.zero_spinner_row,
                spinnerArr
            ).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }
            // Finds the first index whose lowercased status is "subscription active" or "active".
            // For statuses [Cancelled, Active, active] this gives 1. It gives -1 when none match,
            // and the spinner then keeps its default first item.
            val position = IntStream.range(0, it.size)
                .filter { x -> it[x].carSubscriptionStatus.lowercase(Locale.getDefault()) == "subscription active" || it[x].carSubscriptionStatus.lowercase(Locale.getDefault()) == "active" }
                .findFirst().orElse(-1)
            if (position >= 0) {
                spinner.setSelection(position)
            }
            // The listener is attached after setSelection. The spinner reports its selection once
            // it is laid out, so the first updateViews call comes through this listener as well.
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    Log.i(TAG, "in onItemSelected")
                    // Here it is the response list captured from setDataToViews, indexed by the
                    // selected position.
                    updateViews(it[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
    }

    /**
     * Both branches set the visibility of the pager, tabs and summary panel, so changing the
     * spinner item can switch cleanly between the two layouts.
     */
    fun updateViews(item: DashboardResponse) {
        Glide.with(img.context)
            .load(item.carImage)
            .into(img)
        txtCar.text = item.carModelName

        if (
            item.carSubscriptionStatus.lowercase(Locale.getDefault()) == "subscription active"
            || item.carSubscriptionStatus.lowercase(Locale.getDefault()) == "active"
        ) {
            // Each active selection gets a new adapter and a new mediator; tab titles come from
            // titleArr by page position.
            viewPager.adapter = ViewPagerAdapter(this, item)
            TabLayoutMediator(
                tabLayout, viewPager
            ) { tab, position ->
                tab.text = titleArr[position]
            }.attach()
            viewPager.visibility = View.VISIBLE
            tabLayout.visibility = View.VISIBLE
            layout_second.visibility = View.GONE
            viewModel.setShowCallButton(true)
        } else {
            setSecondViewData(item)
            viewPager.visibility = View.GONE
            tabLayout.visibility = View.GONE
            layout_second.visibility = View.VISIBLE
            viewModel.setShowCallButton(false)
        }
    }

    /**
     * Registered in a property initializer so registration happens while the fragment is being
     * created, before it starts, as the Activity Result API requires. RESULT_OK advances the
     * indicator to step three, hides the payment button and marks payment complete. Result code
     * 100 shows a failure alert, and any other code is ignored.
     */
    val getIntent =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            result?.let {
                println("in regisgeofisdlakfkl : " + result.resultCode)
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        showSteps(3)
                        layout_second.findViewById<Button>(R.id.btn_1).visibility = View.GONE
                        layout_second.findViewById<TextView>(R.id.txt_7).text = "Payment Completed"
                    }
                    100 -> {
                        Utils.ShowAlert("Alert!", "Sorry, Payment could not complete.", "Ok", activity)
                    }
                }
            }
        }

    /**
     * Fills the summary panel for a non-active subscription. Amounts are rounded to the nearest
     * whole number, so a rental of 12345.6 shows as "₹12346" and a tax of 1850.4 as "₹1850 Taxes".
     */
    private fun setSecondViewData(item: DashboardResponse) {
        val txt_1 = layout_second.findViewById<TextView>(R.id.txt_1)
        val txt_2 = layout_second.findViewById<TextView>(R.id.txt_2)
        val txt_3 = layout_second.findViewById<TextView>(R.id.txt_3)
        val txt_4 = layout_second.findViewById<TextView>(R.id.txt_4)
        val txt_5 = layout_second.findViewById<TextView>(R.id.txt_5)
        val txt_6 = layout_second.findViewById<TextView>(R.id.txt_6)
        val txt_7 = layout_second.findViewById<TextView>(R.id.txt_7)
        val txt_8 = layout_second.findViewById<TextView>(R.id.txt_8)
        val txt_9 = layout_second.findViewById<TextView>(R.id.txt_9)
        txt_1.text = item.carModelName
        txt_2.text = item.purchaseYear
        txt_3.text = item.fuelType
        txt_4.text = item.carColor
        txt_5.text = item.kmRun
        txt_6.text = item.transmission
        txt_7.text = getStatus(item.carSubscriptionStatus)
        txt_8.text = "₹" + item.indicatedMonthlyRental.roundToInt()
        txt_9.text = "₹" + item.taxAmount.roundToInt() + " Taxes"

        // The step count drives both the indicator and whether the payment button is offered.
        val stepCount = getStatusCount(item.carSubscriptionStatus)
        showSteps(stepCount)
        layout_second.findViewById<Button>(R.id.btn_1).apply {
            // Only a count of two shows the button: "pending payment", "pending agreement" and
            // "document verify". It is hidden explicitly otherwise because the same panel is
            // reused across spinner selections.
            if (stepCount == 2) {
                visibility = View.VISIBLE
                setOnClickListener {
                    // Passes the subscription item plus the client ids from the current appData;
                    // those ids are null if appData has no value yet.
                    Intent(it.context, AgreementPaymentActivity::class.java).apply {
                        putExtras(Bundle().apply {
                            putParcelable(AgreementPaymentActivity.DATA, item)
                            putString(AgreementPaymentActivity.CLIENT_CO, viewModel.appData.value?.clientcoID)
                            putString(AgreementPaymentActivity.CLIENT_ID, viewModel.appData.value?.clientID)
                        })
                        // The result comes back through getIntent above.
                        getIntent.launch(
                            this
                        )
                    }
                }
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * First resets every circle to empty and every connector to dashed, so a later call with a
     * smaller step leaves no stale progress. Then fills cumulatively: step n fills circles 1 to n
     * and connectors 1 to min(n, 3). For example, step 2 fills img_1 and img_2 and colours line_1
     * and line_2, leaving line_3 dashed.
     */
    private fun showSteps(step: Int) {
        val img_1 = layout_second.findViewById<ImageView>(R.id.img_1).apply {
            setImageResource(R.drawable.zero_step_circle_empty)
        }
        val img_2 = layout_second.findViewById<ImageView>(R.id.img_2).apply {
            setImageResource(R.drawable.zero_step_circle_empty)
        }
        val img_3 = layout_second.findViewById<ImageView>(R.id.img_3).apply {
            setImageResource(R.drawable.zero_step_circle_empty)
        }
        val img_4 = layout_second.findViewById<ImageView>(R.id.img_4).apply {
            setImageResource(R.drawable.zero_step_circle_empty)
        }

        val line_1 = layout_second.findViewById<View>(R.id.line_1).apply {
            setBackgroundColor(Color.TRANSPARENT)
            setBackgroundResource(R.drawable.zero_step_line_dash)
        }
        val line_2 = layout_second.findViewById<View>(R.id.line_2).apply {
            setBackgroundColor(Color.TRANSPARENT)
            setBackgroundResource(R.drawable.zero_step_line_dash)
        }
        val line_3 = layout_second.findViewById<View>(R.id.line_3).apply {
            setBackgroundColor(Color.TRANSPARENT)
            setBackgroundResource(R.drawable.zero_step_line_dash)
        }

        // Step 0 leaves everything reset. A negative step matches no branch below and behaves the
        // same, and any step above 4 shows the same as 4.
        if (step == 0) {
            return
        } else if (step >= 1) {
            img_1.setImageResource(R.drawable.zero_step_circle)
            line_1.setBackgroundColor(
                ContextCompat.getColor(
                    layout_second.context,
                    R.color.zero_app_red
                )
            )
        }
        // These checks are separate ifs, not else-ifs, so each higher step also keeps every lower
        // step filled.
        if (step >= 2) {
            img_2.setImageResource(R.drawable.zero_step_circle)
            line_2.setBackgroundColor(
                ContextCompat.getColor(
                    layout_second.context,
                    R.color.zero_app_red
                )
            )
        }
        if (step >= 3) {
            img_3.setImageResource(R.drawable.zero_step_circle)
            line_3.setBackgroundColor(
                ContextCompat.getColor(
                    layout_second.context,
                    R.color.zero_app_red
                )
            )
        }
        // The fourth step has only a circle; there is no fourth connector.
        if (step >= 4) {
            img_4.setImageResource(R.drawable.zero_step_circle)
        }
    }

    private fun setViews(root: View) {
        spinner = root.findViewById(R.id.spinner_)
        border_1 = root.findViewById(R.id.border_1)
        viewPager = root.findViewById(R.id.view_pager)
        tabLayout = root.findViewById(R.id.tab_layout)
        img = root.findViewById(R.id.img_)
        txtCar = root.findViewById(R.id.txt_car)
        layout_second = root.findViewById(R.id.layout_second)
    }

    /**
     * Maps the lowercased raw status to a display label; several known statuses and any unknown
     * status give an empty label.
     */
    private fun getStatus(item: String) =
        when (item.lowercase()) {
            "ready for delivery" -> "Pending Delivery"
            "pending security", -> "Security Pending"
            "subscription terminated" -> "Subscription Terminated"
            "payment recieved", -> "Payment Completed"
            "cancelled" -> "Subscription Cancelled"
            "subscription termination requested" -> "Termination Requested"
            "pending doc verification" -> "Ongoing Documents Verification"
            "order confirmed" -> "Order Confirmed"
            "cancel by user" -> "Cancelled by User"
            "admin rejected" -> "Refused By Admin"
            "document rejected" -> "Document Rejected"
            "pending approval" -> "Admin approval pending"
            "document verify" -> "Payment Authorization Pending"
            "telematics installed" -> "Pending Delivery"
            "pending agreement", "pending payment" -> "Payment Authorization Pending"
            "pending ecs", "pending si" -> "Payment Completed"
            "takeover inspection complete" -> ""
            "business associate confirmed" -> ""
            "pending outstanding payment" -> ""
            else -> ""
        }

    // Number of completed steps shown in the progress indicator
    private fun getStatusCount(item: String) =
        when (item.lowercase()) {
            "pending approval", "document rejected" -> 1
            "pending doc verification" -> 1
            "order confirmed", "payment recieved", "pending ecs", "pending si", "telematics installed", "ready for delivery" -> 3
            "document verify" -> 2
            "pending security", "subscription termination requested" -> 4
            "subscription terminated" -> 0
            "pending payment", "pending agreement" -> 2
            "takeover inspection complete" -> 0
            "business associate confirmed" -> 0
            "pending outstanding payment" -> 0
            else -> 0
        }


    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared call-button flag so the host stops offering it once this fragment is
        // gone.
        viewModel.setShowCallButton(false)
    }

    /**
     * Inner so it can read titleArr. Positions 0 to 3 map to the car, subscription, service and
     * payment pages in the same order as the tab titles, and any other position yields a plain
     * Fragment.
     */
    private inner class ViewPagerAdapter(fm: Fragment, private val item: DashboardResponse) :
        FragmentStateAdapter(fm) {
        override fun getItemCount(): Int {
            return titleArr.size
        }

        override fun createFragment(position: Int): Fragment {
            val bundle = Bundle()
            // Each page gets its own new Bundle holding the same item under ITEM.
            bundle.putParcelable(ITEM, item)
            return when (position) {
                0 -> CarFragment()
                1 -> CarSubscriptionFragment()
                2 -> ServiceFragment()
                3 -> PaymentFragment()
                else -> Fragment()
            }.apply {
                arguments = bundle
            }
        }

    }
}
