/*
 * Shows a date picker dialog opened at a given calendar date, can block days before a minimum
 * date, and passes the chosen date to a listener.
 */
package com.melletec.myles.zero.helper

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar

class AppDatePicker(private val cal: Calendar, private val min: Calendar?, private val ctx: Context?, private val listener: AppDatePickerListener?) :
        DialogFragment(), DatePickerDialog.OnDateSetListener {

    /** Used by the fragment manager to restore a shown picker, which has lost its caller and so closes. */
    constructor() : this(Calendar.getInstance(), null, null, null)

    /**
     * A restored instance was built by the no-argument constructor and has no listener, so it
     * closes at once rather than show a picker whose result would be lost.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Calendar.MONTH is zero-based, as the dialog expects, so March is passed as 2.
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)

        // Uses the fragment's own context when none was given; requireContext throws if the
        // fragment is not attached.
        return DatePickerDialog(ctx ?: requireContext(), this, year, month, day).apply {
            min?.let {
                // The dialog greys out any day earlier than this time in milliseconds.
                datePicker.minDate = min.timeInMillis
            }
        }
    }

    /**
     * The month arrives zero-based, so a listener showing it must add one, e.g. 2 for March.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        listener?.run {
            onClick(year, month, dayOfMonth)
        }
    }

    interface AppDatePickerListener {
        fun onClick(year: Int, month: Int, dayOfMonth: Int)
    }

    companion object {
        val TAG: String = AppDatePicker::class.java.simpleName
    }
}
