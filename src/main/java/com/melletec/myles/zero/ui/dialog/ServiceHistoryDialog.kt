/*
 * Shows past services from a ServiceHistoryRes passed in the arguments. Entries whose isActive
 * converts to false are listed by schedule ID in a spinner, and the button then shows the chosen
 * entry's type, kilometres, date and serviceYN. onCreate reads the argument, onCreateView calls
 * setData only when a response list exists, and setData wires up the spinner and the button.
 */
package com.melletec.myles.zero.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.DialogFragment
import com.melletec.myles.zero.model.dashboard.ServiceHistoryRes
import com.melletec.myles.zero.model.dashboard.ServiceHistoryResResponse
import com.bridanex.zero.helper.Utils
import com.org.cor.myles.databinding.ZeroDialogServiceHistoryBinding
import java9.util.stream.Collectors
import java9.util.stream.StreamSupport

class ServiceHistoryDialog() : DialogFragment() {

    private var data: ServiceHistoryRes? = null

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
        val binding = ZeroDialogServiceHistoryBinding.inflate(inflater, container, false)

        // The spinner and button keep their layout visibility unless a response list is present,
        // because setData is what makes them visible.
        data?.let {
            it.response?.let {
                setData(it, binding)
            }
        }

        // Inflate the layout for this fragment
        return binding.root
    }

    private fun setData(res: List<ServiceHistoryResResponse>, binding: ZeroDialogServiceHistoryBinding) {
        val serviceId: List<String> = StreamSupport.stream(res)
            .filter { !Utils.toBoolean(it.isActive) }
            .map { it.serviceScheduleID }
            .collect(Collectors.toList())

        // The IDs are copied into a new list so a placeholder can be put at index 0, which shifts
        // each ID down one position.
        val serviceIds = ArrayList<String>()
        serviceIds.addAll(serviceId)
        serviceIds.add(0, "Choose Service ID")
        val spinnerArrayAdapter1 = ArrayAdapter(
            binding.root.context,
            android.R.layout.simple_spinner_item, serviceIds
        )
        spinnerArrayAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinner1.adapter = spinnerArrayAdapter1

        binding.spinner1.visibility = View.VISIBLE
        binding.btn1.visibility = View.VISIBLE

        binding.btn1.setOnClickListener {

            // Spinner position 0 is the placeholder and gives -1, so the click is ignored.
            val i = binding.spinner1.selectedItemPosition - 1
            if(i<0) { return@setOnClickListener }

            // The same filter runs over the same list order, so done[i] is the entry whose ID sits
            // at spinner position i + 1.
            val done = res.filter { !Utils.toBoolean(it.isActive) }
            binding.txt1.text = done[i].serviceType
            binding.txt2.text = if(done[i].serviceKm.isEmpty()) "0 KM" else done[i].serviceKm
            // Keeps the text before the first space, splits it on slashes and swaps the first two
            // parts, so "a/b/c x" becomes "b/a/c". The text needs at least three slash-separated
            // parts before the first space.
            val d = done[i].scheduledServiceDate.split(" ")[0].split("/")
            binding.txt3.text = "${d[1]}/${d[0]}/${d[2]}"
            binding.txt4.text = done[i].serviceYN

            // The details block stays hidden until a real service has been chosen.
            binding.linear1.visibility = View.VISIBLE
        }
    }

    companion object {
        val TAG = "ServiceHistoryDialog"
        val DATA = "$TAG.data"
    }
}
