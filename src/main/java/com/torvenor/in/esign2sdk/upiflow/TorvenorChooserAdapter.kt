/*
 * Shows the entries of upiList as chooser_card rows, one per entry. Each row's holder binds its
 * entry's icon and app name in onBind and keeps that entry. When the row layout is tapped, the
 * holder passes the kept entry to the listener given to the adapter.
 */
package com.torvenor.`in`.esign2sdk.upiflow

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torvenor.`in`.esign2sdk.R
import com.google.android.material.imageview.ShapeableImageView

class TorvenorChooserAdapter(
    private val context: Context,
    private val upiList: ArrayList<MandateEnabledUPI>,
    private val upiAppListener: onUpiAppListener
) :
    RecyclerView.Adapter<TorvenorBaseViewHolder>() {
    interface onUpiAppListener {
        fun onUpiSelected(packageName: MandateEnabledUPI)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TorvenorBaseViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.chooser_card, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: TorvenorBaseViewHolder, position: Int) {
        holder.onBind(position)
    }


    override fun getItemCount(): Int {
        // The count follows the list passed to the constructor, which the adapter stores itself
        // and does not copy.
        return upiList.size
    }

    inner class ViewHolder(itemView: View) : TorvenorBaseViewHolder(itemView),
        View.OnClickListener {
        var img_launcher_icon: ShapeableImageView =
            itemView.findViewById(R.id.img_launcher_icon)
        var txt_upi_name: TextView = itemView.findViewById(R.id.txt_upi_name)
        var rl_main_layout: RelativeLayout = itemView.findViewById(R.id.rl_main_layout)
        /**
         * This is set on every bind, so a recycled holder reports the entry it was last bound to.
         * A tap before the first bind would throw UninitializedPropertyAccessException.
         */
        lateinit var mandateEnabledUPI: MandateEnabledUPI

        init {
            // The listener is attached once per holder, not per bind, and relies on onBind having
            // set mandateEnabledUPI.
            rl_main_layout.setOnClickListener(this)
        }

        override fun clear() {

        }

        override fun onBind(position: Int) {
            super.onBind(position)
            mandateEnabledUPI = upiList[position]

            // A failing icon is only logged, so the name below is still set and the row stays
            // selectable.
            try {
                img_launcher_icon.setImageBitmap(mandateEnabledUPI.upiIcon)
            } catch (e: Exception) {
                Log.e("Check_Name", "adapter_exception ${e.message}")
            }

            txt_upi_name.text = mandateEnabledUPI.upiAppName

        }

        override fun onClick(v: View?) {
            // Only a click on the row layout forwards the entry; any other view is ignored.
            when (v) {
                rl_main_layout -> {
                    upiAppListener.onUpiSelected(mandateEnabledUPI)
                }
            }
        }
    }

}
