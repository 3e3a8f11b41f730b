/*
 * Shows a bottom sheet in which the user picks vehicle search filters from seven lists held in a
 * Filters object, then hands that object back to the host. The Filters arrive as a Gson JSON
 * string in the arguments under DATA, are decoded once in onCreate and kept in data. Seven tab
 * labels each rebuild one row per list entry in linear_value, and tapping a row flips that entry's
 * isSelected flag inside data itself. Apply passes the same edited object to the host's
 * FilterCallback, and Clear first resets every flag. onAttach must succeed before any button can
 * report back, and data must be set before onCreateView runs.
 */
package com.melletec.myles.zero.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melletec.myles.zero.model.search.Filters
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.bridanex.zero.helper.Utils
import com.org.cor.myles.R

/**
 * Bottom sheet whose whole state is the decoded Filters in data plus the host callback. Views are
 * only bound and filled in onCreateView.
 */
class FilterDialogFragment  : BottomSheetDialogFragment()
{
    private lateinit var linear_key : LinearLayout
    /**
     * Container that is emptied and refilled with one inflated zero_filter_row per entry whenever
     * a tab label is clicked.
     */
    private lateinit var linear_value : LinearLayout
    /**
     * Tab labels, one per Filters list. The clicked one is painted with setViewBackground(true)
     * and the other six with false, so exactly one looks active.
     */
    private lateinit var txt_fuel : TextView
    private lateinit var txt_transmission : TextView
    private lateinit var txt_type : TextView
    private lateinit var txt_category : TextView
    private lateinit var txt_price : TextView
    private lateinit var txt_brand : TextView
    private lateinit var txt_model : TextView


   /**
    * Working copy of the filters. Row clicks and clearFilters change it in place, and the same
    * instance is what onApply receives. It is lateinit, so without a DATA argument the first
    * access (the performClick in onCreateView) throws UninitializedPropertyAccessException.
    */
   private lateinit var  data : Filters
   /**
    * Host that receives the result. It is set in onAttach, and apply and clear do nothing for a
    * null value beyond dismissing.
    */
   private var callback: FilterCallback? = null


    /**
     * Decodes the arguments before any view exists, so data is ready when onCreateView fills the
     * first tab.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both checks are needed: without arguments or without the DATA key, data stays
        // uninitialized rather than getting a default.
        if (arguments != null && arguments!!.containsKey(DATA))
            data = Gson().fromJson(arguments!!.getString(DATA), Filters::class.java)
    }

    /**
     * Inflates the sheet and binds the seven tab labels. It then wires their listeners and the
     * close, apply and clear buttons, and finally selects the brand tab.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        val rootView = inflater.inflate(R.layout.zero_fragment_filter, container, false) as RelativeLayout
        linear_key = rootView.findViewById(R.id.linear_key)
        linear_value = rootView.findViewById(R.id.linear_value)
        txt_fuel = rootView.findViewById(R.id.txt_fuel)
        txt_transmission = rootView.findViewById(R.id.txt_transmission)
        txt_type = rootView.findViewById(R.id.txt_type)
        txt_category = rootView.findViewById(R.id.txt_category)
        txt_price = rootView.findViewById(R.id.txt_price)
        txt_brand = rootView.findViewById(R.id.txt_brand)
        txt_model = rootView.findViewById(R.id.txt_model)
        // Must run before performClick below. The tab listeners are only attached here, and
        // clicking a label without a listener would leave linear_value empty.
        setLinear_value()
        // Triggers the brand listener programmatically so the sheet opens with the brand tab
        // highlighted and its rows already listed.
        txt_brand.performClick()
        rootView.findViewById<TextView>(R.id.txt_close).setOnClickListener {  dismiss() }
        // Sends the mutated data to the host and then closes. Selections made by tapping rows are
        // already stored in data, so nothing is collected from the views here.
        rootView.findViewById<TextView>(R.id.txt_apply).setOnClickListener {  callback?.onApply(data); dismiss() }
        // Resets and reports only when a callback exists. With no callback the flags in data are
        // left untouched, but the sheet is still dismissed.
        rootView.findViewById<View>(R.id.btn_clear).setOnClickListener { callback?.let { clearFilters(); it.onApply(data) };  dismiss() }

        return rootView
    }

    /**
     * Requires the context this fragment attaches to to implement FilterCallback, and fails fast
     * with a RuntimeException otherwise. Only the context is checked, not a parent fragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The smart cast stores the context itself as callback, so the host is called directly on
        // apply or clear.
        if (context is FilterCallback) {
            callback = context
        } else {
            throw RuntimeException("$context must implement FilterCallback")
        }
    }

    /**
     * Sets isSelected to false on every entry of all seven lists, so that onApply after a clear
     * reports no active filter. An empty list is simply skipped by its loop.
     */
    private fun clearFilters(){
        for (i in data.listFuel.indices) { data.listFuel[i].isSelected = false}
        for (i in data.listType.indices) { data.listType[i].isSelected = false}
        for (i in data.listPrice.indices) { data.listPrice[i].isSelected = false}
        for (i in data.listCategory.indices) { data.listCategory[i].isSelected = false}
        for (i in data.listTransmission.indices) { data.listTransmission[i].isSelected = false}
        for (i in data.listBrand.indices) { data.listBrand[i].isSelected = false}
        for (i in data.listModel.indices) { data.listModel[i].isSelected = false}
    }


