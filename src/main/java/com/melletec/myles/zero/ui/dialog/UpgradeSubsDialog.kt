/*
 * A dialog that collects a new date, optional KM and tenure choices and one extra flag for
 * changing a subscription, and works in two clicks of btn1. The first click sends a
 * termination-info request through the activity-scoped view model. When that result arrives, the
 * observer reveals the charges section (linear1). The next click then returns an UpgradeSubsReq as
 * a fragment result under TAG and dismisses. Arguments are read in onCreate, so data and subsID
 * are set before onCreateView builds the views.
 */
package com.melletec.myles.zero.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import com.melletec.myles.zero.helper.AppDatePicker
import com.melletec.myles.zero.model.dashboard.KmTenureRes
import com.melletec.myles.zero.model.dashboard.SubsTerminationReq
import com.melletec.myles.zero.model.dashboard.UpgradeSubsReq
import com.melletec.myles.zero.viewmodel.NavigationViewModel
import com.bridanex.zero.helper.Utils.disableView
import com.bridanex.zero.helper.Utils.enableView
import com.bridanex.zero.helper.Utils.setWidthPercent
import com.bridanex.zero.helper.Utils.shortToast
import com.bridanex.zero.helper.Utils.toInt
import com.org.cor.myles.R
import com.org.cor.myles.databinding.ZeroDialogUpgradeSubsBinding
import java.util.Calendar

class UpgradeSubsDialog : DialogFragment() {
    /**
     * Shared with the host activity; its subsTerminationInfoRes is what moves the dialog from the
     * first step to the second.
     */
    private val vM: NavigationViewModel by activityViewModels()
    private var data: KmTenureRes? = null
    private var subsID: String = ""
    /**
     * Holds the chosen date and starts one month ahead; the picker writes into it, and
     * formatDateForView and sendDate read from it.
     */
    val cal: Calendar = Calendar.getInstance().apply { add(Calendar.MONTH, 1) }
    /**
     * Also one month ahead; passed to AppDatePicker as the argument after cal and never changed
     * here.
     */
    private val min: Calendar = Calendar.getInstance().apply { add(Calendar.MONTH, 1) }

