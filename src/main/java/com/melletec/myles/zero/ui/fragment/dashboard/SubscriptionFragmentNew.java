/*
 * Shows a client's car subscriptions: a spinner of subscription ids, a header for the chosen car,
 * and either a status panel with one action button or, for active subscriptions, four tabbed
 * pages. callDashboardData waits for app data, requests the list and passes the reply to
 * initializeSpinner. Picking an entry renders it at once for type Smart, or after fetching its
 * detail for other types. updateView fills the header and, 1 s later, a status switch sets panels,
 * message, button label and step count. The button acts on its current label, and the loader
 * blocks touches on the whole activity while shown.
 */
package com.melletec.myles.zero.ui.fragment.dashboard;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.melletec.myles.zero.helper.Event;
import com.melletec.myles.zero.helper.TopAlignSuperscriptSpan;
import com.melletec.myles.zero.model.PaymentJson;
import com.melletec.myles.zero.model.PaymentSmartJson;
import com.melletec.myles.zero.model.ProfileReq;
import com.melletec.myles.zero.model.ProfileRes;
import com.melletec.myles.zero.model.dashboard.DashboardReq;
import com.melletec.myles.zero.model.dashboard.DashboardRes;
import com.melletec.myles.zero.model.dashboard.DashboardResponse;
import com.melletec.myles.zero.model.dashboard.RequestCallbackReq;
import com.melletec.myles.zero.model.dashboard.RequestCallbackResPost;
import com.melletec.myles.zero.ui.dialog.RequestCallbackDialog;
import com.melletec.myles.zero.model.subscribe.UpdateSecurityPaymentRequest;
import com.melletec.myles.zero.model.subscribe.UpdateSecurityPaymentRes;
import com.melletec.myles.zero.repository.entity.AppData;
import com.melletec.myles.zero.ui.activity.AdditionalDocumentActivity;
import com.melletec.myles.zero.ui.activity.AgreementPaymentActivity;
import com.melletec.myles.zero.ui.activity.DocumentsActivity;
import com.melletec.myles.zero.ui.activity.NechSetupActivty;
import com.melletec.myles.zero.viewmodel.CarDetailViewModel;
import com.melletec.myles.zero.viewmodel.DocumentsViewModel;
import com.melletec.myles.zero.viewmodel.NavigationViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.bridanex.zero.helper.Utils;
import com.org.cor.myles.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * This Is Subscription Fragment .
 * where Car Detils , Services , Deductions  are Show
 * Fragments : CarFragment, ServiceFragment,  CarSubscriptionFragment , Payment Fragment
 *
 * @see SubscriptionFragment
 */
public class SubscriptionFragmentNew extends Fragment {
    /**
     * Root of the inflated layout. initView and slidingUpLayout look up every view through it, so
     * both must run after the inflate in onCreateView.
     */
    private View root_view;
    /**
     * Lists one subscription id per dashboard entry, in reply order. Its selected position is used
     * as an index into that same reply by the item listener and by the callback-dialog listener.
     */
    private Spinner subscriptionSpinner;
    private LinearLayout bottomSheetLayout;
    /**
     * The status switches toggle these two as a pair. The "active" and "subscription active" cases
     * show the tab area and hide the widgets; every other listed status shows the widgets and
     * hides the tabs.
     */
    private RelativeLayout tabRelativeLayout, subscriptionWidgetsLayout;
    private TabLayout tab_layout;
    /**
     * Gets a fresh ViewPagerAdapter each time an active status is rendered, and is hidden for all
     * other listed statuses.
     */
    private ViewPager2 view_pager;

    /**
     * Scoped to this fragment and assigned in callDashboardData before any reply observer is
     * registered. initializeSpinner reads it for flexi requests and is only reached from an
     * observer on this model, so the field is set by the time it runs. It is a different instance
     * from the activity-scoped NavigationViewModel used for callbacks and the call button.
     */
    private NavigationViewModel navigationViewModel;

    /**
     * explanationMark is tinted green or orange by each status case, and buttonIcon is only ever
     * hidden by this class.
     */
    private ImageView ivCarImage, explanationMark, btnBack, btnCall, buttonIcon;

    /**
     * txtCount1 receives the step number returned by a status switch, and txtCount3 receives a
     * fixed total: "9" for Smart and "5" for other types.
     */
    private TextView txtArrivingOnValue,txtArrivingYearValue,  txtPrice, txtTaxes, txtVarientValue, txtFuelValue, txtSeattingValue, txtTransmissionValue, txtCarTitle, txtStatus, txtShowStatus, txtCount1, txtCount3, txtButtonText;
    /**
     * showStatusLayout holds the coloured status message. A tap on buttonLayout dispatches on the
     * text currently shown in txtButtonText.
     */
    private RelativeLayout showStatusLayout, buttonLayout;


    /**
     * clientID and clientcoID are refreshed by the NavigationViewModel app-data observer and read
     * when a flexi request is sent or "Additional Document" is tapped. updateView overwrites
     * callMobile with the shown subscription's contact.
     */
    private String clientcoID, clientID, callMobile = "0000000000";
    /**
     * Comes from the CarDetailViewModel observer, separately from the ids above. The KYC,
     * agreement and payment paths read it, so they depend on that observer having delivered a
     * value first.
     */
    private AppData appData;
    /**
     * Fragment-scoped; supplies appData and the document request and profile reply used by the
     * "KYC Upload" action.
     */
    private CarDetailViewModel viewModel;
    /**
     * Shown and hidden only through showLoader and hideLoader, which also set and clear the
     * window's not-touchable flag.
     */
    private ContentLoadingProgressBar loader;

    /**
     * Set back to true in onResume.
     */
    private boolean status = true;


    /**
     * Fragments need a public no-argument constructor, because the framework re-creates them by
     * reflection when restoring state.
     */
    public SubscriptionFragmentNew() {


    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        root_view = inflater.inflate(R.layout.zero_fragment_subscription_new, container, false);
        // initView must run first, because every later step reads the view fields it fills.
        initView();
        // Sets up the appData observer before any button can be tapped, so the field is usually
        // filled by the time an action needs it.
        initViewValue();
        initEvents();
        slidingUpLayout();
        // Runs last: it shows the loader and starts the requests whose replies drive
        // initializeSpinner, which needs the bound views and the click listeners already in place.
        callDashboardData();
        return root_view;
    }

    /**
     * Binds every view field from root_view. Each id must exist in the inflated layout, or the
     * field stays null and the first use of it throws.
     */
    private void initView() {
        subscriptionSpinner = root_view.findViewById(R.id.subscriptionSpinner);
        txtArrivingOnValue = root_view.findViewById(R.id.txtArrivingOnValue);
        bottomSheetLayout = root_view.findViewById(R.id.bottomSheetLayout);
        tabRelativeLayout = root_view.findViewById(R.id.tabRelativeLayout);
        subscriptionWidgetsLayout = root_view.findViewById(R.id.subscriptionWidgetsLayout);
        tab_layout = root_view.findViewById(R.id.tab_layout);
        view_pager = root_view.findViewById(R.id.view_pager);
        txtPrice = root_view.findViewById(R.id.txtPrice);
        txtTaxes = root_view.findViewById(R.id.txtTaxes);
        txtVarientValue = root_view.findViewById(R.id.txtVarientValue);
        txtFuelValue = root_view.findViewById(R.id.txtFuelValue);
        txtSeattingValue = root_view.findViewById(R.id.txtSeattingValue);
        txtArrivingYearValue = root_view.findViewById(R.id.txtArrivingYearValue);
        txtTransmissionValue = root_view.findViewById(R.id.txtTransmissionValue);
        ivCarImage = root_view.findViewById(R.id.ivCarImage);
        explanationMark = root_view.findViewById(R.id.explanationMark);
        txtCarTitle = root_view.findViewById(R.id.txtCarTitle);
        txtStatus = root_view.findViewById(R.id.txtStatus);
        txtShowStatus = root_view.findViewById(R.id.txtShowStatus);
        txtCount1 = root_view.findViewById(R.id.txtCount1);
        txtCount3 = root_view.findViewById(R.id.txtCount3);
        btnBack = root_view.findViewById(R.id.btnBack);
        buttonLayout = root_view.findViewById(R.id.buttonLayout);
        showStatusLayout = root_view.findViewById(R.id.showStatusLayout);
        txtButtonText = root_view.findViewById(R.id.txtButtonText);
        buttonIcon = root_view.findViewById(R.id.buttonIcon);
        btnCall = root_view.findViewById(R.id.btnCall);
        // The progress bar's id in the layout carries a trailing underscore.
        loader = root_view.findViewById(R.id.loader_);

    }