    /**
     * Deselects every entry of the list picked by type except the one at pos, whose flag is left
     * as it was. A pos outside the list's range deselects everything, and enum values without a
     * branch fall into the empty else and change nothing.
     */
    private fun setSelected(type: Utils.FILTER, pos: Int) {
        when (type) {
            Utils.FILTER.FUEL -> {for (i in data.listFuel.indices) { if (i != pos) data.listFuel[i].isSelected = false}}
            Utils.FILTER.TRANSMISSION -> {for (i in data.listType.indices) { if (i != pos) data.listType[i].isSelected = false}}
            Utils.FILTER.PRICE -> {for (i in data.listPrice.indices) { if (i != pos) data.listPrice[i].isSelected = false}}
            Utils.FILTER.TYPE -> {for (i in data.listCategory.indices) { if (i != pos) data.listCategory[i].isSelected = false}}
            Utils.FILTER.CATEGORY -> {for (i in data.listTransmission.indices) { if (i != pos) data.listTransmission[i].isSelected = false}}
            Utils.FILTER.BRAND -> {for (i in data.listBrand.indices) { if (i != pos) data.listBrand[i].isSelected = false}}
            Utils.FILTER.MODEL -> {for (i in data.listModel.indices) { if (i != pos) data.listModel[i].isSelected = false}}
            else -> {}
        }
    }

    /**
     * Tab styling. true gives a white background with black text for the active tab, and false
     * gives a red background with white text for the inactive ones.
     */
    private fun setViewBackground(txtView: TextView, value: Boolean) {
        if (value) {
            txtView.setBackgroundColor(ContextCompat.getColor(txtView.context, R.color.zero_white))
            txtView.setTextColor(ContextCompat.getColor(txtView.context, R.color.black))
        } else {
            txtView.setBackgroundColor(ContextCompat.getColor(txtView.context, R.color.zero_app_red))
            txtView.setTextColor(ContextCompat.getColor(txtView.context, R.color.white))
        }
    }

