/*
 * Shows a time picker dialog opened at a calendar's hour and minute and passes the chosen time to
 * a listener. If the fragment is recreated from saved state it closes, since the caller's
 * arguments are gone.
 */
package com.melletec.myles.zero.helper

import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar

class AppTimePicker(private val cal: Calendar, private val ctx: Context?, private val listener: AppTimePickerListener?) :
        DialogFragment(), TimePickerDialog.OnTimeSetListener {

    /** Used by the fragment manager to restore a shown picker, which has lost its caller and so closes. */
    constructor() : this(Calendar.getInstance(), null, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val hour = cal.get(Calendar.HOUR_OF_DAY)
        val minute = cal.get(Calendar.MINUTE)

        // The last argument selects a 24-hour clock, matching HOUR_OF_DAY, which runs 0 to 23, so
        // 2 pm opens as 14.
        return TimePickerDialog(activity, this, hour, minute, true)
    }

    /**
     * hourOfDay is also 0 to 23 here, so a listener gets 14 rather than 2 for an afternoon time.
     */
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        listener?.run {
            onClick(hourOfDay, minute)
        }
    }

    interface AppTimePickerListener {
        fun onClick(hourOfDay: Int, minute: Int)
    }

    companion object {
        val TAG: String = AppTimePicker::class.java.simpleName
    }
}
