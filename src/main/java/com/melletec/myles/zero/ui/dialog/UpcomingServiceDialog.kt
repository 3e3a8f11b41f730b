/*
 * Lets the user pick a preferred date for the next service. The label comes from the first entry
 * of the ServiceHistoryRes argument whose isActive reads true, and the picker cannot go below
 * tomorrow. Request Service posts a ServiceHistoryReq with that date and the entry's service type,
 * then closes.
 */
package com.melletec.myles.zero.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.melletec.myles.zero.helper.AppDatePicker
import com.melletec.myles.zero.model.dashboard.ServiceHistoryReq
import com.melletec.myles.zero.model.dashboard.ServiceHistoryRes
import com.bridanex.zero.helper.Utils
import com.org.cor.myles.databinding.ZeroDialogEditServiceBinding
import java.util.Calendar

/**
 * Books the next service: shows the upcoming (active) service and a preferred date, and returns a
 * ServiceHistoryReq under TAG/DATA; the caller adds the subscription id.
 */
class UpcomingServiceDialog : DialogFragment() {
    private var data: ServiceHistoryRes? = null
    /**
     * cal already holds tomorrow, so this flag is what shows the user chose a date.
     */
    private var dateSet = false

    // A service can be booked from tomorrow on
    val cal: Calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
    /**
     * A separate instance, so picking a date never moves the lower bound.
     */
    private val min: Calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }

    companion object {
        val TAG = "UpcomingServiceDialog"
        val DATA = "$TAG.data"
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
        val binding = ZeroDialogEditServiceBinding.inflate(inflater, container, false)
        // Null when there is no data or no active entry, which gives the "No service scheduled"
        // label.
        val upcoming = data?.response?.firstOrNull { Utils.toBoolean(it.isActive) }
        // Dates arrive month first, e.g. "03/15/2024 10:00", and show day first
        val label = upcoming?.let {
            // For "03/15/2024 10:00" the date part splits into 03, 15 and 2024, shown as
            // "15/03/2024".
            val d = it.scheduledServiceDate.split(" ")[0].split("/")
            "${it.serviceType} due on ${d[1]}/${d[0]}/${d[2]}"
        } ?: "No service scheduled"
        binding.txt1.text = "$label\nTap to choose your preferred service date."
        binding.txt1.setOnClickListener {
            AppDatePicker(cal, min, it.context, object : AppDatePicker.AppDatePickerListener {
                override fun onClick(year: Int, month: Int, dayOfMonth: Int) {
                    cal[Calendar.YEAR] = year
                    cal[Calendar.MONTH] = month
                    cal[Calendar.DAY_OF_MONTH] = dayOfMonth
                    dateSet = true
                    // The label stays on the first line, so the due service remains visible after
                    // a pick.
                    binding.txt1.text = "$label\nPreferred date: ${cal[Calendar.DAY_OF_MONTH]}/${cal[Calendar.MONTH] + 1}/${cal[Calendar.YEAR]}"
                }
            }).show(childFragmentManager, AppDatePicker.TAG)
        }
        binding.btn1.text = "Request Service"
        binding.btn1.setOnClickListener {
            if (!dateSet) {
                Utils.shortToast(it.context, "Please select preferred date.")
                return@setOnClickListener
            }
            // Sent month/day/year, as the service dates are
            val date = "${cal[Calendar.MONTH] + 1}/${cal[Calendar.DAY_OF_MONTH]}/${cal[Calendar.YEAR]}"
            // The same date goes into both date fields; the service type is null when no entry is
            // active.
            setFragmentResult(TAG, bundleOf(DATA to ServiceHistoryReq("", date, date, null, upcoming?.serviceType, null, null)))
            dismiss()
        }
        return binding.root
    }
}
