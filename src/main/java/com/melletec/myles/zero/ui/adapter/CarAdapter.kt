/*
 * Binds a list of Car entries to card rows in a RecyclerView. Each bind fills the text fields,
 * loads the car image with Glide and labels the row's button Subscribe. Tapping that button passes
 * the row's Car to the optional ClickListener. A null or empty list yields zero rows, so binding
 * is requested only for positions that exist.
 */
package com.melletec.myles.zero.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melletec.myles.zero.model.search.Car
import com.org.cor.myles.R

class CarAdapter(
    private val list: List<Car>?,
    private val listener: ClickListener?
) : RecyclerView.Adapter<CarAdapter.CarViewHolder>() {

    /**
     * Callback for the Subscribe button. It receives the Car at the tapped row.
     */
    interface ClickListener {
        fun onClick(value : Car)
    }

    inner class CarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The cast holds because onCreateViewHolder inflates zero_adapter_car and casts its root
         * to CardView.
         */
        val card_ = itemView as CardView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarViewHolder {
        return CarViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.zero_adapter_car, parent, false) as CardView
        )
    }

    override fun onBindViewHolder(holder: CarViewHolder, position: Int) {
        val card = holder.card_
        // Child views are looked up on every bind rather than cached in the holder.
        val txt_name = card.findViewById<TextView>(R.id.txt_name)
        val txt_price = card.findViewById<TextView>(R.id.txt_price)
        val txt_model = card.findViewById<TextView>(R.id.txt_model)
        val txt_seat = card.findViewById<TextView>(R.id.txt_seat)
        val txt_fuel = card.findViewById<TextView>(R.id.txt_fuel)
        val txt_transmission = card.findViewById<TextView>(R.id.txt_transmission)
        val txt_color = card.findViewById<TextView>(R.id.txt_color)
        val txt_delivery = card.findViewById<TextView>(R.id.txt_delivery)
        val txt_condition = card.findViewById<TextView>(R.id.txt_condition)
        txt_name.text = list!![position].carModelName
        val p_rice = list[position].price
        // If price is a floating-point value, toInt truncates toward zero, so 1499.99 is shown as
        // 1499.
        txt_price.text ="\u20b9"+ p_rice.toInt()
        txt_model.text = list[position].carVariantName
        txt_seat.text = "${list[position].seatingCapacity} Seater"
        txt_fuel.text = list[position].fuelTypeName
        txt_transmission.text = list[position].transmissiontype
        txt_color.text = list[position].carColorName
        txt_delivery.text = "Doorstep delivery in ${list[position].tentativeDeliveryDay} days"
        val img = card.findViewById<ImageView>(R.id.img_)
        Glide.with(card.context).load(list[position].carImageWeb).into(img)
        val btn = card.findViewById<Button>(R.id.btn_)
        btn.text = "Subscribe"
        // The lambda captures position at bind time and passes the Car at that index in list.
        btn.setOnClickListener {
            listener?.onClick(list[position])
        }
        // The comparison ignores case, so "USED" and "used" both show Used. Any other value shows
        // New.
        if (list[position].carType.equals("Used",true))
            txt_condition.text = "Used"
        else
            txt_condition.text = "New"
    }

    override fun getItemCount(): Int {
        // A null list counts as zero items, so onBindViewHolder is never called for it.
        return if (list.isNullOrEmpty()) 0 else list.size
    }

}
