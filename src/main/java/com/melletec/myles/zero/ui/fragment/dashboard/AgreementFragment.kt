/*
 * Shows one car subscription's details and its agreement page, and lets the user go on to choose a
 * payment mode only while the agreement box is ticked. The DashboardResponse arrives in the
 * fragment arguments and is read in onCreate, so it is set before onCreateView binds the views.
 * The agreement WebView loads only after the activity-scoped NavigationViewModel emits appData.
 * The tick state is a local variable in onCreateView that both click listeners share, so it goes
 * back to accepted whenever the view is rebuilt.
 */
package com.melletec.myles.zero.ui.fragment.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.melletec.myles.zero.model.dashboard.DashboardResponse
import com.melletec.myles.zero.ui.dialog.PaymentModeDialog
import com.melletec.myles.zero.viewmodel.NavigationViewModel
import com.bridanex.zero.helper.Utils
import com.org.cor.myles.R
import com.org.cor.myles.databinding.ZeroFragmentAgreementBinding
import java.util.Calendar

class AgreementFragment : Fragment() {
    
    /**
     * Stays null when there are no arguments or no value under DATA; then setViews is skipped and
     * the views keep their layout defaults.
     */
    private var item: DashboardResponse? = null
    private val vM: NavigationViewModel by activityViewModels()
    
    companion object {
        val TAG = "AgreementFragment"
        // Key under which callers must put the DashboardResponse parcelable in the arguments
        // bundle.
        val DATA = TAG + ".data"
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            item = it.getParcelable(DATA)
        }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ZeroFragmentAgreementBinding.inflate(inflater, container, false)
        
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed; each
        // emission rebuilds the URL from the client ID and the subscription booking id and reloads
        // the page.
        vM.appData.observe(viewLifecycleOwner) {
            val url = "https://portal.example/appagreement?ClientId=${Utils.getClientID(it)}&SubscriptionId=${item?.subscriptionBookingid}"
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.loadUrl(url)
        }
        
        // Captured by both listeners below, so the checkbox click changes what the payment button
        // does.
        var checked = true
        
        // Each tap flips the state, swaps the checkbox icon and dims the button to 0.7 alpha while
        // unticked.
        binding.txt10.setOnClickListener {
            if (checked) {
                checked = false
                binding.txt10.setLeftDrawable(R.drawable.zero_ic_checkbox_empty)
                binding.btn1.alpha = .7F
            } else {
                checked = true
                binding.txt10.setLeftDrawable(R.drawable.zero_ic_checkbox)
                binding.btn1.alpha = 1F
            }
        }
        
        // The button stays clickable when dimmed, so the tick state is checked here: the payment
        // dialog opens only when ticked, otherwise a toast is shown.
        binding.btn1.setOnClickListener {
            if (checked) {
                PaymentModeDialog().show(parentFragmentManager, PaymentModeDialog.TAG)
            } else {
                Utils.shortToast(it.context, "Agreement not checked/accepted.")
            }
        }
        
        item?.let { setViews(binding, it) }
        
        return binding.root
    }
    
    private fun setViews(binding: ZeroFragmentAgreementBinding, res: DashboardResponse) {
        binding.txtDelivery.visibility = View.GONE
        binding.txtName.text = res.carModelName
        binding.txtPrice.text = "₹" + res.indicatedMonthlyRental
        binding.txtModel.text = res.carVariantName
        binding.txtSeat.text = "${res.seatingCapacity} Seater"
        binding.txtFuel.text = res.fuelType
        binding.txtTransmission.text = res.transmission
        binding.txtColor.text = res.carColor
        binding.txtSi.text = "₹" + res.depositAmt
        
        val carImage = res.carImage
        println("value in carimage: " + carImage)
        Glide.with(binding.root.context).load(carImage).into(binding.img)
        binding.txt1.text = res.subscriptionId
        binding.txt2.text = "${res.km} KM/month"
        binding.txt3.text = res.cityName
        binding.txt4.text = "${res.subscriptionTenureMonths} months"
        
        // When tentativeDeliveryDate is exactly "", the date shown is today plus 7 days as
        // day/month/year without zero padding. Calendar.MONTH counts from 0, hence the +1. Adding
        // days rolls the month and year over, so day 28 of a 31-day month becomes day 4 of the
        // next month.
        var deliveryDate = ""
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, 7)
        if (res.tentativeDeliveryDate == "") {
            deliveryDate =
                calendar.get(Calendar.DAY_OF_MONTH).toString() + "/" + (calendar.get(Calendar.MONTH) + 1)
                    .toString() + "/" + calendar.get(Calendar.YEAR)
            binding.txt5.text = deliveryDate
        } else {
            binding.txt5.text = res.tentativeDeliveryDate
        }
        
        // toInt() truncates, so a taxAmount of 1234.9 shows as "+1234 Taxes".
        binding.txtTax.text = "+${res.taxAmount.toInt()} Taxes"
    }
    
    /**
     * Sets only the left compound drawable at its intrinsic size; 0 clears the top, right and
     * bottom slots.
     */
    private fun TextView.setLeftDrawable(drawable: Int) {
        this.setCompoundDrawablesWithIntrinsicBounds(
            /* left */ drawable,
            /* top */ 0,
            /* right */ 0,
            /* bottom */ 0
        )
    }
}
