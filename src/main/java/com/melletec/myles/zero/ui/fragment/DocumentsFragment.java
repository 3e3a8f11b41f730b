/*
 * Collects identity, driving licence, PAN and address details on one scrolling form, validates
 * them, and hands two payloads to the host activity. The host must implement the nested callback
 * interface, or onAttach throws. Date picking and image uploads are delegated to the host, whose
 * results come back through setDate and setAfterUploadState. When a profile JSON arrives in the
 * arguments, setViews prefills every section from the first response entry, and the file getters
 * fall back to that profile's paths until a new upload replaces them. On submit, validateFields
 * runs first, then updateDocument builds the per-document request list and getFieldsValue builds
 * the flat profile request.
 */
package com.melletec.myles.zero.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melletec.myles.common.AppConfig;
import com.melletec.myles.zero.model.ProfileRes;
import com.melletec.myles.zero.model.subscribe.AuthBridgeReq;
import com.melletec.myles.zero.model.subscribe.DocumentsReq;
import com.melletec.myles.zero.repository.entity.AppData;
import com.melletec.myles.zero.ui.dialog.AadhaarInfoDialog;
import com.melletec.myles.zero.ui.dialog.ImageDialogFragment;
import com.melletec.myles.zero.ui.dialog.ViewFileDialog;
import com.melletec.myles.zero.viewmodel.DocumentsViewModel;
import com.google.gson.Gson;
import com.bridanex.zero.helper.Utils;
import com.bridanex.zero.helper.Utils.DATE_TYPE;
import com.bridanex.zero.helper.Utils.DOCUMENT_TYPE;
import com.org.cor.myles.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DocumentsFragment extends Fragment {

    private static final String TAG = DocumentsFragment.class.getSimpleName();
    /**
     * Argument key whose value must be a JSON string that Gson can turn into ProfileRes. onCreate
     * reads it once.
     */
    public static final String DOCUMENT_DATA = TAG+".documentdata";
    private EditText etxt_a1, etxt_a2, etxt_l1, etxt_p1;
    private EditText etxt_pt_1, etxt_pt_2, etxt_pt_3, etxt_pt_4, etxt_pt_5, etxt_pt_6, etxt_pt_7;
    private TextView txt_a1, txt_a9, txt_l9, txt_p9;
    private Button btn_a1, btn_l1, btn_p1, btn_submit;
    private LinearLayout linear_aadhar, linear_passport;
    private TextView txt_aadhar, txt_passport;
    private EditText etxt_permanent_address_1, etxt_permanent_address_2, etxt_permanent_address_3, etxt_permanent_address_4;
    private EditText etxt_delivery_address_1, etxt_delivery_address_2, etxt_delivery_address_3, etxt_delivery_address_4;
    private Spinner spinner_permanent_address, spinner_gender, spinner_delivery_address;
    private LinearLayout linear_delivery_address;
    private TextView txt_delivery, txt_view_1, txt_view_2, txt_view_3, txt_pt_1, txt_pt_2;

    private NestedScrollView nestedScrollView;
    /**
     * Cached by the observer in setObservers and read only by getFieldsValue for the client id. It
     * stays null until the activity-scoped LiveData emits.
     */
    private AppData appData;
    /**
     * Set in onAttach. Click handlers check it for null before delegating to the host.
     */
    private DocumentsCallback callback;
    /**
     * Holds the url argument of the last setAfterUploadState call for this document. Null means
     * nothing was uploaded in this session, so getAadhaarFile falls back to the profile path. The
     * two fields below follow the same rule.
     */
    private String aadhaarFileKey;
    private String dlFileKey;
    private String panFileKey;
    private DocumentsViewModel viewModel;
    /**
     * Null when no argument was supplied. isExistingData guards the prefill against that case.
     */
    private ProfileRes profileRes;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null){
            if (bundle.containsKey(DOCUMENT_DATA)) {
                // Only parsed when the key is present. A missing key leaves profileRes null and
                // the form starts empty.
                profileRes = new Gson().fromJson(bundle.getString(DOCUMENT_DATA), ProfileRes.class);
            }
        }
        // Scoped to the activity, so the same view model instance is shared with the host and any
        // sibling fragments.
        viewModel = new ViewModelProvider(requireActivity()).get(DocumentsViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zero_fragment_submit_document, container, false);
        setViews(view, savedInstanceState);
        setObservers();
        return view;
    }

    private void setObservers() {
        // The observer only stores the latest value. No view is refreshed when it changes.
        viewModel.getAppData().observe(getViewLifecycleOwner(), appData -> this.appData = appData);
    }

    private void setViews(View view, Bundle savedInstanceState) {
        nestedScrollView = view.findViewById(R.id.nestedScrollView);

        etxt_a1 = view.findViewById(R.id.etxt_a1);
        etxt_a2 = view.findViewById(R.id.etxt_a2);
        txt_a1 = view.findViewById(R.id.txt_a1);
        // Passes null while the label still shows the "Date of Birth" placeholder, so the host can
        // open a picker without a preset. Otherwise it passes the current dd-MM-yyyy text.
        txt_a1.setOnClickListener(v -> {
            if (callback != null)
                callback.onDateClick(txt_a1.getText().toString().equalsIgnoreCase("Date of Birth")? null : txt_a1.getText().toString()
                        , DATE_TYPE.AADHAAR_DOB);
        });
        txt_a9 = view.findViewById(R.id.txt_a9);
        // Must run after txt_a9 is looked up, because it reads and restyles that view's layout
        // text.
        setAadhaarText();
        txt_l9 = view.findViewById(R.id.txt_l9);
        txt_p9 = view.findViewById(R.id.txt_p9);
        btn_a1 = view.findViewById(R.id.btn_a1);
        btn_a1.setOnClickListener(v -> {
            if (callback != null)
                callback.onUploadImageClicked(DOCUMENT_TYPE.AADHAARCARD);
        });
        etxt_l1 = view.findViewById(R.id.etxt_l1);
        btn_l1 = view.findViewById(R.id.btn_l1);
        btn_l1.setOnClickListener(v -> {
            if (callback != null)
                callback.onUploadImageClicked(DOCUMENT_TYPE.DRIVINGLICENCE);
        });
        etxt_p1 = view.findViewById(R.id.etxt_p1);
        btn_p1 = view.findViewById(R.id.btn_p1);
        btn_p1.setOnClickListener(v -> {
            if (callback != null)
                callback.onUploadImageClicked(DOCUMENT_TYPE.PANCARD);
        });
        btn_submit = view.findViewById(R.id.btn_submit);
        // updateDocument ends by calling the callback, so submission is ignored while no host is
        // attached.
        btn_submit.setOnClickListener(v -> {
            if (callback != null)
                updateDocument();
        });

        // Adhaar and passport
        linear_aadhar = view.findViewById(R.id.linear_aadhar);
        linear_passport = view.findViewById(R.id.linear_passport);
        txt_aadhar = view.findViewById(R.id.txt_aadhar);
        // The Aadhaar and passport labels act as a radio pair. Which section is visible later
        // decides validation, the request list and the doctype.
        txt_aadhar.setOnClickListener(v -> {
           showAadhaarView();
        });
        txt_passport = view.findViewById(R.id.txt_passport);
        txt_passport.setOnClickListener(v -> {
            showPassportView();
        });

        //Addresses
        etxt_permanent_address_1 = view.findViewById(R.id.etxt_permanent_address_1);
        etxt_permanent_address_2 = view.findViewById(R.id.etxt_permanent_address_2);
        etxt_permanent_address_3 = view.findViewById(R.id.etxt_permanent_address_3);
        etxt_permanent_address_4 = view.findViewById(R.id.etxt_permanent_address_4);
        etxt_delivery_address_1 = view.findViewById(R.id.etxt_delivery_address_1);
        etxt_delivery_address_2 = view.findViewById(R.id.etxt_delivery_address_2);
        etxt_delivery_address_3 = view.findViewById(R.id.etxt_delivery_address_3);
        etxt_delivery_address_4 = view.findViewById(R.id.etxt_delivery_address_4);
        spinner_permanent_address = view.findViewById(R.id.spinner_permanent_address);
        spinner_gender = view.findViewById(R.id.spinner_gender);
        spinner_delivery_address = view.findViewById(R.id.spinner_delivery_address);

        linear_delivery_address = view.findViewById(R.id.linear_delivery_address);
        txt_delivery = view.findViewById(R.id.txt_delivery);
        // Toggles the delivery section. Hiding it shows the checked icon, and getFieldsValue then
        // reports the same address ("1"). Showing it shows the empty icon and means a separate
        // delivery address.
        txt_delivery.setOnClickListener(v -> {
            if(linear_delivery_address.getVisibility() == View.VISIBLE){
                linear_delivery_address.setVisibility(View.GONE);
                txt_delivery.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zero_ic_checkbox, 0, 0, 0);
            }
            else{
                linear_delivery_address.setVisibility(View.VISIBLE);
                txt_delivery.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zero_ic_checkbox_empty, 0, 0, 0);
                // Posted so the scroll runs after the newly visible section has been laid out,
                // letting it reach the real bottom.
                nestedScrollView.post(() -> {
                    nestedScrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                });

            }

        });

        txt_view_1 = view.findViewById(R.id.txt_view_1);
        txt_view_1.setOnClickListener(v -> {
            // Each view button opens a file dialog with the resolved path and a fixed title. The
            // three handlers differ only in the getter and title they use.
            ViewFileDialog viewFileDialog = new ViewFileDialog();
            Bundle b = new Bundle();
            b.putString(ViewFileDialog.URL, getAadhaarFile());
            b.putString(ViewFileDialog.TITLE, "Aadhaar");
            viewFileDialog.setArguments(b);
            viewFileDialog.show(getChildFragmentManager(), ViewFileDialog.TAG);
        });

        txt_view_2 = view.findViewById(R.id.txt_view_2);
        txt_view_2.setOnClickListener(v -> {
            ViewFileDialog viewFileDialog = new ViewFileDialog();
            Bundle b = new Bundle();
            b.putString(ViewFileDialog.URL, getDlFile());
            b.putString(ViewFileDialog.TITLE, "Driving Licence");
            viewFileDialog.setArguments(b);
            viewFileDialog.show(getChildFragmentManager(), ViewFileDialog.TAG);
        });

        txt_view_3 = view.findViewById(R.id.txt_view_3);
        txt_view_3.setOnClickListener(v -> {
            ViewFileDialog viewFileDialog = new ViewFileDialog();
            Bundle b = new Bundle();
            b.putString(ViewFileDialog.URL, getPanFile());
            b.putString(ViewFileDialog.TITLE, "Pan Card");
            viewFileDialog.setArguments(b);
            viewFileDialog.show(getChildFragmentManager(), ViewFileDialog.TAG);
        });

        // Passpot Views
        etxt_pt_1 = view.findViewById(R.id.etxt_pt_1);
        etxt_pt_2 = view.findViewById(R.id.etxt_pt_2);
        etxt_pt_3 = view.findViewById(R.id.etxt_pt_3);
        etxt_pt_4 = view.findViewById(R.id.etxt_pt_4);
        etxt_pt_5 = view.findViewById(R.id.etxt_pt_5);
        etxt_pt_6 = view.findViewById(R.id.etxt_pt_6);
        etxt_pt_7 = view.findViewById(R.id.etxt_pt_7);
        txt_pt_1 = view.findViewById(R.id.txt_pt_1);
        // Same null-on-placeholder rule as the Aadhaar date, here for the passport date of birth.
        txt_pt_1.setOnClickListener(v -> {
            if (callback != null)
                callback.onDateClick(txt_pt_1.getText().toString().equalsIgnoreCase("Date of Birth")? null : txt_pt_1.getText().toString(),
                        DATE_TYPE.PASSPORT_DOB);
        });
        txt_pt_2 = view.findViewById(R.id.txt_pt_2);
        // The placeholder checked here is "Date of Expiry", which validatePassport also tests.
        txt_pt_2.setOnClickListener(v -> {
            if (callback != null)
                callback.onDateClick(txt_pt_2.getText().toString().equalsIgnoreCase("Date of Expiry")? null : txt_pt_2.getText().toString(),
                        DATE_TYPE.PASSPORT_EXPIRY);
        });
        TextView txt_mrz = view.findViewById(R.id.txt_mrz);
        // Opens an image dialog with no arguments.
        txt_mrz.setOnClickListener(v -> {
            ImageDialogFragment fragment = new ImageDialogFragment();
            fragment.show(getChildFragmentManager(), TAG);
        });

        // Prefill only runs for a profile whose status is true and whose response list is
        // non-null.
        if (isExistingData()){
            setExistingData();
        }
    }

    /**
     * Turns two fixed character ranges of txt_a9's layout text into links. The first opens a web
     * page through ACTION_VIEW and the second shows AadhaarInfoDialog. The offsets 51–61 and 87–97
     * are hard-coded, so the string must be at least 97 characters long or setSpan throws. Any
     * change to the string resource must keep those ranges on the intended words.
     */
    private void setAadhaarText() {
        SpannableString ss = null;
        // Without LinkMovementMethod the TextView does not deliver touches to ClickableSpan, and
        // neither link would respond.
        txt_a9.setMovementMethod(LinkMovementMethod.getInstance());
        String text = txt_a9.getText().toString();
        ss = new SpannableString(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://eaadhaar.uidai.gov.in"));
                startActivity(intent);
            }
        };
        // Each link range gets three spans: click handling, an underline and a black foreground
        // colour.
        ss.setSpan(clickableSpan, 51, 61, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new UnderlineSpan(), 51, 61, 0);
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(txt_a9.getContext(), R.color.zero_black)), 51, 61, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AadhaarInfoDialog aadhaarInfoDialog = new AadhaarInfoDialog();
                aadhaarInfoDialog.show(getChildFragmentManager(), TAG);
            }
        };
        ss.setSpan(clickableSpan2, 87, 97, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new UnderlineSpan(), 87, 97, 0);
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(txt_a9.getContext(), R.color.zero_black)), 87, 97, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The spans leave the characters unchanged, so validateAadhaar still sees text equal to
        // zero_aadhar_learn_more until an upload replaces it.
        txt_a9.setText(ss);
    }

    /**
     * The host calls this after an upload. fileKey must be non-null, since startsWith is called on
     * it. A single leading slash is stripped, so "/scan.jpg" shows as "scan.jpg". The url is
     * stored for the file getters, which prefix it with AWS_UPLOAD_PATH. Replacing the label also
     * makes the upload check in validation pass, and clearing the button error removes any earlier
     * "please upload" mark.
     */
    public void setAfterUploadState(DOCUMENT_TYPE document_type, String fileKey, String url) {
        if (fileKey.startsWith("/"))
            fileKey = fileKey.substring(1, fileKey.length());
        // Document types other than these three are ignored.
        switch (document_type){
            case AADHAARCARD:
                aadhaarFileKey = url;
                setTextAndUnderlineTextView(txt_a9, fileKey, txt_view_1);
                btn_a1.setError(null);
                break;
            case DRIVINGLICENCE:
                dlFileKey = url;
                setTextAndUnderlineTextView(txt_l9, fileKey, txt_view_2);
                btn_l1.setError(null);
                break;
            case PANCARD:
                panFileKey = url;
                setTextAndUnderlineTextView(txt_p9, fileKey, txt_view_3);
                btn_p1.setError(null);
                break;
        }
    }

    /**
     * The host calls this when a date is picked. The date is written as dd-MM-yyyy with zero
     * padding: day 5, month 3, year 1990 gives "05-03-1990". month is written exactly as received,
     * so the caller supplies the value to display. The label turns black and any validation error
     * is cleared.
     */
    public void setDate(int year, int month, int day, DATE_TYPE date_type, Context c){
        switch (date_type){
            case AADHAAR_DOB:
                txt_a1.setText(addZeroBeforeDayMonthIfLessThanTen(day) + "-" + addZeroBeforeDayMonthIfLessThanTen(month) + "-" + year);
                txt_a1.setTextColor(ContextCompat.getColor(c, R.color.zero_black));
                txt_a1.setError(null);
                break;
            case PASSPORT_DOB:
                txt_pt_1.setText(addZeroBeforeDayMonthIfLessThanTen(day) + "-" + addZeroBeforeDayMonthIfLessThanTen(month) + "-" + year);
                txt_pt_1.setTextColor(ContextCompat.getColor(c, R.color.zero_black));
                txt_pt_1.setError(null);
                break;
            case PASSPORT_EXPIRY:
                txt_pt_2.setText(addZeroBeforeDayMonthIfLessThanTen(day) + "-" + addZeroBeforeDayMonthIfLessThanTen(month) + "-" + year);
                txt_pt_2.setTextColor(ContextCompat.getColor(c, R.color.zero_black));
                txt_pt_2.setError(null);
                break;
        }
    }

    /**
     * Pads one-digit values: 7 becomes "07", while 12 stays "12".
     */
    private String addZeroBeforeDayMonthIfLessThanTen(int i){
        return (i < 10? "0" : "") + i;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement DocumentsCallback. Otherwise attaching fails
        // immediately with a RuntimeException.
        if(context instanceof DocumentsFragment.DocumentsCallback ) {
            callback = (DocumentsFragment.DocumentsCallback) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement DocumentsCallback");
        }
    }

    /**
     * Stops at the first validation failure. Otherwise it builds two or three verification
     * requests in a fixed order: Aadhaar (only when that section is shown), driving licence, then
     * PAN.
     */
    private void updateDocument() {
        if (!validateFields())
            return;

        List<AuthBridgeReq> authBridgeReqList = new ArrayList<>();
        if (isViewVisibile(linear_aadhar)) {
            // Takes the year part: "05-03-1990" splits into ["05","03","1990"], giving "1990". The
            // placeholder contains no dash and would throw here, which validateAadhaar prevents.
            String a2 = txt_a1.getText().toString().split("-")[2];
            authBridgeReqList.add(new AuthBridgeReq(Utils.createTansactionID(DOCUMENT_TYPE.AADHAARCARD.toString().toLowerCase(Locale.ROOT))
                    , etxt_a1.getText().toString(), 0x37 , a2, getAadhaarFile(), DOCUMENT_TYPE.AADHAARCARD.toString().toLowerCase(Locale.ROOT)));
        }
        // the licence check uses the date of birth of whichever identity document is shown
        TextView dobView = isViewVisibile(linear_aadhar) ? txt_a1 : txt_pt_1;
        // The date comes from the visible identity section and is normalised by formatDlDate, so a
        // prefilled "5-3-1990" is sent as "05-03-1990".
        authBridgeReqList.add(new AuthBridgeReq(Utils.createTansactionID(DOCUMENT_TYPE.DRIVINGLICENCE.toString().toLowerCase(Locale.ROOT))
                , 0x04, etxt_l1.getText().toString(), formatDlDate(dobView.getText().toString()), "0", DOCUMENT_TYPE.DRIVINGLICENCE.toString().toLowerCase(Locale.ROOT)));
        authBridgeReqList.add(new AuthBridgeReq(Utils.createTansactionID(DOCUMENT_TYPE.PANCARD.toString().toLowerCase(Locale.ROOT))
                , 0x02, etxt_p1.getText().toString(), DOCUMENT_TYPE.PANCARD.toString().toLowerCase(Locale.ROOT)));


        // Both payloads go to the host together. This fragment does no network work itself.
        callback.onSubmit(authBridgeReqList
                , getFieldsValue());
    }

    /**
     * Puts a zero before a one-digit day or month. For example "7-3-1990"
     * becomes "07-03-1990". Both parts must parse as integers, so the placeholder text must never
     * reach this point. Validation blocks it for whichever identity section is visible.
     */
    private String formatDlDate(String s) {
        String[] val = s.split("-");
        return (val[0].length() < 2? "0" + val[0] : val[0])+"-"
                + (val[1].length() < 2? "0" + val[1] : val[1])+"-"
                + val[2];
    }

    /**
     * Builds the flat profile request from every section, including the hidden identity section.
     * Passport fields are filled even when Aadhaar is chosen, and the reverse.
     */
    private DocumentsReq getFieldsValue() {
        DocumentsReq documentsReq = new DocumentsReq();
        // Uses the appData most recently cached by the observer.
        documentsReq.setClientid(Utils.getClientID(appData));
        // Position 1 maps to "Male" and any other position to "Female". validateDL has already
        // rejected position 0, and getGenderPosition uses the same positions when loading.
        documentsReq.setPassportGender(spinner_gender.getSelectedItemPosition() == 1? "Male" : "Female");
        // Sends the folder of the licence file with a trailing slash. A path of "a/b/c.jpg" gives
        // name "c.jpg", then "a/b", then "a/b/". getExistingFilePath throws if getDlFile returns
        // null.
        documentsReq.setFilepath(getExistingFilePath(getDlFile())+"/");
        // Today's date in M/D/YYYY form, from getDeliveryDate.
        documentsReq.setDeliverydate(getDeliveryDate());
        documentsReq.setAadharno(checkNullString(etxt_a1.getText().toString()));
        documentsReq.setAadharname(checkNullString(etxt_a2.getText().toString()));
        documentsReq.setAadhardob(txt_a1.getText().toString());
        // With no new upload and no profile it passes null, so getExistingFile returns "" and
        // getAadhaarFile, which would throw, is never called. Otherwise only the file name is
        // sent.
        documentsReq.setAadharfile(getExistingFile(aadhaarFileKey == null && !isExistingData()? null : getAadhaarFile()));
        documentsReq.setPassportno(checkNullString(etxt_pt_1.getText().toString()));
        documentsReq.setPassportsurname(checkNullString(etxt_pt_3.getText().toString()));
        documentsReq.setPassportfirstname(checkNullString(etxt_pt_2.getText().toString()));
        documentsReq.setPassporttype(checkNullString(etxt_pt_4.getText().toString()));
        documentsReq.setPassportcountryco(checkNullString(etxt_pt_5.getText().toString()));
        documentsReq.setPassportMRZ1(checkNullString(etxt_pt_6.getText().toString()));
        documentsReq.setPassportMRZ2(checkNullString(etxt_pt_7.getText().toString()));
        documentsReq.setPassportDOb(txt_pt_1.getText().toString());
        documentsReq.setPassportexpirydate(txt_pt_2.getText().toString());
        // The passport file is always sent empty. No passport upload is collected on this form.
        documentsReq.setPassportfile("");
        // The doctype follows the visible identity section, matching the choice made in
        // validateFields and updateDocument.
        documentsReq.setDoctype(isViewVisibile(linear_aadhar)? DOCUMENT_TYPE.AADHAAR.toString().toLowerCase(Locale.ROOT)
                : DOCUMENT_TYPE.PASSPORT.toString().toLowerCase(Locale.ROOT));
        documentsReq.setDlno(etxt_l1.getText().toString());
        // Licence and PAN send only the last path segment of their resolved paths.
        documentsReq.setDlfile(getExistingFile(getDlFile()));
        documentsReq.setPanno(etxt_p1.getText().toString());
        documentsReq.setPanfile(getExistingFile(getPanFile()));
        // The first permanent address line is sent under two keys.
        documentsReq.setPermanantAddress(etxt_permanent_address_1.getText().toString());
        documentsReq.setAddress1permanent(etxt_permanent_address_1.getText().toString());
        documentsReq.setAddress2permanent(etxt_permanent_address_2.getText().toString());
        // The selected spinner label is turned into its two-digit code. A label missing from
        // getStateKey is sent as "0".
        documentsReq.setState(""+getStateKey(spinner_permanent_address.getSelectedItem().toString()));
        documentsReq.setCity(etxt_permanent_address_3.getText().toString());
        documentsReq.setPincode(etxt_permanent_address_4.getText().toString());
        // Every delivery field is sent blank while the delivery section is hidden.
        documentsReq.setDelieveryaddress(isViewVisibile(linear_delivery_address)? etxt_delivery_address_1.getText().toString() : "");
        documentsReq.setAddress1delivery(isViewVisibile(linear_delivery_address)? etxt_delivery_address_1.getText().toString() : "");
        documentsReq.setAddress2delivery(isViewVisibile(linear_delivery_address)? etxt_delivery_address_2.getText().toString() : "");
        documentsReq.setStatedelivery(isViewVisibile(linear_delivery_address)? getStateKey(spinner_delivery_address.getSelectedItem().toString()) : "");
        documentsReq.setCitydelivery(isViewVisibile(linear_delivery_address)? etxt_delivery_address_3.getText().toString() : "");
        documentsReq.setPincodedelivery(isViewVisibile(linear_delivery_address)? etxt_delivery_address_4.getText().toString() : "");
        // "0" marks a separate delivery address and "1" means it matches the permanent one.
        // isSameAddress reads the reverse direction as "True" on load.
        documentsReq.setSameaddress(isViewVisibile(linear_delivery_address)? "0" : "1");
        return documentsReq;
    }

    /**
     * Calendar.MONTH is zero-based, hence the +1. Parts are not padded, so day 5 of March gives
     * "3/5/" followed by the four-digit year.
     */
    private String getDeliveryDate() {
        Calendar calendar = Calendar.getInstance();
        return (calendar.get(Calendar.MONTH)+1)+"/"+ calendar.get(Calendar.DAY_OF_MONTH) + "/" + calendar.get(Calendar.YEAR);
    }


    private void showToast(Context c, String message) {
        Toast.makeText(c, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Does nothing for null or empty text, which leaves the placeholder and the hidden view button
     * as they were. Otherwise it underlines the file name, keeping other paint flags through the
     * OR. It then adds a gallery icon with 6dp of padding and reveals the matching view button.
     */
    private void setTextAndUnderlineTextView(TextView textView, String text, TextView view) {
        if (text != null && !text.isEmpty()) {
            textView.setText(text);
            textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gallery_img, 0, 0, 0);
            textView.setCompoundDrawablePadding((int) com.melletec.myles.utils.Utils.pxFromDp(textView.getContext(), 6));
            view.setVisibility(View.VISIBLE);
        }
    }

    private boolean isViewVisibile(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * Asking the parent to focus this child lets scrolling ancestors such as the NestedScrollView
     * bring it on screen. The view must already have a parent.
     */
    private static void scrollToView(final View viewToScrollTo) {
        viewToScrollTo.getParent().requestChildFocus(viewToScrollTo, viewToScrollTo);
    }

    private void setEditTextError(EditText editText, String message) {
        // Focus is requested first so the error message shows on the field that just failed.
        editText.requestFocus();
        editText.setError(message);
        scrollToView(editText);
    }

    private void setTextViewError(TextView textView, String message) {
        textView.requestFocus();
        textView.setError(message);
        scrollToView(textView);
    }

    private void setButtonError(Button button, String message) {
        button.requestFocus();
        button.setError(message);
        scrollToView(button);
    }

    /**
     * Fields are checked top to bottom, and the first empty one gets the error. Only one message
     * is shown per submit.
     */
    private boolean validateAadhaar() {
        if (etxt_a1.getText().toString().isEmpty()) {
            setEditTextError(etxt_a1, "Please enter Aadhaar Number.");
            return false;
        }
        if (etxt_a2.getText().toString().isEmpty()) {
            setEditTextError(etxt_a2, "Please enter name as on Aadhaar Card.");
            return false;
        }
        // The date label still holding the placeholder means no date was picked or prefilled.
        if (txt_a1.getText().toString().equalsIgnoreCase("Date of Birth")) {
            setTextViewError(txt_a1, "Please enter Date of Birth as on Aadhaar Card.");
            return false;
        }
        // A label still equal to this string resource means no file was uploaded or prefilled.
        // Both setAfterUploadState and the prefill replace it.
        if (txt_a9.getText().toString().equalsIgnoreCase(getString(R.string.zero_aadhar_learn_more))) {
            setButtonError(btn_a1, "Please upload Aadhaar.");
            return false;
        }
        return true;
    }

    /**
     * Every passport text field and both dates are required. No upload check applies to the
     * passport.
     */
    private boolean validatePassport() {
        if (etxt_pt_1.getText().toString().isEmpty()) {
            setEditTextError(etxt_pt_1, "Please enter passport Number.");
            return false;
        }
        if (etxt_pt_2.getText().toString().isEmpty()) {
            setEditTextError(etxt_pt_2, "Please enter first name as on passport.");
            return false;
        }
        if (etxt_pt_3.getText().toString().isEmpty()) {
            setEditTextError(etxt_pt_3, "Please enter surname as on passport.");
            return false;
        }
        if (etxt_pt_4.getText().toString().isEmpty()) {
            setEditTextError(etxt_pt_4, "Please enter passport type.");
            return false;
        }
        if (etxt_pt_5.getText().toString().isEmpty()) {
            setEditTextError(etxt_pt_5, "Please enter country code.");
            return false;
        }
        if (etxt_pt_6.getText().toString().isEmpty()) {
            setEditTextError(etxt_pt_6, "Please enter MRZ 1. as on passport.");
            return false;
        }
        if (etxt_pt_7.getText().toString().isEmpty()) {
            setEditTextError(etxt_pt_7, "Please enter MRZ 2. as on passport.");
            return false;
        }
        if (txt_pt_1.getText().toString().equalsIgnoreCase("Date of Birth")) {
            setTextViewError(txt_pt_1, "Please enter Date of Birth as on passport.");
            return false;
        }
        if (txt_pt_2.getText().toString().equalsIgnoreCase("Date of Expiry")) {
            setTextViewError(txt_pt_2, "Please enter Date of Expiry as on passport.");
            return false;
        }
        return true;
    }

    private boolean validateDL() {
        if (etxt_l1.getText().toString().isEmpty()) {
            setEditTextError(etxt_l1, "Please enter Driving Licence Number.");
            return false;
        }
        // Position 0 counts as unselected. A Spinner has no setError, so a toast is used instead.
        if (spinner_gender.getSelectedItemPosition() == 0) {
            showToast(spinner_gender.getContext(), "Please select Gender.");
            return false;
        }
        // The licence and PAN upload checks compare against zero_choose_image rather than the
        // Aadhaar string.
        if (txt_l9.getText().toString().equalsIgnoreCase(getString(R.string.zero_choose_image))) {
            setButtonError(btn_l1, "Please upload Driving licence.");
            return false;
        }
        return true;
    }

    private boolean validatePAN() {
        if (etxt_p1.getText().toString().isEmpty()) {
            setEditTextError(etxt_p1, "Please enter PAN Car Number.");
            return false;
        }
        if (txt_p9.getText().toString().equalsIgnoreCase(getString(R.string.zero_choose_image))) {
            setButtonError(btn_p1, "Please upload PAN Card.");
            return false;
        }
        return true;
    }

    /**
     * The second address line is optional. The first line, state, city and PIN code are required.
     */
    private boolean validatePermanentAddress() {
        if (etxt_permanent_address_1.getText().toString().isEmpty()) {
            setEditTextError(etxt_permanent_address_1, "Enter Permanent Address.");
            return false;
        }
        if (spinner_permanent_address.getSelectedItemPosition() == 0) {
            showToast(spinner_permanent_address.getContext(), "Please select State.");
            return false;
        }
        if (etxt_permanent_address_3.getText().toString().isEmpty()) {
            setEditTextError(etxt_permanent_address_3, "Please enter City.");
            return false;
        }
        if (etxt_permanent_address_4.getText().toString().isEmpty()) {
            setEditTextError(etxt_permanent_address_4, "Please enter PIN Code.");
            return false;
        }
        return true;
    }

    /**
     * Exactly one of the two identity sections is visible after either call, and the radio icons
     * are swapped to match.
     */
    private void showAadhaarView() {
        linear_passport.setVisibility(View.GONE);
        linear_aadhar.setVisibility(View.VISIBLE);
        txt_aadhar.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zero_ic_radio, 0, 0, 0);
        txt_passport.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zero_ic_radio_empty, 0, 0, 0);
    }

    private void showPassportView() {
        linear_aadhar.setVisibility(View.GONE);
        linear_passport.setVisibility(View.VISIBLE);
        txt_aadhar.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zero_ic_radio_empty, 0, 0, 0);
        txt_passport.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zero_ic_radio, 0, 0, 0);
    }

    /**
     * Same rules as the permanent address, applied to the delivery fields. It only runs while that
     * section is visible.
     */
    private boolean validateDeliveryAddress() {
        if (etxt_delivery_address_1.getText().toString().isEmpty()) {
            setEditTextError(etxt_delivery_address_1, "Enter Permanent Address.");
            return false;
        }
        if (spinner_delivery_address.getSelectedItemPosition() == 0) {
            showToast(spinner_delivery_address.getContext(), "Please select State.");
            return false;
        }
        if (etxt_delivery_address_3.getText().toString().isEmpty()) {
            setEditTextError(etxt_delivery_address_3, "Please enter City.");
            return false;
        }
        if (etxt_delivery_address_4.getText().toString().isEmpty()) {
            setEditTextError(etxt_delivery_address_4, "Please enter PIN Code.");
            return false;
        }
        return true;
    }

    /**
     * Contract with the host. Answers to onDateClick are expected through setDate, and answers to
     * onUploadImageClicked through setAfterUploadState.
     */
    public interface DocumentsCallback {
        void onSubmit(List<AuthBridgeReq> authBridgeReq, DocumentsReq documentsReq);
        void onDateClick(String date, DATE_TYPE date_type);
        void onUploadImageClicked(DOCUMENT_TYPE document_type);
    }

    /**
     * Order: the visible identity section, licence, PAN, permanent address, then the delivery
     * address if shown. The first failing check ends the run, so later sections are not marked.
     */
    private boolean validateFields() {
        if (isViewVisibile(linear_aadhar)) {
            if (!validateAadhaar())
                return false;
        } else {
            if (!validatePassport())
                return false;
        }
        if (!validateDL())
            return false;
        if (!validatePAN())
            return false;
        if (!validatePermanentAddress())
            return false;
        if (isViewVisibile(linear_delivery_address)) {
            if (!validateDeliveryAddress())
                return false;
        }

        return true;
    }

    /**
     * The prefill and the file getters read get(0) on the response list, so a passing profile is
     * expected to hold at least one entry.
     */
    private boolean isExistingData() {
        return  profileRes != null && profileRes.isStatus() && profileRes.getResponse() != null;
    }

    private boolean isAadhaarSelected() {
        // Any non-null Aadhaar number, even an empty one, selects the Aadhaar section.
        return profileRes.getResponse().get(0).getAadharno() != null;
    }

    private String checkNullString(String val) {
        return val == null || val.isEmpty()? "" : val;
    }

    /**
     * Both identity sections are filled whichever one is shown, so switching the radio later still
     * shows the saved values.
     */
    private void setExistingData() {
        if (isAadhaarSelected()) {
            showAadhaarView();
        } else {
            showPassportView();
        }
        etxt_a1.setText(checkNullString(profileRes.getResponse().get(0).getAadharno()));
        etxt_a2.setText(checkNullString(profileRes.getResponse().get(0).getAadharname()));
        // Profile dates go through the string overload of setDate, which reorders them into
        // day-first form.
        setDate(profileRes.getResponse().get(0).getAadhardob(), txt_a1);
        setTextAndUnderlineTextView(txt_a9, getExistingFile(profileRes.getResponse().get(0).getAadharfile()), txt_view_1);

        etxt_pt_1.setText(checkNullString(profileRes.getResponse().get(0).getPassportNo()));
        etxt_pt_2.setText(checkNullString(profileRes.getResponse().get(0).getPassportfirstname()));
        etxt_pt_3.setText(checkNullString(profileRes.getResponse().get(0).getPassportsurname()));
        etxt_pt_4.setText(checkNullString(profileRes.getResponse().get(0).getPassporttype()));
        etxt_pt_5.setText(checkNullString(profileRes.getResponse().get(0).getPassportcountryco()));
        etxt_pt_6.setText(checkNullString(profileRes.getResponse().get(0).getPassportMRZ1()));
        etxt_pt_7.setText(checkNullString(profileRes.getResponse().get(0).getPassportMRZ2()));
        setDate(profileRes.getResponse().get(0).getPassportDOb(), txt_pt_1);
        setDate(profileRes.getResponse().get(0).getPassportexpirydate(), txt_pt_2);

        etxt_l1.setText(checkNullString(profileRes.getResponse().get(0).getDlNo()));
        spinner_gender.setSelection(getGenderPosition(profileRes.getResponse().get(0).getPassportGender()));
        setTextAndUnderlineTextView(txt_l9, getExistingFile(profileRes.getResponse().get(0).getDlfile()), txt_view_2);

        etxt_p1.setText(profileRes.getResponse().get(0).getPanNo());
        setTextAndUnderlineTextView(txt_p9, getExistingFile(profileRes.getResponse().get(0).getPanfile()), txt_view_3);

        etxt_permanent_address_1.setText(checkNullString(profileRes.getResponse().get(0).getAddress1permanent()));
        etxt_permanent_address_2.setText(checkNullString(profileRes.getResponse().get(0).getAddress2permanent()));
        // The stored state code is turned into its label, then into its position in the spinner's
        // array.
        spinner_permanent_address.setSelection(getStateIndex(checkNullString(profileRes.getResponse().get(0).getState())));
        etxt_permanent_address_3.setText(checkNullString(profileRes.getResponse().get(0).getCity()));
        etxt_permanent_address_4.setText(checkNullString(profileRes.getResponse().get(0).getPincode()));

        // delivery address
        if (!isSameAddress()) {
            etxt_delivery_address_1.setText(checkNullString(profileRes.getResponse().get(0).getAddress1delivery()));
            etxt_delivery_address_2.setText(checkNullString(profileRes.getResponse().get(0).getAddress2delivery()));
            spinner_delivery_address.setSelection(getStateIndex(checkNullString(profileRes.getResponse().get(0).getStatedelivery())));
            etxt_delivery_address_3.setText(checkNullString(profileRes.getResponse().get(0).getCitydelivery()));
            etxt_delivery_address_4.setText(checkNullString(profileRes.getResponse().get(0).getPincodedelivery()));
            // Shows the section with the same icon the toggle uses, but without scrolling.
            showLinearAddress();
        }
    }

    private void showLinearAddress() {
        linear_delivery_address.setVisibility(View.VISIBLE);
        txt_delivery.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zero_ic_checkbox_empty, 0, 0, 0);
    }

    private boolean isSameAddress() {
        // Anything other than "True" is treated as a separate delivery address.
        return "True".equalsIgnoreCase(profileRes.getResponse().get(0).getSameaddress());
    }

    private int getGenderPosition(String passportGender) {
        // Null gives 0, which validation treats as unselected. "male" in any case gives 1.
        // Anything else, including "", gives 2.
        return passportGender == null? 0 : (passportGender.equalsIgnoreCase("Male")? 1 : 2);
    }


    /**
     * Returns the last path segment: "docs/dl/x.jpg" gives "x.jpg". Null or empty gives "". A
     * trailing slash is dropped by split, so "a/b/" gives "b".
     */
    private String getExistingFile(String filePath) {
        if (filePath != null && !filePath.isEmpty()) {
            String[] path = filePath.split("/");
            return path[path.length-1];
        }
        return "";
    }

    /**
     * Expects a slash-separated date, optionally followed by a space and more text. The first two
     * parts are swapped, so "03/05/1990 00:00:00" becomes "05-03-1990". Parts are not padded, so
     * "3/5/1990" gives "5-3-1990". Fewer than three parts throws.
     */
    private void setDate(String date, TextView textView) {
        if (date != null && !date.isEmpty()) {
            String[] d = date.split(" ");
            String[] da = d[0].split("/");
            textView.setText(da[1] + "-" + da[0] + "-" + da[2]);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.zero_black));
            textView.setError(null);
        }
    }

    /**
     * Removes "/" plus the file name to leave the folder. String.replace removes every occurrence
     * of that text, not only the last one.
     */
    private String getExistingFilePath(String dlFile) {
        String fileName = getExistingFile(dlFile);
        return dlFile.replace("/"+fileName, "");
    }

    /**
     * Looks up the label for the code and returns its array position, matching case-insensitively.
     * An unknown code becomes "0", which normally matches nothing and falls back to position 0,
     * the unselected entry.
     */
    private int getStateIndex(String checkNullString) {
        String state = getStateFromKey(checkNullString);
        String[] states = getResources().getStringArray(R.array.zero_states);
        for(int x = 0;x < states.length;x++) {
            if (states[x].equalsIgnoreCase(state))
                return x;
        }
        return 0;
    }

    /**
     * Maps two-digit codes 01–37 to state labels and is the inverse of getStateKey. Both tables
     * and the zero_states array must stay in step, or prefilled and submitted states drift apart.
     */
    private String getStateFromKey(String checkNullString) {
        switch (checkNullString) {
            case "01":
                 return "Jammu & Kashmir";
            case "02":
                return "Himachal Pradesh";
            case "03":
                return "Punjab";
            case "04":
                return "Chandigarh";
            case "05":
                return "Uttarakhand";
            case "06":
                return "Haryana";
            case "07":
                return "Delhi";
            case "08":
                return "Rajasthan";
            case "09":
                return "Uttar Pradesh";
            case "10":
                return "Bihar";
            case "11":
                return "Sikkim";
            case "12":
                return "Arunachal Pradesh";
            case "13":
                return "Nagaland";
            case "14":
                return "Manipur";
            case "15":
                return "Mizoram";
            case "16":
                return "Tripura";
            case "17":
                return "Meghalaya";
            case "18":
                return "Assam";
            case "19":
                return "West Bengal";
            case "20":
                return "Jharkhand";
            case "21":
                return "Odisha";
            case "22":
                return "Chhattisgarh";
            case "23":
                return "Madhya Pradesh";
            case "24":
                return "Gujarat";
            case "25":
                return "Daman & Diu";
            case "26":
                return "Dadra & Nagar Haveli";
            case "27":
                return "Maharashtra";
            case "28":
                return "Andhra Pradesh";
            case "29":
                return "Karnataka";
            case "30":
                return "Goa";
            case "31":
                return "Lakshadweep Islands";
            case "32":
                return "Kerala";
            case "33":
                return "Tamil Nadu";
            case "34":
                return "Pondicherry";
            case "35":
                return "Andaman & Nicobar Islands";
            case "36":
                return "Telangana";
            case "37":
                return "Andhra Pradesh (New)";
        }
        return "0";
    }

    /**
     * Matches labels exactly, including case, unlike the case-insensitive lookup in getStateIndex.
     * An unmatched label returns "0".
     */
    private String getStateKey(String checkNullString) {
        switch (checkNullString) {
            case "Jammu & Kashmir":
                return "01";
            case "Himachal Pradesh":
                return "02";
            case "Punjab":
                return "03";
            case "Chandigarh":
                return "04";
            case "Uttarakhand":
                return "05";
            case "Haryana":
                return "06";
            case "Delhi":
                return "07";
            case "Rajasthan":
                return "08";
            case "Uttar Pradesh":
                return "09";
            case "Bihar":
                return "10";
            case "Sikkim":
                return "11";
            case "Arunachal Pradesh":
                return "12";
            case "Nagaland":
                return "13";
            case "Manipur":
                return "14";
            case "Mizoram":
                return "15";
            case "Tripura":
                return "16";
            case "Meghalaya":
                return "17";
            case "Assam":
                return "18";
            case "West Bengal":
                return "19";
            case "Jharkhand":
                return "20";
            case "Odisha":
                return "21";
            case "Chhattisgarh":
                return "22";
            case "Madhya Pradesh":
                return "23";
            case "Gujarat":
                return "24";
            case "Daman & Diu":
                return "25";
            case "Dadra & Nagar Haveli":
                return "26";
            case "Maharashtra":
                return "27";
            case "Andhra Pradesh":
                return "28";
            case "Karnataka":
                return "29";
            case "Goa":
                return "30";
            case "Lakshadweep Islands":
                return "31";
            case "Kerala":
                return "32";
            case "Tamil Nadu":
                return "33";
            case "Pondicherry":
                return "34";
            case "Andaman & Nicobar Islands":
                return "35";
            case "Telangana":
                return "36";
            case "Andhra Pradesh (New)":
                return "37";
        }
        return "0";
    }

    private String getAadhaarFile() {
        // A fresh upload overrides the profile file. If there was no upload and no profile was
        // passed in, profileRes is null and this throws. The view-file buttons therefore rely on
        // one of the two being present.
        return aadhaarFileKey == null? profileRes.getResponse().get(0).getAadharfile() : AppConfig.AWS_UPLOAD_PATH + aadhaarFileKey;
    }

    /**
     * Same fallback as getAadhaarFile. A new upload is returned with AWS_UPLOAD_PATH prefixed,
     * while a profile path is returned as stored.
     */
    private String getDlFile() {
        return dlFileKey == null? profileRes.getResponse().get(0).getDlfile() : AppConfig.AWS_UPLOAD_PATH + dlFileKey;
    }

    /**
     * Follows the same rule for the PAN file. A null profileRes with no upload throws here too.
     */
    private String getPanFile() {
        return panFileKey == null? profileRes.getResponse().get(0).getPanfile() : AppConfig.AWS_UPLOAD_PATH + panFileKey;
    }
}