    /**
     * Attaches one click listener to each of the seven tab labels. All seven share the same
     * pattern: restyle the labels, empty linear_value, then inflate a checkable row per entry of
     * that tab's list.
     */
    private fun setLinear_value() {

        // Fuel tab. The seven setViewBackground calls mark only txt_fuel as active before its rows
        // are built.
        txt_fuel.setOnClickListener { setViewBackground(txt_fuel, true); setViewBackground(txt_transmission, false); setViewBackground(txt_type, false); setViewBackground(txt_category, false); setViewBackground(txt_price, false); setViewBackground(txt_brand, false); setViewBackground(txt_model, false)
            // Drops the previous tab's rows. Without this, rows from several lists would pile up
            // in linear_value on every tab switch.
            linear_value.removeAllViews()
            // Rows are rebuilt from data on each visit, so a flag toggled earlier shows as
            // selected when the user returns to this tab. An empty list leaves the panel blank.
            for (index in data.listFuel.indices) {
                val view = LayoutInflater.from(linear_value.context).inflate(R.layout.zero_filter_row, linear_value, false) as LinearLayout
                val icon = view.findViewById<ImageView>(R.id.img_)
                val name = view.findViewById<TextView>(R.id.txt_)
                val border_ = view.findViewById<View>(R.id.border_)
                // Only the first row's border is shown. The others use INVISIBLE rather than GONE,
                // so every row keeps the same layout height.
                border_.visibility= if(index==0) View.VISIBLE else View.INVISIBLE

                name.text = data.listFuel[index].name
                icon.setImageResource(R.drawable.zero_ic_done)
                // Initial look comes from the stored flag: a red tick and dark text when selected,
                // a gray tick and gray text when not.
                if (data.listFuel[index].isSelected) {
                    icon.setColorFilter(ContextCompat.getColor(linear_value.context, R.color.zero_app_red))
                    name.setTextColor(ContextCompat.getColor(linear_value.context, R.color.zero_black))
                } else {
                    icon.setColorFilter(ContextCompat.getColor(linear_value.context, android.R.color.darker_gray))
                    name.setTextColor(ContextCompat.getColor(linear_value.context, R.color.zero_txt_gray))
                }

                // Each row toggles its own entry independently, so several fuel entries can be
                // selected at once. The index captured by the lambda is the position in
                // data.listFuel when the row was built.
                view.setOnClickListener {
                    // Reads the flag from data at click time rather than from the view, then flips
                    // it and repaints the tick and text to match the new value.
                    if (data.listFuel[index].isSelected) {
                        data.listFuel[index].isSelected = false
                        icon.setColorFilter(ContextCompat.getColor(linear_value.context, android.R.color.darker_gray))
                        name.setTextColor(ContextCompat.getColor(linear_value.context, R.color.zero_txt_gray))
                    } else {
                        data.listFuel[index].isSelected = true
                        icon.setColorFilter(ContextCompat.getColor(linear_value.context, R.color.zero_app_red))
                        name.setTextColor(ContextCompat.getColor(linear_value.context, R.color.zero_black))
                    }
                }
                // Rows are appended in list order, so the first entry (the one with the visible
                // border) appears at the top.
                linear_value.addView(view)
            }
                }

        // Transmission tab. It uses the same row building and toggling as fuel, but over
        // data.listTransmission, and marks txt_transmission as active.
        txt_transmission.setOnClickListener { setViewBackground(txt_fuel, false); setViewBackground(txt_transmission, true); setViewBackground(txt_type, false); setViewBackground(txt_category, false); setViewBackground(txt_price, false); setViewBackground(txt_brand, false); setViewBackground(txt_model, false)
           linear_value.removeAllViews()
           for (index in data.listTransmission.indices) {
               val view = LayoutInflater.from(linear_value.context).inflate(R.layout.zero_filter_row, linear_value, false) as LinearLayout
               val icon = view.findViewById<ImageView>(R.id.img_)
               val name = view.findViewById<TextView>(R.id.txt_)
               val border_ = view.findViewById<View>(R.id.border_)
               border_.visibility= if(index==0) View.VISIBLE else View.INVISIBLE
               name.text = data.listTransmission[index].name
               icon.setImageResource(R.drawable.zero_ic_done)
               if (data.listTransmission[index].isSelected) {
                   icon.setColorFilter(ContextCompat.getColor(linear_value.context, R.color.zero_app_red))
                   name.setTextColor(ContextCompat.getColor(linear_value.context, R.color.zero_black))
               } else {
                   icon.setColorFilter(ContextCompat.getColor(linear_value.context, android.R.color.darker_gray))
                   name.setTextColor(ContextCompat.getColor(linear_value.context, R.color.zero_txt_gray))
               }

               view.setOnClickListener {
                   if (data.listTransmission[index].isSelected) {
                       data.listTransmission[index].isSelected = false
                       icon.setColorFilter(ContextCompat.getColor(linear_value.context, android.R.color.darker_gray))
                       name.setTextColor(ContextCompat.getColor(linear_value.context, R.color.zero_txt_gray))
                   } else {
                       data.listTransmission[index].isSelected = true
                       icon.setColorFilter(ContextCompat.getColor(linear_value.context, R.color.zero_app_red))
                       name.setTextColor(ContextCompat.getColor(linear_value.context, R.color.zero_black))
                   }
               }
               linear_value.addView(view)
           }
        }

        // Type tab. It has the same flow over data.listType, with txt_type highlighted. A row tap
        // flips only the tapped entry's flag.
        txt_type.setOnClickListener { setViewBackground(txt_fuel, false); setViewBackground(txt_transmission, false); setViewBackground(txt_type, true); setViewBackground(txt_category, false); setViewBackground(txt_price, false); setViewBackground(txt_brand, false); setViewBackground(txt_model, false)
            linear_value.removeAllViews()
            for (index in data.listType.indices) {
                val view = LayoutInflater.from(linear_value.context).inflate(R.layout.zero_filter_row, linear_value, false) as LinearLayout
                val icon = view.findViewById<ImageView>(R.id.img_)
                val name = view.findViewById<TextView>(R.id.txt_)
                val border_ = view.findViewById<View>(R.id.border_)
                border_.visibility= if(index==0) View.VISIBLE else View.INVISIBLE

                name.text = data.listType[index].name
                icon.setImageResource(R.drawable.zero_ic_done)
                if (data.listType[index].isSelected) {
                    icon.setColorFilter(ContextCompat.getColor(linear_value.context, R.color.zero_app_red))
                    name.setTextColor(ContextCompat.getColor(linear_value.context, R.color.zero_black))
                } else {
                    icon.setColorFilter(ContextCompat.getColor(linear_value.context, android.R.color.darker_gray))
                    name.setTextColor(ContextCompat.getColor(linear_value.context, R.color.zero_txt_gray))
                }

                view.setOnClickListener {
                    if (data.listType[index].isSelected) {
                        data.listType[index].isSelected = false
                        icon.setColorFilter(ContextCompat.getColor(linear_value.context, android.R.color.darker_gray))
                        name.setTextColor(ContextCompat.getColor(linear_value.context, R.color.zero_txt_gray))
                    } else {
                        data.listType[index].isSelected = true
                        icon.setColorFilter(ContextCompat.getColor(linear_value.context, R.color.zero_app_red))
                        name.setTextColor(ContextCompat.getColor(linear_value.context, R.color.zero_black))
                    }
                }
                linear_value.addView(view)
            }
        }

        // Category tab. It has the same flow over data.listCategory. Rows show the stored flags,
        // so clearing and reopening the sheet starts with every row gray.
        txt_category.setOnClickListener { setViewBackground(txt_fuel, false); setViewBackground(txt_transmission, false); setViewBackground(txt_type, false); setViewBackground(txt_category, true); setViewBackground(txt_price, false); setViewBackground(txt_brand, false); setViewBackground(txt_model, false)
            linear_value.removeAllViews()
            for (index in data.listCategory.indices) {
                val view = LayoutInflater.from(linear_value.context).inflate(R.layout.zero_filter_row, linear_value, false) as LinearLayout
                val icon = view.findViewById<ImageView>(R.id.img_)
                val name = view.findViewById<TextView>(R.id.txt_)
                val border_ = view.findViewById<View>(R.id.border_)
                border_.visibility= if(index==0) View.VISIBLE else View.INVISIBLE

                name.text = data.listCategory[index].name
                icon.setImageResource(R.drawable.zero_ic_done)
                if (data.listCategory[index].isSelected) {
                    icon.setColorFilter(ContextCompat.getColor(linear_value.context, R.color.zero_app_red))
                    name.setTextColor(ContextCompat.getColor(linear_value.context, R.color.zero_black))
                } else {
                    icon.setColorFilter(ContextCompat.getColor(linear_value.context, android.R.color.darker_gray))
                    name.setTextColor(ContextCompat.getColor(linear_value.context, R.color.zero_txt_gray))
                }

                view.setOnClickListener {
                    if (data.listCategory[index].isSelected) {
                        data.listCategory[index].isSelected = false
                        icon.setColorFilter(ContextCompat.getColor(linear_value.context, android.R.color.darker_gray))
                        name.setTextColor(ContextCompat.getColor(linear_value.context, R.color.zero_txt_gray))
                    } else {
                        data.listCategory[index].isSelected = true
                        icon.setColorFilter(ContextCompat.getColor(linear_value.context, R.color.zero_app_red))
                        name.setTextColor(ContextCompat.getColor(linear_value.context, R.color.zero_black))
                    }
                }
                linear_value.addView(view)
            }
        }

        // Price tab. It has the same flow over data.listPrice, with txt_price highlighted and each
        // row toggling its own flag in data.
        txt_price.setOnClickListener { setViewBackground(txt_fuel, false); setViewBackground(txt_transmission, false); setViewBackground(txt_type, false); setViewBackground(txt_category, false); setViewBackground(txt_price, true); setViewBackground(txt_brand, false); setViewBackground(txt_model, false)
            linear_value.removeAllViews()
            for (index in data.listPrice.indices) {
                val view = LayoutInflater.from(linear_value.context).inflate(R.layout.zero_filter_row, linear_value, false) as LinearLayout
                val icon = view.findViewById<ImageView>(R.id.img_)
                val name = view.findViewById<TextView>(R.id.txt_)
                val border_ = view.findViewById<View>(R.id.border_)
                border_.visibility= if(index==0) View.VISIBLE else View.INVISIBLE

                name.text = data.listPrice[index].name
                icon.setImageResource(R.drawable.zero_ic_done)
                if (data.listPrice[index].isSelected) {
                    icon.setColorFilter(ContextCompat.getColor(linear_value.context, R.color.zero_app_red))
                    name.setTextColor(ContextCompat.getColor(linear_value.context, R.color.black))
                } else {
                    icon.setColorFilter(ContextCompat.getColor(linear_value.context, android.R.color.darker_gray))
                    name.setTextColor(ContextCompat.getColor(linear_value.context, R.color.zero_txt_gray))
                }

                view.setOnClickListener {
                    if (data.listPrice[index].isSelected) {
                        data.listPrice[index].isSelected = false
                        icon.setColorFilter(ContextCompat.getColor(linear_value.context, android.R.color.darker_gray))
                        name.setTextColor(ContextCompat.getColor(linear_value.context, R.color.zero_txt_gray))
                    } else {
                        data.listPrice[index].isSelected = true
                        icon.setColorFilter(ContextCompat.getColor(linear_value.context, R.color.zero_app_red))
                        name.setTextColor(ContextCompat.getColor(linear_value.context, R.color.black))
                    }
                }
                linear_value.addView(view)
            }
        }

        // Brand tab, which onCreateView opens first through performClick. Its rows come from
        // data.listBrand and toggle those entries.
        txt_brand.setOnClickListener { setViewBackground(txt_fuel, false); setViewBackground(txt_transmission, false); setViewBackground(txt_type, false); setViewBackground(txt_category, false); setViewBackground(txt_price, false); setViewBackground(txt_brand, true); setViewBackground(txt_model, false)
            linear_value.removeAllViews()
            for (index in data.listBrand.indices) {
                val view = LayoutInflater.from(linear_value.context).inflate(R.layout.zero_filter_row, linear_value, false) as LinearLayout
                val icon = view.findViewById<ImageView>(R.id.img_)
                val name = view.findViewById<TextView>(R.id.txt_)
                val border_ = view.findViewById<View>(R.id.border_)
                border_.visibility= if(index==0) View.VISIBLE else View.INVISIBLE

                name.text = data.listBrand[index].name
                icon.setImageResource(R.drawable.zero_ic_done)
                if (data.listBrand[index].isSelected) {
                    icon.setColorFilter(ContextCompat.getColor(linear_value.context, R.color.zero_app_red))
                    name.setTextColor(ContextCompat.getColor(linear_value.context, R.color.black))
                } else {
                    icon.setColorFilter(ContextCompat.getColor(linear_value.context, android.R.color.darker_gray))
                    name.setTextColor(ContextCompat.getColor(linear_value.context, R.color.zero_txt_gray))
                }

                view.setOnClickListener {
                    if (data.listBrand[index].isSelected) {
                        data.listBrand[index].isSelected = false
                        icon.setColorFilter(ContextCompat.getColor(linear_value.context, android.R.color.darker_gray))
                        name.setTextColor(ContextCompat.getColor(linear_value.context, R.color.zero_txt_gray))
                    } else {
                        data.listBrand[index].isSelected = true
                        icon.setColorFilter(ContextCompat.getColor(linear_value.context, R.color.zero_app_red))
                        name.setTextColor(ContextCompat.getColor(linear_value.context, R.color.black))
                    }
                }
                linear_value.addView(view)
            }
        }

        // Model tab. It has the same flow over data.listModel. As in the other tabs, toggles are
        // written straight into data and only reach the host through apply or clear.
        txt_model.setOnClickListener { setViewBackground(txt_fuel, false); setViewBackground(txt_transmission, false); setViewBackground(txt_type, false); setViewBackground(txt_category, false); setViewBackground(txt_price, false); setViewBackground(txt_brand, false); setViewBackground(txt_model, true)
            linear_value.removeAllViews()
            for (index in data.listModel.indices) {
                val view = LayoutInflater.from(linear_value.context).inflate(R.layout.zero_filter_row, linear_value, false) as LinearLayout
                val icon = view.findViewById<ImageView>(R.id.img_)
                val name = view.findViewById<TextView>(R.id.txt_)
                val border_ = view.findViewById<View>(R.id.border_)
                border_.visibility= if(index==0) View.VISIBLE else View.INVISIBLE

                name.text = data.listModel[index].name
                icon.setImageResource(R.drawable.zero_ic_done)
                if (data.listModel[index].isSelected) {
                    icon.setColorFilter(ContextCompat.getColor(linear_value.context, R.color.zero_app_red))
                    name.setTextColor(ContextCompat.getColor(linear_value.context, R.color.black))
                } else {
                    icon.setColorFilter(ContextCompat.getColor(linear_value.context, android.R.color.darker_gray))
                    name.setTextColor(ContextCompat.getColor(linear_value.context, R.color.zero_txt_gray))
                }

                view.setOnClickListener {
                    if (data.listModel[index].isSelected) {
                        data.listModel[index].isSelected = false
                        icon.setColorFilter(ContextCompat.getColor(linear_value.context, android.R.color.darker_gray))
                        name.setTextColor(ContextCompat.getColor(linear_value.context, R.color.zero_txt_gray))
                    } else {
                        data.listModel[index].isSelected = true
                        icon.setColorFilter(ContextCompat.getColor(linear_value.context, R.color.zero_app_red))
                        name.setTextColor(ContextCompat.getColor(linear_value.context, R.color.black))
                    }
                }
                linear_value.addView(view)
            }
        }

    }

    /**
     * Contract the host must implement, checked in onAttach. onApply receives the fragment's own
     * Filters instance after the user applies or clears.
     */
    interface FilterCallback {
        fun onApply(data:Filters)
    }

    /**
     * Keys shared with callers that build this fragment's arguments.
     */
    companion object{
        val TAG: String = FilterDialogFragment::class.java.simpleName
        /**
         * Argument key for the Gson JSON of Filters, built from the class's simple name, giving
         * "FilterDialogFragment.data". Callers must store the JSON under this exact string for
         * onCreate to decode it.
         */
        val DATA: String = TAG+".data"
    }

}
