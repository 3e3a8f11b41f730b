/*
 * Shows the cars from a search result passed in the starting intent as JSON, and lets the user
 * sort and filter them. The full result in `res` is never changed; `list` holds the cars on screen
 * and is rebuilt in place by sorting and filtering, after which `adapter` is notified. Filter
 * choices are built from the result's own filter lists the first time the filter dialog opens, and
 * come back through onApply. Sort choices come back through onClick. Tapping a car either shows
 * CheckFragment when the user is not logged in or asks the view model for details, whose LiveData
 * then opens CarDetailActivity; while the view model reports loading, the window ignores touches.
 */
package com.melletec.myles.zero.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melletec.myles.zero.model.search.Car
import com.melletec.myles.zero.model.search.Filter
import com.melletec.myles.zero.model.search.Filters
import com.melletec.myles.zero.model.search.SearchReq
import com.melletec.myles.zero.model.search.SearchRes
import com.melletec.myles.zero.repository.entity.AppData
import com.melletec.myles.zero.ui.adapter.CarAdapter
import com.melletec.myles.zero.ui.dialog.FilterDialogFragment
import com.melletec.myles.zero.ui.dialog.SortDialogFragment
import com.melletec.myles.zero.ui.fragment.loginnew.CheckFragment
import com.melletec.myles.zero.ui.fragment.loginnew.LogFragment
import com.melletec.myles.zero.viewmodel.CarListViewModel
import com.google.gson.Gson
import com.bridanex.zero.helper.Utils
import com.org.cor.myles.R
import java.util.Collections

