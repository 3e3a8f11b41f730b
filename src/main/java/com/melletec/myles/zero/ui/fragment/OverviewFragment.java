/*
 * Shows a car's subscription details, an image carousel and a package picker, filled from JSON
 * passed in the fragment arguments. onCreate parses the car, the detail response and the requested
 * package type; onCreateView inflates the layout, fills the text fields from the first detail
 * entry whose package type matches, and loads the carousel. When the response holds more than one
 * detail entry, a spinner lets the user switch between "Smart Plus" and "Smart". Each switch
 * refills the same fields and swaps the two subscription layouts, and it reports the choice to the
 * host activity through SearchTypeListener. The carousel plays only between onResume and onPause.
 */
package com.melletec.myles.zero.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.melletec.myles.zero.helper.TopAlignSuperscriptSpan;
import com.melletec.myles.zero.model.search.Car;
import com.melletec.myles.zero.model.search.DetailRes2;
import com.google.gson.Gson;
import com.org.cor.myles.R;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ImageListener;

import java.util.ArrayList;
import java.util.List;

public class OverviewFragment extends Fragment {
    /**
     * Argument keys are prefixed with the class's simple name, so a DATA value is stored under
     * "OverviewFragment.data".
     */
    public static final String DATA = OverviewFragment.class.getSimpleName() + ".data";
    public static final String DETAIL = OverviewFragment.class.getSimpleName() + ".detail";
    public static final String SEARCH_TYPE = OverviewFragment.class.getSimpleName() + ".searchtype";
    private static final String TAG = OverviewFragment.class.getSimpleName();
    private Car data;
    private DetailRes2 detailRes;
    private TextView txtsSearchTypeTitle;
    private TextView txt_1, txt_2, txt_3, txt_4, txt_5, txt_9, txt_tax;
    private LinearLayout smartSubscriptionLayout, flexibleSubscriptionLayout;
    private Spinner searchTypeSpinner;
    private String searchType;
    /**
     * Set in onAttach from the host activity; the spinner listener calls it on every selection.
     */
    private SearchTypeListener mCallback;
    private CarouselView carouselView;

    /**
     * Receives the spinner index and the mapped package type, where "Smart Plus" arrives as
     * "Flexi".
     */
    public interface SearchTypeListener{
        public void sendData(int position, String searchType);
    }

    public OverviewFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement SearchTypeListener, or this cast throws
        // ClassCastException during attach.
        mCallback = (SearchTypeListener) getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Parsing runs only when DATA is present, but onCreateView reads detailRes and searchType
        // without checks, so the arguments must carry all three keys.
        if (bundle != null && bundle.containsKey(DATA)) {
            data = new Gson().fromJson(bundle.getString(DATA), Car.class);
            Log.d("TTTTTTTTT", " onCreate: "+data.getCarImageMobile());
            detailRes = new Gson().fromJson(bundle.getString(DETAIL), DetailRes2.class);
            searchType = bundle.getString(SEARCH_TYPE);
            Log.d("TTTTTTTTT", " onCreate: Search type "+searchType);
            Log.d("TTTTTTTTT", " onCreate: "+detailRes.getMessage());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zero_fragment_overview_new, container, false);
        setData(view);
        // Position 0 means the carousel shows the images of the first detail entry, whichever
        // package matched.
        setSliderData(view, 0);
        Log.d("TTTTTTTTT", "onCreateView: "+detailRes.getResponse().getCarDetail().size());
        // With one entry there is nothing to switch to, so the spinner is hidden and its adapter
        // and listener are never set up.
        if(detailRes.getResponse().getCarDetail().size() > 1){
            searchTypeSpinner.setVisibility(View.VISIBLE);
            searchTypeSpinner(view);
        }else{
            searchTypeSpinner.setVisibility(View.GONE);
        }

        // searchType is normalised to "flexi" here, so later comparisons, including the spinner's
        // initial selection, see one spelling for both names.
        if (searchType.equalsIgnoreCase("Smart Plus") || searchType.equalsIgnoreCase("flexi")) {
            searchType = "flexi";
            smartSubscriptionLayout.setVisibility(View.GONE);
            flexibleSubscriptionLayout.setVisibility(View.VISIBLE);
        } else {
            flexibleSubscriptionLayout.setVisibility(View.GONE);
            smartSubscriptionLayout.setVisibility(View.VISIBLE);
        }

