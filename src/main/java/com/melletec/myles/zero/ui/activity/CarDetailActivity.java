/*
 * Shows one searched car and turns a chosen package into a subscription request. onCreate reads
 * the JSON extras, leaves at once when the detail has no package, and builds three tabs from the
 * same detail. The subscribe button opens a package dialog. Picking a package stores it in
 * selected, builds both an AvailabilityReq and a SubscribeReq, and sends only the recheck; the
 * recheck observer then sends the stored SubscribeReq. A successful creation replaces the tabs
 * with SubscriptionRequestedFragment. selected, subscribeReq and requested go into saved state so
 * that this chain survives recreation.
 */
package com.melletec.myles.zero.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.bridanex.zero.helper.Utils;
import com.google.gson.Gson;
import com.melletec.myles.zero.model.search.DetailRes2;
import com.melletec.myles.zero.model.search.SearchReq;
import com.melletec.myles.zero.model.subscribe.AvailabilityReq;
import com.melletec.myles.zero.model.subscribe.SubscribeReq;
import com.melletec.myles.zero.model.subscribe.SubscribeRes;
import com.melletec.myles.zero.repository.entity.AppData;
import com.melletec.myles.zero.ui.fragment.OverviewFragment;
import com.melletec.myles.zero.ui.fragment.SpecsFragment;
import com.melletec.myles.zero.ui.fragment.SubscriptionRequestedFragment;
import com.melletec.myles.zero.viewmodel.CreateSubscriptionViewModel;
import com.org.cor.myles.databinding.ZeroActivityCarDetailBinding;
import com.org.cor.myles.databinding.ZeroWindowPopupLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Car detail for one searched car: overview and specification tabs, then the package choice,
 * an availability recheck and the subscription request, which ends on SubscriptionRequestedFragment.
 */
public class CarDetailActivity extends AppCompatActivity implements OverviewFragment.SearchTypeListener {

    private static final String TAG = "CarDetailActivity";
    // Extras are Gson JSON strings, except TOOLBAR_NAME and SEARCH_TYPE
    public static final String DATA = TAG + ".data";
    /**
     * Parsed as DetailRes2, it must hold at least one package or the activity closes.
     */
    public static final String DETAIL = TAG + ".detail";
    /**
     * Parsed as SearchReq, it gives the city, dates and tenure used in both requests.
     */
    public static final String SEARCH_REQUEST = TAG + ".searchreq";
    public static final String TOOLBAR_NAME = TAG + ".toolbarname";
    /**
     * Chooses which package goes on top of the dialog. It defaults to "Smart" and changes through
     * sendData.
     */
    public static final String SEARCH_TYPE = TAG + ".searchtype";

