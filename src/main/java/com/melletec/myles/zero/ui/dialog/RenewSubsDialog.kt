/*
 * Shows a dialog for renewing a subscription, with two choice lists and a button that works in two
 * stages. The subscription id comes from the fragment arguments, and both lists are filled from
 * the home data held by the activity-wide view model. Each button click picks its step from the
 * price label's visibility and from whether a list changed. It either asks the view model for
 * renew info, or it returns a RenewSubsReq with the fetched price and pkgId as a fragment result
 * and closes.
 */
package com.melletec.myles.zero.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import com.melletec.myles.zero.model.dashboard.RenewSubsReq
import com.melletec.myles.zero.model.dashboard.RenewSubsRes
import com.melletec.myles.zero.model.home.HomeDataRes
import com.melletec.myles.zero.viewmodel.NavigationViewModel
import com.bridanex.zero.helper.Utils
import com.org.cor.myles.R
import com.org.cor.myles.databinding.ZeroDialogRenewSubsBinding

class RenewSubsDialog : DialogFragment() {

    companion object {
        val TAG: String = RenewSubsDialog::class.java.simpleName

        /**
         * Argument key read in onCreate; without it subscriptionID stays null and the button does
         * nothing.
         */
        val SUBSCRIPTION_ID = "${RenewSubsDialog::class.java.simpleName}.subscriptionid"

        /**
         * Key inside the result bundle that holds the parcelable RenewSubsReq.
         */
        val FRAGMENT_RESULT_DATA = "${RenewSubsDialog::class.java.simpleName}.data"
    }

    /**
     * Scoped to the activity, so homeDataRes and renewInfoGet are the same objects the host
     * activity's other fragments use.
     */
    private val vM: NavigationViewModel by activityViewModels()

    private var subscriptionID: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            subscriptionID = it.getString(SUBSCRIPTION_ID)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ZeroDialogRenewSubsBinding.inflate(inflater, container, false)
        // Reads the current value once instead of observing it, so the lists are filled only if
        // home data is already loaded.
        vM.homeDataRes.value?.let {
            setData(it, binding)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs in onResume, once the dialog window exists, to set the width to 90 percent.
        Utils.setWidthPercent(this, 90)
    }

    private fun setData(data: HomeDataRes, binding: ZeroDialogRenewSubsBinding) {


        val adapter1 = ArrayAdapter(binding.root.context, android.R.layout.simple_spinner_item, data.tenure.toMutableList())
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinner1.adapter = adapter1

        val adapter2 = ArrayAdapter(binding.root.context, android.R.layout.simple_spinner_item, data.km.toMutableList())
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinner2.adapter = adapter2

        // Shared by both list listeners and cleared when the price is fetched again; it tells the
        // button that the choice changed since the last request.
        var spinnerClicks = false
        binding.spinner1.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                spinnerClicks = true

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        binding.spinner2.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                spinnerClicks = true
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        // Only switches txt1's icon; the button never reads it.
        var isChecked = false
        binding.txt1.setOnClickListener {
            if (isChecked) {
                emptyCheckbox(binding.txt1)
                isChecked = false
            } else {
                fullCheckBox(binding.txt1)
                isChecked = true
            }
        }
        // Set only by the renew-info observer; the final button branch reads it, and reading it
        // before any response arrives throws UninitializedPropertyAccessException.
        lateinit var infoRes: RenewSubsRes
        binding.btn1.setOnClickListener { view ->

            val tenure = binding.spinner1.selectedItem.toString().split(" ")[0]
            // Both values keep only the text before the first space, so an item "6 months" is sent
            // as "6".
            val km = binding.spinner2.selectedItem.toString().split(" ")[0]
            subscriptionID?.let {
                // No price shown means a first request. Price shown with a changed choice means a
                // new request. Otherwise the stored price is confirmed.
                if (binding.txt2.visibility != View.VISIBLE) {
                    // first request: fetch the price for the chosen options
                    if (!isValidated(km = binding.spinner2.selectedItemPosition, tenure = binding.spinner1.selectedItemPosition, context = view.context)) return@setOnClickListener
                    vM.getRenewInfo(RenewSubsReq(it, km, tenure))
                } else if (binding.txt2.visibility == View.VISIBLE && spinnerClicks) {
                    // selection changed after the price was shown: fetch it again
                    if (!isValidated(km = binding.spinner2.selectedItemPosition, tenure = binding.spinner1.selectedItemPosition, context = view.context)) return@setOnClickListener
                    // Cleared before the request so that a following click with no new choice
                    // takes the confirm branch.
                    spinnerClicks = false
                    vM.getRenewInfo(RenewSubsReq(it, km, tenure, null))
                } else {
                    // The request key is TAG, so the caller must listen under that key.
                    setFragmentResult(TAG, Bundle().apply {
                        putParcelable(FRAGMENT_RESULT_DATA, RenewSubsReq(it, km, tenure, infoRes.price, infoRes.pkgId))
                    })
                    dismiss()
                }
            }
        }

        // Tied to the view lifecycle; only non-null content updates infoRes and the price text.
        vM.renewInfoGet.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { resInfo ->
                infoRes = resInfo
                binding.txt2.text = "Price: \u20B9" + resInfo.price
            }

        }
    }

    /**
     * Position 0 counts as "nothing chosen", so the first item of each list acts as a placeholder.
     * KM is checked first, so if both are 0 only the KM message shows.
     */
    private fun isValidated(km: Int, tenure: Int, context: Context): Boolean {
        if (km == 0) {
            Utils.shortToast(context, "Please choose KM")
            return false
        }
        if (tenure == 0) {
            Utils.shortToast(context, "Please choose Tenure")
            return false
        }
        return true
    }

    /**
     * Both helpers set only the left drawable and clear the other three.
     */
    private fun fullCheckBox(txt: TextView) {
        txt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zero_ic_checkbox, 0, 0, 0)
    }

    private fun emptyCheckbox(txt: TextView) {
        txt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zero_ic_checkbox_empty, 0, 0, 0)
    }
}
