/*
 * Binds InvoiceData entries to card rows that show the variant, subscription id, accounting date,
 * total cost and payment status. The button reads View Invoice when the status matches Paid and
 * Authorize Payment otherwise. For paid rows, a tap sends an ACTION_VIEW intent with the invoice
 * url to whichever app handles it.
 */
package com.melletec.myles.zero.ui.adapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.melletec.myles.zero.model.InvoiceData
import com.org.cor.myles.R

class InvoiceAdapter(
    val list: List<InvoiceData>,
) : RecyclerView.Adapter<InvoiceAdapter.InvoiceViewHolder>() {

    /**
     * Holds the inflated CardView. Child views are looked up again on each bind.
     */
    class InvoiceViewHolder(val card: CardView) : RecyclerView.ViewHolder(card)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceViewHolder {
        return InvoiceViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.zero_adapter_invoce, parent, false) as CardView
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: InvoiceViewHolder, position: Int) {
        val card = holder.card
        card.findViewById<TextView>(R.id.txt_1).text = list[position].variant
        card.findViewById<TextView>(R.id.txt_2).text = list[position].subscriptionId
        card.findViewById<TextView>(R.id.txt_3).text = "Monthly Subscription Invoice"
        // Keeps only the text before the first space: "A B" becomes "A", and text with no space is
        // shown whole.
        card.findViewById<TextView>(R.id.txt_4).text = list[position].accountingDate.split(" ")[0]
        card.findViewById<TextView>(R.id.txt_5).text = "\u20b9"+list[position].totalCost
        card.findViewById<TextView>(R.id.txt_6).text = "\u20b9"+list[position].paidStatus
        val btn = card.findViewById<Button>(R.id.btn_)

        // The label and the click behaviour both come from isPaid, so they always agree for a
        // given status.
        if(isPaid(list[position].paidStatus)){
            btn.text = "View Invoice"
        }else{
            btn.text = "Authorize Payment"
        }

        btn.setOnClickListener {

            // The status is read again at click time from the position captured at bind time. Taps
            // on unpaid rows do nothing.
            if(isPaid(list[position].paidStatus)) {

                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(list[position].url)

                it.context.startActivity(intent)
            }

        }

    }

    /**
     * This is a case-insensitive match on the whole string. "PAID" counts as paid, but "Partially
     * Paid" does not.
     */
    private fun isPaid(str:String): Boolean {
      return str.equals("Paid", true)
    }
}