        return view;
    }

    /**
     * Binds the views to fields and then fills them from the first detail entry whose package type
     * equals searchType, ignoring case. If no entry matches, the views keep their layout defaults.
     */
    private void setData(View view) {
        txt_1 = view.findViewById(R.id.txt_1);
        txt_2 = view.findViewById(R.id.txt_2);
        txt_3 = view.findViewById(R.id.txt_3);
        txt_4 = view.findViewById(R.id.txt_4);

        TextView txt_6 = view.findViewById(R.id.txt_6);
        TextView txt_7 = view.findViewById(R.id.txt_7);
        TextView txt_8 = view.findViewById(R.id.txt_8);

        smartSubscriptionLayout = view.findViewById(R.id.smartSubscriptionLayout);
        flexibleSubscriptionLayout = view.findViewById(R.id.flexibleSubscriptionLayout);

        txt_5 = view.findViewById(R.id.txt_5);

        txt_9 = view.findViewById(R.id.txt_9);
        txt_tax = view.findViewById(R.id.txt_tax);

        txtsSearchTypeTitle = view.findViewById(R.id.txtsSearchTypeTitle);

        searchTypeSpinner = view.findViewById(R.id.searchTypeSpinner);

        Log.d("TTTTTTTTTT", "setData: 1 "+detailRes.getResponse().getCarDetail().size());

        // The "Smart Plus" to "flexi" rewrite sits inside the loop, so with an empty detail list
        // searchType is left unchanged.
        for(int i =0; i < detailRes.getResponse().getCarDetail().size(); i++){

                // A requested "Smart Plus" is matched against package type "flexi".
                if(searchType.equalsIgnoreCase("Smart Plus")){
                    searchType = "flexi";
                }
                Log.d("TTTTTTTTTT", "setData: "+detailRes.getResponse().getCarDetail().get(i).getSDPkgType());
            if(searchType.equalsIgnoreCase(detailRes.getResponse().getCarDetail().get(i).getSDPkgType())){
                Log.d("TTTTTTTTTT ", "setData: 2 "+detailRes.getResponse().getCarDetail().get(i).getSDPkgType());
                txtsSearchTypeTitle.setText(detailRes.getResponse().getCarDetail().get(i).getSDPkgType()+" subscription");
                txt_1.setText(detailRes.getResponse().getCarDetail().get(i).getSeatingCapacity() + " Seater");
                txt_2.setText(detailRes.getResponse().getCarDetail().get(i).getFuelTypeName());
                txt_3.setText(detailRes.getResponse().getCarDetail().get(i).getTransmissiontype());
                txt_4.setText(detailRes.getResponse().getCarDetail().get(i).getCarColorName());

                // For a price of 12999 this builds "₹12999"; the rupee sign is a single char, so
                // the spans on range 0 to 1 touch only the symbol.
                String str = "₹"+detailRes.getResponse().getCarDetail().get(i).getPrice();

                // shrink and top-align the currency symbol
                SpannableString spannableString
                        = new SpannableString(str);

                // The symbol is drawn at 80% of the text size and lifted to the top of the line.
                spannableString.setSpan(new RelativeSizeSpan(0.80f),0,1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new TopAlignSuperscriptSpan(),0,1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // setting text to the textView.
                txt_5.setText(spannableString, TextView.BufferType.SPANNABLE);

                txt_tax.setText("+"+detailRes.getResponse().getCarDetail().get(i).getTaxAmount() + " Taxes");
                txt_9.setText("₹" + detailRes.getResponse().getCarDetail().get(i).getExtraKMRate() + "/KM");

                // Only the first matching entry is shown, even if later entries share the same
                // package type.
                break;
            }
        }

    }


    /**
     * position picks the detail entry whose image URLs feed the carousel; both callers pass 0. The
     * page count equals that entry's image count, and each page loads its URL with Glide when the
     * carousel asks for it.
     */
    private void setSliderData(View view, int position) {

        List<String> carImages = new ArrayList<String>();

        for (int i = 0; i < detailRes.getResponse().getCarDetail().get(position).getCarImages().size(); i++) {
            carImages.add(detailRes.getResponse().getCarDetail().get(position).getCarImages().get(i));
        }

        carouselView = view.findViewById(R.id.carouselView);

        // position1 is the carousel page index and indexes the image list of entry position.
        ImageListener imageListener = (position1, imageView) -> {
            Glide.with(view.getContext()).load(detailRes.getResponse().getCarDetail().get(position).getCarImages().get(position1)).into(imageView);
        };

        carouselView.setPageCount(detailRes.getResponse().getCarDetail().get(position).getCarImages().size());
        carouselView.setImageListener(imageListener);

    }

    /**
     * Builds a fixed two-item adapter, attaches a listener that refills the screen on each choice,
     * and then preselects the item that matches searchType.
     */
    private void searchTypeSpinner(View view){

        ArrayList<String> searchTypeArray = new ArrayList<String>();
        // Index 0 is "Smart Plus" and index 1 is "Smart"; these indices are what sendData reports
        // to the activity.
        searchTypeArray.add("Smart Plus");
        searchTypeArray.add("Smart");

        ArrayAdapter<String> filterAdapter = new ArrayAdapter<String>(getContext(),android.R.layout.simple_spinner_item,searchTypeArray);
        filterAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        searchTypeSpinner.setAdapter(filterAdapter);


        searchTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View itemView, int i, long l) {

                // This local variable shadows the field, so a selection never changes the
                // fragment's searchType field.
                String searchType = adapterView.getSelectedItem().toString();

                if(searchType.equalsIgnoreCase("Smart Plus")){
                    searchType = "Flexi";
                }

                // The activity is told before the views are refilled, with the index and the
                // mapped name, for example index 0 and "Flexi".
                mCallback.sendData(i, searchType);


                // The loop mirrors setData's matching: the first entry whose package type equals
                // the mapped name, ignoring case, fills the views, and no match leaves them as
                // they were.
                for(int j=0; j < detailRes.getResponse().getCarDetail().size(); j++){
                    if(searchType.equalsIgnoreCase(detailRes.getResponse().getCarDetail().get(j).getSDPkgType())){

                        txtsSearchTypeTitle.setText(detailRes.getResponse().getCarDetail().get(j).getSDPkgType()+" subscription");

                        txt_1.setText(detailRes.getResponse().getCarDetail().get(j).getSeatingCapacity() + " Seater");
                        txt_2.setText(detailRes.getResponse().getCarDetail().get(j).getFuelTypeName());
                        txt_3.setText(detailRes.getResponse().getCarDetail().get(j).getTransmissiontype());
                        txt_4.setText(detailRes.getResponse().getCarDetail().get(j).getCarColorName());

                        String str = "₹"+detailRes.getResponse().getCarDetail().get(j).getPrice();

                        // shrink and top-align the currency symbol
                        SpannableString spannableString
                                = new SpannableString(str);

                        spannableString.setSpan(new RelativeSizeSpan(0.80f),0,1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new TopAlignSuperscriptSpan(),0,1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        // setting text to the textView.
                        txt_5.setText(spannableString, TextView.BufferType.SPANNABLE);

                        txt_tax.setText("+"+detailRes.getResponse().getCarDetail().get(j).getTaxAmount() + " Taxes");
                        txt_9.setText("₹" + detailRes.getResponse().getCarDetail().get(j).getExtraKMRate() + "/KM");

                        // Rebuilds the carousel, but it still uses entry 0, so the images stay the
                        // same across package switches.
                        setSliderData(view, 0);

                        break;
                    }
                }

                // "Smart Plus" was mapped to "Flexi" above, so choosing it shows the flexible
                // layout and choosing "Smart" shows the smart one.
                if(searchType.equalsIgnoreCase("Flexi")){
                    smartSubscriptionLayout.setVisibility(View.GONE);
                    flexibleSubscriptionLayout.setVisibility(View.VISIBLE);
                }else{
                    flexibleSubscriptionLayout.setVisibility(View.GONE);
                    smartSubscriptionLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Selects the spinner item that matches searchType, with "Smart Plus" standing for
        // "flexi"; with no match position 0 is selected.
        for(int i = 0; i < searchTypeArray.size(); i++){
            // If searchType is "Smart", i=0 fails and selects 0, then i=1 matches and selects 1
            // before breaking.
            if(searchType.equalsIgnoreCase(searchTypeArray.get(i))
                    || (searchTypeArray.get(i).equalsIgnoreCase("Smart Plus") && searchType.equalsIgnoreCase("flexi"))){
                searchTypeSpinner.setSelection(i);
                break;
            }else{
                searchTypeSpinner.setSelection(0);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // carouselView is assigned in onCreateView through setSliderData, which runs before
        // onResume.
        carouselView.playCarousel();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here stops the carousel's automatic paging while the fragment is not in the
        // foreground.
        carouselView.pauseCarousel();
    }
}
