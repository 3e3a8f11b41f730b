// Stand-in for the Places SDK (see api/Places): answers from the small place list below. A query
// matches a place when every word of it occurs in the place's name or address; results within the
// bias area come first, then the nearest to it. Answers are completed gms Tasks.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Unlike the SDK, where PlacesClient is an interface backed by Google's servers, this class
 * answers from the fixed PLACES table and never reads the session token.
 */
public class PlacesClient {
    private static final int MAX_PREDICTIONS = 5;

    /** {id, name, address, latitude, longitude, country} */
    private static final String[][] PLACES = {
            {"in-del-cp", "Connaught Place", "Connaught Place, New Delhi, Delhi 110001, India", "28.6315", "77.2167", "IN"},
            {"in-del-igi", "Indira Gandhi International Airport", "Indira Gandhi International Airport, New Delhi, Delhi 110037, India", "28.5562", "77.1000", "IN"},
            {"in-ggn-cyber", "Cyber City", "Cyber City, DLF Phase 2, Gurugram, Haryana 122002, India", "28.4950", "77.0895", "IN"},
            {"in-noi-s18", "Sector 18", "Sector 18, Noida, Uttar Pradesh 201301, India", "28.5708", "77.3261", "IN"},
            {"in-bom-bandra", "Bandra West", "Bandra West, Mumbai, Maharashtra 400050, India", "19.0596", "72.8295", "IN"},
            {"in-blr-mg", "MG Road", "MG Road, Bengaluru, Karnataka 560001, India", "12.9756", "77.6050", "IN"},
            {"in-blr-kor", "Koramangala", "Koramangala, Bengaluru, Karnataka 560034, India", "12.9352", "77.6245", "IN"},
            {"in-hyd-hitec", "HITEC City", "HITEC City, Hyderabad, Telangana 500081, India", "17.4435", "78.3772", "IN"},
            {"in-pnq-kp", "Koregaon Park", "Koregaon Park, Pune, Maharashtra 411001, India", "18.5362", "73.8940", "IN"},
            {"in-jai-hawa", "Hawa Mahal", "Hawa Mahal, Jaipur, Rajasthan 302002, India", "26.9239", "75.8267", "IN"},
            {"us-mtv", "Mountain View", "Mountain View, CA, USA", "37.3861", "-122.0839", "US"},
    };

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        String query = request.query == null ? "" : request.query.trim().toLowerCase(Locale.ROOT);
        List<String[]> matches = new ArrayList<>();
        for (String[] p : PLACES) {
            if (request.country != null && !request.country.equalsIgnoreCase(p[5])) continue;
            String text = (p[1] + " " + p[2]).toLowerCase(Locale.ROOT);
            boolean all = !query.isEmpty();
            for (String word : query.split("[\\s,]+")) {
                all &= text.contains(word);
            }
            if (all) matches.add(p);
        }
        if (request.locationBias != null) {
            final LatLngBounds bias = request.locationBias.getBounds();
            final LatLng c = bias.getCenter();
            matches.sort(Comparator.<String[]>comparingInt(p -> bias.contains(latLng(p)) ? 0 : 1)
                    .thenComparingDouble(p -> Math.hypot(latLng(p).latitude - c.latitude, latLng(p).longitude - c.longitude)));
        }
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (String[] p : matches.subList(0, Math.min(MAX_PREDICTIONS, matches.size()))) {
            // The SDK styles each matched part of a suggestion, but here only one occurrence of
            // the whole trimmed query is styled, so "mg bengaluru" matches MG Road yet gets no
            // span.
            predictions.add(new AutocompletePrediction(p[0], p[2], query));
        }
        return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        for (String[] p : PLACES) {
            if (p[0].equals(request.getPlaceId())) {
                List<Place.Field> f = request.getPlaceFields();
                return Tasks.forResult(new FetchPlaceResponse(new Place(f.contains(Place.Field.ID) ? p[0] : null,
                        f.contains(Place.Field.NAME) ? p[1] : null, f.contains(Place.Field.ADDRESS) ? p[2] : null,
                        f.contains(Place.Field.LAT_LNG) ? latLng(p) : null)));
            }
        }
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "NOT_FOUND: no place with id " + request.getPlaceId())));
    }

    private static LatLng latLng(String[] p) {
        return new LatLng(Double.parseDouble(p[3]), Double.parseDouble(p[4]));
    }
}
