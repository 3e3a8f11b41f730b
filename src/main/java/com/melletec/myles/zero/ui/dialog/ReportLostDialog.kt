/*
 * Validated form for a lost item. Item names come from the LostItemRes argument, the time spinner
 * lists whole hours, and AppDatePicker writes the date into cal. The button checks the item, the
 * date, a future date and the time in that order, and shows a toast for the first check that
 * fails. Once all checks pass it builds the LostItemReq and closes.
 */
package com.melletec.myles.zero.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.melletec.myles.zero.helper.AppDatePicker
import com.melletec.myles.zero.model.dashboard.LostItemReq
import com.melletec.myles.zero.model.dashboard.LostItemRes
import com.bridanex.zero.helper.Utils
import com.org.cor.myles.databinding.ZeroDialogRequestCallbackBinding
import java.util.Calendar

/**
 * Reports a lost item: item, incident date and time and a remark. The LostItemReq goes back under
 * TAG/FRAGMENT_RESULT_DATA; the caller adds the booking id.
 */
class ReportLostDialog : DialogFragment() {
    private var data: LostItemRes? = null
    /**
     * cal starts as today, so this flag is what shows a date was actually picked.
     */
    private var dateSet = false
    val cal: Calendar = Calendar.getInstance()

    companion object {
        val TAG = "ReportLostDialog"
        val DATA = "$TAG.data"
        val FRAGMENT_RESULT_DATA = "$TAG.result"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        data = arguments?.getParcelable(DATA)
    }

    override fun onResume() {
        super.onResume()
        Utils.setWidthPercent(this, 90)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ZeroDialogRequestCallbackBinding.inflate(inflater, container, false)
        // Without data only the prompt is listed.
        val items = data?.response ?: arrayListOf()

        // Position 0 of both spinners is the prompt
        binding.spinnerConcern.adapter = ArrayAdapter(binding.root.context, android.R.layout.simple_spinner_item,
            listOf("Select Lost Item") + items.map { it.Item }).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        binding.spinnerTime.adapter = ArrayAdapter(binding.root.context, android.R.layout.simple_spinner_item,
            listOf("Incident Time") + (0..23).map { String.format("%02d:00", it) }).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        binding.txt1.text = "Incident Date"
        binding.etxt1.hint = "Remark"
        binding.btn1.text = "Report"

        binding.txt1.setOnClickListener {
            // No lower bound is passed; future dates are rejected at submit instead.
            AppDatePicker(cal, null, it.context, object : AppDatePicker.AppDatePickerListener {
                override fun onClick(year: Int, month: Int, dayOfMonth: Int) {
                    cal[Calendar.YEAR] = year
                    cal[Calendar.MONTH] = month
                    cal[Calendar.DAY_OF_MONTH] = dayOfMonth
                    dateSet = true
                    binding.txt1.text = "$dayOfMonth/${month + 1}/$year"
                }
            }).show(childFragmentManager, AppDatePicker.TAG)
        }

        binding.btn1.setOnClickListener {
            when {
                binding.spinnerConcern.selectedItemPosition == 0 -> Utils.shortToast(it.context, "Please choose item.")
                !dateSet -> Utils.shortToast(it.context, "Please select date.")
                // cal keeps the time of day from when the dialog was built, so today passes
                // because its moment is earlier than now. Tomorrow is after now and is refused.
                cal.after(Calendar.getInstance()) -> Utils.shortToast(it.context, "Incident date cannot be in the future.")
                binding.spinnerTime.selectedItemPosition == 0 -> Utils.shortToast(it.context, "Please choose time.")
                else -> {
                    // Spinner position minus one indexes items because of the prompt at 0. The
                    // date goes month first, e.g. 5 March 2025 as "3/5/2025"; the time is the
                    // chosen label, such as "14:00".
                    val req = LostItemReq(
                        "",
                        items[binding.spinnerConcern.selectedItemPosition - 1].ItemID,
                        "${cal[Calendar.MONTH] + 1}/${cal[Calendar.DAY_OF_MONTH]}/${cal[Calendar.YEAR]}",
                        binding.spinnerTime.selectedItem.toString(),
                        binding.etxt1.text.toString()
                    )
                    setFragmentResult(TAG, bundleOf(FRAGMENT_RESULT_DATA to req))
                    dismiss()
                }
            }
        }
        return binding.root
    }
}