    private ZeroActivityCarDetailBinding binding;
    private CreateSubscriptionViewModel viewModel;
    private String carJson, detailJson, searchReqJson;
    private DetailRes2 detail;
    private SearchReq searchReq;
    private String searchType;
    /**
     * Filled later from the view model's LiveData. subscribe reads whatever value it holds at that
     * moment, which may still be null.
     */
    private AppData appData;
    // Package being subscribed, and the request sent for it
    private DetailRes2.Response.CarDetail selected;
    private SubscribeReq subscribeReq;
    /**
     * Becomes true after a successful request. It keeps the tabs hidden and sends back presses to
     * the dashboard.
     */
    private boolean requested = false;
    /**
     * Keys for saved state. selected is saved as its index in the detail list, not as an object.
     */
    private static final String STATE_SUBSCRIBE_REQ = TAG + ".subscribereq";
    private static final String STATE_SELECTED = TAG + ".selected";
    private static final String STATE_REQUESTED = TAG + ".requested";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ZeroActivityCarDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            carJson = extras.getString(DATA);
            detailJson = extras.getString(DETAIL);
            searchReqJson = extras.getString(SEARCH_REQUEST);
            searchType = extras.getString(SEARCH_TYPE);
            if (extras.getString(TOOLBAR_NAME) != null) setTitle(extras.getString(TOOLBAR_NAME));
        }
        if (searchType == null) searchType = "Smart";
        // Gson returns null for a null string, so a missing extra ends in the check below.
        detail = new Gson().fromJson(detailJson, DetailRes2.class);
        searchReq = new Gson().fromJson(searchReqJson, SearchReq.class);
        if (detail == null || detail.getResponse() == null || detail.getResponse().getCarDetail() == null
                || detail.getResponse().getCarDetail().isEmpty()) {
            Toast.makeText(this, "Car details not available.", Toast.LENGTH_SHORT).show();
            // The return stops onCreate before anything below reads the null or empty detail.
            finish();
            return;
        }

        binding.viewPager.setAdapter(new PagerAdapter());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.btnSubs.setOnClickListener(v -> showPackages());
        if (savedInstanceState != null) {
            // Restores the pending request so that a recheck result arriving after recreation
            // still has a request to send. With no saved value, this stays null.
            subscribeReq = new Gson().fromJson(savedInstanceState.getString(STATE_SUBSCRIBE_REQ), SubscribeReq.class);
            // The index is -1 when nothing was saved. The range check drops any index that does
            // not fit the list parsed again from the same extras.
            int sel = savedInstanceState.getInt(STATE_SELECTED, -1);
            if (sel >= 0 && sel < detail.getResponse().getCarDetail().size())
                selected = detail.getResponse().getCarDetail().get(sel);
            requested = savedInstanceState.getBoolean(STATE_REQUESTED, false);
            // The fragment manager restores the requested fragment by itself, so only the tab
            // views need hiding again.
            if (requested) {
                binding.tabLayout.setVisibility(View.GONE);
                binding.viewPager.setVisibility(View.GONE);
                binding.btnSubs.setVisibility(View.GONE);
            }
        }

        viewModel = new ViewModelProvider(this).get(CreateSubscriptionViewModel.class);
        setObservers();
    }

    private void setObservers() {
        viewModel.getAppData().observe(this, data -> appData = data);
        viewModel.getLoader().observe(this, loading -> {
            if (loading) {
                binding.loader.show();
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            } else {
                binding.loader.hide();
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        });
        viewModel.getRecheckCarAvailabilityRes().observe(this, event -> {
            // Returns when getContentIfNotHandled yields null; peekContent then reads the same
            // response again.
            if (event.getContentIfNotHandled() == null) return;
            if (event.peekContent().isAvailable()) {
                // Sends the SubscribeReq built in subscribe. The subscription is created only
                // after the recheck says the car is available.
                viewModel.getCreateNewSubscription(subscribeReq);
            } else {
                // An empty or null server message falls back to the fixed text.
                Toast.makeText(this, event.peekContent().getMessage() != null && !event.peekContent().getMessage().isEmpty()
                        ? event.peekContent().getMessage() : "This car is no longer available.", Toast.LENGTH_LONG).show();
            }
        });
        viewModel.getCreateNewSubscriptionRes().observe(this, event -> {
            SubscribeRes res = event.getContentIfNotHandled();
            if (res == null) return;
            Log.d(TAG, "subscription: " + res.getSubscriptionId());
            // Only a true status shows the requested screen; any other status only shows a
            // message.
            if (res.isStatus()) showRequested(res);
            else Toast.makeText(this, res.getMessage() != null ? res.getMessage() : "Subscription request failed.", Toast.LENGTH_LONG).show();
        });
    }

    @Override
    public void sendData(int position, String searchType) {
        // The overview spinner says "Smart Plus" for the "Flexi" package
        this.searchType = searchType;
    }

    /**
     * Maps "Smart Plus" to "Flexi" and matches SDPkgType without regard to case. For example,
     * "smart plus" over [Smart, Flexi] gives 1. A null type or no match gives 0.
     */
    private int indexOfType(String type) {
        List<DetailRes2.Response.CarDetail> list = detail.getResponse().getCarDetail();
        String t = "Smart Plus".equalsIgnoreCase(type) ? "Flexi" : type;
        for (int i = 0; i < list.size(); i++)
            if (t != null && t.equalsIgnoreCase(list.get(i).getSDPkgType())) return i;
        return 0;
    }

    /**
     * The package shown in the overview goes on top; a second package, if any, below it.
     */
    private void showPackages() {
        List<DetailRes2.Response.CarDetail> list = detail.getResponse().getCarDetail();
        int top = indexOfType(searchType);
        ZeroWindowPopupLayoutBinding popup = ZeroWindowPopupLayoutBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(popup.getRoot());
        setPackageViews(list.get(top), popup.txtTopSubscriptionType, popup.txtTopPrice, popup.txtTopTax);
        popup.btnTopSubscribe.setOnClickListener(v -> {
            dialog.dismiss();
            subscribe(list.get(top));
        });
        if (list.size() > 1) {
            // The other package is index 1 when top is 0, and index 0 otherwise. For example, with
            // three packages and top 2, only packages 2 and 0 are shown.
            DetailRes2.Response.CarDetail other = list.get(top == 0 ? 1 : 0);
            setPackageViews(other, popup.txtbottomSubscriptionType, popup.txtbottomPrice, popup.txtbottomTax);
            popup.btnbottomSubscribe.setOnClickListener(v -> {
                dialog.dismiss();
                subscribe(other);
            });
        } else {
            // With a single package, every bottom view and the divider are hidden.
            popup.bottomLayout.setVisibility(View.GONE);
            popup.view.setVisibility(View.GONE);
            popup.txtbottomSubscriptionType.setVisibility(View.GONE);
            popup.txtbottomPrice.setVisibility(View.GONE);
            popup.txtbottomTax.setVisibility(View.GONE);
            popup.btnbottomSubscribe.setVisibility(View.GONE);
        }
        popup.ivCross.setOnClickListener(v -> dialog.dismiss());
        popup.crossLayout.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void setPackageViews(DetailRes2.Response.CarDetail cd, TextView type, TextView price, TextView tax) {
        // Shows "Flexi" as "Smart Plus", the reverse of the mapping in indexOfType.
        type.setText(("Flexi".equalsIgnoreCase(cd.getSDPkgType()) ? "Smart Plus" : cd.getSDPkgType()) + " subscription");
        // The price is rounded to a whole rupee; 12499.6, for example, shows "₹12500/month". The
        // tax below is shown as it is.
        price.setText("\u20B9" + Math.round(cd.getPrice()) + "/month");
        tax.setText("+" + cd.getTaxAmount() + " Taxes");
    }

    /**
     * Rechecks the car for the chosen package; the subscription is created from the recheck
     * observer once the car is still available.
     */
    private void subscribe(DetailRes2.Response.CarDetail cd) {
        selected = cd;
        // One id is shared by the recheck and the creation request, so both refer to the same
        // attempt.
        String coricId = Utils.generateCoricID(100, 999);

        AvailabilityReq req = new AvailabilityReq();
        req.setCityId(searchReq.getCityid());
        req.setClientId(Utils.getClientID(appData));
        req.setFromDate(searchReq.getFromDate());
        // The search's to-date is sent as DateIn.
        req.setDateIn(searchReq.getToDate());
        req.setPkgId(String.valueOf(cd.getPkgID()));
        req.setCarModelId(String.valueOf(cd.getCarModelID()));
        req.setCoricId(coricId);
        req.setCarVariantId(cd.getCarVariantID());
        req.setCarColour(cd.getCarColorName());
        req.setClientCoId(Utils.getClientCoID(appData));
        req.setCarID(String.valueOf(cd.getCarID()));

        // Built now but sent only by the recheck observer, which reads it from this field or from
        // saved state.
        subscribeReq = new SubscribeReq();
        subscribeReq.setClientid(Utils.getClientID(appData));
        // Rounded the same way as the price shown in the dialog, so the amount matches what the
        // user saw.
        subscribeReq.setAmt(String.valueOf(Math.round(cd.getPrice())));
        subscribeReq.setCityid(searchReq.getCityid());
        subscribeReq.setVariantid(cd.getCarVariantID());
        subscribeReq.setPkgid(String.valueOf(cd.getPkgID()));
        subscribeReq.setTenure(searchReq.getDuration());
        subscribeReq.setCarColor(cd.getCarColorName());
        subscribeReq.setCoricId(coricId);
        subscribeReq.setDeliverydate(searchReq.getFromDate());
        // The raw package type is sent, for example "Flexi" and not "Smart Plus".
        subscribeReq.setSubScriptionType(cd.getSDPkgType());

        viewModel.getRecheckCarAvailability(req);
    }

    private void showRequested(SubscribeRes res) {
        // The summary reads package 0, so the subscribed package is moved to the front of a copy
        DetailRes2 copy = new Gson().fromJson(detailJson, DetailRes2.class);
        List<DetailRes2.Response.CarDetail> list = new ArrayList<>(copy.getResponse().getCarDetail());
        // selected was taken from detail's list, so indexOf finds it there. An index of 0, or -1
        // when not found, leaves the order unchanged. For example, Flexi at 1 in [Smart, Flexi]
        // gives [Flexi, Smart].
        int i = detail.getResponse().getCarDetail().indexOf(selected);
        if (i > 0) list.add(0, list.remove(i));
        copy.getResponse().setCarDetail(list);

        SubscriptionRequestedFragment fragment = new SubscriptionRequestedFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SubscriptionRequestedFragment.DETAIL, new Gson().toJson(copy));
        bundle.putString(SubscriptionRequestedFragment.SEARCH_REQUEST, searchReqJson);
        bundle.putString(SubscriptionRequestedFragment.SUBSCRIPTION_RESPONSE, new Gson().toJson(res));
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .replace(binding.fragmentContainer.getId(), fragment).commit();
        binding.tabLayout.setVisibility(View.GONE);
        binding.viewPager.setVisibility(View.GONE);
        binding.btnSubs.setVisibility(View.GONE);
        // Set after the swap so that onSaveInstanceState and onBackPressed see the request as
        // done.
        requested = true;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_REQUESTED, requested);
        if (subscribeReq != null) outState.putString(STATE_SUBSCRIBE_REQ, new Gson().toJson(subscribeReq));
        // Saved as its index in detail, which onCreate maps back onto the list it parses again.
        if (selected != null) outState.putInt(STATE_SELECTED, detail.getResponse().getCarDetail().indexOf(selected));
    }

    @Override
    public void onBackPressed() {
        if (requested) {
            // After the request the next steps (KYC and payment) start on the dashboard
            Intent intent = new Intent(this, NavigationActivity.class);
            intent.putExtra("DashboardStatus", "Dashboard");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else super.onBackPressed();
    }

    /**
     * Three tabs over two fragment classes. Only the visible tab is resumed, and pages that leave
     * the screen are destroyed, with their state kept.
     */
    private class PagerAdapter extends FragmentStatePagerAdapter {
        private final String[] titles = {"Overview", "Features", "Specifications"};

        PagerAdapter() {
            super(getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            if (position == 0) {
                OverviewFragment fragment = new OverviewFragment();
                bundle.putString(OverviewFragment.DATA, carJson);
                bundle.putString(OverviewFragment.DETAIL, detailJson);
                // The type is taken as it stands when the page is built; later changes from
                // sendData do not reach an overview that already exists.
                bundle.putString(OverviewFragment.SEARCH_TYPE, searchType);
                fragment.setArguments(bundle);
                return fragment;
            }
            SpecsFragment fragment = new SpecsFragment();
            bundle.putString(SpecsFragment.DETAIL, detailJson);
            // Positions 1 and 2 both show SpecsFragment; FEATURE is true only for position 1, the
            // Features tab.
            bundle.putBoolean(SpecsFragment.FEATURE, position == 1);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The titles array follows the same position order as getItem.
            return titles[position];
        }
    }
}
