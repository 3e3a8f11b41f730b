/*
 * Shows a fixed renew-information layout with no arguments, data or result. Once resumed, Utils
 * sets its width to 85 percent of the screen, and callers can use TAG when showing it.
 */
package com.melletec.myles.zero.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bridanex.zero.helper.Utils
import com.org.cor.myles.databinding.ZeroDialogRenewSubsInfoBinding

class RenewSubsInfoDialog : DialogFragment() {
    companion object{
        val TAG = RenewSubsInfoDialog::class.java.simpleName
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ZeroDialogRenewSubsInfoBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        Utils.setWidthPercent(this, 85)
    }
}
