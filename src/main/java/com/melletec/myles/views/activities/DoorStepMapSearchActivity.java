/*
 * Lets the user pick a doorstep delivery address, either by dragging the map under a fixed screen
 * point or by choosing a Places autocomplete suggestion, then checks that address against the
 * known city list before handing it back. onCreate restores the last pick (or the saved lat/lon)
 * into latLong, builds the views and the GoogleApiClient, and onConnected then moves to the device
 * location. When a drag ends, the coordinate under the fixed point is read and geocoded in the
 * background, which fills the address bar and enables the select button. On select, the address
 * text is matched to a city in Storage.mAllCityList, fetching the list over REST if needed.
 * goAhead then saves the address, asks about moving the booking time or offers to switch city, and
 * the result goes back through setResult and SharedPreferences. State shared across these steps
 * includes latLong, addresses, center_latitude/center_longitude, cityNameOnMap, updatedCityID and
 * static timing fields on CarListActivity.
 */
package com.melletec.myles.views.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.multidex.MultiDex;

import com.android.volley.VolleyError;
import com.melletec.myles.background.GPSTracker;
import com.melletec.myles.background.LocationAddress;
import com.melletec.myles.map.MapWrapperLayout;
import com.melletec.myles.map.MySupportMapFragment;
import com.melletec.myles.model.City;
import com.melletec.myles.model.CityFactory;
import com.melletec.myles.model.DoorStepForUpdateCity;
import com.melletec.myles.network.ResponseListener;
import com.melletec.myles.utils.BadIntegerDeserializer;
import com.melletec.myles.utils.MyApplication;
import com.melletec.myles.utils.PrefUtils;
import com.melletec.myles.utils.Storage;
import com.melletec.myles.utils.TimeCalculator;
import com.melletec.myles.utils.Utils;
import com.melletec.myles.views.adapters.PlaceArrayAdapter;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.org.cor.myles.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives map readiness, API client connection events, clicks on four views, and REST results
 * through ResponseListener (onRestResponse for parsed responses, onErrorResponse for Volley
 * failures).
 */