class CarListActivity : AppCompatActivity(), FilterDialogFragment.FilterCallback,
    SortDialogFragment.SortCallback {

    /**
     * Extra keys are built from TAG. DATA, SEARCH_REQUEST and SEARCH_TYPE are the keys onCreate
     * reads from the starting intent.
     */
    companion object {
        private val TAG = "CarListActivity"
        val DATA = TAG + ".data"
        val SEARCH_REQUEST = TAG + ".searchreq"
        val SEARCH_TYPE = TAG + ".searchtype"
        private const val LOGIN_FLOW_REQUEST_CODE = 3223
    }

    private lateinit var recycler: RecyclerView
    private lateinit var loader: ContentLoadingProgressBar

    private val viewModel by viewModels<CarListViewModel>()

    private lateinit var adapter: CarAdapter
    /**
     * The adapter is built on this same list instance, so it is only changed in place with clear,
     * addAll and sort after onCreate; assigning a new list would leave the adapter showing the old
     * one.
     */
    private lateinit var list: MutableList<Car>
    /**
     * The whole search response from the intent. It is the source for restoring relevance order
     * and for every re-filter, and it stays null when the intent has no DATA extra.
     */
    private var res: SearchRes? = null
    /**
     * The filter selections. They stay null until setData runs or onApply delivers a value, and
     * filterList requires them to be non-null.
     */
    private var data: Filters? = null
    private var searchReq: SearchReq? = null
    /**
     * The car last tapped. callApi reads it, and so does the detail observer when it builds the
     * next screen.
     */
    private var value: Car? = null
    /**
     * Filled only by the view model's appData LiveData. callApi passes it to Utils.getClientCoID,
     * so it is null until that LiveData has emitted.
     */
    private var appData: AppData? = null
    private var searchType: String? = null

    /**
     * This starts at RELEVANCE because `list` is first filled in the response's own order.
     */
    private var sortValue = SortDialogFragment.SORT.RELEVANCE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.zero_activity_car_list)

        setToolbar()

        // The three extras are read only when DATA is present, so a launch without it leaves res,
        // searchReq and searchType null.
        intent.extras?.let {
            if (it.containsKey(DATA)) {
                res = Gson().fromJson(it.getString(DATA), SearchRes::class.java)
                searchReq = Gson().fromJson(it.getString(SEARCH_REQUEST), SearchReq::class.java)
                searchType = it.getString(SEARCH_TYPE)
                Log.d("Search Type", "onCreate: $searchType")
            }
        }

        val card = findViewById<CardView>(R.id.card_)

        list = mutableListOf()
        res?.let {
            list.addAll(it.response.cars)
        }

        // With no cars, a toast is shown and the screen stays open with an empty list.
        if (list.size > 0){
            Log.d("List Size 0", "onCreate: ")
        }else{
            Toast.makeText(this, "No car available for this criteria", Toast.LENGTH_SHORT).show()
        }

        val listener = object : CarAdapter.ClickListener {
            override fun onClick(value: Car) {
                // The tapped car is stored before branching, so callApi and the detail observer
                // can both read it.
                this@CarListActivity.value = value
                if (!isLogged()) {
                    val fragment = CheckFragment()
                    fragment.show(supportFragmentManager, "CheckFragment")
                } else {
                    callApi()
                }
            }
        }

        // The adapter and the activity share `list`, so every later change to it is followed by
        // notifyDataSetChanged.
        adapter = CarAdapter(list, listener)
        findViewById<RecyclerView>(R.id.recycler_).apply {
            layoutManager = LinearLayoutManager(this@CarListActivity)
            adapter = this@CarListActivity.adapter
        }.also {
            recycler = it
        }

        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Hide the card while scrolling down, show it again otherwise
                card.visibility = if (dy > 0) View.GONE else View.VISIBLE
            }
        })

        // The current sortValue goes to the dialog as a Serializable argument, and the user's
        // choice comes back through onClick.
        findViewById<View>(R.id.txt_sort).setOnClickListener {
            SortDialogFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable(SortDialogFragment.DATA, sortValue)
                arguments = bundle
            }.also { fragment ->
                fragment.show(supportFragmentManager, SortDialogFragment.TAG)
            }
        }

        findViewById<TextView>(R.id.txt_filter).setOnClickListener {
            // Filters are built only on the first open. Later opens pass the object last stored in
            // data, so earlier selections show again. If res is null, data stays null and Gson
            // writes the JSON null literal.
            if (data == null) setData()
            val fragment = FilterDialogFragment().apply {
                val bundle = Bundle()
                bundle.putString(FilterDialogFragment.DATA, Gson().toJson(data))
                arguments = bundle
            }
            fragment.show(supportFragmentManager, FilterDialogFragment.TAG)
        }

        loader = findViewById(R.id.loader_)

        setObservers()
    }

    /**
     * The search fields come from searchReq, and the car's variant, model and car IDs come from
     * the tapped car. Model and car IDs are sent as strings.
     */
    private fun callApi() {
        viewModel.getCarDetail(searchReq?.cityid, searchReq?.duration, searchReq?.fromDate, searchReq?.toDate, Utils.getClientCoID(appData), searchReq?.km, value?.carVariantID,
        value?.carModelID.toString(), value?.carID.toString())
    }

    private fun isLogged(): Boolean {
        return com.melletec.myles.utils.Utils().isLoggedIn()
    }

    /**
     * Results are passed on to CheckFragment and LogFragment when fragments with those tags are
     * attached; LogFragment does not receive request code 1445.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fr = supportFragmentManager.findFragmentByTag("CheckFragment")
        if (fr is CheckFragment) fr.onActivityResult(requestCode, resultCode, data)

        val f = supportFragmentManager.findFragmentByTag("LogFragment")
        if (f is LogFragment && requestCode != 1445) f.onActivityResult(requestCode, resultCode, data)
    }

    private fun setObservers() {
        // Each detail response opens CarDetailActivity. The tapped car, the response and the
        // original request go as JSON, and the car's model name goes as the toolbar title.
        viewModel.detailRes.observe(this, {
            res ->
            Intent(this, CarDetailActivity::class.java).apply {
                val bundle = Bundle()
                Log.d("TTTTTTTTT", "setObservers: $res")
                bundle.putString(CarDetailActivity.DATA, Gson().toJson(value))
                bundle.putString(CarDetailActivity.DETAIL, Gson().toJson(res))
                bundle.putString(CarDetailActivity.SEARCH_REQUEST, Gson().toJson(searchReq))
                bundle.putString(CarDetailActivity.TOOLBAR_NAME, value?.carModelName)
                bundle.putString(CarDetailActivity.SEARCH_TYPE, searchType)
                putExtras(bundle)
            }.also {
                intent ->
                startActivity(intent)
            }
        })
        viewModel.appData.observe(this) {
            this.appData = it
        }

        // The loader flag drives both the progress bar and touch blocking, so the two always
        // switch together.
        viewModel.loader.observe(this) {
            if (it) disableTouch()
            else enableTouch()
        }

    }

    private fun disableTouch() {
        loader.show()
        // FLAG_NOT_TOUCHABLE makes the window drop touch events, so another car cannot be tapped
        // while a detail request is running. enableTouch must clear it, or the screen stays
        // unresponsive.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private fun enableTouch() {
        loader.hide()
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Builds the Filters object with every option unselected. Fuel, type, category, transmission,
     * brand and model come from the response's filter lists; price uses six fixed monthly bands.
     * When res is null, nothing is built.
     */
    private fun setData() {

        res?.let {

            val obj = Filters()

            for (i in 0 until it.response.fitlers.fuelname.size) obj.listFuel.add(Filter(it.response.fitlers.fuelname[i], false))
            for (i in 0 until it.response.fitlers.cartype.size) obj.listType.add(Filter(it.response.fitlers.cartype[i], false))
            for (i in 0 until it.response.fitlers.carcategory.size) obj.listCategory.add(Filter(it.response.fitlers.carcategory[i], false))
            for (i in 0 until it.response.fitlers.transmissiontype.size) obj.listTransmission.add(Filter(it.response.fitlers.transmissiontype[i], false))

            // filterList matches these labels by substring, so the numbers in each label must
            // match the ranges checked there.
            obj.listPrice.add(Filter("₹1100-5000/month", false))
            obj.listPrice.add(Filter("₹5000-10000/month", false))
            obj.listPrice.add(Filter("₹10000-15000/month", false))
            obj.listPrice.add(Filter("₹15000-20000/month", false))
            obj.listPrice.add(Filter("₹20000-25000/month", false))
            obj.listPrice.add(Filter("₹25000-100000/month", false))

            for (i in 0 until it.response.fitlers.carCompany.size) obj.listBrand.add(Filter(it.response.fitlers.carCompany[i], false))
            // Model options take each model entry's value as their label. filterList compares that
            // label with carModelName.
            for (i in it.response.fitlers.model) obj.listModel.add(Filter(i.value, false))

            this@CarListActivity.data = obj

        }

    }

    /**
     * Picking the current option again does nothing. Otherwise the shown list is re-sorted in
     * place, the adapter is refreshed and the view scrolls to the top.
     */
    override fun onClick(value: SortDialogFragment.SORT) {
        if (sortValue == value) return
        sortValue = value
        sortList(list)
        adapter.notifyDataSetChanged()
        recycler.smoothScrollToPosition(0)
    }

    /**
     * Relevance cannot be produced by sorting, so it rebuilds the list from res and applies the
     * filters when data is set. The other options sort the given list in place. Collections.sort
     * is stable, so cars with equal keys keep their current relative order.
     */
    private fun sortList(thisList: MutableList<Car>) {
        when(sortValue) {
            SortDialogFragment.SORT.RELEVANCE -> {
                thisList.clear()
                res?.let {
                    thisList.addAll(if (data != null) filterList(it.response.cars) else it.response.cars)
                }
            }
            SortDialogFragment.SORT.LOW_TO_HIGH -> {
                Collections.sort(thisList, PriceAscComparator())
            }
            SortDialogFragment.SORT.HIGH_TO_LOW -> {
                Collections.sort(thisList, PriceDescComparator())
            }
            SortDialogFragment.SORT.OLD_TO_NEW -> {
                Collections.sort(thisList, OldNewComparator())
            }
            SortDialogFragment.SORT.NEW_TO_OLD -> {
                Collections.sort(thisList, NewOldComparator())
            }
        }
    }

    /**
     * The full car list is copied and sorted first unless the order is RELEVANCE, because the copy
     * is already in relevance order. It is then filtered. Filtering keeps order, so the result
     * still follows the chosen sort.
     */
    override fun onApply(data: Filters) {
        this.data = data
        res?.let {
            val l = ArrayList(it.response.cars)
            if (sortValue != SortDialogFragment.SORT.RELEVANCE) sortList(l)
            list.clear()
            list.addAll(filterList(l))
            adapter.notifyDataSetChanged()
            recycler.smoothScrollToPosition(0)
        }
    }

    /**
     * Each group (fuel, type, price, category, transmission, brand, model) filters only if at
     * least one of its options is selected. A car passes a group if it matches any selected
     * option, and it must pass every active group. Text matches ignore case. For example, with
     * Petrol and Diesel selected under fuel and only Automatic under transmission, a manual diesel
     * car passes fuel but is dropped at transmission.
     */
    private fun filterList(list: List<Car>): List<Car> {

        var tempList = list
        val obj = data!!

        var count = 0
        for (i in 0 until obj.listFuel.size) if (obj.listFuel[i].isSelected) count++
        if (count > 0) {
            tempList = tempList.filter {
                for (i in 0 until obj.listFuel.size) if (obj.listFuel[i].isSelected) if (it.fuelTypeName.equals(obj.listFuel[i].name, true)) return@filter true
                return@filter false
            }
        }

        count = 0
        for (i in 0 until obj.listType.size) if (obj.listType[i].isSelected) count++
        if (count > 0) {
            tempList = tempList.filter {
                for (i in 0 until obj.listType.size) if (obj.listType[i].isSelected) if (it.carType.equals(obj.listType[i].name, true)) return@filter true
                return@filter false
            }
        }

        count = 0
        for (i in 0 until obj.listPrice.size) if (obj.listPrice[i].isSelected) count++
        if (count > 0) {
            // Each band includes its lower bound and excludes its upper bound, comparing
            // price.toInt(). For example, 5000 falls in 5000-10000, and 4999 falls in 1100-5000. A
            // price under 1100 or at 100000 and above never passes once any band is selected.
            tempList = tempList.filter {
                for (i in 0 until obj.listPrice.size) {
                    if (obj.listPrice[i].isSelected) if (obj.listPrice[i].name.contains("1100-5000", false)) if (it.price.toInt() < 5000 && it.price.toInt() >= 1100) return@filter true
                    // The ₹ prefix is needed here because "25000-100000" also contains the text
                    // "5000-10000"; without it, selecting the top band would also let 5000-9999
                    // cars through.
                    if (obj.listPrice[i].isSelected) if (obj.listPrice[i].name.contains("₹5000-10000", false)) if (it.price.toInt() < 10000 && it.price.toInt() >= 5000) return@filter true
                    if (obj.listPrice[i].isSelected) if (obj.listPrice[i].name.contains("10000-15000", false)) if (it.price.toInt() < 15000 && it.price.toInt() >= 10000) return@filter true
                    if (obj.listPrice[i].isSelected) if (obj.listPrice[i].name.contains("15000-20000", false)) if (it.price.toInt() < 20000 && it.price.toInt() >= 15000) return@filter true
                    if (obj.listPrice[i].isSelected) if (obj.listPrice[i].name.contains("20000-25000", false)) if (it.price.toInt() < 25000 && it.price.toInt() >= 20000) return@filter true
                    if (obj.listPrice[i].isSelected) if (obj.listPrice[i].name.contains("25000-100000", false)) if (it.price.toInt() < 100000 && it.price.toInt() >= 25000) return@filter true
                }
                return@filter false
            }
        }

        count = 0
        for (i in 0 until obj.listCategory.size) if (obj.listCategory[i].isSelected) count++
        if (count > 0) {
            tempList = tempList.filter {
                for (i in 0 until obj.listCategory.size) if (obj.listCategory[i].isSelected) if (it.carCategory.equals(obj.listCategory[i].name, true)) return@filter true
                return@filter false
            }
        }

        count = 0
        for (i in 0 until obj.listTransmission.size) if (obj.listTransmission[i].isSelected) count++
        if (count > 0) {
            tempList = tempList.filter {
                for (i in 0 until obj.listTransmission.size) if (obj.listTransmission[i].isSelected) if (it.transmissiontype.equals(obj.listTransmission[i].name, true)) return@filter true
                return@filter false
            }
        }

        count = 0
        for (i in 0 until obj.listBrand.size) if (obj.listBrand[i].isSelected) count++
        if (count > 0) {
            tempList = tempList.filter {
                for (i in 0 until obj.listBrand.size) if (obj.listBrand[i].isSelected) if (it.carCompName.equals(obj.listBrand[i].name, true)) return@filter true
                return@filter false
            }
        }

        count = 0
        for (i in 0 until obj.listModel.size) if (obj.listModel[i].isSelected) count++
        if (count > 0) {
            tempList = tempList.filter {
                for (i in 0 until obj.listModel.size) if (obj.listModel[i].isSelected) if (it.carModelName.equals(obj.listModel[i].name, true)) return@filter true
                return@filter false
            }
        }

        return tempList
    }

    /**
     * Compares prices as Int, lowest first. PriceDescComparator below returns the opposite signs
     * to put the highest first.
     */
    private inner class PriceAscComparator: Comparator<Car> {
        override fun compare(p0: Car, p1: Car): Int {
            return when {
                p0.price.toInt() < p1.price.toInt() -> {
                    -1
                }
                p0.price.toInt() == p1.price.toInt() -> {
                    0
                }
                else -> {
                    1
                }
            }
        }
    }

    private inner class PriceDescComparator: Comparator<Car> {
        override fun compare(p0: Car, p1: Car): Int {
            return when {
                p0.price.toInt() < p1.price.toInt() -> {
                    1
                }
                p0.price.toInt() == p1.price.toInt() -> {
                    0
                }
                else -> {
                    -1
                }
            }
        }
    }

    /**
     * Sorts by carAge descending, the oldest car first. NewOldComparator gives the reverse order
     * for the same values.
     */
    private inner class OldNewComparator: Comparator<Car> {
        override fun compare(p0: Car, p1: Car): Int {
            return when {
                p0.carAge.toInt() < p1.carAge.toInt() -> {
                    1
                }
                p0.carAge.toInt() == p1.carAge.toInt() -> {
                    0
                }
                else -> {
                    -1
                }
            }
        }
    }

    private inner class NewOldComparator: Comparator<Car> {
        override fun compare(p0: Car, p1: Car): Int {
            return when {
                p0.carAge.toInt() < p1.carAge.toInt() -> {
                    -1
                }
                p0.carAge.toInt() == p1.carAge.toInt() -> {
                    0
                }
                else -> {
                    1
                }
            }
        }
    }

    /**
     * The action bar's own title is hidden, and the text is set on a separate toolbar_title view.
     * The up arrow is enabled and is handled in onOptionsItemSelected.
     */
    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar_)
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.zero_black))
            findViewById<TextView>(R.id.toolbar_title).text = "Select A Car"
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves exactly like the back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

}