    companion object {
        val TAG = "UpgradeSubsDialog"
        val DATA = "UpgradeSubsDialog.data"
        /**
         * Has the same string as DATA, but one key goes in the argument bundle and the other in
         * the result bundle, so they do not collide.
         */
        val FRAGMENT_RESULT_DATA = "UpgradeSubsDialog.data"
        val SUBSCRIPTION_ID = "UpgradeSubsDialog.subscriptionid"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, data stays null and subsID stays "", so the termination request would
        // carry an empty id.
        arguments?.run {
            data = getParcelable(DATA)
            subsID = getString(SUBSCRIPTION_ID, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ZeroDialogUpgradeSubsBinding.inflate(inflater, container, false)
        // With no data, setData never runs, so no click listener or observer is attached and every
        // button stays inert.
        data?.let {
            setData(it, binding)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, so the width is set again after the dialog returns to the
        // foreground.
        setWidthPercent(90)
    }

    private fun setData(data: KmTenureRes, binding: ZeroDialogUpgradeSubsBinding) {
        binding.txt1.setOnClickListener {
            AppDatePicker(
                cal,
                min,
                it.context,
                object : AppDatePicker.AppDatePickerListener {
                    override fun onClick(year: Int, month: Int, dayOfMonth: Int) {
                        cal[Calendar.YEAR] = year
                        cal[Calendar.MONTH] = month
                        cal[Calendar.DAY_OF_MONTH] = dayOfMonth
                        binding.txt1.text = formatDateForView()
                    }
                }).show(childFragmentManager, AppDatePicker.TAG)
        }
        data.run {
            // A placeholder is inserted at index 0, so position 0 means "nothing chosen"; btn1
            // only reads positions above 0. The row becomes visible only when the list is
            // non-null.
            km?.let {
                it.toMutableList().apply {
                    add(0, "Select KM Usage")
                }.apply {
                    val customAdapter = ArrayAdapter(
                        binding.root.context,
                        android.R.layout.simple_spinner_item,
                        this
                    )
                    customAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    binding.spinner1.adapter = customAdapter
                    binding.linearKm.visibility = View.VISIBLE
                    // The spinner starts disabled and is enabled only while the txt2 checkbox is
                    // ticked.
                    disableView(binding.spinner1)
                }
            }
            tenure?.let {
                it.toMutableList().apply {
                    add(0, "Select Tenure")
                }.apply {
                    val customAdapter = ArrayAdapter(
                        binding.root.context,
                        android.R.layout.simple_spinner_item,
                        this
                    )
                    customAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    binding.spinner2.adapter = customAdapter
                    binding.linearTenure.visibility = View.VISIBLE
                    disableView(binding.spinner2)
                }
            }
        }
        // b1 is local state captured by the txt2 listener and by btn1; each tap flips it and
        // enables or disables spinner1 to match.
        var b1 = false
        binding.txt2.setOnClickListener {
            if (b1) {
                emptyCheckbox(binding.txt2)
                b1 = false
                disableView(binding.spinner1)
            } else {
                fullCheckBox(binding.txt2)
                b1 = true
                enableView(binding.spinner1)
            }
        }
        var b2 = false
        binding.txt3.setOnClickListener {
            if (b2) {
                emptyCheckbox(binding.txt3)
                b2 = false
                disableView(binding.spinner2)
            } else {
                fullCheckBox(binding.txt3)
                b2 = true
                enableView(binding.spinner2)
            }
        }
        // b3 has no spinner; it only toggles its icon and is sent, through toInt, as the last
        // UpgradeSubsReq field.
        var b3 = false
        binding.txt4.setOnClickListener {
            if (b3) {
                emptyCheckbox(binding.txt4)
                b3 = false
            } else {
                fullCheckBox(binding.txt4)
                b3 = true
            }
        }
        binding.btn1.setOnClickListener {
            // The date counts as unchosen while txt1 still shows this exact text; picking a date
            // replaces it with formatDateForView output.
            if (binding.txt1.text.toString() == "Preferred Date (min. 1 month notice)") {
                shortToast(it.context, "Please select preferred date.")
                return@setOnClickListener
            }
            // Both values stay 0 when the row is hidden, the checkbox is unticked or the
            // placeholder is selected. For example, a km list of "500","1000" with position 2
            // selected and b1 true gives km = 1000.
            var km = 0
            var tenure = 0
            if (binding.linearKm.visibility == View.VISIBLE) {
                if (binding.spinner1.selectedItemPosition > 0 && b1) {
                    km = binding.spinner1.selectedItem.toString().toInt()
                }
            }
            if (binding.linearTenure.visibility == View.VISIBLE) {
                if (binding.spinner2.selectedItemPosition > 0 && b2) {
                    tenure = binding.spinner2.selectedItem.toString().toInt()
                }
            }
            // The charges section is shown only after the termination info has been fetched
            if (binding.linear1.visibility == View.VISIBLE) {
                // Second step, after the charges have been shown. The request's first field is an
                // empty string, and the date is the one held in cal at this click.
                val result = Bundle()
                result.putParcelable(
                    FRAGMENT_RESULT_DATA,
                    UpgradeSubsReq("", km, tenure, sendDate(), b3.toInt())
                )
                setFragmentResult(TAG, result)
                dismiss()
            } else {
                // First step: asks for termination info for this subscription and date; the other
                // three fields are sent as null.
                val req = SubsTerminationReq(
                    subsID,
                    sendDate(),
                    null,
                    null,
                    null
                )
                vM.getSubsTerminationInfoRes(req)
            }
        }

        // Tied to the view lifecycle; content is used only when contentIfNotHandled is non-null.
        // Showing linear1 switches btn1 to the second step.
        vM.subsTerminationInfoRes.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                binding.linear1.visibility = View.VISIBLE
                binding.txt5.visibility = View.VISIBLE
                binding.txt5.text = "₹${it.totalPreCloserCharges}"
            }
        }
    }

    private fun fullCheckBox(txt: TextView) {
        txt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zero_ic_checkbox, 0, 0, 0)
    }

    private fun emptyCheckbox(txt: TextView) {
        txt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zero_ic_checkbox_empty, 0, 0, 0)
    }

    fun formatDateForView(): String {
        // Calendar months are zero-based, hence the +1. No zero padding is added, so day 5 of
        // month index 2 shows as 5/3/ followed by the year.
        return "${cal[Calendar.DAY_OF_MONTH]}/${cal[Calendar.MONTH] + 1}/${cal[Calendar.YEAR]}"
    }

    private fun sendDate(): String {
        // Same fields in year/month/day order for the requests, again with month +1 and no
        // padding.
        return "${cal[Calendar.YEAR]}/${cal[Calendar.MONTH] + 1}/${cal[Calendar.DAY_OF_MONTH]}"
    }
}
