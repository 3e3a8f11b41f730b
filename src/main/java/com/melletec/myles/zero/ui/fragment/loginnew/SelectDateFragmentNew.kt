package com.melletec.myles.zero.ui.fragment.loginnew

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.org.cor.myles.R
import java.util.Calendar

/**
 * Date of birth picker of the registration form. It opens on the "year", "month" (zero-based) and
 * "day" arguments, allows no date after today and reports through the listener set by setCallBack.
 */
class SelectDateFragmentNew : DialogFragment() {

    /**
     * Held only in memory, so setCallBack must be called before the dialog is shown.
     */
    private var onDateSet: DatePickerDialog.OnDateSetListener? = null

    fun setCallBack(listener: DatePickerDialog.OnDateSetListener) {
        onDateSet = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()
        // Any missing argument falls back to the same field of today's date.
        val year = arguments?.getInt("year", c[Calendar.YEAR]) ?: c[Calendar.YEAR]
        val month = arguments?.getInt("month", c[Calendar.MONTH]) ?: c[Calendar.MONTH]
        val day = arguments?.getInt("day", c[Calendar.DAY_OF_MONTH]) ?: c[Calendar.DAY_OF_MONTH]
        return DatePickerDialog(requireContext(), R.style.ZeroDateTheme, onDateSet, year, month, day).apply {
            // The maximum is the moment of creation, so no later day can be picked.
            datePicker.maxDate = c.timeInMillis
        }
    }
}
