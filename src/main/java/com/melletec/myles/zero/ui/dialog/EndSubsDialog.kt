/*
 * Two-step form to end a subscription. onCreate reads the DashboardResponse, and setData fills the
 * labels and wires the date picker and the button. The button's action depends on whether a date
 * is shown and whether charges are known. Charges come back through the activity-scoped
 * NavigationViewModel, whose observer reveals the charge details and renames the button to
 * "Confirm". Choosing a new date clears the charges and sends the flow back to the first step.
 */
package com.melletec.myles.zero.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import com.melletec.myles.zero.helper.AppDatePicker
import com.melletec.myles.zero.model.dashboard.DashboardResponse
import com.melletec.myles.zero.model.dashboard.SubsTerminationReq
import com.melletec.myles.zero.ui.fragment.dashboard.SubscriptionFragment
import com.melletec.myles.zero.viewmodel.NavigationViewModel
import com.bridanex.zero.helper.Utils.setWidthPercent
import com.bridanex.zero.helper.Utils.shortToast
import com.org.cor.myles.databinding.ZeroDialogEndSubsBinding
import java.util.Calendar

/**
 * Ends a subscription early. The first confirm fetches the pre-closure charges for the preferred
 * date; the second returns a SubsTerminationReq to the caller under TAG.
 */
class EndSubsDialog : DialogFragment() {
    /**
     * Scoped to the host activity, so the termination info request and its reply go through the
     * view model the activity shares.
     */
    private val vM: NavigationViewModel by activityViewModels()
    /**
     * Null when no argument was passed; setData is then skipped and the labels stay as laid out.
     */
    private var item: DashboardResponse? = null
    /**
     * Null means no charges are known for the date shown. Only the observer sets it, and a new
     * pick clears it.
     */
    private var charges: String? = null

    // One month notice, as for an upgrade
    val cal: Calendar = Calendar.getInstance().apply { add(Calendar.MONTH, 1) }
    /**
     * A separate instance from cal, so moving the chosen date never moves the picker's lower
     * bound. Both are fixed when the dialog is constructed.
     */
    private val min: Calendar = Calendar.getInstance().apply { add(Calendar.MONTH, 1) }

    companion object {
        val TAG = "EndSubsDialog"
        val FRAGMENT_RESULT_DATA = "EndSubsDialog.data"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        item = arguments?.getParcelable(SubscriptionFragment.ITEM)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ZeroDialogEndSubsBinding.inflate(inflater, container, false)
        item?.let { setData(it, binding) }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setWidthPercent(90)
    }

    private fun setData(item: DashboardResponse, binding: ZeroDialogEndSubsBinding) {
        binding.txt2.text = "Subscription ID: ${item.subscriptionId}"
        // Only the part of the end date before its first space is shown.
        binding.txt3.text = "Ends on: ${item.subscriptionEndDate.split(" ")[0]}"
        binding.txt4.text = "Monthly rental: ₹${item.indicatedMonthlyRental}"
        binding.linearDetail.visibility = View.GONE
        binding.txt5.visibility = View.GONE
        binding.txt6.visibility = View.GONE
        binding.txt1.text = "Preferred Date (min. 1 month notice)"
        binding.etxt1.hint = "Reason for ending"

        binding.txt1.setOnClickListener {
            AppDatePicker(cal, min, it.context, object : AppDatePicker.AppDatePickerListener {
                override fun onClick(year: Int, month: Int, dayOfMonth: Int) {
                    cal[Calendar.YEAR] = year
                    cal[Calendar.MONTH] = month
                    cal[Calendar.DAY_OF_MONTH] = dayOfMonth
                    binding.txt1.text = formatDateForView()
                    // A new date needs its own charges
                    charges = null
                    binding.linearDetail.visibility = View.GONE
                    binding.txt5.visibility = View.GONE
                    binding.txt6.visibility = View.GONE
                }
            }).show(childFragmentManager, AppDatePicker.TAG)
        }

        binding.btn1.text = "Continue"
        binding.btn1.setOnClickListener {
            when {
                // A date counts as chosen once the label no longer reads the prompt text.
                binding.txt1.text.toString() == "Preferred Date (min. 1 month notice)" ->
                    shortToast(it.context, "Please select preferred date.")
                charges == null ->
                    vM.getSubsTerminationInfoRes(SubsTerminationReq(item.subscriptionBookingid, sendDate(), null, null, null))
                // The reason is checked only after the charges are shown.
                binding.etxt1.text.toString().isEmpty() -> shortToast(it.context, "Please enter reason.")
                else -> {
                    setFragmentResult(TAG, bundleOf(FRAGMENT_RESULT_DATA to SubsTerminationReq(
                        item.subscriptionBookingid, sendDate(), null, charges, binding.etxt1.text.toString())))
                    dismiss()
                }
            }
        }

        // Each reply is used once, and the observer is tied to the view's lifecycle.
        vM.subsTerminationInfoRes.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                charges = it.totalPreCloserCharges
                binding.linearDetail.visibility = View.VISIBLE
                binding.txt5.visibility = View.VISIBLE
                binding.txt5.text = "Pre-closure charges: ₹${it.totalPreCloserCharges}"
                binding.txt6.visibility = View.VISIBLE
                binding.txt6.text = "Tap Confirm to end the subscription on ${formatDateForView()}."
                binding.btn1.text = "Confirm"
            }
        }
    }

    /**
     * 5 March 2025 shows as "5/3/2025", with months counted from one and no zero padding.
     */
    fun formatDateForView(): String =
        "${cal[Calendar.DAY_OF_MONTH]}/${cal[Calendar.MONTH] + 1}/${cal[Calendar.YEAR]}"

    // Sent year first, as the upgrade request's date
    private fun sendDate(): String =
        "${cal[Calendar.YEAR]}/${cal[Calendar.MONTH] + 1}/${cal[Calendar.DAY_OF_MONTH]}"
}
