/*
 * Shows fixed Aadhaar guidance text set in code and closes on a tap anywhere on its root view.
 */
package com.melletec.myles.zero.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bridanex.zero.helper.Utils
import com.org.cor.myles.databinding.ZeroFragmentAadhaarInfoBinding

/**
 * Explains which Aadhaar details the documents form needs; a tap closes it.
 */
class AadhaarInfoDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ZeroFragmentAadhaarInfoBinding.inflate(inflater, container, false)
        binding.txt.text = "Enter your name and year of birth exactly as printed on your Aadhaar card, " +
                "and upload a clear image or PDF of the card. A downloaded e-Aadhaar is also accepted."
        binding.root.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Sized in onResume, once the dialog window exists, to 90 percent through
        // Utils.setWidthPercent.
        Utils.setWidthPercent(this, 90)
    }
}
