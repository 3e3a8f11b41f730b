/*
 * Shows a confirmation of a subscription request: the car, its price and taxes, and the chosen
 * plan. All three inputs arrive as JSON arguments and are parsed in onCreate. setViews then fills
 * every view in one pass from the first car detail, the search request and the subscription
 * response.
 */
package com.melletec.myles.zero.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.melletec.myles.zero.model.search.DetailRes2;
import com.melletec.myles.zero.model.search.SearchReq;
import com.melletec.myles.zero.model.subscribe.SubscribeRes;
import com.google.gson.Gson;
import com.org.cor.myles.R;

public class SubscriptionRequestedFragment extends Fragment {
    private static final String TAG = "SubscriptionRequestedFragment";
    /**
     * Keys for the three JSON arguments. All three are parsed only when DETAIL is present, and
     * setViews reads every one, so callers supply them together.
     */
    public static final String DETAIL = TAG + ".cardetail";
    public static final String SEARCH_REQUEST = TAG + ".searchreq";
    public static final String SUBSCRIPTION_RESPONSE = TAG + ".subsriptionresponse";

    private DetailRes2 detailRes2;
    private SearchReq searchReq;
    private SubscribeRes subscribeRes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey(DETAIL)) {
            detailRes2 = new Gson().fromJson(getArguments().getString(DETAIL), DetailRes2.class);
            searchReq = new Gson().fromJson(getArguments().getString(SEARCH_REQUEST), SearchReq.class);
            // A missing key gives null from getString, and Gson returns null for a null string,
            // which leaves that field null.
            subscribeRes = new Gson().fromJson(getArguments().getString(SUBSCRIPTION_RESPONSE),SubscribeRes.class);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zero_fragment_subscription_requested, container, false);
        setViews(view);
        return view;
    }

    private void setViews(View view) {
        TextView txt_name = view.findViewById(R.id.txt_name);
        TextView txt_price = view.findViewById(R.id.txt_price);
        TextView txt_model = view.findViewById(R.id.txt_model);
        TextView txt_seat = view.findViewById(R.id.txt_seat);
        TextView txt_fuel = view.findViewById(R.id.txt_fuel);
        TextView txt_transmission = view.findViewById(R.id.txt_transmission);
        TextView txt_color = view.findViewById(R.id.txt_color);
        TextView txt_delivery = view.findViewById(R.id.txt_delivery);
        TextView txt_tax = view.findViewById(R.id.txt_tax);

        txt_name.setText(detailRes2.getResponse().getCarDetail().get(0).getCarModelName());

        // The price is rounded half up to a whole number and placed after the currency sign, so
        // 12499.5 shows as 12500.
        txt_price.setText("\u20B9"+ Math.round(detailRes2.getResponse().getCarDetail().get(0).getPrice()));

        txt_model.setText(detailRes2.getResponse().getCarDetail().get(0).getCarVariantName());

        // Numbers are joined to fixed text: seating 5 reads "5 Seater", and a delivery value of 7
        // reads "Doorstep delivery in 7 days".
        txt_seat.setText(detailRes2.getResponse().getCarDetail().get(0).getSeatingCapacity()+" Seater");

        txt_fuel.setText(detailRes2.getResponse().getCarDetail().get(0).getFuelTypeName());

        txt_transmission.setText(detailRes2.getResponse().getCarDetail().get(0).getTransmissiontype());

        txt_color.setText(detailRes2.getResponse().getCarDetail().get(0).getCarColorName());

        txt_delivery.setText("Doorstep delivery in "+detailRes2.getResponse().getCarDetail().get(0).getTentativeDeliveryDay()+" days");

        ImageView img_ = view.findViewById(R.id.img_);

        // The web image is used when it is non-empty, otherwise the first entry of the image list.
        // When neither exists, url stays null and is still passed to Glide.
        String url = null;
        if (detailRes2.getResponse().getCarDetail().get(0).getCarImageWeb() != null
                && !detailRes2.getResponse().getCarDetail().get(0).getCarImageWeb().isEmpty()
        ) {
            url = detailRes2.getResponse().getCarDetail().get(0).getCarImageWeb();
        } else if (detailRes2.getResponse().getCarDetail().get(0).getCarImages() != null
                && detailRes2.getResponse().getCarDetail().get(0).getCarImages().size() != 0
        ) {
            url = detailRes2.getResponse().getCarDetail().get(0).getCarImages().get(0);
        }
        Log.d("IIIIIIIII", "setViews: "+url);
        Glide.with(view.getContext())
                .load(url)
                .into(img_);

        TextView txt_1 = view.findViewById(R.id.txt_1);
        TextView txt_2 = view.findViewById(R.id.txt_2);
        TextView txt_3 = view.findViewById(R.id.txt_3);
        TextView txt_4 = view.findViewById(R.id.txt_4);
        TextView txt_5 = view.findViewById(R.id.txt_5);
        // The lower block shows, in order, the subscription id, monthly kilometres, city, duration
        // and start date. For example, km 1500 reads "1500 KM/month" and duration 12 reads "12
        // months".
        txt_1.setText(subscribeRes.getSubscriptionId());
        txt_2.setText(searchReq.getKm()+" KM/month");
        txt_3.setText(detailRes2.getResponse().getCarDetail().get(0).getCityName());
        txt_4.setText(searchReq.getDuration()+" months");
        txt_5.setText(searchReq.getFromDate());

        // The tax is rounded to a whole number like the price; a value that does not parse is
        // shown as received.
        String taxAmount = detailRes2.getResponse().getCarDetail().get(0).getTaxAmount();
        // For "1799.5", Math.round gives 1800 and the text reads "+1800 Taxes"; "NA" fails to
        // parse and reads "+NA Taxes".
        try {
            txt_tax.setText("+"+
                    Math.round(Double.parseDouble(taxAmount))+" Taxes");
        } catch (NumberFormatException e) {
            txt_tax.setText("+"+taxAmount+" Taxes");
        }
    }
}
