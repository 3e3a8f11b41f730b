/*
 * Shows a dialog listing invoices for a date range, fetched through the activity-scoped
 * NavigationViewModel. Fetching starts when the appData observer fires: callApi reads the two date
 * labels, converts them and calls getInvoice. The invoiceData observer then refills a shared list
 * that the adapter reads. If the arguments carry a DashboardResponse, only invoices with its
 * subscriptionId are kept. Picking a new date updates the matching Calendar and its label, then
 * fetches again, so the labels must stay in day-month-year form for formatDate.
 */
package com.melletec.myles.zero.ui.fragment.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melletec.myles.zero.helper.AppDatePicker
import com.melletec.myles.zero.model.InvoiceData
import com.melletec.myles.zero.model.InvoiceReq
import com.melletec.myles.zero.model.InvoiceRes
import com.melletec.myles.zero.model.dashboard.DashboardResponse
import com.melletec.myles.zero.repository.entity.AppData
import com.melletec.myles.zero.ui.adapter.InvoiceAdapter
import com.melletec.myles.zero.viewmodel.NavigationViewModel
import com.bridanex.zero.helper.Utils
import com.org.cor.myles.R
import java.util.Calendar
import java9.util.stream.Collectors
import java9.util.stream.StreamSupport

class InvoiceFragment : DialogFragment() {

    /**
     * Built in setViews around `list`, so the observer only has to change `list` and call
     * notifyDataSetChanged.
     */
    private lateinit var adapter: InvoiceAdapter
    /**
     * Stays null when no arguments are given, which shows every invoice instead of filtering.
     */
    private var item: DashboardResponse? = null
    private val viewModel:NavigationViewModel by activityViewModels()
    /**
     * callApi does nothing until the appData observer has set this.
     */
    private var appData: AppData? = null
    internal lateinit var txtFrom: TextView
    internal lateinit var txtTo: TextView
    /**
     * Changed in place and never replaced, because the adapter keeps this same reference.
     */
    private val list = mutableListOf<InvoiceData>()
    /**
     * The range starts one month before now; Calendar.add keeps the day valid, so the 31st of a
     * month becomes the last day of the previous month.
     */
    internal val before: Calendar = Calendar.getInstance().apply {
        add(Calendar.MONTH, -1)
    }
    internal val after: Calendar = Calendar.getInstance()

