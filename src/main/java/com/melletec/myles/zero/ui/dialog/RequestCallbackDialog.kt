/*
 * Shows a dialog where the user picks a concern, a preferred date and a time and enters text, then
 * sends a RequestCallbackReq back as a fragment result. onCreate reads a RequestCallbackRes from
 * the arguments. onCreateView adds a placeholder at index 0 of that object's response list and
 * uses the list to fill the concern spinner. Tapping the date text opens an AppDatePicker, which
 * writes the picked day into cal and displays it. The submit button runs isValidated and, only if
 * it passes, sends the result under TAG and dismisses.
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
import com.melletec.myles.zero.model.dashboard.RequestCallbackReq
import com.melletec.myles.zero.model.dashboard.RequestCallbackRes
import com.melletec.myles.zero.model.dashboard.RequestCallbackResponse
import com.bridanex.zero.helper.Utils
import com.org.cor.myles.R
import com.org.cor.myles.databinding.ZeroDialogRequestCallbackBinding
import java.util.Calendar

class RequestCallbackDialog() : DialogFragment() {

    /**
     * Set from the arguments in onCreate. When it is null, no concerns are listed and the submit
     * button does nothing.
     */
    private var data: RequestCallbackRes? = null

    // After 10 o'clock the earliest selectable date moves to the next day
    val cal = Calendar.getInstance()
        .apply {
            if (get(Calendar.HOUR_OF_DAY) > 10) { add(Calendar.DAY_OF_MONTH, 1) } }
    /**
     * This is a separate instance with the same starting day, so writing the picked date into cal
     * leaves it unchanged. For example, at 11:00 both start on the next day, while at 10:59 both
     * start on the current day.
     */
    private val min = Calendar.getInstance()
        .apply {
            if (get(Calendar.HOUR_OF_DAY) > 10) { add(Calendar.DAY_OF_MONTH, 1) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            data = it.getParcelable(DATA)
        }
    }

    override fun onResume() {
        super.onResume()
        Utils.setWidthPercent(this, 90)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = ZeroDialogRequestCallbackBinding.inflate(inflater, container, false)

        data?.apply {

            // The placeholder makes each spinner position equal to its index in response. Position
            // 0 is therefore the value isValidated rejects, and the submit handler can index
            // response directly with the selected position.
            response.add(0, RequestCallbackResponse("Reason / Concern", "", ""))

            val concerns = response.map { it.reason }
            val spinnerArrayAdapter1 = ArrayAdapter(
                binding.root.context,
                android.R.layout.simple_spinner_item, concerns
            )
            spinnerArrayAdapter1.setDropDownViewResource(R.layout.zero_spinner_row_small)
            binding.spinnerConcern.adapter = spinnerArrayAdapter1
        }

        binding.txt1.setOnClickListener {
            // cal and min are passed to the picker. The callback stores the year, the zero-based
            // month and the day into cal.
            AppDatePicker(cal, min, it.context, object : AppDatePicker.AppDatePickerListener {
                override fun onClick(year: Int, month: Int, day: Int) {
                    cal.set(Calendar.YEAR, year)
                    cal.set(Calendar.MONTH, month)
                    cal.set(Calendar.DAY_OF_MONTH, day)
                    binding.txt1.text = formatDateForView()
                }
            }).show(childFragmentManager, AppDatePicker.TAG)
        }

        binding.btn1.setOnClickListener {
            if (data != null && isValidated(binding) == true) {
                // The first field is sent empty. The concern is looked up in response by spinner
                // position, and the time is sent as the displayed text of the time spinner.
                setFragmentResult(TAG, bundleOf(REQUEST to RequestCallbackReq(
                    "",
                    data!!.response[binding.spinnerConcern.selectedItemPosition].reasonID,
                    binding.etxt1.text.toString(),
                    binding.spinnerTime.selectedItem.toString())
                ))
                dismiss()
            }
        }

        // Inflate the layout for this fragment
        return binding.root
    }

    /**
     * Checks run in the order date, time, concern, and only the first failure shows a toast. The
     * date counts as unset while txt1 still reads its placeholder text.
     */
    private fun isValidated(binding: ZeroDialogRequestCallbackBinding): Boolean {
        if(binding.txt1.text.equals("Preferred Date")) {
            Utils.shortToast(binding.root.context, "Please select date.")
        } else if(binding.spinnerTime.selectedItemPosition==0) {
            Utils.shortToast(binding.root.context, "Please choose time.")
        } else if(binding.spinnerConcern.selectedItemPosition==0) {
            Utils.shortToast(binding.root.context, "Please choose concern.")
        } else return true

        return false
    }

    /**
     * Calendar.MONTH is zero-based, hence the +1. Day 7 with MONTH 0 shows as 7/1/ followed by the
     * year, with no zero padding.
     */
    fun formatDateForView(): String =
        "${cal.get(Calendar.DAY_OF_MONTH)}/${cal.get(Calendar.MONTH)+1}/${cal.get(Calendar.YEAR)}"

    private fun terminationDate(): String =
        "${cal.get(Calendar.MONTH)}/${cal.get(Calendar.DAY_OF_MONTH)}/${cal.get(Calendar.YEAR)}"

    companion object {
        /**
         * The argument and result-bundle keys are prefixed with TAG, and TAG is also the request
         * key used for the fragment result.
         */
        val TAG: String = RequestCallbackDialog::class.java.simpleName
        val DATA = "$TAG.data"
        val REQUEST = "$TAG.request"
    }
}
