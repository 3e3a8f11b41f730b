/*
 * Shows and edits a user's identity documents: either an Aadhaar or a passport section (one
 * visible at a time), plus driving licence and PAN sections. onCreate parses the saved profile
 * JSON from the arguments, and setViews binds every view, wires the click handlers and picks the
 * starting mode. Date taps, upload taps and submits are forwarded to the host's
 * ProfileDocumentsCallback. The host then calls back into setDate, setAfterUploadState and
 * setOnSubmit. The submit button's text ("EDIT" or "UPDATE") doubles as the read-only/editable
 * mode flag. Newly uploaded file keys take precedence over the file URLs in the saved response.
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
import android.view.ViewParent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.melletec.myles.common.AppConfig;
import com.melletec.myles.zero.model.ProfileRes;
import com.melletec.myles.zero.model.subscribe.DocumentsReq;
import com.melletec.myles.zero.model.subscribe.DocumentsRes;
import com.melletec.myles.zero.ui.dialog.AadhaarInfoDialog;
import com.melletec.myles.zero.ui.dialog.ImageDialogFragment;
import com.melletec.myles.zero.ui.dialog.ViewFileDialog;
import com.google.gson.Gson;
import com.bridanex.zero.helper.Utils;
import com.org.cor.myles.R;

import java.util.Calendar;
import java.util.Locale;

public class ProfileDocumentsFragment extends Fragment {

    private static final String TAG = "ProfileDocumentsFragment";
    /**
     * Argument key for the profile response serialized as JSON; onCreate reads the client ids only
     * when this key is present.
     */
    public static final String DATA = TAG + ".data";
    public static final String CLIENT_ID = TAG + ".clientid";
    public static final String CLIENT_CO_ID = TAG + ".clientcoid";


    /**
     * Host receiver for date, upload and submit events; every handler checks it for null, so taps
     * do nothing until setCallback is called.
     */
    private ProfileDocumentsCallback callback;


    private NestedScrollView nestedScrollView;

    private LinearLayout linear_;
    private LinearLayout linear_aadhar;
    private LinearLayout linear_passport;
    private TextView txt_aadhar;
    private TextView txt_passport;
    private EditText etxt_a1;
    private EditText etxt_a2;
    private TextView txt_a1;
    private TextView txt_a9;
    private Button btn_a1;
    private EditText etxt_l1;
    private Spinner spinner_gender;
    private TextView txt_l9;
    private Button btn_l1;
    private EditText etxt_p1;
    private TextView txt_p9;
    private Button btn_p1;

    private EditText etxt_pt_1;
    private EditText etxt_pt_2;
    private EditText etxt_pt_3;
    private EditText etxt_pt_4;
    private EditText etxt_pt_5;
    private EditText etxt_pt_6;
    private EditText etxt_pt_7;

    private TextView txt_pt_1;
    private TextView txt_pt_2;

    private TextView txt_view_1;
    private TextView txt_view_2;
    private TextView txt_view_3;

    private Button btn_submit;

    /**
     * Parsed profile; only its first response entry is ever read, and every such read is guarded
     * by isResponseEmpty except in isAadhaarSelected.
     */
    private ProfileRes res;

    /**
     * Upload keys stay null until setAfterUploadState stores one; while null, the matching
     * get...File method falls back to the URL in the saved response.
     */
    private String aadhaarFileKey;
    private String dlFileKey;
    private String panFileKey;
    private String clientID;
    private String clientCoID;

    public ProfileDocumentsFragment() {
    }

    public void setCallback(ProfileDocumentsCallback callback) {
        this.callback = callback;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the DATA key, res and both client ids stay null, so isResponseEmpty is true and
        // the form opens editable with nothing prefilled.
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(DATA)) {
            String data = bundle.getString(DATA);
            res = new Gson().fromJson(data, ProfileRes.class);
            clientID = bundle.getString(CLIENT_ID);
            clientCoID = bundle.getString(CLIENT_CO_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zero_fragment_profile_documents, container, false);
        setViews(view);
        return view;
    }

    private void setViews(View view) {

        linear_ = view.findViewById(R.id.linear_);
        linear_aadhar = view.findViewById(R.id.linear_aadhar);
        linear_passport = view.findViewById(R.id.linear_passport);
        txt_aadhar = view.findViewById(R.id.txt_aadhar);
        txt_passport = view.findViewById(R.id.txt_passport);

        etxt_a1 = view.findViewById(R.id.etxt_a1);
        etxt_a2 = view.findViewById(R.id.etxt_a2);

        txt_a1 = view.findViewById(R.id.txt_a1);
        txt_a1.setOnClickListener(v -> {
            if (callback != null) {
                // While the label still shows its placeholder, null is passed so the picker starts
                // without a preset date; otherwise the current dd-MM-yyyy text is passed.
                String dateString = txt_a1.getText().toString().equalsIgnoreCase("Date of Birth") ? null : txt_a1.getText().toString();
                callback.onDateClick(dateString, Utils.DATE_TYPE.AADHAAR_DOB);
            }
        });

        txt_a9 = view.findViewById(R.id.txt_a9);
        setAadhaarText();
        btn_a1 = view.findViewById(R.id.btn_a1);
        btn_a1.setOnClickListener(v -> {
            if (callback != null) {
                callback.onUploadImageClicked(Utils.DOCUMENT_TYPE.AADHAARCARD);
            }
        });

        etxt_l1 = view.findViewById(R.id.etxt_l1);
        spinner_gender = view.findViewById(R.id.spinner_gender);
        txt_l9 = view.findViewById(R.id.txt_l9);
        btn_l1 = view.findViewById(R.id.btn_l1);
        btn_l1.setOnClickListener(v -> {
            if (callback != null) {
                callback.onUploadImageClicked(Utils.DOCUMENT_TYPE.DRIVINGLICENCE);
            }
        });

        etxt_p1 = view.findViewById(R.id.etxt_p1);
        txt_p9 = view.findViewById(R.id.txt_p9);
        btn_p1 = view.findViewById(R.id.btn_p1);
        btn_p1.setOnClickListener(v -> {
            if (callback != null) {
                callback.onUploadImageClicked(Utils.DOCUMENT_TYPE.PANCARD);
            }
        });

        txt_aadhar = view.findViewById(R.id.txt_aadhar);
        txt_aadhar.setOnClickListener(v -> {
            showAadhaarView();
        });
        txt_passport = view.findViewById(R.id.txt_passport);
        txt_passport.setOnClickListener(v -> {
            showPassportView();
        });

        btn_submit = view.findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(v -> {
            // The button label is the mode: "EDIT" only unlocks the fields and relabels to
            // "UPDATE"; "UPDATE" validates and hands the built request to the host, which later
            // calls setOnSubmit to lock the form again.
            if (btnIsEdit(btn_submit.getText().toString())) {
                enableViews();
                setBtnSubmitText("UPDATE");
            } else {
                // Validation stops at the first failing field, which receives focus, an error mark
                // and a scroll into view.
                if (!validateFields()) return;
                if (callback != null) {
                    callback.onSubmit(getFieldsValue());
                }
            }
        });

        txt_view_1 = view.findViewById(R.id.txt_view_1);
        txt_view_1.setOnClickListener(v -> {
            ViewFileDialog viewFileDialog = new ViewFileDialog();
            Bundle bundle = new Bundle();
            // The dialog URL comes from getAadhaarFile, so it shows a fresh upload if one was
            // made, otherwise the saved file.
            bundle.putString(ViewFileDialog.URL, getAadhaarFile());
            bundle.putString(ViewFileDialog.TITLE, "Aadhaar");
            viewFileDialog.setArguments(bundle);
            viewFileDialog.show(getChildFragmentManager(), ViewFileDialog.TAG);
        });
        txt_view_2 = view.findViewById(R.id.txt_view_2);
        txt_view_2.setOnClickListener(v -> {
            ViewFileDialog viewFileDialog = new ViewFileDialog();
            Bundle bundle = new Bundle();
            bundle.putString(ViewFileDialog.URL, getDlFile());
            bundle.putString(ViewFileDialog.TITLE, "Driving Licence");
            viewFileDialog.setArguments(bundle);
            viewFileDialog.show(getChildFragmentManager(), ViewFileDialog.TAG);
        });
        txt_view_3 = view.findViewById(R.id.txt_view_3);
        txt_view_3.setOnClickListener(v -> {
            ViewFileDialog viewFileDialog = new ViewFileDialog();
            Bundle bundle = new Bundle();
            bundle.putString(ViewFileDialog.URL, getPanFile());
            bundle.putString(ViewFileDialog.TITLE, "Pan Card");
            viewFileDialog.setArguments(bundle);
            viewFileDialog.show(getChildFragmentManager(), ViewFileDialog.TAG);
        });


        etxt_pt_1 = view.findViewById(R.id.etxt_pt_1);
        etxt_pt_2 = view.findViewById(R.id.etxt_pt_2);
        etxt_pt_3 = view.findViewById(R.id.etxt_pt_3);
        etxt_pt_4 = view.findViewById(R.id.etxt_pt_4);
        etxt_pt_5 = view.findViewById(R.id.etxt_pt_5);
        etxt_pt_6 = view.findViewById(R.id.etxt_pt_6);
        etxt_pt_7 = view.findViewById(R.id.etxt_pt_7);


        txt_pt_1 = view.findViewById(R.id.txt_pt_1);
        txt_pt_1.setOnClickListener(v -> {
            if (callback != null) {
                String dateString = txt_pt_1.getText().toString().equalsIgnoreCase("Date of Birth") ? null : txt_pt_1.getText().toString();
                callback.onDateClick(dateString, Utils.DATE_TYPE.PASSPORT_DOB);
            }
        });
        txt_pt_2 = view.findViewById(R.id.txt_pt_2);
        txt_pt_2.setOnClickListener(v -> {
            if (callback != null) {
                String dateString = txt_pt_2.getText().toString().equalsIgnoreCase("Date of Expiry") ? null : txt_pt_2.getText().toString();
                callback.onDateClick(dateString, Utils.DATE_TYPE.PASSPORT_EXPIRY);
            }
        });

        // Local only; it just opens the MRZ help image dialog and needs no later access.
        TextView txt_mrz = view.findViewById(R.id.txt_mrz);
        txt_mrz.setOnClickListener(v -> {
            ImageDialogFragment fragment = new ImageDialogFragment();
            fragment.show(getChildFragmentManager(), TAG);
        });


        // Must run after every findViewById above, because enableViews, disableViews and
        // setExistingData touch all the bound views.
        if (isResponseEmpty()) {
            enableViews();
            setBtnSubmitText("UPDATE");
        } else {
            disableViews();
            setBtnSubmitText("EDIT");
            setExistingData();
        }
    }

    /**
     * Turns two fixed character ranges of the layout text, 51–61 and 87–97, into underlined black
     * links. The first opens a web page with ACTION_VIEW and the second shows AadhaarInfoDialog.
     * The label text must be at least 97 characters long, or setSpan throws
     * IndexOutOfBoundsException.
     */
    private void setAadhaarText() {
        // Without LinkMovementMethod the TextView does not pass taps to its ClickableSpans.
        txt_a9.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString ss = new SpannableString(txt_a9.getText().toString());
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://eaadhaar.uidai.gov.in"));
                startActivity(intent);
            }
        };
        ss.setSpan(clickableSpan, 51, 61, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new UnderlineSpan(), 51, 61, 0);
        int textColor = ContextCompat.getColor(txt_a9.getContext(), R.color.zero_black);
        ss.setSpan(new ForegroundColorSpan(textColor), 51, 61, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AadhaarInfoDialog dialog = new AadhaarInfoDialog();
                dialog.show(getChildFragmentManager(), TAG);
            }
        };
        ss.setSpan(clickableSpan1, 87, 97, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new UnderlineSpan(), 87, 97, 0);
        ss.setSpan(new ForegroundColorSpan(textColor), 87, 97, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        txt_a9.setText(ss);
    }

    /**
     * The parameter is whatever label is wanted ("EDIT" or "UPDATE"), and that label also sets the
     * mode read by btnIsEdit.
     */
    private void setBtnSubmitText(String edit) {
        btn_submit.setText(edit);
    }

    private boolean isViewVisibile(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * Assumes res has at least one entry; it is called only from setExistingData, which runs only
     * when the response is not empty.
     */
    private boolean isAadhaarSelected() {
        return res.getResponse().get(0).getAadharno() != null && !res.getResponse().get(0).getAadharno().isEmpty();
    }

    /**
     * Switches the radio-style selector. The visible section decides both what validateFields
     * checks and which doctype getFieldsValue sends.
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
     * Fills both the Aadhaar and passport sections whatever their visibility, so switching
     * sections in edit mode still shows saved values. The section shown first is Aadhaar if an
     * Aadhaar number is saved and passport otherwise.
     */
    private void setExistingData() {
        if (isAadhaarSelected()) {
            showAadhaarView();
        } else {
            showPassportView();
        }

        etxt_a1.setText(checkNullString(res.getResponse().get(0).getAadharno()));
        etxt_a2.setText(checkNullString(res.getResponse().get(0).getAadharname()));
        setDate(res.getResponse().get(0).getAadhardob(), txt_a1);
        // File labels receive only the last path segment of the saved URL, and the matching "view"
        // link is revealed only when that name is non-empty.
        setTextAndUnderlineTextView(txt_a9, getExistingFile(res.getResponse().get(0).getAadharfile()), txt_view_1);

        etxt_pt_1.setText(checkNullString(res.getResponse().get(0).getPassportNo()));
        etxt_pt_2.setText(checkNullString(res.getResponse().get(0).getPassportfirstname()));
        etxt_pt_3.setText(checkNullString(res.getResponse().get(0).getPassportsurname()));
        etxt_pt_4.setText(checkNullString(res.getResponse().get(0).getPassporttype()));
        etxt_pt_5.setText(checkNullString(res.getResponse().get(0).getPassportcountryco()));
        etxt_pt_6.setText(checkNullString(res.getResponse().get(0).getPassportMRZ1()));
        etxt_pt_7.setText(checkNullString(res.getResponse().get(0).getPassportMRZ2()));

        setDate(res.getResponse().get(0).getPassportDOb(), txt_pt_1);
        setDate(res.getResponse().get(0).getPassportexpirydate(), txt_pt_2);

        etxt_l1.setText(checkNullString(res.getResponse().get(0).getDlNo()));
        // Gender is stored under the passport fields but is chosen in the driving licence
        // section's spinner.
        spinner_gender.setSelection(getGenderPosition(res.getResponse().get(0).getPassportGender()));
        setTextAndUnderlineTextView(txt_l9, getExistingFile(res.getResponse().get(0).getDlfile()), txt_view_2);

        etxt_p1.setText(res.getResponse().get(0).getPanNo());
        setTextAndUnderlineTextView(txt_p9, getExistingFile(res.getResponse().get(0).getPanfile()), txt_view_3);
    }


    /**
     * Only the visible identity section is validated; the driving licence and PAN sections are
     * always checked after it.
     */
    private boolean validateFields() {

        if (isViewVisibile(linear_aadhar)) {
            if (!validateAadhaar()) return false;
        } else {
            if (!validatePassport()) return false;
        }
        if (!validateDL()) return false;
        if (!validatePAN()) return false;
        return true;
    }

    private boolean validateAadhaar() {
        if (etxt_a1.getText().toString().isEmpty()) {
            setEditTextError(etxt_a1, "Please enter Aadhaar Number.");
            return false;
        }
        if (etxt_a2.getText().toString().isEmpty()) {
            setEditTextError(etxt_a2, "Please enter name as on Aadhaar Card.");
            return false;
        }
        if (txt_a1.getText().toString().equalsIgnoreCase("Date of Birth")) {
            setTextViewError(txt_a1, "Please enter Date of Birth as on Aadhaar Card.");
            return false;
        }
        // The file label still showing its original resource text means nothing was uploaded,
        // because setTextAndUnderlineTextView replaces that text only with a non-empty file name.
        if (txt_a9.getText().toString().equalsIgnoreCase(getString(R.string.zero_aadhar_learn_more))) {
            setButtonError(btn_a1, "Please upload Aadhaar.");
            return false;
        }
        return true;
    }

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
        // Position 0 is the spinner's prompt entry, which getGenderPosition also returns for a
        // null gender, so a real choice is forced here.
        if (spinner_gender.getSelectedItemPosition() == 0) {
            showToast(spinner_gender.getContext(), "Please select Gender.");
            return false;
        }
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

    private void showToast(Context context, String err) {
        Toast.makeText(context, err, Toast.LENGTH_SHORT).show();
    }


    /**
     * requestChildFocus on the direct parent propagates up the hierarchy, letting the enclosing
     * scroll view bring the failing field on screen.
     */
    private static void scrollToView(final View view) {
        ViewParent parent = view.getParent();
        parent.requestChildFocus(view, view);
    }

    /**
     * Focus is requested before setError so the error popup shows on the field that just gained
     * focus.
     */
    private void setEditTextError(EditText e, String msg) {
        e.requestFocus();
        e.setError(msg);
        scrollToView(e);
    }

    private void setTextViewError(TextView e, String msg) {
        e.requestFocus();
        e.setError(msg);
        scrollToView(e);
    }

    private void setButtonError(Button b, String msg) {
        b.requestFocus();
        b.setError(msg);
        scrollToView(b);
    }


    /**
     * Converts a server date such as "07/21/YYYY 00:00:00" into the display form: the time part is
     * dropped, the string is split on "/" into [07, 21, YYYY], and the result is "21-07-YYYY". It
     * expects at least three slash-separated parts. Null or empty input leaves the placeholder
     * text in place.
     */
    private void setDate(String date, TextView textView) {
        if (date == null || date.isEmpty()) return;
        String[] sArr = (date.split(" ")[0]).split("/");
        date = sArr[1] + "-" + sArr[0] + "-" + sArr[2];
        textView.setText(date);
        // Clears any earlier "please enter date" error now that a real date is shown.
        textView.setError(null);
    }

    /**
     * Maps a saved gender to a spinner position: null gives 0 (the prompt), "male" in any case
     * gives 1, and anything else, including an empty string, gives 2.
     */
    private int getGenderPosition(String gender) {
        if (gender == null) {
            return 0;
        } else if (gender.equalsIgnoreCase("Male")) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Keeps the part before the first space and swaps slashes for dashes without reordering, e.g.
     * "07/21/YYYY 10:00" gives "07-21-YYYY".
     */
    private String getDob(String date) {

        return date.split(" ")[0].replace("/", "-");
    }

    /**
     * Builds the submit request from the current field values, the newest file locations and the
     * flags and addresses carried over from the saved response. It relies on validateFields having
     * passed, e.g. the gender position is never 0 here.
     */
    private DocumentsReq getFieldsValue() {
        DocumentsReq req = new DocumentsReq();
        req.setClientid(clientID);

        // Any position other than 1 is sent as "Female"; validation has already ruled out the
        // prompt at position 0.
        req.setPassportGender(spinner_gender.getSelectedItemPosition() == 1 ? "Male" : "Female");
        // The folder of the driving licence file plus a trailing slash, e.g. ".../docs/dl.jpg"
        // gives ".../docs/".
        String docPath = (getExistingFilePath(getDlFile()) + "/");
        req.setFilepath(docPath);
        req.setDeliverydate(getDeliveryDate());
        //Aadhaar
        req.setAadharno(checkNullString(etxt_a1.getText().toString()));
        req.setAadharname(checkNullString(etxt_a2.getText().toString()));
        // The display text dd-MM-yyyy is converted back to the server's MM/dd/yyyy; a placeholder
        // becomes "".
        req.setAadhardob(formatDob(txt_a1.getText().toString()));
        req.setAadharfile(getExistingFile(getAadhaarFile()));
        //PAssport
        req.setPassportno(checkNullString(etxt_pt_1.getText().toString()));
        req.setPassportsurname(checkNullString(etxt_pt_3.getText().toString()));
        req.setPassportfirstname(checkNullString(etxt_pt_2.getText().toString()));
        req.setPassporttype(checkNullString(etxt_pt_4.getText().toString()));
        req.setPassportcountryco(checkNullString(etxt_pt_5.getText().toString()));
        req.setPassportMRZ1(checkNullString(etxt_pt_6.getText().toString()));
        req.setPassportMRZ2(checkNullString(etxt_pt_7.getText().toString()));
        req.setPassportDOb(formatDob(txt_pt_1.getText().toString()));
        req.setPassportexpirydate(formatDob(txt_pt_2.getText().toString()));
        req.setPassportfile("");
        //Common
        String passport = Utils.DOCUMENT_TYPE.PASSPORT.toString().toLowerCase(Locale.ROOT);
        String aadhar = Utils.DOCUMENT_TYPE.AADHAAR.toString().toLowerCase(Locale.ROOT);
        // The doctype is the lower-cased enum name of whichever identity section is visible when
        // the user submits.
        req.setDoctype(isViewVisibile(linear_aadhar) ? aadhar : passport);
        //DL
        req.setDlno(etxt_l1.getText().toString());
        req.setDlfile(getExistingFile(getDlFile()));
        //PAN
        req.setPanno(etxt_p1.getText().toString());
        req.setPanfile(getExistingFile(getPanFile()));
        //Common
        req.setAadharverify(isResponseEmpty() ? "" : res.getResponse().get(0).getAadharverify());
        req.setJsonaadharverifydata("");
        req.setPassportverify(isResponseEmpty() ? "" : res.getResponse().get(0).getPassportverify());
        req.setJsonpassportverifydata("");
        req.setDlverify(isResponseEmpty() ? "" : res.getResponse().get(0).getDlverify());
        req.setJsondlverifydata("");
        req.setPanverify(isResponseEmpty() ? "" : res.getResponse().get(0).getPanverify());
        req.setJsonPanverifydata("");


        // Address fields are not edited on this screen; they are copied from the saved profile so
        // the request carries them too. With no saved profile they stay unset.
        if (!isResponseEmpty()) {
            req.setPermanantAddress(res.getResponse().get(0).getPermanantAddress());
            req.setAddress1permanent(res.getResponse().get(0).getAddress1permanent());
            req.setAddress2permanent(res.getResponse().get(0).getAddress2permanent());
            req.setState("" + res.getResponse().get(0).getState());
            req.setCity(res.getResponse().get(0).getCity());
            req.setPincode(res.getResponse().get(0).getPincode());

            req.setDelieveryaddress(res.getResponse().get(0).getAddress1delivery());
            req.setAddress1delivery(res.getResponse().get(0).getAddress1delivery());
            req.setAddress2delivery(res.getResponse().get(0).getAddress2delivery());
            req.setStatedelivery(res.getResponse().get(0).getStatedelivery());
            req.setCitydelivery(res.getResponse().get(0).getCitydelivery());
            req.setPincodedelivery(res.getResponse().get(0).getPincodedelivery());
            req.setSameaddress(res.getResponse().get(0).getIsAddressSame());
        }


        return req;

    }

    /**
     * Normalizes null to "" so setters and setText never get null; an empty string passes through
     * as "".
     */
    private String checkNullString(String value) {
        if (value == null || value.isEmpty()) {
            return "";
        } else {
            return value;
        }
    }

    /**
     * Reverses the display format: "21-07-YYYY" gives "07/21/YYYY". Null, empty or either
     * placeholder label gives "", so an unpicked date is sent blank.
     */
    private String formatDob(String date) {
        if (date == null || date.isEmpty() || date.equalsIgnoreCase("Date of Birth") || date.equalsIgnoreCase("Date of Expiry"))
            return "";
        String[] sArr = date.split("-");
        return sArr[1] + "/" + sArr[0] + "/" + sArr[2];
    }


    /**
     * A fresh upload key wins and is prefixed with the upload path. Otherwise the saved URL is
     * used, which may itself be null, and "" is returned when there is no saved profile.
     */
    private String getAadhaarFile() {
        if (aadhaarFileKey == null) {
            return isResponseEmpty() ? "" : res.getResponse().get(0).getAadharfile();
        } else {
            return AppConfig.AWS_UPLOAD_PATH + aadhaarFileKey;
        }
    }

    private String getDlFile() {
        if (dlFileKey == null) {
            return isResponseEmpty() ? "" : res.getResponse().get(0).getDlfile();
        } else {
            return AppConfig.AWS_UPLOAD_PATH + dlFileKey;
        }
    }

    private String getPanFile() {
        if (panFileKey == null) {
            return isResponseEmpty() ? "" : res.getResponse().get(0).getPanfile();
        } else {
            return AppConfig.AWS_UPLOAD_PATH + panFileKey;
        }
    }

    /**
     * Returns the last "/"-separated segment, e.g. "a/b/c.jpg" gives "c.jpg". A string without "/"
     * comes back whole, and null or empty gives "".
     */
    private String getExistingFile(String url) {
        if (url == null || url.isEmpty()) return "";
        String[] sArr = url.split("/");
        return sArr[sArr.length - 1];
    }

    private String getExistingFilePath(String url) {
        String fileName = "/" + getExistingFile(url);
        return url.replace(fileName, "");
    }


    /**
     * Keeps the saved delivery date when present; otherwise today's date in M/d/yyyy with no zero
     * padding. Calendar.MONTH is zero-based, hence the +1, so month index 2, day 5 gives
     * "3/5/YYYY".
     */
    private String getDeliveryDate() {
        if (isResponseEmpty() || res.getResponse().get(0).getDeliverydate() == null || res.getResponse().get(0).getDeliverydate().isEmpty()) {
            Calendar cal = Calendar.getInstance();
            return (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.DAY_OF_MONTH) + "/" + cal.get(Calendar.YEAR);
        } else {
            return res.getResponse().get(0).getDeliverydate();
        }
    }

    /**
     * Enabling a LinearLayout does not cascade to its children, so each input is toggled one by
     * one. The date labels are recolored black, and the "view file" links are left out so they
     * stay usable in both modes.
     */
    private void enableViews() {
        linear_.setAlpha(1f);
        linear_aadhar.setEnabled(true);
        linear_passport.setEnabled(true);
        txt_aadhar.setEnabled(true);
        txt_passport.setEnabled(true);
        etxt_a1.setEnabled(true);
        etxt_a2.setEnabled(true);
        txt_a1.setEnabled(true);
        txt_a1.setTextColor(ContextCompat.getColor(txt_a1.getContext(), R.color.zero_black));
        btn_a1.setEnabled(true);

        etxt_l1.setEnabled(true);
        spinner_gender.setEnabled(true);
        txt_l9.setEnabled(true);
        btn_l1.setEnabled(true);

        etxt_p1.setEnabled(true);
        txt_p9.setEnabled(true);
        btn_p1.setEnabled(true);


        etxt_pt_1.setEnabled(true);
        etxt_pt_2.setEnabled(true);
        etxt_pt_3.setEnabled(true);
        etxt_pt_4.setEnabled(true);
        etxt_pt_5.setEnabled(true);
        etxt_pt_6.setEnabled(true);
        etxt_pt_7.setEnabled(true);

        txt_pt_1.setEnabled(true);
        txt_pt_1.setTextColor(ContextCompat.getColor(txt_pt_1.getContext(), R.color.zero_black));
        txt_pt_2.setEnabled(true);
        txt_pt_2.setTextColor(ContextCompat.getColor(txt_pt_2.getContext(), R.color.zero_black));
    }

    private void disableViews() {
        // The slight fade plus gray date text marks the read-only "EDIT" mode.
        linear_.setAlpha(0.9f);
        linear_aadhar.setEnabled(false);
        linear_passport.setEnabled(false);
        txt_aadhar.setEnabled(false);
        txt_passport.setEnabled(false);
        etxt_a1.setEnabled(false);
        etxt_a2.setEnabled(false);
        txt_a1.setEnabled(false);
        txt_a1.setTextColor(ContextCompat.getColor(txt_a1.getContext(), R.color.zero_txt_gray));
        btn_a1.setEnabled(false);

        etxt_l1.setEnabled(false);
        spinner_gender.setEnabled(false);
        txt_l9.setEnabled(false);
        btn_l1.setEnabled(false);

        etxt_p1.setEnabled(false);
        txt_p9.setEnabled(false);
        btn_p1.setEnabled(false);


        etxt_pt_1.setEnabled(false);
        etxt_pt_2.setEnabled(false);
        etxt_pt_3.setEnabled(false);
        etxt_pt_4.setEnabled(false);
        etxt_pt_5.setEnabled(false);
        etxt_pt_6.setEnabled(false);
        etxt_pt_7.setEnabled(false);

        txt_pt_1.setEnabled(false);
        txt_pt_1.setTextColor(ContextCompat.getColor(txt_pt_1.getContext(), R.color.zero_txt_gray));
        txt_pt_2.setEnabled(false);
        txt_pt_2.setTextColor(ContextCompat.getColor(txt_pt_2.getContext(), R.color.zero_txt_gray));
    }

    /**
     * Case-insensitive, so the mode check still works if the label is shown in a different case.
     */
    private boolean btnIsEdit(String title) {
        return title.equalsIgnoreCase("EDIT");
    }

    /**
     * Guard used before any get(0) on the response list; a null profile, null list or empty list
     * all count as empty.
     */
    private boolean isResponseEmpty() {
        return res == null || res.getResponse() == null || res.getResponse().isEmpty() || res.getResponse().size() == 0;
    }


    /**
     * Does nothing for an empty name, so the placeholder stays and validation still reports a
     * missing upload. Otherwise it shows the name underlined with a gallery icon at 6dp padding
     * and reveals the paired view link.
     */
    private void setTextAndUnderlineTextView(TextView textView, String value, TextView view) {
        if (value == null || value.isEmpty()) return;
        textView.setText(value);
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gallery_img, 0, 0, 0);
        textView.setCompoundDrawablePadding((int) com.melletec.myles.utils.Utils.pxFromDp(textView.getContext(), 6F));
        view.setVisibility(View.VISIBLE);
    }



    /*---------------------------------------------------------------------CallBacks------------------------------------------------------------------------------ */

    void setDate(int year, int month, int day, Utils.DATE_TYPE type, Context context) {
        switch (type) {
            case AADHAAR_DOB: {
                txt_a1.setText(addZeroBeforeDayMonthIfLessThanTen(day) + "-" + addZeroBeforeDayMonthIfLessThanTen(month) + "-" + year);
                txt_a1.setTextColor(ContextCompat.getColor(context, R.color.zero_black));
                txt_a1.setError(null);
            }
            break;
            case PASSPORT_DOB: {
                txt_pt_1.setText(addZeroBeforeDayMonthIfLessThanTen(day) + "-" + addZeroBeforeDayMonthIfLessThanTen(month) + "-" + year);
                txt_pt_1.setTextColor(ContextCompat.getColor(context, R.color.zero_black));
                txt_pt_1.setError(null);
            }
            break;
            case PASSPORT_EXPIRY: {
                txt_pt_2.setText(addZeroBeforeDayMonthIfLessThanTen(day) + "-" + addZeroBeforeDayMonthIfLessThanTen(month) + "-" + year);
                txt_pt_2.setTextColor(ContextCompat.getColor(context, R.color.zero_black));
                txt_pt_2.setError(null);
            }
            break;
            default: {
            }

        }
    }

    /**
     * Pads single-digit values to two characters: 7 gives "07", 12 stays "12".
     */
    private String addZeroBeforeDayMonthIfLessThanTen(int value) {
        return (value < 10 ? "0" : "") + value;
    }


    /**
     * Host callback after an upload. It stores the key so later file lookups and the request use
     * the new location, and shows msg as the file name with one leading "/" removed. msg must be
     * non-null, since it is read before the null check on the type. The button's upload error is
     * cleared.
     */
    void setAfterUploadState(Utils.DOCUMENT_TYPE documentType, String msg, String key) {
        if (msg.startsWith("/")) msg = msg.substring(1);
        if (documentType == null) return;
        switch (documentType) {

            case AADHAARCARD:
                aadhaarFileKey = key;
                setTextAndUnderlineTextView(txt_a9, msg, txt_view_1);
                btn_a1.setError(null);
                break;
            case DRIVINGLICENCE:
                dlFileKey = key;
                setTextAndUnderlineTextView(txt_l9, msg, txt_view_2);
                btn_l1.setError(null);
                break;
            case PANCARD:
                panFileKey = key;
                setTextAndUnderlineTextView(txt_p9, msg, txt_view_3);
                btn_p1.setError(null);
                break;
            default:
                break;
        }
    }

    /**
     * Called by the host once a submit finishes and returns the form to read-only "EDIT" mode; the
     * response object is not read.
     */
    void setOnSubmit(DocumentsRes documentsRes) {
        disableViews();
        setBtnSubmitText("EDIT");
    }

    /**
     * Implemented by the host, which opens the date picker and the image upload flow and sends the
     * request, then reports back through setDate, setAfterUploadState and setOnSubmit.
     */
    public interface ProfileDocumentsCallback {
        void onDateClick(String date, Utils.DATE_TYPE type);

        void onUploadImageClicked(Utils.DOCUMENT_TYPE value);

        void onSubmit(DocumentsReq req);
    }

}