    companion object {
        val TAG = "InvoiceFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The key comes from SubscriptionFragment; a missing key leaves item null.
            item = it.getParcelable(SubscriptionFragment.ITEM)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        inflater.inflate(R.layout.zero_fragment_invoice, container, false).apply {
            // The extra label appears only when the list is filtered by subscription.
            if (item != null)
                findViewById<TextView>(R.id.txt_2).visibility = View.VISIBLE
            // setViews must run before setObservers, because the invoice observer uses the
            // lateinit adapter and LiveData can deliver a held value as soon as it is observed.
            setViews(this)
            setObservers(this)
        }

    override fun onResume() {
        super.onResume()
        Utils.setWidthPercent(this, 98)
    }

    private fun setObservers(root: View) {
        // When contentIfNotHandled or its response is null, the list and the visibility states are
        // left unchanged.
        viewModel.invoiceData.observe(viewLifecycleOwner) { res ->
            res.contentIfNotHandled?.let { response ->
                response.response?.let { invoiceData ->
                    list.clear()
                    if (invoiceData.isNotEmpty()) {
                        if (item == null) {
                            list.addAll(invoiceData)
                        } else {
                            // The match ignores case, so "ab1" matches "AB1". If item's
                            // subscriptionId is null, nothing matches.
                            val invoices = StreamSupport.stream(invoiceData).filter {
                                it.subscriptionId.equals(item?.subscriptionId, true)
                            }.collect(Collectors.toList())
                            list.addAll(invoices)
                        }
                        adapter.notifyDataSetChanged()
                    }
                    // An empty result hides the RecyclerView and shows txt_1 in its place.
                    root.findViewById<RecyclerView>(R.id.recycler_).visibility = if (list.size == 0) View.GONE else View.VISIBLE
                    root.findViewById<TextView>(R.id.txt_1).visibility = if (list.size == 0) View.VISIBLE else View.GONE
                }
            }
        }
        viewModel.appData.observe(viewLifecycleOwner){data->
            data?.let {
                appData = it
                // Every emission of appData, including the first, starts a new fetch.
                callApi()
            }
        }
    }

    /**
     * The result has no zero padding, and Calendar.MONTH counts from 0, hence the +1. Day 5 with
     * month index 0 gives "5-1-<year>".
     */
    internal fun onStartFromDate(): String {
        val month: String = (before.get(Calendar.MONTH) + 1).toString()
        val day: String = before.get(Calendar.DAY_OF_MONTH).toString()
        return "$day-$month-${before.get(Calendar.YEAR)}"
    }

    internal fun onStartToDate(): String {
        val month: String = (after.get(Calendar.MONTH) + 1).toString()
        val day: String = after.get(Calendar.DAY_OF_MONTH).toString()
        return "$day-$month-${after.get(Calendar.YEAR)}"
    }

    private fun setViews(root: View) {
        txtFrom = root.findViewById(R.id.txt_from)
        txtFrom.text = onStartFromDate()
        txtFrom.setOnClickListener {
            // On a pick, the Calendar is updated field by field, the label is rewritten from it,
            // and a new fetch starts with the new range.
            val dialogFragment = AppDatePicker(before, null, it.context, object :AppDatePicker.AppDatePickerListener{
                override fun onClick(year: Int, month: Int, dayOfMonth: Int) {
                    before.set(Calendar.YEAR, year)
                    before.set(Calendar.MONTH, month)
                    before.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    txtFrom.text = onStartFromDate()
                    callApi()
                }
            })
            dialogFragment.show(childFragmentManager, AppDatePicker.TAG)
        }

        txtTo = root.findViewById(R.id.txt_to)
        txtTo.text = onStartToDate()
        txtTo.setOnClickListener {
            val dialogFragment = AppDatePicker(after, null, it.context, object :AppDatePicker.AppDatePickerListener{
                override fun onClick(year: Int, month: Int, dayOfMonth: Int) {
                    after.set(Calendar.YEAR, year)
                    after.set(Calendar.MONTH, month)
                    after.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    txtTo.text = onStartToDate()
                    callApi()
                }
            })
            dialogFragment.show(childFragmentManager, AppDatePicker.TAG)
        }
        with(root.findViewById<RecyclerView>(R.id.recycler_)) {
            layoutManager = LinearLayoutManager(root.context)
            // The list is emptied before the adapter is attached, so a recreated view does not
            // show stale rows.
            list.clear()
            this@InvoiceFragment.adapter = InvoiceAdapter(list)
            this.adapter = this@InvoiceFragment.adapter
        }
    }

    internal fun callApi() {
        // The dates are read back from the labels, not from the Calendars, so the labels are the
        // source of the request range.
        appData?.let {
            val invoiceReq = InvoiceReq(Utils.getClientID(it), "I",
                formatDate(txtFrom.text.toString()),
                formatDate(txtTo.text.toString()))
            viewModel.getInvoice(invoiceReq)
        }
    }

    private fun validateDate(date:String):String{
        return if (date.isEmpty() || date.length<=1){
            ""
        }else
            date
    }

    // Turns "day-month-year" into "month/day/year"
    private fun formatDate(date:String):String{
        // "5-1-Y" becomes "1/5/Y". Text with fewer than two dashes throws
        // IndexOutOfBoundsException.
        val splitDate = date.split("-")
        return "${splitDate[1]}/${splitDate[0]}/${splitDate[2]}"
    }

}
