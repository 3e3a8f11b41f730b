/*
 * Supplies place suggestions from the Google Places SDK to an ArrayAdapter-backed view. The caller
 * passes typed text to getAutocompleteData, which sends an autocomplete request biased to the
 * constructor's bounds and restricted to country "IN". Results arrive asynchronously, replace
 * mResultList and notify any attached view. getCount and getItem read mResultList, not
 * ArrayAdapter's own storage, so the adapter is empty until the first successful response. Each
 * suggestion is a PlaceAutocomplete holding the place id and full text.
 */
package com.melletec.myles.views.adapters;

import android.content.Context;
import android.util.Log;
import android.widget.ArrayAdapter;

import com.melletec.myles.utils.PrefUtils;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;

public class PlaceArrayAdapter extends ArrayAdapter<PlaceArrayAdapter.PlaceAutocomplete> {

    private static final String TAG = "PlaceArrayAdapter";
    private PlacesClient placesClient;
    private RectangularBounds mBounds;
    private ArrayList<PlaceAutocomplete> mResultList;
    /**
     * Read from the "selected_city" preference at construction; null when that preference is
     * unset.
     */
    private String city;
    private PrefUtils prefUtils;
    /**
     * Created once per adapter and reused for every request it sends.
     */
    private AutocompleteSessionToken token;

    public PlaceArrayAdapter(Context context, int resource, LatLngBounds location, PlacesClient placesClient) {
        super(context, resource);
        prefUtils = new PrefUtils(context);
        city = prefUtils.getPrefs().getString("selected_city", null);
        mBounds = RectangularBounds.newInstance(location);
        token = AutocompleteSessionToken.newInstance();
        this.placesClient = placesClient;
    }

    /**
     * Notifies only when there was something to remove; a null or already-empty list is left
     * alone.
     */
    public void clearList() {
        if (mResultList != null && !mResultList.isEmpty()) {
            mResultList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Returns 0 until the first successful response creates mResultList.
     */
    @Override
    public int getCount() {
        if (mResultList != null) {
            return mResultList.size();
        } else {
            return 0;
        }
    }

    @Override
    public PlaceAutocomplete getItem(int position) {
        if (mResultList != null) {
            return mResultList.get(position);
        } else {
            return null;
        }
    }

    public void getAutocompleteData(CharSequence constraint) {
        // The constraint must be non-null. Empty text clears any results without notifying the
        // view, and sends no request.
        if (constraint.length() > 0) {
            FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                    .setLocationBias(mBounds)
                    .setCountry("IN")
                    .setSessionToken(token)
                    .setQuery(constraint.toString())
                    .build();


            // Execute the method for retrieving autocomplete predictions
            Task<FindAutocompletePredictionsResponse> predictionResponse = placesClient.findAutocompletePredictions(request);
            predictionResponse.addOnSuccessListener(new OnSuccessListener<FindAutocompletePredictionsResponse>() {
                @Override
                public void onSuccess(FindAutocompletePredictionsResponse response) {

                    // The list is created on the first success and cleared on later ones, so each
                    // response fully replaces the previous suggestions.
                    if (mResultList == null) {
                        mResultList = new ArrayList<>();
                    } else {
                        mResultList.clear();
                    }

                    for (AutocompletePrediction prediction : response.getAutocompletePredictions()) {
                        // getFullText(null) returns the prediction text with no style spans for
                        // the matched parts.
                        mResultList.add(new PlaceAutocomplete(prediction.getPlaceId(),
                                prediction.getFullText(null)));
                    }
                    // A response with predictions triggers a refresh; an empty one marks the data
                    // as invalidated instead.
                    if (mResultList != null && mResultList.size() > 0) {
                        notifyDataSetChanged();
                    } else {
                        notifyDataSetInvalidated();
                    }
                }
            });
            // Failures are only logged, so the previous suggestions stay in the list.
            predictionResponse.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    Log.e(TAG, "in the palces addOnFailureListener");
                    if (e instanceof ApiException) {
                        ApiException apiException = (ApiException) e;
                        Log.e(TAG,"Place not found: " + apiException.getStatusCode() +"  "+apiException.getLocalizedMessage()+"  "+apiException.getMessage());
                    }
                }
            });
        } else {
            if (mResultList != null) {
                mResultList.clear();
            }
        }
    }

    /**
     * toString returns description, so ArrayAdapter's default row view shows the place's full
     * text.
     */
    public class PlaceAutocomplete {

        public CharSequence placeId;
        public CharSequence description;

        PlaceAutocomplete(CharSequence placeId, CharSequence description) {
            this.placeId = placeId;
            this.description = description;
        }

        @Override
        public String toString() {
            return description.toString();
        }
    }
}