    /**
     * Creates the fragment-scoped CarDetailViewModel and starts observing its app data. It sends
     * no request itself.
     */
    private void initViewValue() {
        viewModel = new ViewModelProvider(this).get(CarDetailViewModel.class);
        // The observer is bound to this fragment's view. appData stays null until the first value
        // arrives.
        viewModel.getAppData().observe(getViewLifecycleOwner(), appData -> {
            Log.i("alkfj", " in search fragment");
            // The lambda parameter shadows the field, so the this. qualifier is needed to store
            // the value in the field and not in the parameter.
            this.appData = appData;
        });
    }

    private void initEvents() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the tap to the activity, so it behaves the same as the system back key,
                // including any back handling the activity adds.
                getActivity().onBackPressed();
            }
        });
        btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:5550100200"));
                startActivity(intent);
            }
        });
    }


    // fills the spinner with the subscription ids and shows the selected subscription
    private void initializeSpinner(DashboardRes dashboardRes) {
        // The loop walks the reply list in order, so spinner position i always refers to
        // getResponse().get(i). An empty reply gives an empty spinner.
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < dashboardRes.getResponse().size(); i++) {
            arrayList.add(dashboardRes.getResponse().get(i).getSubscriptionId());
        }
        // The closed spinner uses the platform one-line item layout, and the next line sets the
        // platform drop-down layout for the open list.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, arrayList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Once laid out, the spinner reports its initial selection at position 0 to the listener
        // set below, so the first subscription is rendered without a tap.
        subscriptionSpinner.setAdapter(adapter);
        // The toolbar's callback dialog hands its request to the dashboard, for the subscription shown
        NavigationViewModel activityModel = new ViewModelProvider(requireActivity()).get(NavigationViewModel.class);
        // The listener is bound to the view lifecycle and keyed by the dialog's tag. Setting it
        // again on a later reply replaces the earlier listener for that key.
        getParentFragmentManager().setFragmentResultListener(RequestCallbackDialog.Companion.getTAG(), getViewLifecycleOwner(), (key, bundle) -> {
            // The dialog sends its request as a Parcelable under its REQUEST key. A result without
            // one is ignored.
            RequestCallbackReq req = bundle.getParcelable(RequestCallbackDialog.Companion.getREQUEST());
            if (req != null) {
                // The booking id is read from the spinner's position at the moment the result
                // arrives, so the callback is tied to the subscription shown then, not to the one
                // first selected.
                req.setSubscriptionbookingId(dashboardRes.getResponse().get(subscriptionSpinner.getSelectedItemPosition()).getSubscriptionBookingid());
                // The reply comes back on getRequestCallbackResPost of the same activity-scoped
                // model, which the observer below watches.
                activityModel.postCallbackReasonRes(req);
            }
        });
        // Each reply adds one more observer here. Because the Event content is handed out once,
        // only the first observer to unwrap a given reply shows the toast.
        activityModel.getRequestCallbackResPost().observe(getViewLifecycleOwner(), event -> {
            RequestCallbackResPost res = event.getContentIfNotHandled();
            if (res != null) {
                Toast.makeText(getContext(), res.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
        // position indexes the same dashboard reply the spinner was filled from.
        subscriptionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d("TTTTTTT", "onItemSelected: " + dashboardRes.getResponse().get(position).getSubScriptionType());
                Log.d("TTTTTTT", "onItemSelected: " + dashboardRes.getResponse().get(position).getCarSubscriptionStatus());
                // Read before the branch because only the flexi request needs it.
                String subscriptionBookingid = dashboardRes.getResponse().get(position).getSubscriptionBookingid();
                // The type is compared without regard to case, so "SMART" or "smart" also render
                // directly. Any other value, including an empty one, takes the request path below.
                if (dashboardRes.getResponse().get(position).getSubScriptionType().equalsIgnoreCase("Smart")) {
                    // A Smart entry in the list already carries everything updateView reads, so no
                    // further request is made.
                    updateView(dashboardRes.getResponse().get(position));
                } else {
                    // Blocks touches until the flexi reply observer calls hideLoader.
                    showLoader();
                    // Sends the clientID stored by the app-data observer together with the
                    // selected booking id.
                    navigationViewModel.getFlexiDashboardData(new DashboardReq(clientID, subscriptionBookingid));
                    // A new observer is added on every non-Smart selection. Its callback removes
                    // every activity-bound observer of getDashboardFlexiRes after the first unhandled
                    // event, so only the first result reaches updateView and the loader is hidden once.
                    navigationViewModel.getDashboardFlexiRes().observe(getActivity(), (Observer<Event<DashboardRes>>) event -> {
                        // getContentIfNotHandled skips a result that was already handled, so the
                        // cached reply of an earlier subscription is not shown and the observer
                        // waits for the reply to this request.
                        DashboardRes res = event.getContentIfNotHandled();
                        // Skips a null payload, which is what an already handled Event yields.
                        if (res == null) return;
                        Log.d("TTTTTTTFFF", "callDashboardData: Called " + res.getResponse().get(0).getSubScriptionType());
                        // Only the first entry of the flexi reply is shown, so that reply must
                        // hold at least one entry or get(0) throws.
                        updateView(res.getResponse().get(0));
                        navigationViewModel.getDashboardFlexiRes().removeObservers(getActivity());
                        // updateView has already shown the loader again, so this hides it at once.
                        // The panels and counts still change only when updateView's 1 s timer
                        // fires.
                        hideLoader();
                    });
                }

            }

            // Nothing is cleared here; the last rendered subscription stays on screen.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    // call Dashboard Service
    private void callDashboardData() {
        // Must be assigned before any code below reads navigationViewModel, including
        // initializeSpinner's flexi path.
        navigationViewModel = new ViewModelProvider(this).get(NavigationViewModel.class);
        // Stays up until the dashboard reply observer runs initializeSpinner and calls hideLoader.
        showLoader();
        // clientID and clientcoID are set whenever app data arrives, and the dashboard request is
        // sent with them. Later requests and the button actions read these fields at the moment
        // they run.
        LifecycleOwner viewOwner = getViewLifecycleOwner();
        navigationViewModel.getAppData().observe(viewOwner, appData -> {
            // These two calls run before the null check, so the fields take whatever Utils derives
            // even from a null emission. Only the request waits for non-null data.
            clientID = Utils.getClientID(appData);
            clientcoID = Utils.getClientCoID(appData);
            Log.d("TTTTTTTTTTTTT", "callDashboardData: 1394808" + clientID);
            if (appData != null) {
                // Each non-null app-data emission sends a fresh list request, and the reply
                // observer handles each new Event once.
                navigationViewModel.getDashboardData(new DashboardReq(clientID, ""));
            }
        });
        // The reply observer is registered 500 ms later. A reply that arrives before then is held
        // by the LiveData and delivered on registration.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The observer is bound to this fragment's view, so it is removed when the view is
                // destroyed and each view registers only one.
                navigationViewModel.getDashboardRes().observe(viewOwner, (Observer<Event<DashboardRes>>) event -> {
                    // getContentIfNotHandled hands the payload out only once per Event. A second
                    // delivery of the same Event, for example after the view is recreated, yields
                    // null and is skipped until the fresh reply arrives.
                    DashboardRes dashboardData = event.getContentIfNotHandled();
                    // Skips both a null Event payload and a replay of a reply already handled.
                    if (dashboardData == null) return;
                    // Rebuilds the adapter and re-registers all the spinner listeners on every
                    // fresh reply. The spinner then reports position 0 again.
                    initializeSpinner(dashboardData);
                    // Hides the loader shown at the start of callDashboardData.
                    hideLoader();
                });

            }
        }, 500);
    }

    /**
     * Fills the header from one subscription, installs the button's click action for it, and after
     * 1 s runs the type's status switch. getSubScriptionType and getCarSubscriptionStatus must be
     * non-null, since methods are called on both.
     */
    private void updateView(final DashboardResponse dashboardResponse) {
        // Overwritten on each render, so callMobile always holds the contact of the last
        // subscription shown.
        callMobile = dashboardResponse.getContact();
        Log.d("CallMobile", "updateView: " + callMobile);
        // Glide ties the load to the activity's lifecycle and places the result in ivCarImage once
        // it is loaded.
        Glide.with(getActivity()).load(dashboardResponse.getCarImage()).into(ivCarImage);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        // The pick-up date is shown exactly as the server sent it.
        txtArrivingOnValue.setText(dashboardResponse.getPickUpDate());
        String priceValue = "\u20B9" + dashboardResponse.getToBePaidAmt();
        SpannableString ss2 = new SpannableString(priceValue);
        // Both spans cover only index 0 to 1, the rupee sign: it is drawn at 80 % size and raised,
        // while the digits keep the normal size. Exclusive bounds keep text inserted at either
        // edge out of the span.
        ss2.setSpan(new RelativeSizeSpan(0.8f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // set size
        ss2.setSpan(new TopAlignSuperscriptSpan(), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // raise the rupee sign
        // BufferType.SPANNABLE keeps the spans attached when the text is set.
        txtPrice.setText(ss2, TextView.BufferType.SPANNABLE);
        // String.valueOf renders the tax as its Java text form, so a tax of 900 becomes "Per month
        // charges +900" for an int and "Per month charges +900.0" for a double.
        txtTaxes.setText("Per month charges +" + String.valueOf(dashboardResponse.getTaxAmount()));
        txtVarientValue.setText(dashboardResponse.getCarVariantName());
        txtFuelValue.setText(dashboardResponse.getFuelType());
        txtSeattingValue.setText(dashboardResponse.getSeatingCapacity());
        txtArrivingYearValue.setText(dashboardResponse.getPurchaseYear());
        txtTransmissionValue.setText(dashboardResponse.getTransmission());
        txtCarTitle.setText(dashboardResponse.getCarModelName());
        // The raw status is shown as sent; the lowercased copy taken from it below selects the
        // switch case.
        txtStatus.setText(dashboardResponse.getCarSubscriptionStatus());
        String subscriptionStatus = dashboardResponse.getCarSubscriptionStatus();
        Log.d("Type Status ", "updateView: " + dashboardResponse.getCarSubscriptionStatus());

        // The window is captured now so that the delayed task can still clear the not-touchable
        // flag after getActivity() has started returning null.
        final Window window = getActivity().getWindow();
        // The type decides both which status switch runs and the fixed total shown in txtCount3.
        if (dashboardResponse.getSubScriptionType().equalsIgnoreCase("Smart"))
        {
            // Blocks touches during the 1 s before the status layout is applied.
            showLoader();

            // The delay runs on the main looper, so the view changes in the task run on the UI
            // thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // If the fragment has detached in the meantime, only the touch block is lifted
                    // and no view is touched.
                    if (getActivity() == null) {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        return;
                    }
                    hideLoader();
                    Log.d("Handler","Running Handler");
                    // Fixed total for Smart subscriptions.
                    txtCount3.setText("9");
                    // The switch also sets visibility, colours and the button label as side
                    // effects. For "Car Selected" it picks "car selected", sets the label to "KYC
                    // Upload" and returns 1, so txtCount1 shows "1" and txtCount3 shows "9".
                    txtCount1.setText(dashboardSmartStatusCount(subscriptionStatus.toLowerCase(), dashboardResponse)+"");
                }
            }, 1000);

        }
        else
        {
            // Same touch block and 1 s delay as the Smart branch.
            showLoader();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Same detach check as the Smart branch, using the captured window.
                    if (getActivity() == null) {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        return;
                    }
                    hideLoader();
                    Log.d("Handler","Running Handler");
                    // Fixed total for every non-Smart type.
                    txtCount3.setText("5");
                    // For "Pending Payment" the flexi switch returns 3 and sets the label
                    // "Authorize Payment", so the counts read "3" and "5".
                    txtCount1.setText(dashboardFlexiStatusCount(subscriptionStatus.toLowerCase(),dashboardResponse)+"");
                }
            }, 1000);
        }

        // Replaced on each updateView and captures this dashboardResponse, so a tap always acts on
        // the subscription rendered last.
        buttonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action is chosen from the label currently on the button, not from the
                // status. The labels set in the status switches must match these case strings
                // exactly. A label that matches none of them falls to the Toast.
                String buttonText = txtButtonText.getText().toString();

                // A string switch compares with equals, so the case strings are case-sensitive.
                switch (buttonText) {
                    // Label set by both switches for "pending enach deduction".
                    case "ENACH SETUP":
                        // The activity receives the amount to be paid as MAX_AMOUNT, along with
                        // the subscription id and booking id.
                        Intent intent = new Intent(getActivity(), NechSetupActivty.class);
                        intent.putExtra("MAX_AMOUNT", dashboardResponse.getToBePaidAmt());
                        intent.putExtra("SUBS_ID", dashboardResponse.getSubscriptionId());
                        intent.putExtra("SUBS_BOOKING_ID", dashboardResponse.getSubscriptionBookingid());
                        startActivity(intent);
                        break;

                    case "KYC Upload":
                        // Disabled so repeated taps cannot send more document requests or launch
                        // the activity twice; onResume enables it again.
                        buttonLayout.setEnabled(false);
                        // Uses the client id from the CarDetailViewModel appData, not the clientID
                        // field.
                        viewModel.getDocuments(new ProfileReq(Utils.getClientID(appData)));
                        // Registers the observer after sending the request; setObservers skips any
                        // profile reply that was already held at that point. The deposit is passed
                        // as the text form of the indicated monthly rental.
                        setObservers(String.valueOf(dashboardResponse.getIndicatedMonthlyRental()), dashboardResponse);
                        break;

                    // Label set by the Smart "document verify" and "final document hold" cases.
                    case "Additional Document":
                        Intent intent1 = new Intent(getActivity(), AdditionalDocumentActivity.class);
                        // Uses the ids stored by the NavigationViewModel app-data observer,
                        // together with the booking id and occupation from the shown subscription.
                        intent1.putExtra(AdditionalDocumentActivity.CLIENT_CO, clientcoID);
                        intent1.putExtra(AdditionalDocumentActivity.CLIENT_ID, clientID);
                        intent1.putExtra(AdditionalDocumentActivity.BOOKING_ID, dashboardResponse.getSubscriptionBookingid());
                        intent1.putExtra(AdditionalDocumentActivity.OCCUPATION_TYPE,dashboardResponse.getOccupationVal());
                        startActivity(intent1);
                        break;
                    // Label set by several "pending" and "approved" cases in both switches.
                    case "Authorize Payment":
                        Bundle bundle = new Bundle();
                        Intent intent2 = new Intent(getActivity(), AgreementPaymentActivity.class);
                        // The whole subscription travels as a Parcelable under the activity's DATA
                        // key.
                        bundle.putParcelable(AgreementPaymentActivity.Companion.getDATA(), dashboardResponse);
                        // Both ids are read from the appData field here, not from clientID and
                        // clientcoID.
                        bundle.putString(AgreementPaymentActivity.Companion.getCLIENT_CO(), appData.getClientcoID());
                        bundle.putString(AgreementPaymentActivity.Companion.getCLIENT_ID(), appData.getClientID());
                        intent2.putExtras(bundle);
                        // Launched through the host activity.
                        getActivity().startActivity(intent2);
                        break;
                    // Label set by the Smart security and approval cases.
                    case "Security Payment":
                        // Sends the security-payment update first. The payment screen opens only
                        // if that update succeeds.
                        updatePaymentApi(dashboardResponse);
                        break;
                    // Reached by any other label, including a label left over from a status case
                    // that did not set one.
                    default:
                        Toast.makeText(getActivity(), "No content available ", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Attaches logging listeners to the sliding panel and collapses it when the faded area is
     * tapped.
     */
    private void slidingUpLayout() {
        // Declared final because the click listener below refers to it.
        final SlidingUpPanelLayout mLayout = root_view.findViewById(R.id.sliding_layout);
        // Both callbacks only log the slide offset and the new panel state.
        mLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                Log.i("TAG", "onPanelSlide, offset " + slideOffset);
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                Log.i("TAG", "onPanelStateChanged " + newState);
            }
        });
        // The fade listener fires on taps on the dimmed content behind an expanded panel.
        mLayout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collapsing returns the panel to its resting height and removes the dim.
                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });
    }


    // ViewPage Adopter
    private class ViewPagerAdapter extends FragmentStateAdapter {
        /**
         * Stored by the constructor after being passed to super as the pager's host.
         */
        private Fragment fragment;

        /**
         * Every page receives this same subscription.
         */
        private DashboardResponse dashboardResponse;

        /**
         * Callers pass this fragment and the subscription being rendered.
         */
        public ViewPagerAdapter(@NonNull Fragment fragment,DashboardResponse dashboardResponse) {
            // With a Fragment host, the pages live in that fragment's child fragment manager and
            // follow its lifecycle.
            super(fragment);
            this.fragment = fragment;
            this.dashboardResponse = dashboardResponse;

            Log.d("DDDDDDD ", "createFragment: "+dashboardResponse.getSubScriptionType());
        }

        /**
         * A new Bundle is built for each page, so pages do not share argument objects.
         */
        @NonNull
        @Override
        public Fragment createFragment(int position) {
            Log.d("DDDDDDD ", "createFragment: "+dashboardResponse.getSubScriptionType());
            Bundle bundle = new Bundle();
            // Each page reads the subscription back with the key
            // SubscriptionFragment.Companion.getITEM().
            bundle.putParcelable(SubscriptionFragment.Companion.getITEM(), dashboardResponse);
            // The page order matches the tab titles set by the mediators: CAR, SUBSCRIPTION,
            // SERVICE, DOCUMENTS/PAYMENT.
            switch (position) {
                case 0:
                    Fragment fragment = new CarFragment();
                    fragment.setArguments(bundle);
                    Log.d("DDDDDDD ", "createFragment: "+dashboardResponse.getSubScriptionType());
                    return fragment;


                case 1:
                    Fragment fragment1 = new CarSubscriptionFragment();
                    fragment1.setArguments(bundle);
                    Log.d("DDDDDDD ", "createFragment: "+dashboardResponse.getSubScriptionType());
                    return fragment1;

                case 2:
                    Fragment fragment2 = new ServiceFragment();
                    fragment2.setArguments(bundle);
                    Log.d("DDDDDDD ", "createFragment: "+dashboardResponse.getSubScriptionType());
                    return fragment2;
                case 3:
                    Fragment fragment3 = new PaymentFragment();
                    fragment3.setArguments(bundle);
                    Log.d("DDDDDDD ", "createFragment: "+dashboardResponse.getSubScriptionType());
                    return fragment3;
                // getItemCount returns 4, so the pager only asks for positions 0 to 3 and this
                // branch is not reached by it.
                default:
                    Fragment fragment4 = new CarFragment();
                    fragment4.setArguments(bundle);
                    Log.d("DDDDDDD ", "createFragment: "+dashboardResponse.getSubScriptionType());
                    return fragment4;
            }
        }

        @Override
        public int getItemCount() {
            // Must stay equal to the number of titled tabs, which is four.
            return 4;
        }
    }

    /**
     * Opens DocumentsActivity with the next profile reply, carrying that reply and the
     * subscription as JSON plus the deposit amount.
     */
    private void setObservers(String depositeAmount, DashboardResponse dashboardResponse) {
        // The observer is bound to the fragment's lifecycle, not to its view. It removes all
        // observers of getProfileRes after opening DocumentsActivity once, so a later profile
        // update does not relaunch it.
        // A reply already held before this request is skipped.
        ProfileRes previous = viewModel.getProfileRes().getValue();
        // Bound to the fragment's lifecycle, so a reply that arrives after the view is gone but
        // while the fragment lives still launches the activity.
        viewModel.getProfileRes().observe(this, (Observer<ProfileRes>) res -> {
            // The check compares references, so only the exact object held before the request is
            // skipped; a new reply object passes even if its contents are equal.
            if (res == previous) return;
            Intent intent = new Intent(getActivity(), DocumentsActivity.class);
            Bundle bundle = new Bundle();
            // Gson serializes the profile reply to a JSON string so that it fits in a string
            // extra.
            bundle.putString(DocumentsActivity.DOCUMENT_DATA, new Gson().toJson(res));
            bundle.putString(DocumentsActivity.SEARCH_TYPE, dashboardResponse.getSubScriptionType());
            bundle.putString(DocumentsActivity.SUBSCRIPTION_ID, dashboardResponse.getSubscriptionId());
            bundle.putString(DocumentsActivity.SUBSCRIPTION_BOOKING_ID, dashboardResponse.getSubscriptionBookingid());
            // The fixed "Dashboard" value and the deposit amount are passed under plain string
            // keys.
            bundle.putString("DashboardStatus", "Dashboard");
            bundle.putString("DepositeAmount", depositeAmount);
            // The subscription is also passed as JSON, in addition to its three id fields.
            bundle.putString("DashboardRes", new Gson().toJson(dashboardResponse));
            intent.putExtras(bundle);
            // Launched before the observers are removed on the next line.
            startActivity(intent);
            viewModel.getProfileRes().removeObservers(this);
        });
    }


    /**
     * The fragment must be attached, since getActivity() is dereferenced. The flag blocks touches
     * on the entire activity window, not just this fragment, until hideLoader clears it.
     */
    private void showLoader() {
        // ContentLoadingProgressBar manages its own show and hide timing, so the bar can appear
        // slightly later than the touch block.
        loader.show();
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Undoes both effects of showLoader. Calling it again when nothing is shown just clears a flag
     * that is already clear.
     */
    private void hideLoader() {
        loader.hide();
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }


    // Dashboard Status Count

    private int dashboardSmartStatusCount(String itemStatus,DashboardResponse dashboardRes) {
        // Maps a lowercased Smart status to a step number and arranges the panels for it. Steps
        // run 1 for "car selected", 2 for the pending-approval group, 3 for the KYC and security
        // group, 4 and 5 for the final-document stages, 6 for holds, 7 for agreement signing, 8
        // for the payment and delivery stages, and 9 for "subscription active" and a termination
        // request.
        Log.d("Dashboard Status", "dashboardStatusCount: " + itemStatus);
        // A status with no case falls to the final return 0 and changes no view, so the screen
        // keeps whatever the previous render set.
        switch (itemStatus) {
            // The case string is matched exactly as written here, after lowercasing by the caller.
            case "payment recieved":
                // Each case sets visibility itself, because the views are reused across spinner
                // selections and keep any state a case leaves untouched.
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.VISIBLE);
                // A MULTIPLY colour filter tints the icon green here. Cases whose message asks for
                // action or reports a hold use the orange colour, background and "#FF8B02" text
                // instead.
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_green), android.graphics.PorterDuff.Mode.MULTIPLY);
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new_green);
                // Green text goes with the green-outlined background set on the layout.
                txtShowStatus.setTextColor(Color.parseColor("#4CAF50"));
                txtShowStatus.setText("E-Nach Setup completed Successfully! Order confirmation is in process.");
                // Every stage from payment received through delivery returns 8.
                return 8;
            case "order confirmed":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.VISIBLE);
                Log.d("DDDDDD", "dashboardSmartStatusCount:  Teeee");
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new_green);
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_green), android.graphics.PorterDuff.Mode.MULTIPLY);
                txtShowStatus.setTextColor(Color.parseColor("#4CAF50"));
                txtShowStatus.setText("Order Confirmed! Telematics installation is in process.");
                return 8;

            case "ready for delivery":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.VISIBLE);
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new_green);
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_green), android.graphics.PorterDuff.Mode.MULTIPLY);
                txtShowStatus.setTextColor(Color.parseColor("#4CAF50"));
                txtShowStatus.setText("Thanks for your patience. Your car will be deliverd shortly.");
                return 8;
            case "telematics installed":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.VISIBLE);
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_green), android.graphics.PorterDuff.Mode.MULTIPLY);
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new_green);
                txtShowStatus.setTextColor(Color.parseColor("#4CAF50"));
                txtShowStatus.setText("Telematics successfully installed! Car ready for delivery.");
                return 8;

            // Braces give the case its own scope for the adapter variable, which "subscription
            // active" declares again.
            case "active": {
                subscriptionWidgetsLayout.setVisibility(View.GONE);
                tabRelativeLayout.setVisibility(View.VISIBLE);
                view_pager.setVisibility(View.VISIBLE);
                tab_layout.setVisibility(View.VISIBLE);

                // A new adapter is created for each render, so the pages are rebuilt for the
                // subscription now shown.
                ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this, dashboardRes);
                // Setting an adapter replaces the pager's previous pages.
                view_pager.setAdapter(viewPagerAdapter);
                // The mediator builds one tab per adapter page and keeps tab selection and page
                // position in step once attached.
                new TabLayoutMediator(tab_layout, view_pager, new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        // The "Tab n" text is a fallback; positions 0 to 3 are renamed by the
                        // switch below.
                        tab.setText("Tab " + (position + 1));
                        switch (position) {
                            case 0:
                                tab.setText("CAR");
                                break;
                            case 1:
                                tab.setText("SUBSCRIPTION");
                                break;
                            case 2:
                                tab.setText("SERVICE");
                                break;
                            case 3:
                                tab.setText("DOCUMENTS/PAYMENT");
                                break;
                        }
                    }
                }).attach();
                // The activity-scoped model is told to show its call button. No status case in
                // this class sets it back to false.
                new ViewModelProvider(requireActivity()).get(NavigationViewModel.class).setShowCallButton(true);
                // An "active" status shows 0 in txtCount1, unlike "subscription active", which
                // returns 9.
                return 0;
            }

            // Same tabbed layout as "active"; only the returned step differs.
            case "subscription active": {
                subscriptionWidgetsLayout.setVisibility(View.GONE);
                tabRelativeLayout.setVisibility(View.VISIBLE);
                view_pager.setVisibility(View.VISIBLE);
                tab_layout.setVisibility(View.VISIBLE);

                ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this, dashboardRes);
                view_pager.setAdapter(viewPagerAdapter);
                new TabLayoutMediator(tab_layout, view_pager, new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        tab.setText("Tab " + (position + 1));
                        switch (position) {
                            case 0:
                                tab.setText("CAR");
                                break;
                            case 1:
                                tab.setText("SUBSCRIPTION");
                                break;
                            case 2:
                                tab.setText("SERVICE");
                                break;
                            case 3:
                                tab.setText("DOCUMENTS/PAYMENT");
                                break;
                        }
                    }
                }).attach();
                new ViewModelProvider(requireActivity()).get(NavigationViewModel.class).setShowCallButton(true);
                // Step 9 equals the Smart total in txtCount3.
                return 9;
            }
            // The "Authorize Payment" label routes a tap to AgreementPaymentActivity.
            case "application approved":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.VISIBLE);
                // No code in this class makes buttonIcon visible again, so once any status hides
                // it, it stays hidden for this view.
                buttonIcon.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.VISIBLE);
                // The label must match the click switch exactly for the tap to open the agreement
                // screen.
                txtButtonText.setText("Authorize Payment");
                txtShowStatus.setText("Congratulation! Your Application is Successfully Verified. Please Complete Agreement Signing to Subscribe.");
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new_green);
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_green), android.graphics.PorterDuff.Mode.MULTIPLY);
                txtShowStatus.setTextColor(Color.parseColor("#4CAF50"));
                return 7;
            case "pending agreement":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.VISIBLE);
                buttonIcon.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.VISIBLE);
                txtButtonText.setText("Authorize Payment");
                txtShowStatus.setTextColor(Color.parseColor("#4CAF50"));
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_green), android.graphics.PorterDuff.Mode.MULTIPLY);
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new_green);
                txtShowStatus.setText("Payment Authorization Pending.");
                return 7;
            // Step 8, with the button routed to the e-NACH setup screen.
            case "pending enach deduction":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.VISIBLE);
                buttonIcon.setVisibility(View.GONE);
                // Must match the click switch case "ENACH SETUP".
                txtButtonText.setText("ENACH SETUP");
                showStatusLayout.setVisibility(View.VISIBLE);
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_green), android.graphics.PorterDuff.Mode.MULTIPLY);
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new_green);
                txtShowStatus.setTextColor(Color.parseColor("#4CAF50"));
                txtShowStatus.setText("Payment Successful. Please Proceed to the Next Step.");
                return 8;
            // Sets a placeholder message with green styling and no button.
            case "pending ecs":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                txtShowStatus.setText("Comment not avaialble.");
                buttonLayout.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.VISIBLE);
                txtShowStatus.setTextColor(Color.parseColor("#4CAF50"));
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new_green);
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_green), android.graphics.PorterDuff.Mode.MULTIPLY);
                txtShowStatus.setTextColor(Color.parseColor("#4CAF50"));
                return 8;
            // Same treatment as "pending ecs", with the status box shown and no button.
            case "pending si":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.VISIBLE);
                showStatusLayout.setVisibility(View.VISIBLE);
                txtShowStatus.setText("Comment not avaialble.");
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new_green);
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_green), android.graphics.PorterDuff.Mode.MULTIPLY);
                txtShowStatus.setTextColor(Color.parseColor("#4CAF50"));
                return 8;
            // The cancelled state uses the orange styling and a message that gives a contact
            // number.
            case "cancelled":
                Log.d("DDDDDDD", "dashboardFlexiStatusCount: Cancelled");
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.VISIBLE);
                // The orange background goes with the "#FF8B02" text and the orange icon tint
                // below.
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new);
                txtShowStatus.setTextColor(Color.parseColor("#FF8B02"));
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_orange), android.graphics.PorterDuff.Mode.MULTIPLY);
                // The contact number in this message is a fixed string.
                txtShowStatus.setText("Sorry! Your subscription request is cancelled. For detail information contact us on - 5550100200.");
                return 0;
            // Styles the status box but leaves it hidden, so none of that styling is visible in
            // this state.
            case "business associate confirmed":
                Log.d("DDDDDDD", "dashboardFlexiStatusCount: business associate confirmed");
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.GONE);
                // With the box hidden, the empty message set below has no visible effect.
                showStatusLayout.setVisibility(View.GONE);
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new);
                txtShowStatus.setTextColor(Color.parseColor("#FF8B02"));
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_orange), android.graphics.PorterDuff.Mode.MULTIPLY);
                txtShowStatus.setText("");
                return 0;
            // Only visibility is set, so the message text and colours keep whatever the previous
            // render left.
            case "admin rejected":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.GONE);
                // Returns 0, like the other closed or terminal states.
                showStatusLayout.setVisibility(View.GONE);
                return 0;
            // Behaves like "application approved": agreement button, green style, step 7.
            case "pending payment":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.VISIBLE);
                buttonIcon.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.VISIBLE);
                txtButtonText.setText("Authorize Payment");
                txtShowStatus.setTextColor(Color.parseColor("#4CAF50"));
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new_green);
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_green), android.graphics.PorterDuff.Mode.MULTIPLY);
                txtShowStatus.setText("Congratulation! Your Application is Successfully Verified. Please Complete Agreement Signing to Subscribe.");
                return 7;
            // Payment is confirmed and KYC is pending, so no button is shown.
            case "security amount received":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.VISIBLE);
                txtShowStatus.setTextColor(Color.parseColor("#4CAF50"));
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_green), android.graphics.PorterDuff.Mode.MULTIPLY);
                txtShowStatus.setTextColor(Color.parseColor("#4CAF50"));
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new_green);
                txtShowStatus.setText("Payment Successful! Please wait KYC is under verification.");
                // Shares step 3 with "document verify", "document rejected" and "pending
                // security".
                return 3;
            // The first step: the button asks for KYC documents.
            case "car selected":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.VISIBLE);
                showStatusLayout.setVisibility(View.VISIBLE);
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new);
                txtShowStatus.setTextColor(Color.parseColor("#FF8B02"));
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_orange), android.graphics.PorterDuff.Mode.MULTIPLY);
                // Must match the click switch case "KYC Upload", which requests the documents and
                // then opens DocumentsActivity.
                txtButtonText.setText("KYC Upload");
                txtShowStatus.setText("Please Upload your Documents for KYC Approval.");
                return 1;
            // Routes the button to AdditionalDocumentActivity.
            case "document verify":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.VISIBLE);
                buttonIcon.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.VISIBLE);
                // Must match the click switch case "Additional Document".
                txtButtonText.setText("Additional Document");
                txtShowStatus.setTextColor(Color.parseColor("#4CAF50"));
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new_green);
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_green), android.graphics.PorterDuff.Mode.MULTIPLY);
                txtShowStatus.setText("KYC successfully done, procced to next step");
                return 3;
            // Confirms the upload with no button and green styling.
            case "additional docs received":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.VISIBLE);
                txtShowStatus.setTextColor(Color.parseColor("#4CAF50"));
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_green), android.graphics.PorterDuff.Mode.MULTIPLY);
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new_green);
                txtShowStatus.setText("Thank you for uploading the Documents. Our Team will verify the same and get back to you shortly (This typically takes 2-3 working days).");
                // Shares step 4 with "final document hold".
                return 4;
            // KYC is held, so no button is shown here, unlike the flexi switch, which offers a
            // re-upload.
            case "document rejected":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.VISIBLE);
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new);
                txtShowStatus.setTextColor(Color.parseColor("#FF8B02"));
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_orange), android.graphics.PorterDuff.Mode.MULTIPLY);
                buttonLayout.setVisibility(View.GONE);
                txtShowStatus.setText("Oops! Your KYC verification is on hold. Our team will contact you shortly. For any query contact us on - 5550100200.");
                // Step 3 puts a rejected KYC at the same step as a verified one.
                return 3;
            // The message appends getMaxAmtLimit as text: a limit of 25000 ends the message with
            // "rupees 25000". No button is offered in this state.
            case "pending doc verification":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.VISIBLE);
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new);
                txtShowStatus.setTextColor(Color.parseColor("#FF8B02"));
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_orange), android.graphics.PorterDuff.Mode.MULTIPLY);
                // The amount is joined by string concatenation, so a double limit shows as
                // "25000.0".
                txtShowStatus.setText("Thank you for Submitting! Please Proceed ahead and complete subscription process by paying security amount of rupees "+dashboardRes.getMaxAmtLimit());
                // Shares step 2 with the soft, business-partner and plain pending-approval states.
                return 2;
            // Held application: orange style and no button.
            case "application on-hold":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.VISIBLE);
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new);
                txtShowStatus.setTextColor(Color.parseColor("#FF8B02"));
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_orange), android.graphics.PorterDuff.Mode.MULTIPLY);
                buttonLayout.setVisibility(View.GONE);
                txtShowStatus.setText("Application On-Hold. Our representative will get in touch with you to take your subscription ahead.");
                // Shares step 6 with "documents collected" and "application hold".
                return 6;
            // Bank approval is pending; no button.
            case "documents collected":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.VISIBLE);
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new);
                txtShowStatus.setTextColor(Color.parseColor("#FF8B02"));
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_orange), android.graphics.PorterDuff.Mode.MULTIPLY);
                buttonLayout.setVisibility(View.GONE);
                txtShowStatus.setText("Your documents have been received. Your application is Under Bank Approval.");
                return 6;
            // The only orange state with a button, which leads to additional documents.
            case "final document hold":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                // The button is shown with the "Additional Document" label set below.
                buttonLayout.setVisibility(View.VISIBLE);
                buttonIcon.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.VISIBLE);
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new);
                txtShowStatus.setTextColor(Color.parseColor("#FF8B02"));
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_orange), android.graphics.PorterDuff.Mode.MULTIPLY);
                // Same label and action as the green "document verify" case.
                txtButtonText.setText("Additional Document");
                txtShowStatus.setText("Documents On-Hold. Our representative will get in touch with you to take your subscription ahead.");
                return 4;
            // Step 5 shows an informational message only.
            case "final document verify":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.VISIBLE);
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new);
                txtShowStatus.setTextColor(Color.parseColor("#FF8B02"));
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_orange), android.graphics.PorterDuff.Mode.MULTIPLY);
                buttonLayout.setVisibility(View.GONE);
                txtShowStatus.setText("Document collection to happen 15 days prior to delivery of vehicle.");
                // This is the only Smart status that returns 5.
                return 5;
            // Hides the status box and the button and returns 0.
            case "subscription terminated":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.GONE);
                return 0;
            // The button leads to updatePaymentApi through the "Security Payment" label.
            case "pending soft approval":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.VISIBLE);
                buttonIcon.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.VISIBLE);
                // The label is set a second time further down; the end result is the same.
                txtButtonText.setText("Security Payment");
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new);
                txtShowStatus.setTextColor(Color.parseColor("#FF8B02"));
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_orange), android.graphics.PorterDuff.Mode.MULTIPLY);
                // Must match the click switch case "Security Payment".
                txtButtonText.setText("Security Payment");
                txtShowStatus.setText("Thank you for Submitting! Please Proceed ahead and complete subscription process by paying security amount of rupees "+dashboardRes.getMaxAmtLimit());
                return 2;
            // Same handling as "application on-hold", a differently worded status.
            case "application hold":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.VISIBLE);
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new);
                txtShowStatus.setTextColor(Color.parseColor("#FF8B02"));
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_orange), android.graphics.PorterDuff.Mode.MULTIPLY);
                buttonLayout.setVisibility(View.GONE);
                txtShowStatus.setText("Application On-Hold. Our representative will get in touch with you to take your subscription ahead.");
                return 6;
            // Same button, message and step as "pending soft approval".
            case "pending bp approval":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.VISIBLE);
                buttonIcon.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.VISIBLE);
                txtButtonText.setText("Security Payment");
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new);
                txtShowStatus.setTextColor(Color.parseColor("#FF8B02"));
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_orange), android.graphics.PorterDuff.Mode.MULTIPLY);
                txtShowStatus.setText("Thank you for Submitting! Please Proceed ahead and complete subscription process by paying security amount of rupees "+dashboardRes.getMaxAmtLimit());
                // Returns step 2.
                return 2;
            // Same handling as "pending bp approval", with the same message and button.
            case "pending approval":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.VISIBLE);
                buttonIcon.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.VISIBLE);
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new);
                txtButtonText.setText("Security Payment");
                txtShowStatus.setTextColor(Color.parseColor("#FF8B02"));
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_orange), android.graphics.PorterDuff.Mode.MULTIPLY);
                txtShowStatus.setText("Thank you for Submitting! Please Proceed ahead and complete subscription process by paying security amount of rupees "+dashboardRes.getMaxAmtLimit());
                return 2;
            // Cancelled by the user: only visibility changes, and the step is 0.
            case "cancel by user":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.GONE);
                return 0;
            // Same button and message as the approval cases, but at step 3.
            case "pending security":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.VISIBLE);
                buttonIcon.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.VISIBLE);
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new);
                txtShowStatus.setTextColor(Color.parseColor("#FF8B02"));
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_orange), android.graphics.PorterDuff.Mode.MULTIPLY);
                txtButtonText.setText("Security Payment");
                txtShowStatus.setText("Thank you for Submitting! Please Proceed ahead and complete subscription process by paying security amount of rupees "+dashboardRes.getMaxAmtLimit());
                // Returns step 3, one higher than the approval cases that show the same message.
                return 3;
            // The box is styled and filled but hidden, and the step is 9, the same as
            // "subscription active".
            case "subscription termination requested":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.GONE);
                // The text is set while the box is hidden, so it only appears if a later render
                // shows the box without changing the text.
                txtShowStatus.setText("Comment not available.");
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new_green);
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_green), android.graphics.PorterDuff.Mode.MULTIPLY);
                txtShowStatus.setTextColor(Color.parseColor("#4CAF50"));
                // Shares the top step, 9, with "subscription active".
                return 9;
        }
        // Returned for any status not listed, which leaves the layout as it was.
        return 0;
    }

    /**
     * Flexi counterpart of dashboardSmartStatusCount, with steps out of 5: 1 for document upload
     * or re-upload, 2 for review, 3 for agreement signing, 4 for delivery, e-NACH and other
     * pending stages, and 5 for payment received, pending security and a termination request.
     * Statuses with no case return 0 and change no view.
     */
    private int dashboardFlexiStatusCount(String itemStatus, DashboardResponse dashboardRes) {
        // The status arrives already lowercased from updateView.
        Log.d("Dashboard Status FFF", "dashboardStatusCount: " + itemStatus);
        // Case strings match only lowercase input, exactly as written.
        switch (itemStatus) {
            // Congratulates without a button even though a label is set.
            case "payment recieved":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                // Because the button is hidden, the "Authorize Payment" label set next cannot be
                // tapped in this state.
                buttonLayout.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.VISIBLE);
                // The label persists on the hidden button until a later render changes it.
                txtButtonText.setText("Authorize Payment");
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_green), android.graphics.PorterDuff.Mode.MULTIPLY);
                txtShowStatus.setTextColor(Color.parseColor("#4CAF50"));
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new_green);
                txtShowStatus.setText("Congratulations on your New Subscribed Car!");
                // Returns 5, the flexi total.
                return 5;
            // The delivery stages in the flexi flow all return 4.
            case "order confirmed":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.VISIBLE);
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new_green);
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_green), android.graphics.PorterDuff.Mode.MULTIPLY);
                txtShowStatus.setTextColor(Color.parseColor("#4CAF50"));
                txtShowStatus.setText("Order Confirmed! Telematics installation is in process.");
                // Returns step 4.
                return 4;
            case "ready for delivery":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.VISIBLE);
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new_green);
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_green), android.graphics.PorterDuff.Mode.MULTIPLY);
                txtShowStatus.setTextColor(Color.parseColor("#4CAF50"));
                txtShowStatus.setText("Thanks for your patience. Your car will be deliverd shortly.");
                return 4;
            case "telematics installed":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.VISIBLE);
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_green), android.graphics.PorterDuff.Mode.MULTIPLY);
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new_green);
                txtShowStatus.setTextColor(Color.parseColor("#4CAF50"));
                txtShowStatus.setText("Telematics successfully installed! Car ready for delivery.");
                return 4;
            // Sets a label and a message but ends with both the button and the status box hidden.
            case "pending security":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                // The button is hidden before its label is set, so "Security Payment" is not
                // offered in this flexi state.
                buttonLayout.setVisibility(View.GONE);
                // The label stays on the hidden button until another render changes it.
                txtButtonText.setText("Security Payment");
                showStatusLayout.setVisibility(View.VISIBLE);
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new);
                txtShowStatus.setTextColor(Color.parseColor("#FF8B02"));
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_orange), android.graphics.PorterDuff.Mode.MULTIPLY);
                txtShowStatus.setText("Congratulation! Your Application is Successfully Verified. Please Complete Agreement Signing to Subscribe.");
                // This later GONE overrides the VISIBLE set above, so the status box ends hidden.
                showStatusLayout.setVisibility(View.GONE);
                // Returns step 5.
                return 5;
            // Hides both the button and the status box and returns 0.
            case "takeover inspection complete":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.GONE);
                return 0;
            // Unlike the Smart switch, which returns 0 for this status, the flexi switch returns
            // 4.
            case "cancel by user":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.GONE);
                // Returns step 4.
                return 4;
            // Offers the e-NACH button in orange styling, where the Smart switch uses green.
            case "pending enach deduction":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.VISIBLE);
                buttonLayout.setVisibility(View.VISIBLE);
                // Must match the click switch case "ENACH SETUP".
                txtButtonText.setText("ENACH SETUP");
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new);
                txtShowStatus.setTextColor(Color.parseColor("#FF8B02"));
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_orange), android.graphics.PorterDuff.Mode.MULTIPLY);
                txtShowStatus.setText("Please Proceed to the E-Nach Setup.");
                return 4;
            // Same tabbed layout as the Smart "active" case.
            case "active": {
                subscriptionWidgetsLayout.setVisibility(View.GONE);
                tabRelativeLayout.setVisibility(View.VISIBLE);
                view_pager.setVisibility(View.VISIBLE);
                tab_layout.setVisibility(View.VISIBLE);
                // A new adapter is built for the flexi detail that was fetched for this
                // subscription.
                ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this, dashboardRes);
                view_pager.setAdapter(viewPagerAdapter);
                new TabLayoutMediator(tab_layout, view_pager, new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        tab.setText("Tab " + (position + 1));
                        switch (position) {
                            case 0:
                                tab.setText("CAR");
                                break;
                            case 1:
                                tab.setText("SUBSCRIPTION");
                                break;
                            case 2:
                                tab.setText("SERVICE");
                                break;
                            case 3:
                                tab.setText("DOCUMENTS/PAYMENT");
                                break;
                        }
                    }
                }).attach();
                new ViewModelProvider(requireActivity()).get(NavigationViewModel.class).setShowCallButton(true);
                // Returns 0.
                return 0;
            }
            // Unlike the Smart switch, which returns 9 here, this case returns 0.
            case "subscription active": {
                subscriptionWidgetsLayout.setVisibility(View.GONE);
                tabRelativeLayout.setVisibility(View.VISIBLE);
                view_pager.setVisibility(View.VISIBLE);
                tab_layout.setVisibility(View.VISIBLE);
                ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this, dashboardRes);
                view_pager.setAdapter(viewPagerAdapter);
                new TabLayoutMediator(tab_layout, view_pager, new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        tab.setText("Tab " + (position + 1));
                        switch (position) {
                            case 0:
                                tab.setText("CAR");
                                break;
                            case 1:
                                tab.setText("SUBSCRIPTION");
                                break;
                            case 2:
                                tab.setText("SERVICE");
                                break;
                            case 3:
                                tab.setText("DOCUMENTS/PAYMENT");
                                break;
                        }
                    }
                }).attach();
                new ViewModelProvider(requireActivity()).get(NavigationViewModel.class).setShowCallButton(true);
                // An active flexi subscription leaves txtCount1 at "0".
                return 0;
            }
            // Hides both the status box and the button, where the Smart switch shows an orange
            // message.
            case "cancelled":
                Log.d("DDDDDDD", "dashboardFlexiStatusCount: Cancelled");
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.GONE);
                // The box is hidden, so no cancellation message appears in the flexi flow.
                showStatusLayout.setVisibility(View.GONE);
                return 0;

            // Agreement-signing button in orange styling, at step 3.
            case "pending payment":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.VISIBLE);
                showStatusLayout.setVisibility(View.VISIBLE);
                txtButtonText.setText("Authorize Payment");
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new);
                txtShowStatus.setTextColor(Color.parseColor("#FF8B02"));
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_orange), android.graphics.PorterDuff.Mode.MULTIPLY);
                txtShowStatus.setText("Congratulation! Your Application is Successfully Verified. Please Complete Agreement Signing to Subscribe.");
                // Returns step 3.
                return 3;

            // In the flexi flow a verified document leads straight to agreement signing, not to
            // additional documents.
            case "document verify":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.VISIBLE);
                showStatusLayout.setVisibility(View.VISIBLE);
                // Must match "Authorize Payment" in the click switch.
                txtButtonText.setText("Authorize Payment");
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_green), android.graphics.PorterDuff.Mode.MULTIPLY);
                txtShowStatus.setTextColor(Color.parseColor("#4CAF50"));
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new_green);
                txtShowStatus.setText("Congratulation! Your Application is Successfully Verified. Please Complete Agreement Signing to Subscribe.");
                return 3;
            // Shows a green review message with no button.
            case "pending soft approval":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                // The button is hidden in this state.
                buttonLayout.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.VISIBLE);
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_green), android.graphics.PorterDuff.Mode.MULTIPLY);
                txtShowStatus.setTextColor(Color.parseColor("#4CAF50"));
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new_green);
                txtShowStatus.setText("Thank you for uploading the Documents. Our Team will verify the same and get back to you shortly.");
                // Shares step 2 with the doc-verification and approval states.
                return 2;
            // Hides the box and the button and returns 0.
            case "admin rejected":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.GONE);
                return 0;
            // No message is set, so the text left by the previous render shows in green.
            case "pending ecs":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.VISIBLE);
                txtShowStatus.setTextColor(Color.parseColor("#4CAF50"));
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new_green);
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_green), android.graphics.PorterDuff.Mode.MULTIPLY);
                txtShowStatus.setTextColor(Color.parseColor("#4CAF50"));
                // Returns step 4.
                return 4;
            // The box is made visible twice; the result is the same as setting it once.
            case "pending si":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                showStatusLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.VISIBLE);
                txtShowStatus.setText("Comment not avaialble.");
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new_green);
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_green), android.graphics.PorterDuff.Mode.MULTIPLY);
                txtShowStatus.setTextColor(Color.parseColor("#4CAF50"));
                return 4;
            // First flexi step: the button asks for KYC documents.
            case "car selected":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.VISIBLE);
                showStatusLayout.setVisibility(View.VISIBLE);
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new);
                txtShowStatus.setTextColor(Color.parseColor("#FF8B02"));
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_orange), android.graphics.PorterDuff.Mode.MULTIPLY);
                // Must match "KYC Upload" in the click switch.
                txtButtonText.setText("KYC Upload");
                txtShowStatus.setText("Please Upload your Documents for KYC Approval. Thankyou For Your Patience.");
                // Returns step 1.
                return 1;
            // Shows a review message in orange with no button.
            case "pending doc verification":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.VISIBLE);
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new);
                txtShowStatus.setTextColor(Color.parseColor("#FF8B02"));
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_orange), android.graphics.PorterDuff.Mode.MULTIPLY);
                txtShowStatus.setText("Thank you for uploading the Documents. Our Team will verify the same and get back to you shortly.");
                return 2;

            // Returns to step 1 and offers the KYC upload again.
            case "document rejected":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                // The button is shown here, unlike the Smart "document rejected" case.
                buttonLayout.setVisibility(View.VISIBLE);
                showStatusLayout.setVisibility(View.VISIBLE);
                // Reuses the "KYC Upload" action, so a tap requests the documents again and opens
                // DocumentsActivity.
                txtButtonText.setText("KYC Upload");
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new);
                txtShowStatus.setTextColor(Color.parseColor("#FF8B02"));
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_orange), android.graphics.PorterDuff.Mode.MULTIPLY);
                txtShowStatus.setText("Your documents are rejected by admin please submit your documents again.");
                // Returns step 1.
                return 1;
            // Same green review message as "pending soft approval".
            case "pending bp approval":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.VISIBLE);
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_green), android.graphics.PorterDuff.Mode.MULTIPLY);
                txtShowStatus.setTextColor(Color.parseColor("#4CAF50"));
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new_green);
                txtShowStatus.setText("Thank you for uploading the Documents. Our Team will verify the same and get back to you shortly.");
                return 2;
            // Hides the box and the button and returns 0.
            case "pending outstanding payment":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.GONE);
                return 0;
            // Hides the box and the button and returns 0.
            case "subscription terminated":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.GONE);
                return 0;
            // Offers agreement signing in orange styling.
            case "pending agreement":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.VISIBLE);
                showStatusLayout.setVisibility(View.VISIBLE);
                // This label must stay "Authorize Payment" to match the click switch, which opens
                // AgreementPaymentActivity.
                txtButtonText.setText("Authorize Payment");
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new);
                txtShowStatus.setTextColor(Color.parseColor("#FF8B02"));
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_orange), android.graphics.PorterDuff.Mode.MULTIPLY);
                txtShowStatus.setText("Congratulation! Your Application is Successfully Verified. Please Complete Agreement Signing to Subscribe.");
                return 3;
            // Hides the box and the button but returns the full step count, 5.
            case "subscription termination requested":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.GONE);
                // Returns 5.
                return 5;
            // Shares the green review message with "pending bp approval".
            case "pending approval":
                subscriptionWidgetsLayout.setVisibility(View.VISIBLE);
                tabRelativeLayout.setVisibility(View.GONE);
                view_pager.setVisibility(View.GONE);
                tab_layout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.GONE);
                showStatusLayout.setVisibility(View.VISIBLE);
                explanationMark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_green), android.graphics.PorterDuff.Mode.MULTIPLY);
                txtShowStatus.setTextColor(Color.parseColor("#4CAF50"));
                showStatusLayout.setBackgroundResource(R.drawable.squire_shape_with_curve_new_green);
                txtShowStatus.setText("Thank you for uploading the Documents. Our Team will verify the same and get back to you shortly.");
                return 2;

        }
        // Returned for any status not listed.
        return 0;
    }

    /**
     * Builds a PaymentJson from the subscription and appData and shows OnlinePaymentFragment in
     * the activity's fragment container. appData must be non-null, since several of its getters
     * are called.
     */
    private void paymentFragment(DashboardResponse dashboardResponse) {
        // The monthly amount is the rental plus tax: a rental of 20000 and a tax of 3600 give
        // 23600.0, which is passed as text.
        double monthly_amount = dashboardResponse.getIndicatedMonthlyRental() + dashboardResponse.getTaxAmount();
        // The constructor arguments are positional, so their order must match PaymentJson's
        // parameter list exactly.
        PaymentJson paymentJson = new PaymentJson(
                String.valueOf(dashboardResponse.getIndicatedMonthlyRental()),
                dashboardResponse.getCarColor(),
                dashboardResponse.getCarId(),
                dashboardResponse.getCarModelName() + dashboardResponse.getCarVariantName(),
                dashboardResponse.getCarModelName(),
                dashboardResponse.getCarVariantId(),
                dashboardResponse.getCityName(),
                dashboardResponse.getCityId(),
                appData.getClientID(), Utils.generateCoricID(100, 999),
                appData.getClientID(),
                dashboardResponse.getSubscriptionEndDate(),
                appData.getEmailId(),
                dashboardResponse.getExtraKmRate(),
                dashboardResponse.getKmRun(),
                dashboardResponse.getMaxAmtLimit(),
                appData.getPhone(),
                dashboardResponse.getCarModelId(),
                String.valueOf(monthly_amount),
                appData.getFname() + " " + appData.getLname(),
                "debit",
                "0",
                dashboardResponse.getPickUpDate(),
                dashboardResponse.getPkgId(),
                "Android", dashboardResponse.getSubscriptionId(),
                dashboardResponse.getSubscriptionTenureMonths(),
                dashboardResponse.getCarVariantName(),
                dashboardResponse.getSubscriptionBookingid(), dashboardResponse.getSubscriptionId());
        // Holds the PaymentJson under OnlinePaymentFragment's DATA key.
        Bundle bundle = new Bundle();
        OnlinePaymentFragment onlinePaymentFragment = new OnlinePaymentFragment();
        // Uses the activity's fragment manager, so this dashboard fragment itself is replaced in
        // fragment_container.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, onlinePaymentFragment);
        // commit only schedules the transaction on the main thread, so the arguments set just
        // after it are in place before the new fragment is created.
        transaction.commit();
        // The payment data is read back from this key in the payment fragment's arguments.
        bundle.putParcelable(OnlinePaymentFragment.Companion.getDATA(), paymentJson);
        onlinePaymentFragment.setArguments(bundle);
    }

    /**
     * Sends a security-payment update built from the subscription, then on a successful reply
     * opens the smart payment screen; a failed reply shows its message instead.
     */
    private void updatePaymentApi(DashboardResponse dashboardRes) {
        // Every field is copied from the shown subscription, except client_id, which comes from
        // appData.
        UpdateSecurityPaymentRequest request = new UpdateSecurityPaymentRequest();
        request.setBookingID(dashboardRes.getSubscriptionBookingid());
        request.setAmount(dashboardRes.getToBePaidAmt());
        request.setCarColour(dashboardRes.getCarColor());
        request.setCarid(dashboardRes.getCarId());
        // The payment type "D" and the zero penalty are fixed values.
        request.setPaymentType("D");
        request.setName(dashboardRes.getEmployeeName());
        // The penalty is sent as the text "0".
        request.setPenalty_amount("0");
        request.setCarModelFullName(dashboardRes.getCarModelName() + " " + dashboardRes.getCarVariantName());
        request.setCarModelName(dashboardRes.getCarModelName());
        request.setCarVariantId(dashboardRes.getCarVariantId());
        request.setCity(dashboardRes.getCityName());
        request.setCityid(dashboardRes.getCityId());
        // Reads appData's clientco id, so appData must be non-null when "Security Payment" is
        // tapped.
        request.setClient_id(appData.getClientcoID());
        // The coric id and customer id come from the subscription itself.
        request.setCoric(dashboardRes.getCoricId());
        request.setCustid(dashboardRes.getClientID());
        request.setDropoffdate(dashboardRes.getSubscriptionEndDate());
        request.setEmail(dashboardRes.getEmailID());
        request.setExtrakmrate(dashboardRes.getExtraKmRate());
        request.setKmuses(dashboardRes.getKmRun());
        request.setMaxamountlimit(dashboardRes.getMaxAmtLimit());
        request.setMobile(dashboardRes.getContact());
        request.setModelId(dashboardRes.getCarModelId());
        // Computed the same way as in paymentFragment: rental plus tax, converted to text.
        request.setMonthly_amount(String.valueOf(dashboardRes.getIndicatedMonthlyRental() + dashboardRes.getTaxAmount()));
        request.setPickupdate(dashboardRes.getPickUpDate());
        request.setPkgId(dashboardRes.getPkgId());
        // Fixed source value.
        request.setSource("Android");
        request.setSubs_request_id(dashboardRes.getSubscriptionId());
        request.setTenure(dashboardRes.getSubscriptionTenureMonths());
        request.setVariantName(dashboardRes.getCarVariantName());
        // This ViewModel is scoped to the activity, so its LiveData can already hold an earlier
        // reply. Observing it then delivers that value at once; an already handled reply yields
        // null and is skipped.
        DocumentsViewModel documentsViewModel = new ViewModelProvider(getActivity()).get(DocumentsViewModel.class);
        // The request is sent before the observer below is attached; the Event wrapper stops an
        // older held reply from being handled twice.
        documentsViewModel.getUpdateSecurityPayment(request);
        // A new observer is added on every "Security Payment" tap. paymentFragmentNew is called
        // only by the observer that unwraps a result that was not yet handled.
        documentsViewModel.getUpdatePaymentRes().observe(this, new Observer<Event<UpdateSecurityPaymentRes>>() {
            @Override
            public void onChanged(Event<UpdateSecurityPaymentRes> updateSecurityPaymentResEvent) {
                // Yields null for an Event that another observer has already unwrapped.
                UpdateSecurityPaymentRes res = updateSecurityPaymentResEvent.getContentIfNotHandled();
                // Skips handled or empty payloads.
                if (res == null) return;
                // A failed update shows the server's message instead of the payment screen.
                if (!res.isStatus()) {
                    // The server message is shown as a long toast.
                    Toast.makeText(getContext(), res.getMessage(), Toast.LENGTH_LONG).show();
                    return;
                }
                // Only a successful status continues to the payment screen.
                paymentFragmentNew(dashboardRes);

            }
        });

    }

    /**
     * Shows OnlinePaymentFragmentNew for the security amount, passing a PaymentSmartJson and the
     * ids it needs as arguments.
     */
    private void paymentFragmentNew(DashboardResponse dashboardResponse) {
        // The last argument is the advance payment amount from the subscription. The type is
        // lowercased with Locale.ROOT so the result does not depend on the device language:
        // "Smart" becomes "smart".
        PaymentSmartJson paymentJson = new PaymentSmartJson(
                dashboardResponse.getCoricId(),
                appData.getClientID(),
                dashboardResponse.getSubScriptionType().toLowerCase(Locale.ROOT),
                appData.getPhone(),
                appData.getEmailId(),
                dashboardResponse.getAdvancePaymentAmt()
        );
        // Filled after the commit below, before the transaction executes.
        Bundle bundle = new Bundle();
        OnlinePaymentFragmentNew onlinePaymentFragment = new OnlinePaymentFragmentNew();
        // Replaces this dashboard in the activity's fragment_container.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, onlinePaymentFragment);
        // As in paymentFragment, the commit is scheduled, so the arguments set next are attached
        // before the new fragment is created.
        transaction.commit();
        // Both ids come from appData, not from the clientID and clientcoID fields.
        bundle.putString(OnlinePaymentFragmentNew.Companion.getCLIENT_ID(), appData.getClientID());
        bundle.putString(OnlinePaymentFragmentNew.Companion.getDASHBOARD_STATUS(), "Dashboard");
        bundle.putString(OnlinePaymentFragmentNew.Companion.getCLIENT_CO(), appData.getClientcoID());
        bundle.putString(OnlinePaymentFragmentNew.Companion.getBOOKING_ID(), dashboardResponse.getSubscriptionBookingid());
        bundle.putString(OnlinePaymentFragmentNew.Companion.getOCCUPATION_TYPE(), dashboardResponse.getOccupationVal());
        // The payment data travels as a Parcelable under the fragment's DATA key.
        bundle.putParcelable(OnlinePaymentFragmentNew.Companion.getDATA(), paymentJson);
        // The two boolean flags are passed under plain string keys and are always true from this
        // path.
        bundle.putBoolean("SecurityAmount", true);
        bundle.putBoolean("BackSpace", true);
        // Arguments are attached last, once every key has been added.
        onlinePaymentFragment.setArguments(bundle);
    }

    /**
     * Runs on every return to this fragment, including coming back from DocumentsActivity after a
     * "KYC Upload" tap.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Re-enables the button that "KYC Upload" disabled. The view exists by now because
        // onCreateView runs before onResume.
        buttonLayout.setEnabled(true);
        // Resets the flag each time the fragment resumes.
        status = true;
    }
}