public class DoorStepMapSearchActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleApiClient.OnConnectionFailedListener,
        GoogleApiClient.ConnectionCallbacks, View.OnClickListener, ResponseListener {

    private static final String TAG = "MapSearchBarActivity";
    /**
     * Id passed to enableAutoManage; an auto-managed client is registered per activity under this
     * id.
     */
    private static final int GOOGLE_API_CLIENT_ID = 0;
    private ImageView imgClearText;
    private MySupportMapFragment mySupportMapFragment;
    private GoogleMap map;
    GPSTracker gps;
    Location location;
    private GoogleApiClient mGoogleApiClient;
    private PlaceArrayAdapter mPlaceArrayAdapter;
    private FloatingActionButton fabMyLocation;
    private AutoCompleteTextView mAutocompleteTextView;
    private LinearLayout llLayout;
    public SharedPreferences mSharedPrefs;
    public double center_latitude;
    public double center_longitude;
    /**
     * Set true just before a drag geocode starts, so that the one text change written by
     * onPostExecute skips the autocomplete request; that change clears it again.
     */
    private boolean isUserDrag;
    float centerX, centerY;
    ArrayList<Point> points = new ArrayList<Point>();
    TextView tvDefault, tvCharges, tvDelivery;
    private Projection projection;
    /**
     * Fixed bounding box handed to PlaceArrayAdapter together with the Places client when the
     * suggestion adapter is built.
     */
    private static final LatLngBounds BOUNDS_MOUNTAIN_VIEW = new LatLngBounds(new LatLng(37.398160, -122.180831), new LatLng(37.430610, -121.972090));
    /**
     * Current target location: filled from the saved pick, the saved lat/lon, the device location
     * or a fetched place; animateCamera moves to it and the save methods geocode it when addresses
     * is still null.
     */
    private LatLng latLong;
    private Button btnSelect;
    private LinearLayout llProgressBar;
    private PrefUtils prefUtils;
    private Gson mGsonBuilder;
    private boolean flag = false;
    /**
     * Written as a side effect of getCityFromAddress: the matched city's id, or -1 after a full
     * miss. Its value at dialog creation is passed to ShowAlertForCityUpdate.
     */
    private int updatedCityID;
    /**
     * When ShowAlert receives this flag, its positive button stores the booking length and saves
     * the address.
     */
    public static final String DOORSTEP_DELIVERY_FLAG = "DOORSTEP_DELIVERY";
    /**
     * Geocoder results shared by getLocationAddress, the drag task (written on its background
     * thread) and the save methods; null until the first lookup.
     */
    List<Address> addresses;
    DateFormat dateFormat;
    /**
     * City name matched from the current address text, or null when nothing in the city list
     * matched.
     */
    String cityNameOnMap = null;
    /**
     * Booking length in minutes between pickup and drop-off; computed only when pickup is under
     * 180 minutes away, and stored as doorstep_doorstep_time when the user accepts the new time.
     */
    int diffInMinutesBwTwoDates = 0;

    private Object deviceLocation;
    private PlacesClient placesClient;
    private List<Place.Field> placeFields;
    private Place placeAddr;

    /**
     * Screen pixel whose map coordinate counts as the picked location; set by centerPoints to the
     * display centre raised by 120 pixels.
     */
    int x_co, y_co;
    boolean isshowingTime = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doorstep_map_search);
        Utils.setUpActionBar(getSupportActionBar());
        prefUtils = new PrefUtils(this);
        mSharedPrefs = prefUtils.getPrefs();
        llProgressBar = findViewById(R.id.ll_progress_bar);
        // The Integer adapter is registered so that City JSON parsed in onAdditionOfMoreCities
        // goes through BadIntegerDeserializer for Integer fields.
        mGsonBuilder = new GsonBuilder().registerTypeAdapter(Integer.class, new BadIntegerDeserializer()).create();
        // Used to format CarListActivity start and end dates before getTimeInIntFromDateFormat; hh
        // is the 12-hour clock with an AM/PM marker.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a");
        // Places must be initialized before createClient; the same client serves both the
        // suggestion adapter and fetchPlace on item click.
        Places.initialize(getApplicationContext(), getString(R.string.google_place_key));
        placesClient = Places.createClient(this);
        // Only the id, name, address and coordinates are requested when a suggestion is fetched.
        placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS,
                Place.Field.LAT_LNG);

        try {
            Tracker t = ((MyApplication) getApplication()).getTracker(MyApplication.TrackerName.APP_TRACKER);
            t.setScreenName("Select On Map");
            t.send(new HitBuilders.AppViewBuilder().build());
            // Must run before any getLatLonFromCenterPoints call, since that reads x_co and y_co;
            // it needs only the display size.
            centerPoints();
            // Only the exact string "0.00" counts as no earlier doorstep pick; any other stored
            // value is parsed as coordinates.
            String pickLat = mSharedPrefs.getString("doorstep_pick_lat", "0.00");
            String pickLon = mSharedPrefs.getString("doorstep_pick_lon", "0.00");
            if (pickLat.equalsIgnoreCase("0.00")) {
                // Falls back to the general lat/lon prefs. If either is missing, latLong stays
                // null until onConnected supplies the device location.
                if (mSharedPrefs.getString("lat", null) != null && mSharedPrefs.getString("lon", null) != null) {
                    latLong = new LatLng(Double.valueOf(mSharedPrefs.getString("lat", "")),
                            Double.valueOf(mSharedPrefs.getString("lon", "")));
                }
            } else {
                latLong = new LatLng(Double.valueOf(pickLat), Double.valueOf(pickLon));
            }
            // The progress overlay stays up until hideDialog runs, which animateCamera always does
            // in its finally block.
            displayDialog();
            // The map fragment is located here, and draggingMap relies on it later. init must run
            // before the button calls below and before setActions, because it binds the views.
            initialized();
            init();
            btnSelect.setEnabled(false);
            btnSelect.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_gray_default_bg));
            // With a stored pick, address lookup and camera move start at once. If onMapReady has
            // not run yet, map is null, the animate call throws inside animateCamera's try, and
            // the overlay is still hidden.
            if (!pickLat.equalsIgnoreCase("0.00")) {
                getLocationAddress();
                animateCamera();
            }
            setHintOnAddressBar(true);
            draggingMap();
            setActions();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs on every layout pass and measures the soft keyboard as the part of the root view
        // below the visible window frame.
        tvDefault.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                Rect r = new Rect();
                mySupportMapFragment.getView().getWindowVisibleDisplayFrame(r);
                int screenHeight = mySupportMapFragment.getView().getRootView().getHeight();

                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - r.bottom;

                Log.d(TAG, "keypadHeight = " + keypadHeight);

                // Example: root height 2000 and visible bottom 1300 give a keypad height of 700,
                // which is above 300 (15%), so the keyboard counts as open. It is closed only
                // while the read-only address label, not the autocomplete field, is showing.
                if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                    // keyboard is opened
                    if (tvDefault.getVisibility() == View.VISIBLE) {
                        Utils.hideSoftKeyboard(DoorStepMapSearchActivity.this);
                    }
                }
            }
        });

        // Swallows taps while the progress overlay is shown
        llProgressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Registers this activity for onMapReady; map stays null until that callback arrives.
     */
    private void initialized() {
        try {
            mySupportMapFragment = (MySupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            mySupportMapFragment.getMapAsync(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applied from onConnected once map exists. It hides the my-location layer and zoom buttons
     * but keeps the rotate, zoom and scroll gestures; failures, such as a missing location
     * permission, are only logged.
     */
    private void setMap(GoogleMap googleMap) {
        try {
            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            googleMap.setBuildingsEnabled(true);
            googleMap.setMyLocationEnabled(false);
            googleMap.getUiSettings().setZoomControlsEnabled(false);
            googleMap.getUiSettings().setRotateGesturesEnabled(true);
            googleMap.getUiSettings().setZoomGesturesEnabled(true);
            googleMap.getUiSettings().setScrollGesturesEnabled(true);
        } catch (Exception e) {
            Log.e(TAG, "Exception occured while setting up the map." + e);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The client is built in init during onCreate, so it exists by the time onStart runs.
        mGoogleApiClient.connect();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * Binds the views, builds the location client and wires the autocomplete field. It leaves the
     * select button disabled until an address resolves.
     */
    private void init() {
        try {
            llLayout = findViewById(R.id.ll_select);
            btnSelect = findViewById(R.id.btn_orange);
            tvDefault = findViewById(R.id.tv_default);
            fabMyLocation = findViewById(R.id.fabMyLocation);
            imgClearText = findViewById(R.id.img_clear_text);
            tvCharges = findViewById(R.id.tv_charges);
            tvDelivery = findViewById(R.id.tv_delivery);

            // Requests only the location services API. enableAutoManage ties the client to this
            // activity and routes failures to onConnectionFailed.
            mGoogleApiClient = new GoogleApiClient.Builder(this).
                            addApi(LocationServices.API).
                            enableAutoManage(this, GOOGLE_API_CLIENT_ID, this).
                            addConnectionCallbacks(this).
                            addOnConnectionFailedListener(this).
                            build();

            // Retrieve the AutoCompleteTextView that will display Place suggestions.
            mAutocompleteTextView = findViewById(R.id.autoCompleteTextView);
            // The dropdown may open from 2 typed characters, while the watcher below requests data
            // only from 3.
            mAutocompleteTextView.setThreshold(2);
            // Set up the adapter that will retrieve suggestions from the Places client.
            mPlaceArrayAdapter = new PlaceArrayAdapter(this,
                    android.R.layout.simple_list_item_1, BOUNDS_MOUNTAIN_VIEW, placesClient);
            mAutocompleteTextView.setAdapter(mPlaceArrayAdapter);


            mAutocompleteTextView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // After a drag, the geocoded address is written into this field by code. That
                    // single change is consumed here, so it does not trigger a suggestion request.
                    if (isUserDrag) {
                        isUserDrag = false;
                    } else {
                        // Example: "Ba" (length 2) clears the list; "Ban" (length 3) asks the
                        // adapter for suggestions.
                        if (s.length() > 2) {
                            mPlaceArrayAdapter.getAutocompleteData(s);
                        } else {
                            mPlaceArrayAdapter.clearList();
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            mAutocompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    String description = (String) (parent.getItemAtPosition(position)).toString();
                    // The button is first greyed out, then re-enabled by
                    // isBtnVisibileAfterLoadingMap(true) a few lines down, so it is usable before
                    // the place's coordinates arrive.
                    btnSelect.setEnabled(false);
                    btnSelect.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_gray_default_bg));
                    description = Utils.replaceString(description, "null", "");
                    isBtnVisibileAfterLoadingMap(true);
                    setHintOnAddressBar(false);
                    tvDefault.setText(description);
                    // Setting this text also reaches onTextChanged, which requests suggestions for
                    // it unless isUserDrag is set.
                    mAutocompleteTextView.setText(description);
                    mAutocompleteTextView.setVisibility(View.GONE);
                    tvDefault.setVisibility(View.VISIBLE);

                    // The place id comes from the adapter item at the clicked position and is
                    // fetched with placeFields only.
                    final FetchPlaceRequest request = FetchPlaceRequest.builder(String.valueOf(mPlaceArrayAdapter.getItem(position).placeId), placeFields).build();


                    placesClient.fetchPlace(request).addOnSuccessListener(new OnSuccessListener<FetchPlaceResponse>() {
                        @Override
                        public void onSuccess(FetchPlaceResponse fetchPlaceResponse) {
                            Place place = fetchPlaceResponse.getPlace();

                            try {
                                // latLong now holds the place's coordinates; animateCamera moves
                                // the map there and hides the overlay.
                                latLong = place.getLatLng();
                                animateCamera();

                                cityNameOnMap = place.getAddress();

                                // The suggestion text is cleared, then replaced in both fields by
                                // the full address from the Places result.
                                mAutocompleteTextView.setText("");
                                tvDefault.setText("");
                                setHintOnAddressBar(false);
                                mAutocompleteTextView.setText(cityNameOnMap);
                                tvDefault.setText(cityNameOnMap);
                                Log.i("dafsd", "value: " + place.getAddress() + "   " + place.getName());


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            // Only ApiException failures are logged, with their status code; the
                            // fields keep the suggestion text either way.
                            if (e instanceof ApiException) {
                                ApiException apiException = (ApiException) e;
                                Log.e(TAG, "Place not found: " + e.getMessage() + " " + apiException.getStatusCode());
                            }
                        }
                    });


                }
            });

            llLayout.setOnClickListener(null);
            // Fills the charge and delivery labels and recomputes the static timing fields on
            // CarListActivity before any selection is made.
            checkAndShowDeliveryTiming();
            btnSelect.setEnabled(false);
            btnSelect.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_gray_default_bg));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes all four views to onClick; it must run after init has bound them.
     */
    private void setActions() {
        fabMyLocation.setOnClickListener(this);
        imgClearText.setOnClickListener(this);
        btnSelect.setOnClickListener(this);
        tvDefault.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * myDeviceLocation overwrites latLong whenever a provider is enabled, so a restored pick is
     * replaced by the device position here. When both a location and the map exist, the camera is
     * animated twice.
     */
    @Override
    public void onConnected(Bundle bundle) {

        location = myDeviceLocation();
        if (location != null) {
            getLocationAddress();
            animateCamera();
        }
        if (map != null) {
            setMap(map);
            animateCamera();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Toast.makeText(this,
                "Google Places API connection failed." ,
                Toast.LENGTH_LONG).show();
    }

    /**
     * Returns the Play-services location, which may be null. latLong is taken from GPSTracker's
     * latitude and longitude only when a provider is enabled; otherwise a settings alert is shown
     * and latLong is left unchanged.
     */
    public Location myDeviceLocation() {
        gps = new GPSTracker(this, mGoogleApiClient);
        location = gps.getLocationFromPlayServices();
        if (Utils.isProviderEnabled(this)) {
            latLong = new LatLng(gps.getLatitude(), gps.getLongitude());
        } else {
            // Can't get location.
            // GPS or network is not enabled.
            // Ask user to enable GPS/network in settings.
            gps.showSettingsAlert();
        }
        return location;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Clears the bar, locates the device again, starts the async address lookup and builds
            // a text address from addresses for city matching.
            case R.id.fabMyLocation:
                try {
                    btnSelect.setEnabled(false);
                    btnSelect.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_gray_default_bg));
                    setHintOnAddressBar(true);
                    mAutocompleteTextView.setText("");
                    tvDefault.setText("");
                    if (myDeviceLocation() != null) {
                        getLocationAddress();
                    }
                    StringBuilder result = new StringBuilder();
                    for (int i = 0; i < addresses.get(0).getMaxAddressLineIndex(); i++) {
                        result.append(addresses.get(0).getAddressLine(i));
                        result.append(" ");
                    }
                    if (result.toString().trim().length() <= 0) {
                        result.append(getAddressIfNotAvailable(addresses));
                    }
                    cityNameOnMap = getCityFromAddress(Utils.replaceString(result.toString(), "null", ""));
                    animateCamera();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Empties both fields and brings up the editable autocomplete field in place of the
            // read-only label.
            case R.id.img_clear_text:
                try {
                    setHintOnAddressBar(false);
                    btnSelect.setEnabled(false);
                    btnSelect.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_gray_default_bg));
                    mAutocompleteTextView.setText("");
                    tvDefault.setText("");
                    tvDefault.setVisibility(View.GONE);
                    mAutocompleteTextView.setVisibility(View.VISIBLE);
                    mAutocompleteTextView.setFocusable(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Switches from the read-only label to the editable field, carrying the current text
            // across with "null" substrings removed.
            case R.id.tv_default:
                try {
                    setHintOnAddressBar(false);
                    tvDefault.setVisibility(View.GONE);
                    String defaultText = tvDefault.getText().toString();
                    if (!defaultText.equalsIgnoreCase("")) {
                        defaultText = Utils.replaceString(defaultText, "null", "");
                    }
                    tvDefault.setText("");
                    mAutocompleteTextView.setText("");
                    tvDefault.setText(defaultText);
                    mAutocompleteTextView.setText(defaultText);
                    mAutocompleteTextView.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btn_orange:
                try {
                    if (Utils.haveNetworkConnection(this)) {
                        // The cityId pref defaults to "0"; a non-numeric value makes parseInt
                        // throw, which the outer catch absorbs.
                        int cId = Integer.parseInt(mSharedPrefs.getString("cityId", "0"));
                        // For custom-package bookings, only city ids 2, 3, 9 and 11 continue. The
                        // others get the no-car alert, whose button opens MainActivity.
                        if (mSharedPrefs.getString("customPkgYN", "").equalsIgnoreCase("1")) {
                            if (cId != 2 && cId != 9 && cId != 3 && cId != 11) {
                                ShowAlert(getString(R.string.oops_title), getString(R.string.doorstep_msg_for_no_car),
                                        getString(R.string.ok), this);
                            } else {
                                // Reads the map coordinate under x_co,y_co into
                                // center_latitude/center_longitude. These centre values, not
                                // latLong, are returned and saved.
                                getLatLonFromCenterPoints();
                                String alreadyBookedCityName = prefUtils.getPrefs().getString("selected_city", "");
                                // Matches the city by the displayed address text; this also
                                // rewrites updatedCityID.
                                cityNameOnMap = getCityFromAddress(tvDefault.getText().toString());
                                String defaultText = tvDefault.getText().toString();
                                boolean fetchedCityListInBG = mSharedPrefs.getBoolean("fetched_citylist_in_bg", false);
                                // On no match with a non-empty city list, a list fetched earlier
                                // is parsed from prefs, appended and matched again; otherwise it
                                // is fetched over REST and the flow resumes in onRestResponse. An
                                // empty list leads to the no-car alert.
                                if (cityNameOnMap == null && Storage.mAllCityList.size() > 0) {
                                    if (fetchedCityListInBG) {
                                        String allCityList = mSharedPrefs.getString("all_city_list", null);
                                        JSONArray cityListArr = null;
                                        try {
                                            cityListArr = new JSONArray(allCityList);
                                            onAdditionOfMoreCities(cityListArr);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                        cityNameOnMap = getCityFromAddress(defaultText);


                                        goAhead(alreadyBookedCityName, cityNameOnMap);

                                    } else {
                                        fetchCities();
                                    }
                                } else if (cityNameOnMap != null) {

                                    goAhead(alreadyBookedCityName, cityNameOnMap);

                                } else {
                                    Utils.ShowAlert(getString(R.string.oops_title), getString(R.string.doorstep_msg_for_no_car), getString(R.string.ok), this);
                                }
                            }
                        } else {
                            // The same matching flow as the custom-package branch, without the
                            // city-id restriction.
                            getLatLonFromCenterPoints();
                            String alreadyBookedCityName = prefUtils.getPrefs().getString("selected_city", "");
                            cityNameOnMap = getCityFromAddress(tvDefault.getText().toString());
                            String defaultText = tvDefault.getText().toString();
                            boolean fetchedCityListInBG = mSharedPrefs.getBoolean("fetched_citylist_in_bg", false);
                            if (cityNameOnMap == null && Storage.mAllCityList.size() > 0) {
                                if (fetchedCityListInBG) {
                                    String allCityList = mSharedPrefs.getString("all_city_list", null);
                                    JSONArray cityListArr = null;
                                    try {
                                        cityListArr = new JSONArray(allCityList);
                                        onAdditionOfMoreCities(cityListArr);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    cityNameOnMap = getCityFromAddress(defaultText);

                                    goAhead(alreadyBookedCityName, cityNameOnMap);

                                } else {
                                    fetchCities();
                                }
                            } else if (cityNameOnMap != null) {

                                goAhead(alreadyBookedCityName, cityNameOnMap);

                            } else {
                                Utils.ShowAlert(getString(R.string.oops_title), getString(R.string.doorstep_msg_for_no_car), getString(R.string.ok), this);
                            }
                        }
                    } else {
                        // Offline, only a toast is shown and nothing is saved.
                        Toast.makeText(getApplicationContext(), R.string.no_internet_connection, Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * The picked city equals the booked one, so updateCity is cleared. Pickup under 180 minutes
     * away asks to move the booking; otherwise the address is saved at once.
     */
    private void showAlertDuringDoorstepSelection() {
        SharedPreferences.Editor editor = prefUtils.editor();
        editor.putBoolean("updateCity", false);
        editor.commit();
        // Example: pickup 90 minutes away gives 90 < 180, so the dialog offers
        // CarListActivity.deliveryTime as the new start.
        if (CarListActivity.diffInMinutesFromStartDate < 180) {
            ShowAlert(
                    getString(R.string.alert_title),
                    "Doorstep Delivery is available from " + CarListActivity.deliveryTime + ". Do you want to change your booking time?",
                    getString(R.string.update_booking_time),
                    getString(R.string.pick_up_from_site), this, DOORSTEP_DELIVERY_FLAG);
        } else {
            saveAddress(tvDefault.getText().toString());
        }
    }


    /**
     * Stores the chosen address and returns it with the centre coordinates as RESULT_OK. When
     * addresses is still null it reverse-geocodes latLong once. When the geocode gives no result
     * the address parts are not stored, but the rest is still saved.
     */
    private void saveAddress(String address) {
        try {
            if (addresses == null) {
                addresses = new Geocoder(this, Locale.getDefault()).getFromLocation(latLong.latitude, latLong.longitude, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Utils u = new Utils();
        if (addresses != null && !addresses.isEmpty()) {
            u.storeDoorStepAddress(addresses.get(0), mSharedPrefs);
        }
        // Copies house line, street, locality and postal code from the first geocoder result into
        // the ds_* prefs.
        getCompleteAddress(latLong);
        Intent intent = new Intent();
        intent.putExtra("address", address);
        // The coordinates are turned into strings by concatenation, so the caller parses them
        // back.
        intent.putExtra("lat", "" + center_latitude);
        intent.putExtra("long", "" + center_longitude);
        SharedPreferences.Editor editor = prefUtils.editor();
        editor.putString("pickDropAddress", address);
        // A null latLong resets pick_lat/pick_lon to "0.00" instead of writing the doorstep keys.
        if (latLong != null) {
            editor.putString("doorstep_pick_lat", "" + center_latitude);
            editor.putString("doorstep_pick_lon", "" + center_longitude);
        } else {
            editor.putString("pick_lat", "0.00");
            editor.putString("pick_lon", "0.00");
        }
        editor.commit();
        // The caller receives RESULT_OK with the address and the centre coordinates, and this
        // screen closes.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Same storing as saveAddress, but it adds update_city=YES to the result and leaves through
     * onBackPressed after setResult.
     */
    private void saveAddressNewCity(String address) {

        try {
            if (addresses == null) {
                addresses = new Geocoder(this, Locale.getDefault()).getFromLocation(latLong.latitude, latLong.longitude, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (addresses != null && !addresses.isEmpty()) {
            Utils u = new Utils();
            u.storeDoorStepAddress(addresses.get(0), mSharedPrefs);
        }
        getCompleteAddress(latLong);
        Intent intent = new Intent();
        intent.putExtra("address", address);
        intent.putExtra("lat", "" + center_latitude);
        intent.putExtra("long", "" + center_longitude);
        SharedPreferences.Editor editor = prefUtils.editor();
        editor.putString("pickDropAddress", address);
        if (latLong != null) {
            editor.putString("doorstep_pick_lat", "" + center_latitude);
            editor.putString("doorstep_pick_lon", "" + center_longitude);
        } else {
            editor.putString("pick_lat", "0.00");
            editor.putString("pick_lon", "0.00");
        }
        editor.commit();
        intent.putExtra("update_city", "YES");
        setResult(RESULT_OK, intent);
        onBackPressed();
    }

    /**
     * Zooms to level 15 at latLong and drops focus from the field. The overlay is hidden in
     * finally even when latLong is null or map is not ready.
     */
    private void animateCamera() {
        try {
            if (latLong != null) {
                CameraPosition cameraPosition = new CameraPosition.Builder().target(latLong).zoom(15).build();
                map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                mAutocompleteTextView.clearFocus();
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            hideDialog();
        }
    }

    /**
     * Runs two lookups. LocationAddress posts a text address to GeocoderHandler for the bar, while
     * a blocking Geocoder call fills addresses for city matching. Any exception, including a null
     * latLong, shows the re-enter alert.
     */
    public void getLocationAddress() {
        LocationAddress locationAddress;
        try {
            double latitude = latLong.latitude;
            double longitude = latLong.longitude;
            locationAddress = new LocationAddress();

            // Latitude 0 counts as unknown: a toast is shown and the stored coordinates of
            // selected_city are geocoded for the bar text instead.
            if (latitude != 0) {
                LocationAddress.getAddressFromLocation(latitude, longitude, getApplicationContext(), new GeocoderHandler());
            } else {

                Toast.makeText(getApplicationContext(), getString(R.string.unable_to_get_location), Toast.LENGTH_SHORT).show();
                String selectedCity = prefUtils.getPrefs().getString("selected_city", null);
                double[] latlon = Storage.getCityLatLong(selectedCity);
                LocationAddress.getAddressFromLocation(latlon[0], latlon[1]
                        , getApplicationContext(), new GeocoderHandler());
            }

            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            // Waits for at most one result; the synchronous call still uses the original latitude
            // and longitude.
            addresses = geocoder.getFromLocation(latitude, longitude, 1); // 1 = max number of results

        } catch (Exception e) {
            ShowAlertReEnterLocation(getString(R.string.alert_title), getString(R.string.unable_to_retrieve_location), getString(R.string.re_enter_location), this);
        }
    }

    @Override
    public void onRestResponse(int apiCode, Object response, String errorMessage) {
        // A null response only removes the overlay; no message is shown.
        if (response == null) {
            hideDialog();
            return;
        }
        if (response instanceof DoorStepForUpdateCity) {
            DoorStepForUpdateCity mDoorStepAvailStatus = (DoorStepForUpdateCity) response;
            if (apiCode == 1) {/*1 --->REQUEST_CODE_SUCCESS*/
                // Custom-package bookings outside the four allowed city ids get the no-car alert;
                // availability is still stored below.
                showAlertDuringLadakhMissCars();
                SharedPreferences.Editor edit = mSharedPrefs.edit();
                // Home pickup "1" stores the flag and charge, then applies the same 180-minute
                // rule as showAlertDuringDoorstepSelection.
                if (mDoorStepAvailStatus.getHomePickupAvail().equalsIgnoreCase("1")) {
                    edit.putBoolean("homepickup_availability", true);
                    edit.putString("door_step_charges", mDoorStepAvailStatus.getHomePickupChrg());
                    edit.commit();

                    try {
                        if (CarListActivity.diffInMinutesFromStartDate < 180) {
                            ShowAlert(
                                    getString(R.string.alert_title),
                                    "Doorstep Delivery is available from " + CarListActivity.deliveryTime + ". Do you want to change your booking time?",
                                    getString(R.string.update_booking_time),
                                    getString(R.string.pick_up_from_site), this, DOORSTEP_DELIVERY_FLAG);
                        } else {
                            saveAddress(tvDefault.getText().toString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Not available: the charge is zeroed and any server message is shown.
                    edit.putBoolean("homepickup_availability", false);
                    edit.putString("door_step_charges", "0.00");
                    edit.commit();
                    if (!errorMessage.equalsIgnoreCase("")) {
                        Utils.ShowAlert(getString(R.string.oops_title), errorMessage, "OK", this);
                    }
                }
            } else {
                if (!errorMessage.equalsIgnoreCase("")) {
                    Utils.ShowAlert(getString(R.string.oops_title), errorMessage, "OK", this);

                    // A failure message containing "closed", in any case, also opens
                    // ShowAlertDuringCloseLocation, whose button returns to MainActivity.
                    if (errorMessage.toLowerCase().contains("closed")) {
                        ShowAlertDuringCloseLocation(getString(R.string.oops_title), errorMessage, "OK", this);
                    } else {
                        Utils.ShowAlert(getString(R.string.oops_title), errorMessage, "OK", this);
                    }
                }
            }

        } else if (response instanceof JSONArray) {
            // The city list is cached in prefs with a fetch flag, so later selects parse it
            // locally; it is then appended to Storage.mAllCityList and matching is retried.
            JSONArray cityListArr = (JSONArray) response;
            try {
                String resonse = cityListArr.toString();

                // Epoch milliseconds of this fetch, saved as all_city_list_update_time.
                long updateInterval = System.currentTimeMillis();
                PrefUtils prefUtils = new PrefUtils(DoorStepMapSearchActivity.this);
                SharedPreferences.Editor edit = prefUtils.editor();
                edit.putString("all_city_list", resonse);
                edit.putBoolean("fetched_citylist_in_bg", true);
                edit.putLong("all_city_list_update_time", updateInterval);
                edit.commit();
                onAdditionOfMoreCities(cityListArr);

                String alreadyBookedCityName = prefUtils.getPrefs().getString("selected_city", "");
                cityNameOnMap = getCityFromAddress(tvDefault.getText().toString());
                if (cityNameOnMap == null) {
                    Utils.ShowAlert(getString(R.string.oops_title), getString(R.string.doorstep_msg_for_no_car), getString(R.string.ok), this);
                } else {

                    goAhead(alreadyBookedCityName, cityNameOnMap);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Reached for both response kinds, so the overlay opened by fetchCities is removed.
        hideDialog();
    }

    /**
     * Compares the matched map city with the booked selected_city by case-insensitive contains. A
     * match saves or asks about the time; a mismatch offers to switch city, using the
     * updatedCityID from the last match.
     */
    private void goAhead(String alreadyBookedCityName, String cityNameOnMap) {
        // Example: booked "X/Y" splits into "X" and "Y"; a map city containing either counts as
        // the same city.
        if (alreadyBookedCityName.contains("/")) {
            String[] split = alreadyBookedCityName.split("/");


            boolean flag = false;


            for (int i = 0; i < split.length; i++) {
                if (cityNameOnMap.toLowerCase().contains(split[i].toLowerCase())) {
                    flag = true;
                    showAlertDuringDoorstepSelection();
                    break;
                }
            }

            if (!flag) {

                if (cityNameOnMap != null) {
                    ShowAlertForCityUpdate(getString(R.string.alert_title),
                            getString(R.string.update_city_msg_first) + " " + cityNameOnMap + " " +
                                    getString(R.string.update_city_msg_second) +
                                    " " + prefUtils.getPrefs().getString("selected_city", "") + "."
                            , getString(R.string.update_city), getString(R.string.re_enter_location), this, updatedCityID);
                } else if (cityNameOnMap != null) {
                    ShowAlertForCityUpdate(getString(R.string.alert_title),
                            getString(R.string.update_city_msg_first) + " " + cityNameOnMap + " " +
                                    getString(R.string.update_city_msg_second) +
                                    " " + prefUtils.getPrefs().getString("selected_city", "") + "."
                            , getString(R.string.update_city), getString(R.string.re_enter_location), this, updatedCityID);
                } else {
                    Utils.ShowAlert(getString(R.string.oops_title), getString(R.string.doorstep_msg_for_no_car), getString(R.string.ok), this);
                }
            }
        } else {
            // An empty booked name is contained in every string, so that case always counts as the
            // same city.
            if (cityNameOnMap.toLowerCase().contains(alreadyBookedCityName.toLowerCase())) {
                showAlertDuringDoorstepSelection();
            } else if (!cityNameOnMap.toLowerCase().contains(alreadyBookedCityName.toLowerCase())) {
                if (cityNameOnMap != null) {
                    ShowAlertForCityUpdate(getString(R.string.alert_title),
                            getString(R.string.update_city_msg_first) + " " + cityNameOnMap + " " +
                                    getString(R.string.update_city_msg_second) +
                                    " " + prefUtils.getPrefs().getString("selected_city", "") + "."
                            , getString(R.string.update_city), getString(R.string.re_enter_location), this, updatedCityID);
                } else {
                    Utils.ShowAlert(getString(R.string.oops_title), getString(R.string.doorstep_msg_for_no_car), getString(R.string.ok), this);
                }
            }
        }
    }

    /**
     * Parses each element with the Gson instance into City and appends it to the shared
     * Storage.mAllCityList, skipping hard-coded city ids. A JSONException skips only that element.
     */
    private void onAdditionOfMoreCities(JSONArray cityListArr) {
        for (int i = 0; i < cityListArr.length(); i++) {

            City city;
            try {
                JSONObject jsonObject = (JSONObject) cityListArr.get(i);
                city = mGsonBuilder.fromJson(jsonObject.toString(), City.class);
                if (!CityFactory.isHardCodedCity(city.getCityId())) {
                    Storage.mAllCityList.add(city);
                }
            } catch (JSONException e1) {
                e1.printStackTrace();
            }

        }
    }

    /**
     * Applies the same custom-package city-id rule as the select button, but only shows the alert.
     */
    private void showAlertDuringLadakhMissCars() {
        int cId = Integer.parseInt(mSharedPrefs.getString("cityId", "0"));
        if (mSharedPrefs.getString("customPkgYN", "").equalsIgnoreCase("1")) {
            if (cId != 2 && cId != 9 && cId != 3 && cId != 11) {
                ShowAlert(getString(R.string.oops_title), getString(R.string.doorstep_msg_for_no_car),
                        getString(R.string.ok), this);
            }
        }
    }

    /**
     * Marks updateCity and overwrites cityId and selected_city, so later screens read the newly
     * chosen city.
     */
    private void updateValuesAfterDuringNewCIty(String cId, String cityName) {
        SharedPreferences.Editor edit = prefUtils.editor();
        edit.putBoolean("updateCity", true);
        edit.putString("cityId", "" + cId);
        edit.putString("selected_city", "" + cityName);
        edit.commit();
    }

    /**
     * A Volley failure removes the overlay and logs the message; the user sees nothing.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        hideDialog();
        Log.e(TAG, String.valueOf(error.getMessage()));
    }

    /**
     * Only stores the map; setMap is applied later, in onConnected.
     */
    @Override
    public void onMapReady(GoogleMap map) {
        this.map = map;
    }

    /**
     * Passes the first geocoder result to fillAddressFields, which writes and commits the ds_*
     * keys. A null or empty list makes get(0) throw, and the catch absorbs it without logging.
     */
    private void getCompleteAddress(LatLng latLong) {
        try {
            SharedPreferences.Editor editor = mSharedPrefs.edit();
            if (addresses != null && addresses.size() > 0) {
                editor.putString("ds_house_no", addresses.get(0).getAddressLine(0));
                editor.putString("ds_street", addresses.get(0).getThoroughfare());
            } else {
                editor.putString("ds_house_no", "");
                editor.putString("ds_street", "");
            }
            fillAddressFields(addresses.get(0));
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Each stored field becomes "" when its source is null; otherwise "null" substrings are
     * stripped.
     */
    private void fillAddressFields(Address address) {
        SharedPreferences.Editor editor = mSharedPrefs.edit();
        if (address.getAddressLine(0) != null) {
            editor.putString("ds_house_no", Utils.replaceString(address.getAddressLine(0), "null", ""));
        } else {
            editor.putString("ds_house_no", "");
        }

        if (address.getSubThoroughfare() != null) {
            editor.putString("ds_street", Utils.replaceString(address.getThoroughfare(), "null", ""));
        } else {
            editor.putString("ds_street", "");
        }

        // The sub-locality is also copied into the static PickupAddressActivity.localityMatcher
        // for that screen.
        if (address.getSubLocality() != null) {
            PickupAddressActivity.localityMatcher = Utils.replaceString(address.getSubLocality(), "null", "");
        } else {
            PickupAddressActivity.localityMatcher = "";
        }

        if (address.getSubLocality() != null) {
            editor.putString("ds_locality", Utils.replaceString(address.getSubLocality(), "null", ""));
        } else {
            editor.putString("ds_locality", "");
        }

        // The postal code is stored under the ds_landmark key.
        if (address.getPostalCode() != null) {
            editor.putString("ds_landmark", Utils.replaceString(address.getPostalCode(), "null", ""));
        } else {
            editor.putString("ds_landmark", "");
        }
        editor.commit();
    }

    /**
     * Example: a 1080x1920 display gives centre (540, 960); raising it by 120 gives x_co 540, y_co
     * 840. Math.round yields a long, which is passed through a string to become an int.
     */
    private void centerPoints() {
        try {
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            int height = size.y;
            centerX = width / 2.0F;
            centerY = height / 2.0F;
            centerY = (float) (centerY - 120);
            int x = Integer.parseInt(String.valueOf(Math.round(centerX)));
            int y = Integer.parseInt(String.valueOf(Math.round(centerY)));
            x_co = x;
            y_co = y;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts the fixed pixel into a map coordinate through the current projection. If map is not
     * ready, the re-enter alert is shown and the old centre values stay.
     */
    private void getLatLonFromCenterPoints() {
        try {
            projection = map.getProjection();
            Point centerPosition = new Point(x_co, y_co);
            LatLng latLng = map.getProjection().fromScreenLocation(centerPosition);
            center_latitude = latLng.latitude;
            center_longitude = latLng.longitude;
            System.out.println("center_latitude    :" + center_latitude);
            System.out.println("center_longitude    :" + center_longitude);
        } catch (Exception e) {
            ShowAlertReEnterLocation(getString(R.string.alert_title), getString(R.string.unable_to_retrieve_location), getString(R.string.re_enter_location), this);
        }
    }

    /**
     * Down and move only show the "Getting address..." hint. Lifting the finger clears the bar,
     * disables the button, reads the centre coordinate and starts the geocode.
     */
    private void draggingMap() {
        try {
            mySupportMapFragment.setOnDragListener(new MapWrapperLayout.OnDragListener() {
                @Override
                public void onDrag(MotionEvent motionEvent) {
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_MOVE:
                            setHintOnAddressBar(true);
                            break;
                        case MotionEvent.ACTION_UP:
                            setHintOnAddressBar(true);
                            mAutocompleteTextView.setText("");
                            tvDefault.setText("");
                            mAutocompleteTextView.setVisibility(View.GONE);
                            tvDefault.setVisibility(View.VISIBLE);
                            isBtnVisibileAfterLoadingMap(false);
                            getLatLonFromCenterPoints();
                            dragMap();
                            break;
                        case MotionEvent.ACTION_DOWN:
                            setHintOnAddressBar(true);
                            break;
                        default:
                            break;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Online, it sets isUserDrag and starts the background geocode. Offline, it clears the flag,
     * disables the button and writes the message into the label.
     */
    private void dragMap() {
        try {
            if (Utils.haveNetworkConnection(this)) {
                isUserDrag = true;
                new LocationAddressAsyncTask().execute();
            } else {
                isUserDrag = false;
                isBtnVisibileAfterLoadingMap(false);
                tvDefault.setText("Network Not Available");
                Toast.makeText(getApplicationContext(), R.string.no_internet_connection, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private String getAddressIfNotAvailable(List<Address> addresses) {
        String loc_address = "";
        loc_address = addresses.get(0).getAddressLine(0);
        return loc_address;
    }

    // Reverse-geocodes the map centre after a drag
    private class LocationAddressAsyncTask extends AsyncTask<String, Void, String> {

        /**
         * Asks for up to 3 results but uses only the first, and writes the shared addresses and
         * cityNameOnMap from the background thread.
         */
        @Override
        protected String doInBackground(String... params) {
            String address = "";
            try {
                Geocoder geocoder = new Geocoder(DoorStepMapSearchActivity.this, Locale.getDefault());
                addresses = geocoder.getFromLocation(center_latitude, center_longitude, 3); // 3 = max number of results
                StringBuilder result = new StringBuilder();
                if (addresses != null) {
                    for (int i = 0; i < addresses.get(0).getMaxAddressLineIndex(); i++) {
                        result.append(addresses.get(0).getAddressLine(i));
                        result.append(" ");
                    }
                    if (result.toString().trim().length() <= 0) {
                        result.append(getAddressIfNotAvailable(addresses));
                    }
                    address = Utils.replaceString(result.toString(), "null", "");
                    cityNameOnMap = getCityFromAddress(address);
                    System.out.println("cityNameOnMap:-" + cityNameOnMap);
                }
            } catch (Exception e) {
                // On failure, the address becomes empty and isUserDrag is cleared, so the empty
                // text written in onPostExecute only clears the suggestion list.
                e.printStackTrace();
                isUserDrag = false;
                address = "";
            }
            return address;
        }

        @Override
        protected void onPostExecute(String address) {
            mAutocompleteTextView.setVisibility(View.GONE);
            if (address.equalsIgnoreCase("")) {
                isBtnVisibileAfterLoadingMap(false);
            } else {
                isBtnVisibileAfterLoadingMap(true);
            }
            tvDefault.setVisibility(View.VISIBLE);
            setHintOnAddressBar(false);
            mAutocompleteTextView.setText(address);
            tvDefault.setText(address);
        }
    }

    /**
     * Shows the address resolved by LocationAddress in the address bar.
     */
    class GeocoderHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            String locationAddress = null;
            try {
                switch (message.what) {
                    case 1:
                        Bundle bundle = message.getData();
                        locationAddress = bundle.getString("address");
                        break;
                    default:
                        locationAddress = null;
                }
                if (locationAddress != null) {
                    locationAddress = Utils.replaceString(locationAddress, "null", "");
                }
                // The "No Network Available." text is shown only as a hint, and the button stays
                // disabled.
                if (!locationAddress.equalsIgnoreCase("No Network Available.")) {
                    mAutocompleteTextView.setVisibility(View.GONE);
                    tvDefault.setVisibility(View.VISIBLE);
                    tvDefault.setText("");
                    mAutocompleteTextView.setText("");
                    setHintOnAddressBar(false);
                    tvDefault.setText(locationAddress);
                    mAutocompleteTextView.setText(locationAddress);
                    isBtnVisibileAfterLoadingMap(true);
                } else {
                    mAutocompleteTextView.setHint(locationAddress);
                    mAutocompleteTextView.setFocusable(true);
                    isBtnVisibileAfterLoadingMap(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Walks Storage.mAllCityList in order, and the first match wins. Example: ["Pune",
     * "Mumbai/Thane"] with "Andheri, Mumbai" misses Pune (id -1), then splits the second entry,
     * finds "Mumbai" and returns it with that city's id. After a full miss the id is -1; an empty
     * list returns null and leaves the id untouched.
     */
    private String getCityFromAddress(String address) {
        int size = Storage.mAllCityList.size();
        String cityName = null;
        for (int i = 0; i < size; i++) {
            cityName = Storage.mAllCityList.get(i).getCityName();
            updatedCityID = Storage.mAllCityList.get(i).getCityId();
            if (cityName.contains("/")) {
                String[] cityNames = cityName.split("/");
                for (int j = 0; j < cityNames.length; j++) {
                    if (address.toLowerCase().contains(cityNames[j].toLowerCase())) {
                        cityName = cityNames[j];
                        updatedCityID = Storage.mAllCityList.get(i).getCityId();
                        return cityName;
                    } else if (cityNames[j].toLowerCase().equalsIgnoreCase("Delhi")
                            && Utils.isGurgoan(address)) {
                        cityName = cityNames[j];
                        updatedCityID = Storage.mAllCityList.get(i).getCityId();
                        return cityName;
                    }
                    updatedCityID = -1;
                    cityName = null;
                }
            } else {
                if (address.toLowerCase().contains(cityName.toLowerCase())) {

                    // A "goa" match is dropped when Utils.isGurgoan accepts the address, and the
                    // search goes on.
                    if (cityName.equalsIgnoreCase("goa")) {
                        if (Utils.isGurgoan(address)) {
                            updatedCityID = -1;
                            cityName = null;
                        } else {
                            return cityName;
                        }
                    } else {
                        return cityName;
                    }

                } else {
                    updatedCityID = -1;
                }
                cityName = null;
            }
        }
        return cityName;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_on_map, menu);
        // The menu is inflated but its on-map action is hidden on this screen.
        menu.findItem(R.id.action_on_map).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up button finishes without calling setResult, so the caller gets RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void checkAndShowDeliveryTiming() {
        try {
            // The charge is truncated to int before the check: "10.99" becomes 10 and stays
            // hidden, while "11.50" shows as 11.
            int chargeAmn = (int) Double.parseDouble(mSharedPrefs.getString("door_step_charges", "0.00"));
            if (chargeAmn > 10) {
                tvCharges.setVisibility(View.VISIBLE);
                tvCharges.setText("Delivery Charge(" + getString(R.string.Rs) + " " + (int) Double.parseDouble(mSharedPrefs.getString(
                        "door_step_charges", "0.00")) + " )");
            } else {
                tvCharges.setVisibility(View.GONE);
            }
            TimeCalculator timeCalc = new TimeCalculator();
            // A stored doorstep_doorstep_time replaces the minutes computed from pickUpDateTime.
            if (mSharedPrefs.getInt("doorstep_doorstep_time", 0) == 0) {
                CarListActivity.diffInMinutesFromStartDate = timeCalc.getDiffInMinutsFromCurrentTime(mSharedPrefs.getString("pickUpDateTime", ""));
            } else {
                CarListActivity.diffInMinutesFromStartDate = mSharedPrefs.getInt("doorstep_doorstep_time", 0);
            }
            if (CarListActivity.diffInMinutesFromStartDate < 180) {

                diffInMinutesBwTwoDates = timeCalc.getDiffInMinutsBwTwoDates(mSharedPrefs.getString("pickUpDateTime", ""), mSharedPrefs.getString("dropOffDateTime", ""));
                System.out.println("DIFFERENCE BW TWO DATES:  " + diffInMinutesBwTwoDates);
                // Example: 90 minutes to pickup moves the start to now plus 180 minutes, and the
                // end to that start plus the original booking length.
                CarListActivity.startDate = timeCalc.getTimeAfterGivenTimeFromCurrentTime(3 * 60);
                CarListActivity.endDate = timeCalc.getTimeafterAddMinutsInGivenTime(CarListActivity.startDate, diffInMinutesBwTwoDates);
                CarListActivity.startDateTime = timeCalc.getTimeInIntFromDateFormat(dateFormat.format(CarListActivity.startDate));
                CarListActivity.endDateTime = timeCalc.getTimeInIntFromDateFormat(dateFormat.format(CarListActivity.endDate));

                CarListActivity.deliveryTime = new SimpleDateFormat("hh:mm a").format(CarListActivity.startDate).toString().toUpperCase();
            } else {
                String deliveryTime = new SimpleDateFormat("hh:mm a").format(new TimeCalculator().convertToDate(mSharedPrefs.getString(
                        "pickUpDateTime", ""))).toString();
                tvDelivery.setVisibility(View.GONE);
            }

            // deliveryTime is static and may date from an earlier run; the label shows only while
            // the live minutes to pickup are under 180.
            if (CarListActivity.deliveryTime != null && (timeCalc.getDiffInMinutsFromCurrentTime(mSharedPrefs.getString("pickUpDateTime", "")) < 180)) {
                tvDelivery.setText("Doorstep delivery - Available at " + CarListActivity.deliveryTime);
                tvDelivery.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A dialog that cannot be cancelled. The positive button acts only for DOORSTEP_DELIVERY_FLAG.
     * The negative button is added only when its label equals the pick_up_from_site string, and it
     * leaves through onBackPressed.
     */
    public void ShowAlert(String title, String msg, String posBtnLabel,
                          String negBtnLebel, Context mContext, final String flag) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setCancelable(false).setTitle(title).setMessage(msg);
        builder.setPositiveButton(posBtnLabel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        try {
                            if (flag.equalsIgnoreCase(DOORSTEP_DELIVERY_FLAG)) {

                                SharedPreferences.Editor edit = mSharedPrefs.edit();
                                edit.putInt("doorstep_doorstep_time", diffInMinutesBwTwoDates);
                                edit.commit();
                                saveAddress(tvDefault.getText().toString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        if (negBtnLebel.equalsIgnoreCase(getString(R.string.pick_up_from_site))) {
            builder.setNegativeButton(negBtnLebel,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            onBackPressed();
                        }
                    });
        }
        builder.create().show();
    }


    /**
     * Used after a city switch. Its positive button saves through saveAddressNewCity; its negative
     * button returns update_city and site_pickup set to YES.
     */
    public void ShowAlertForDeliveryTime(String title, String msg, String posBtnLabel,
                                         String negBtnLebel, Context mContext, final String flag) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setCancelable(false).setTitle(title).setMessage(msg);
        builder.setPositiveButton(posBtnLabel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (flag.equalsIgnoreCase(DOORSTEP_DELIVERY_FLAG)) {

                            SharedPreferences.Editor edit = mSharedPrefs.edit();

                            edit.putInt("doorstep_doorstep_time", diffInMinutesBwTwoDates);

                            edit.commit();
                            saveAddressNewCity(tvDefault.getText().toString());
                        }
                    }
                });

        builder.setNegativeButton(negBtnLebel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        hideDialog();

                        Intent resultIntent = new Intent();
                        resultIntent.putExtra("update_city", "YES");
                        resultIntent.putExtra("site_pickup", "YES");
                        setResult(RESULT_OK, resultIntent);
                        onBackPressed();
                    }
                });
        builder.create().show();
    }

    /**
     * cityID is fixed when the dialog is built, while the name is read from cityNameOnMap on
     * click. Accepting writes the new city, then applies the 180-minute rule; declining only
     * dismisses, so another spot can be picked.
     */
    public void ShowAlertForCityUpdate(String title, String msg, String posBtnLabel,
                                       String negBtnLebel, Context mContext, final int cityID) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setCancelable(false).setTitle(title).setMessage(msg);
        builder.setPositiveButton(posBtnLabel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        updateValuesAfterDuringNewCIty("" + cityID, cityNameOnMap);
                        if (CarListActivity.diffInMinutesFromStartDate < 180) {
                            ShowAlertForDeliveryTime(
                                    getString(R.string.alert_title),
                                    "Doorstep Delivery is available from " + CarListActivity.deliveryTime + ". Do you want to change your booking time?",
                                    getString(R.string.update_booking_time),
                                    getString(R.string.pick_up_from_site), DoorStepMapSearchActivity.this, DOORSTEP_DELIVERY_FLAG);
                        } else {
                            saveAddressNewCity(tvDefault.getText().toString());
                            hideDialog();
                        }
                    }
                });
        builder.setNegativeButton(negBtnLebel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * Has a single button that dismisses the dialog and leaves the current map state as is.
     */
    public void ShowAlertReEnterLocation(String title, String msg,
                                         String negBtnLebel, Context mContext) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setCancelable(false).setTitle(title).setMessage(msg);
        builder.setNegativeButton(negBtnLebel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * The enabled state and background are always set together: red when enabled, gray when
     * disabled.
     */
    public void  isBtnVisibileAfterLoadingMap(boolean flag) {
        if (flag) {
            btnSelect.setEnabled(true);
            btnSelect.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_red_default_bg));
        } else {
            btnSelect.setEnabled(false);
            btnSelect.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_gray_default_bg));
        }
    }

    /**
     * Shows the overlay and requests the city list. The reply comes back in onRestResponse or
     * onErrorResponse, and both hide the overlay.
     */
    private void fetchCities() {
        displayDialog();
        MyApplication.getRestClient().doGet(
                "V1_fetchCities", this, City.class, false);
    }

    /**
     * The button opens MainActivity with NEW_TASK and CLEAR_TOP, which drops the activities above
     * it.
     */
    public void ShowAlertDuringCloseLocation(String title, String msg, String posBtnLabel, Context mContext) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setCancelable(false).setTitle(title).setMessage(msg);
        builder.setPositiveButton(posBtnLabel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(DoorStepMapSearchActivity.this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

        builder.create().show();
    }

    /**
     * The button of this dialog, used for the no-car message, also returns to MainActivity.
     */
    public void ShowAlert(String title, String msg, String btnTitle, Context mContext) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setCancelable(false).setTitle(title).setMessage(msg);
        builder.setPositiveButton(btnTitle,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(DoorStepMapSearchActivity.this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
        builder.create().show();
    }

    /**
     * The overlay has its own empty click listener, so taps do not reach the views beneath it.
     */
    private void displayDialog() {
        llProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideDialog() {
        llProgressBar.setVisibility(View.GONE);
    }

    /**
     * True shows "Getting address..." while a lookup is running; false restores the input prompt.
     */
    private void setHintOnAddressBar(boolean flag) {
        if (flag) {
            mAutocompleteTextView.setHint("Getting address...");
            tvDefault.setHint("Getting address...");
        } else {
            mAutocompleteTextView.setHint("Enter Place Here");
            tvDefault.setHint("Enter Place Here");
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs MultiDex so that secondary dex files load on platforms without built-in
        // multidex support.
        MultiDex.install(this);
    }
}
