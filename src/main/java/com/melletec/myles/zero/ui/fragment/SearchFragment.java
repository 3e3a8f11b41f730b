/*
 * Home data comes from the NavigationViewModel shared with the activity and is requested only when
 * none is cached. Each time that data is emitted, the city, car type, km and tenure spinners are
 * filled. A search checks that every spinner has left its prompt, builds a SearchReq running from
 * today to today plus the tenure, and passes it to callUserSearchApi. The reply returns through
 * getSearchRes, and openCarList forwards it only when it holds cars.
 */
package com.melletec.myles.zero.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bridanex.zero.helper.Utils;
import com.google.gson.Gson;
import com.melletec.myles.zero.model.CityFilterReq;
import com.melletec.myles.zero.model.home.City;
import com.melletec.myles.zero.model.home.HomeDataRes;
import com.melletec.myles.zero.model.search.SearchReq;
import com.melletec.myles.zero.model.search.SearchRes;
import com.melletec.myles.zero.repository.entity.AppData;
import com.melletec.myles.zero.ui.activity.CarListActivity;
import com.melletec.myles.zero.viewmodel.NavigationViewModel;
import com.org.cor.myles.databinding.ZeroFragmentSearchBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Subscription search: city, car type, monthly km, tenure and plan, filled from the server's home
 * data. A search opens CarListActivity with the result.
 */
public class SearchFragment extends Fragment {

    // Plan labels; "Smart Plus" is the server's "Flexi" package
    private static final String[] PLANS = {"Select Plan", "Smart", "Smart Plus"};

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    private ZeroFragmentSearchBinding binding;
    private NavigationViewModel viewModel;
    /**
     * Null until the first home data arrives. Search refuses to run without it, and its city list
     * is indexed by the city spinner's position.
     */
    private HomeDataRes homeData;
    private AppData appData;
    /**
     * Kept from the last search so openCarList can forward the request and the plan label together
     * with the reply.
     */
    private SearchReq searchReq;
    private String searchType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity scope: the home data is reused by the dashboard's renew dialog
        viewModel = new ViewModelProvider(requireActivity()).get(NavigationViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ZeroFragmentSearchBinding.inflate(inflater, container, false);
        // The plan spinner has fixed values, so it is filled here once; the other spinners wait
        // for home data.
        setSpinner(binding.spinnerSearchTypeQ, PLANS[0], toList(PLANS, 1));
        binding.btnSearch.setOnClickListener(v -> search());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.getAppData().observe(getViewLifecycleOwner(), data -> appData = data);
        // LiveData hands a new observer its current value, so cached home data fills the spinners
        // as soon as the view exists.
        viewModel.getHomeDataRes().observe(getViewLifecycleOwner(), this::setHomeData);
        viewModel.getSearchRes().observe(getViewLifecycleOwner(), event -> {
            SearchRes res = event.getContentIfNotHandled();
            if (res != null) openCarList(res);
        });
        // Fetched only when nothing is cached, so a view created again reuses the earlier reply.
        if (viewModel.getHomeDataRes().getValue() == null)
            viewModel.homeDataResApi(new CityFilterReq());
    }

    /**
     * Rebuilding the adapters puts every spinner back on its prompt. City names keep the server's
     * order, and search relies on that order to map a position back to a City.
     */
    private void setHomeData(HomeDataRes res) {
        if (res == null) return;
        homeData = res;
        List<String> cities = new ArrayList<>();
        if (res.getCity() != null) for (City city : res.getCity()) cities.add(city.getCityName());
        setSpinner(binding.spinnerCity, "Select City", cities);
        setSpinner(binding.spinnerCondition, "Select Car Type", res.getCarType());
        setSpinner(binding.spinnerUsage, "Select KM/Month", res.getKm());
        setSpinner(binding.spinnerTenure, "Select Tenure (Months)", res.getTenure());
        binding.txtError.setVisibility(View.GONE);
    }

