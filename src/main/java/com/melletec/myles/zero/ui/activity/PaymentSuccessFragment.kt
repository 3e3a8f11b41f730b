/*
 * Shows a confirmation screen for a completed subscription, built from a DashboardResponse passed
 * in the fragment arguments under DATA. onCreate reads the argument. onCreateView inflates the
 * layout and, only if the argument was present, calls setViews to fill in the car details, image
 * and five summary fields. Without the argument the layout is shown as inflated.
 */
package com.melletec.myles.zero.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.melletec.myles.zero.model.dashboard.DashboardResponse
import com.org.cor.myles.R
import java.util.Calendar

class PaymentSuccessFragment : Fragment() {
    companion object {
        val TAG = "PaymentSuccessFragment"
        val DATA = "${TAG}.data"
    }

    private var item: DashboardResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            item = it.getParcelable(DATA)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.zero_fragment_subscription_requested, container, false)
        item?.let { setViews(root, it) }

        return root
    }

    private fun setViews(root: View, res: DashboardResponse) {
        val name = root.findViewById<TextView>(R.id.txt_name)
        val price = root.findViewById<TextView>(R.id.txt_price)
        val model = root.findViewById<TextView>(R.id.txt_model)
        val seat = root.findViewById<TextView>(R.id.txt_seat)
        val fuel = root.findViewById<TextView>(R.id.txt_fuel)
        val transmission = root.findViewById<TextView>(R.id.txt_transmission)
        val color = root.findViewById<TextView>(R.id.txt_color)
        val tax = root.findViewById<TextView>(R.id.txt_tax)
        val delivery = root.findViewById<TextView>(R.id.txt_delivery)
        val title = root.findViewById<TextView>(R.id.txt_title)
        val msg = root.findViewById<TextView>(R.id.txt_msg)

        // The delivery field is hidden, and the title and message are set in code, replacing
        // whatever the layout holds for them.
        delivery.visibility=View.GONE
        title.text = "Subscription successful!"
        msg.text = "Your car will be delivered shortly."

        name.text = res.carModelName
        // Shows the monthly rental alone; taxes appear separately in tax below.
        price.text = "\u20b9" + res.indicatedMonthlyRental
        model.text = res.carVariantName
        seat.text = res.seatingCapacity.toString() + " Seater"
        fuel.text = res.fuelType
        transmission.text = res.transmission
        color.text = res.carColor

        val img = root.findViewById<ImageView>(R.id.img_)
        val imgUrl = res.carImage

        // Glide fetches and sets the image asynchronously, so img can stay empty until loading
        // ends.
        Glide.with(root.context)
            .load(imgUrl)
            .into(img)

        // 1. Subscription ID
        // 2. KM
        // 3. City
        // 4. Tenure
        // 5. Expected Delivery Date


        root.findViewById<TextView>(R.id.txt_1).text = res.subscriptionId
        // For example, a km of 1500 reads "1500 KM/month" and a tenure of 12 reads "12 months".
        root.findViewById<TextView>(R.id.txt_2).text = res.km.toString()+" KM/month"
        root.findViewById<TextView>(R.id.txt_3).text = res.cityName
        root.findViewById<TextView>(R.id.txt_4).text = res.subscriptionTenureMonths.toString()+" months"

        val etd = root.findViewById<TextView>(R.id.txt_5)
        // Fallback date seven days from now, used only when tentativeDeliveryDate equals the empty
        // string.
        val c = Calendar.getInstance()
        c.add(Calendar.DAY_OF_YEAR,7)
        // Calendar.MONTH is zero-based
        etd.text = if(res.tentativeDeliveryDate == "") c.get(Calendar.DATE).toString()+"/"+(c.get(Calendar.MONTH) + 1)+"/"+c.get(Calendar.YEAR) else res.tentativeDeliveryDate


        // taxAmount goes through toInt before display, giving text such as "+N Taxes".
        tax.text = "+" + res.taxAmount.toInt().toString() + " Taxes"
    }
}
