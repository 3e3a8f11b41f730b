/*
 * Shows the passport MRZ guide, sized to 90 percent of the width once resumed, and closes on any
 * tap.
 */
package com.melletec.myles.zero.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bridanex.zero.helper.Utils
import com.org.cor.myles.databinding.ZeroDialogFragmentMrzBinding

/**
 * Shows where the machine readable zone (MRZ) lines are on a passport; a tap closes it.
 */
class ImageDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ZeroDialogFragmentMrzBinding.inflate(inflater, container, false)
        // The description lets screen readers speak what the picture shows.
        binding.root.contentDescription = "Passport MRZ: the two lines of letters, digits and < at the bottom of the photo page"
        binding.root.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        Utils.setWidthPercent(this, 90)
    }
}