    /**
     * Position 0 is the prompt, so a choice is made when the position is above 0.
     */
    private void setSpinner(Spinner spinner, String prompt, List<String> values) {
        List<String> list = new ArrayList<>();
        list.add(prompt);
        if (values != null) list.addAll(values);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(spinner.getContext(), android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    /**
     * Copies values from index from to the end, so PLANS with 1 gives Smart and Smart Plus; a from
     * at or past the length gives an empty list.
     */
    private List<String> toList(String[] values, int from) {
        List<String> list = new ArrayList<>();
        for (int i = from; i < values.length; i++) list.add(values[i]);
        return list;
    }

    /**
     * Checks run in screen order, and the first spinner still on its prompt shows its message and
     * stops the search.
     */
    private void search() {
        // A tap before home data arrives asks for it again instead of searching.
        if (homeData == null) {
            showError("Loading cities, please try again.");
            viewModel.homeDataResApi(new CityFilterReq());
            return;
        }
        if (binding.spinnerCity.getSelectedItemPosition() == 0) { showError("Please select city."); return; }
        if (binding.spinnerCondition.getSelectedItemPosition() == 0) { showError("Please select car type."); return; }
        if (binding.spinnerUsage.getSelectedItemPosition() == 0) { showError("Please select KM usage."); return; }
        if (binding.spinnerTenure.getSelectedItemPosition() == 0) { showError("Please select tenure."); return; }
        if (binding.spinnerSearchTypeQ.getSelectedItemPosition() == 0) { showError("Please select plan."); return; }
        binding.txtError.setVisibility(View.GONE);

        // Minus one skips the prompt: position 2 picks index 1, the second city.
        City city = homeData.getCity().get(binding.spinnerCity.getSelectedItemPosition() - 1);
        String tenure = binding.spinnerTenure.getSelectedItem().toString();
        searchType = binding.spinnerSearchTypeQ.getSelectedItem().toString();

        // The subscription runs from today for the chosen number of months
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        Calendar calendar = Calendar.getInstance();
        String fromDate = format.format(calendar.getTime());
        // Keeps only the digits of the tenure label, so "12 Months" gives 12. A label without
        // digits adds no months, and toDate then equals fromDate.
        String months = tenure.replaceAll("[^0-9]", "");
        // Calendar.add clamps a day past the end of the target month to that month's last day.
        calendar.add(Calendar.MONTH, months.isEmpty() ? 0 : Integer.parseInt(months));
        String toDate = format.format(calendar.getTime());

        // Km, tenure and car type are sent as their displayed spinner text, while the city goes by
        // its id.
        searchReq = new SearchReq(
                searchType.equalsIgnoreCase("Smart Plus") ? "Flexi" : searchType,
                fromDate,
                binding.spinnerUsage.getSelectedItem().toString(),
                tenure,
                toDate,
                Utils.getClientCoID(appData),
                binding.spinnerCondition.getSelectedItem().toString(),
                city.getCityId(),
                null);
        viewModel.callUserSearchApi(searchReq);
    }

    private void openCarList(SearchRes res) {
        // A missing response, a missing car list and an empty one all end here with no navigation.
        if (res.getResponse() == null || res.getResponse().getCars() == null || res.getResponse().getCars().isEmpty()) {
            showError("No car available for this criteria.");
            return;
        }
        Intent intent = new Intent(requireContext(), CarListActivity.class);
        // The reply and the request reach the activity as JSON strings. The plan extra is the
        // displayed label, so it stays Smart Plus there although the request holds Flexi.
        intent.putExtra(CarListActivity.Companion.getDATA(), new Gson().toJson(res));
        intent.putExtra(CarListActivity.Companion.getSEARCH_REQUEST(), new Gson().toJson(searchReq));
        intent.putExtra(CarListActivity.Companion.getSEARCH_TYPE(), searchType);
        startActivity(intent);
    }

    private void showError(String msg) {
        binding.txtError.setText(msg);
        binding.txtError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference so the fragment does not hold the destroyed view hierarchy.
        binding = null;
    }
}
