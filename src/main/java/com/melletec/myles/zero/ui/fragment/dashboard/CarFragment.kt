/*
 * Fills the zero_fragment_car layout with one car's details and wires its buttons. The
 * DashboardResponse is read in onCreate from the arguments, and onCreateView then binds it. When
 * the item is missing, neither the texts nor any button listener is set. One button opens
 * TrackCarActivity. Another starts MainActivity and finishes the current activity.
 */
package com.melletec.myles.zero.ui.fragment.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.melletec.myles.views.activities.MainActivity
import com.melletec.myles.zero.model.dashboard.DashboardResponse
import com.melletec.myles.zero.ui.activity.TrackCarActivity
import com.org.cor.myles.R

class CarFragment : Fragment() {
    
    private var item: DashboardResponse? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Uses SubscriptionFragment's key, so the arguments must be built with that key rather
            // than one of this fragment's own.
            item = it.getParcelable(SubscriptionFragment.ITEM)
        }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root: View = inflater.inflate(R.layout.zero_fragment_car, container, false)
        item?.let { setViews(it, root) }
        return root
    }
    
    private fun setViews(item: DashboardResponse, root: View) {
        root.findViewById<TextView>(R.id.txt_1).text = item.carModelName
        root.findViewById<TextView>(R.id.txt_2).text = item.purchaseYear
        root.findViewById<TextView>(R.id.txt_3).text = item.fuelType
        root.findViewById<TextView>(R.id.txt_4).text = item.carColor
        // An empty kmRun shows "-" instead of a blank field.
        root.findViewById<TextView>(R.id.txt_5).text =
            if (item.kmRun.isEmpty()) "-" else item.kmRun
        root.findViewById<TextView>(R.id.txt_6).text = item.transmission
        
        root.findViewById<Button>(R.id.btn_1).setOnClickListener {
            startActivity(Intent(it.context, TrackCarActivity::class.java))
        }
        
        root.findViewById<Button>(R.id.btn_2).setOnClickListener {
        }
        
        // MainActivity gets empty strings for the three banner extras, and the current activity is
        // then finished; activity?. does nothing if the fragment is not attached.
        root.findViewById<Button>(R.id.btn_3).setOnClickListener {
            val intent = Intent(root.context, MainActivity::class.java)
            intent.putExtra("bannerImage", "")
            intent.putExtra("bannerBtnTxt", "")
            intent.putExtra("redirectUrl", "")
            startActivity(intent)
            activity?.finish()
        }
    }
}
