/*
 * Lists card and net banking; a tap on either row or on its text posts the mode and closes the
 * dialog. TAG is both the result key and the bundle key, holding "card" or "netbanking".
 */
package com.melletec.myles.zero.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.bridanex.zero.helper.Utils
import com.org.cor.myles.databinding.DialogPaymentModeBinding

/**
 * Asks how the agreed amount is paid; the choice is posted as a fragment result under TAG, which
 * starts the online payment.
 */
class PaymentModeDialog : DialogFragment() {

    companion object {
        val TAG = "PaymentModeDialog"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogPaymentModeBinding.inflate(inflater, container, false)
        binding.tvPaymentModeTitle.text = "Select Payment Mode"
        binding.tvCard.text = "Debit / Credit Card"
        binding.tvNetbanking.text = "Net Banking"
        binding.tvPaymentModeStatus.text = "You will be taken to the secure payment page."
        binding.llCard.setOnClickListener { select("card") }
        binding.tvCard.setOnClickListener { select("card") }
        binding.llNetbanking.setOnClickListener { select("netbanking") }
        binding.tvNetbanking.setOnClickListener { select("netbanking") }
        return binding.root
    }

    /**
     * Closing the dialog without tapping a mode posts no result.
     */
    private fun select(mode: String) {
        setFragmentResult(TAG, bundleOf(TAG to mode))
        dismiss()
    }

    override fun onResume() {
        super.onResume()
        Utils.setWidthPercent(this, 90)
    }
}
