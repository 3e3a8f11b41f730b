/*
 * Shows and edits a client's permanent and delivery addresses, and packs them with the client's
 * existing document details into a DocumentsReq for the host screen. The profile arrives as JSON
 * in the fragment arguments and is parsed in onCreate. setViews then either fills the form
 * read-only, when a first response entry exists, or opens it for entry. The submit button's label
 * doubles as the mode flag: "EDIT" unlocks the fields, and "UPDATE" validates them and hands the
 * request to the registered callback. setOnSubmit locks the form again, and two matching switch
 * tables convert state names to two-digit keys and back.
 */
package com.melletec.myles.zero.ui.fragment;

import android.content.Context;
import android.os.Bundle;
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
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.melletec.myles.zero.model.ProfileRes;
import com.melletec.myles.zero.model.subscribe.DocumentsReq;
import com.melletec.myles.zero.model.subscribe.DocumentsRes;
import com.google.gson.Gson;
import com.org.cor.myles.R;

import java.util.Calendar;

public class ProfileAccountFragment extends Fragment {
    /**
     * Argument keys the caller uses to pass the profile JSON and the client identifiers into this
     * fragment.
     */
    public static final String DATA = "ProfileAccountFragment" + ".data";
    public static final String CLIENT_ID = "ProfileAccountFragment" + ".clientid";
    public static final String CLIENT_CO_ID = "ProfileAccountFragment" + ".clientcoid";
    private static final String TAG = "ProfileAccountFragment";
    private LinearLayout linear_, linear_delivery_address;
    private TextView txt_delivery;
    private EditText etxt_permanent_address_1, etxt_permanent_address_2, etxt_permanent_address_3,
            etxt_permanent_address_4, etxt_delivery_address_1, etxt_delivery_address_2, etxt_delivery_address_3, etxt_delivery_address_4;
    private Spinner spinner_permanent_address, spinner_delivery_address;
    private Button btn_submit;
    private NestedScrollView nestedScrollView;
    /**
     * Parsed profile; only the first entry of its response list is ever read, and it stays null
     * when no DATA argument was given.
     */
    private ProfileRes res;
    /**
     * Receives the built request on a valid UPDATE click; when it is null the click validates but
     * sends nothing.
     */
    private ProfileAccountCallback callback;
    private String clientID, clientCoID;

    /**
     * Can be set before or after the view exists, since it is read only when the button is
     * clicked.
     */
    public void setCallback(ProfileAccountCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The client ids are read only when DATA is present, so without DATA they stay null along
        // with res.
        Bundle b = getArguments();
        if (b != null) {
            if (b.containsKey(DATA)) {
                res = new Gson().fromJson(b.getString(DATA), ProfileRes.class);
                clientID = b.getString(CLIENT_ID);
                clientCoID = b.getString(CLIENT_CO_ID);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.zero_fragment_account_details, container, false);
        setViews(root);
        return root;
    }

    /**
     * Unlocks every address input; the submit button is never disabled, so it stays clickable in
     * both modes.
     */
    private void enableViews() {
        etxt_permanent_address_1.setEnabled(true);
        etxt_permanent_address_2.setEnabled(true);
        spinner_permanent_address.setEnabled(true);
        etxt_permanent_address_3.setEnabled(true);
        etxt_permanent_address_4.setEnabled(true);
        txt_delivery.setEnabled(true);
        etxt_delivery_address_1.setEnabled(true);
        etxt_delivery_address_2.setEnabled(true);
        spinner_delivery_address.setEnabled(true);
        etxt_delivery_address_3.setEnabled(true);
        etxt_delivery_address_4.setEnabled(true);
        // Full opacity here against 0.9 in disableViews is the only visual cue besides the
        // disabled inputs that the form is editable.
        linear_.setAlpha(1.0F);
    }

    private void disableViews() {
        etxt_permanent_address_1.setEnabled(false);
        etxt_permanent_address_2.setEnabled(false);
        spinner_permanent_address.setEnabled(false);
        etxt_permanent_address_3.setEnabled(false);
        etxt_permanent_address_4.setEnabled(false);
        txt_delivery.setEnabled(false);
        etxt_delivery_address_1.setEnabled(false);
        etxt_delivery_address_2.setEnabled(false);
        spinner_delivery_address.setEnabled(false);
        etxt_delivery_address_3.setEnabled(false);
        etxt_delivery_address_4.setEnabled(false);
        linear_.setAlpha(0.9F);
    }

    /**
     * Looks up all views before the listeners and the initial mode run, because enableViews,
     * disableViews and setExistingData dereference these fields.
     */
    private void setViews(View root) {
        nestedScrollView = root.findViewById(R.id.nestedScrollView);
        linear_ = root.findViewById(R.id.linear_);
        linear_delivery_address = root.findViewById(R.id.linear_delivery_address);
        btn_submit = root.findViewById(R.id.btn_submit);
        txt_delivery = root.findViewById(R.id.txt_delivery);
        etxt_permanent_address_1 = root.findViewById(R.id.etxt_permanent_address_1);
        etxt_permanent_address_2 = root.findViewById(R.id.etxt_permanent_address_2);
        spinner_permanent_address = root.findViewById(R.id.spinner_permanent_address);
        etxt_permanent_address_3 = root.findViewById(R.id.etxt_permanent_address_3);
        etxt_permanent_address_4 = root.findViewById(R.id.etxt_permanent_address_4);
        etxt_delivery_address_1 = root.findViewById(R.id.etxt_delivery_address_1);
        etxt_delivery_address_2 = root.findViewById(R.id.etxt_delivery_address_2);
        spinner_delivery_address = root.findViewById(R.id.spinner_delivery_address);
        etxt_delivery_address_3 = root.findViewById(R.id.etxt_delivery_address_3);
        etxt_delivery_address_4 = root.findViewById(R.id.etxt_delivery_address_4);
        // Toggles the delivery section; its visibility is what later decides whether delivery
        // fields are validated and sent, and the value of the same-address flag.
        txt_delivery.setOnClickListener(v -> {
            if (isViewVisible(linear_delivery_address)) {
                hideLinearAddress();
            } else {
                showLinearAddress();
            }
        });
        btn_submit.setOnClickListener(v -> {
            // The label is the mode: "EDIT" (any case) means read-only, so the first click only
            // unlocks and relabels; the next click validates and submits.
            if (btnIsEdit(btn_submit.getText().toString())) {
                enableViews();
                setBtnSubmitText("UPDATE");
            } else {
                // Validation errors are shown on the field or as a toast, and the request is not
                // built.
                if (!validateFields()) return;
                if (callback != null) {
                    callback.onSubmit2(getFieldsValue());
                }
            }
        });
        // With no existing profile entry the form opens editable; otherwise it is filled and
        // locked. setExistingData must stay in the else branch because it reads entry 0 without
        // checking.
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
     * Stops at the first failing field; delivery fields are checked only when their section is
     * visible, so hidden delivery data never blocks a submit.
     */
    private boolean validateFields() {
        if (!validatePermanentAddress()) {
            return false;
        }
        if (isViewVisible(linear_delivery_address)) {
            return validateDeliveryAddress();
        }
        return true;
    }

    /**
     * Focus is requested before the error is set so the error popup attaches to the focused field,
     * then the field is scrolled into view.
     */
    private void setEditTextError(EditText etxt_, String msg) {
        etxt_.requestFocus();
        etxt_.setError(msg);
        scrollToView(etxt_);
    }

    private void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Passes the request up the parent chain; ViewGroups forward it to their own parents, so the
     * enclosing NestedScrollView receives it and scrolls the field onscreen.
     */
    private static void scrollToView(final View viewToScrollTo) {
        viewToScrollTo.getParent().requestChildFocus(viewToScrollTo, viewToScrollTo);
    }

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
     * Same rules as the permanent address, applied to the delivery inputs.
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
     * Every value passes through checkNullString so missing fields become empty text rather than
     * null.
     */
    private void setExistingData() {
        etxt_permanent_address_1.setText(checkNullString(res.getResponse().get(0).getAddress1permanent()));
        etxt_permanent_address_2.setText(checkNullString(res.getResponse().get(0).getAddress2permanent()));
        // The stored state key is turned into a name and then into a spinner position; an unknown
        // key ends up at position 0.
        spinner_permanent_address.setSelection(getStateIndex(checkNullString(res.getResponse().get(0).getState())));
        etxt_permanent_address_3.setText(checkNullString(res.getResponse().get(0).getCity()));
        etxt_permanent_address_4.setText(checkNullString(res.getResponse().get(0).getPincode()));

        // Delivery fields are filled and shown only when the same-address flag is not "True" (any
        // case); a null or other flag also counts as different.
        if (!isSameAddress()) {
            etxt_delivery_address_1.setText(checkNullString(res.getResponse().get(0).getAddress1delivery()));
            etxt_delivery_address_2.setText(checkNullString(res.getResponse().get(0).getAddress2delivery()));
            spinner_delivery_address.setSelection(getStateIndex(checkNullString(res.getResponse().get(0).getStatedelivery())));
            etxt_delivery_address_3.setText(checkNullString(res.getResponse().get(0).getCitydelivery()));
            etxt_delivery_address_4.setText(checkNullString(res.getResponse().get(0).getPincodedelivery()));
            showLinearAddress();
        }
    }

    /**
     * Keeps the stored delivery date when present; otherwise builds today's date from Calendar.
     */
    private String getDeliveryDate() {
        if (res.getResponse().get(0).getDeliverydate() != null && !res.getResponse().get(0).getDeliverydate().isEmpty()) {
            return res.getResponse().get(0).getDeliverydate();
        } else {
            // Falls back to today's date as M/D/YYYY
            Calendar cal = Calendar.getInstance();
            // Calendar.MONTH is zero-based, hence the +1; no zero padding is added, so
            // single-digit months and days stay one digit.
            return (cal.get(Calendar.MONTH) + 1) + "/"
                    + cal.get(Calendar.DAY_OF_MONTH) + "/"
                    + cal.get(Calendar.YEAR);
        }
    }

    /**
     * Keeps the text before the first space, e.g. "12/05/1990 00:00:00" gives "12/05/1990"; input
     * without a space comes back whole.
     */
    private String setDate(String date) {
        String[] s = date.split(" ");
        return s[0];
    }

    /**
     * Keeps the last path segment, e.g. "docs/client/dl.jpg" gives "dl.jpg".
     */
    private String formatFile(String filepath) {
        String[] s = filepath.split("/");
        return s[s.length - 1];
    }

    /**
     * Document fields are copied from response entry 0, or blanked when there is no entry; address
     * fields come from the current inputs and spinners.
     */
    private DocumentsReq getFieldsValue() {
        DocumentsReq req = new DocumentsReq();
        req.setClientid(clientID);
        req.setPassportGender(isResponseEmpty() ? "" : res.getResponse().get(0).getPassportGender());
        // The folder of the DL file plus a trailing slash, e.g. "docs/client/dl.jpg" gives
        // "docs/client/". An empty file value gives just "/".
        req.setFilepath(getExistingFilePath(checkNullString(isResponseEmpty() ? "" : res.getResponse().get(0).getDlfile())) + "/");
        req.setDeliverydate(getDeliveryDate());
        req.setAadharno(isResponseEmpty() ? "" : res.getResponse().get(0).getAadharno());
        req.setAadharname(isResponseEmpty() ? "" : res.getResponse().get(0).getAadharname());
        req.setAadhardob(isResponseEmpty() ? "" : setDate(checkNullString(res.getResponse().get(0).getAadhardob())));
        req.setAadharfile(isResponseEmpty() ? "" : formatFile(checkNullString(res.getResponse().get(0).getAadharfile())));
        req.setPassportno(isResponseEmpty() ? "" : res.getResponse().get(0).getPassportNo());
        req.setPassportsurname(isResponseEmpty() ? "" : res.getResponse().get(0).getPassportsurname());
        req.setPassportfirstname(isResponseEmpty() ? "" : res.getResponse().get(0).getPassportfirstname());
        req.setPassporttype(isResponseEmpty() ? "" : res.getResponse().get(0).getPassporttype());
        req.setPassportcountryco(isResponseEmpty() ? "" : res.getResponse().get(0).getPassportcountryco());
        req.setPassportMRZ1(isResponseEmpty() ? "" : res.getResponse().get(0).getPassportMRZ1());
        req.setPassportMRZ2(isResponseEmpty() ? "" : res.getResponse().get(0).getPassportMRZ2());
        req.setPassportDOb(isResponseEmpty() ? "" : setDate(checkNullString(res.getResponse().get(0).getPassportDOb())));
        req.setPassportexpirydate(isResponseEmpty() ? "" : setDate(checkNullString(res.getResponse().get(0).getPassportexpirydate())));
        // The passport file and the four JSON verification payloads are always sent empty,
        // whatever the profile holds.
        req.setPassportfile("");
        req.setDoctype(isResponseEmpty() ? "" : res.getResponse().get(0).getDoctype());
        req.setDlno(isResponseEmpty() ? "" : res.getResponse().get(0).getDlNo());
        req.setDlfile(isResponseEmpty() ? "" : formatFile(checkNullString(res.getResponse().get(0).getDlfile())));
        req.setPanno(isResponseEmpty() ? "" : res.getResponse().get(0).getPanNo());
        req.setPanfile(isResponseEmpty() ? "" : formatFile(checkNullString(res.getResponse().get(0).getPanfile())));
        req.setAadharverify(isResponseEmpty() ? "" : res.getResponse().get(0).getAadharverify());
        req.setJsonaadharverifydata("");
        req.setPassportverify(isResponseEmpty() ? "" : res.getResponse().get(0).getPassportverify());
        req.setJsonpassportverifydata("");
        req.setDlverify(isResponseEmpty() ? "" : res.getResponse().get(0).getDlverify());
        req.setJsondlverifydata("");
        req.setPanverify(isResponseEmpty() ? "" : res.getResponse().get(0).getPanverify());
        req.setJsonPanverifydata("");
        req.setPermanantAddress(etxt_permanent_address_1.getText().toString());
        req.setAddress1permanent(etxt_permanent_address_1.getText().toString());
        req.setAddress2permanent(etxt_permanent_address_2.getText().toString());
        // Converts the selected spinner label to its key; validation has already ruled out
        // position 0 when this runs from the submit click.
        req.setState("" + getStateKey(spinner_permanent_address.getSelectedItem().toString()));
        req.setCity(etxt_permanent_address_3.getText().toString());
        req.setPincode(etxt_permanent_address_4.getText().toString());
        // When the delivery section is hidden, all delivery fields are sent empty.
        req.setDelieveryaddress(isViewVisibile(linear_delivery_address) ? etxt_delivery_address_1.getText().toString() : "");
        req.setAddress1delivery(isViewVisibile(linear_delivery_address) ? etxt_delivery_address_1.getText().toString() : "");
        req.setAddress2delivery(isViewVisibile(linear_delivery_address) ? etxt_delivery_address_2.getText().toString() : "");
        req.setStatedelivery(isViewVisibile(linear_delivery_address) ? getStateKey(spinner_delivery_address.getSelectedItem().toString()) : "");
        req.setCitydelivery(isViewVisibile(linear_delivery_address) ? etxt_delivery_address_3.getText().toString() : "");
        req.setPincodedelivery(isViewVisibile(linear_delivery_address) ? etxt_delivery_address_4.getText().toString() : "");
        // Sends "0" when a separate delivery address is shown and "1" when it is hidden. The value
        // read back in isSameAddress is compared with "True" instead.
        req.setSameaddress(isViewVisibile(linear_delivery_address) ? "0" : "1");
        return req;
    }

    private boolean isViewVisibile(View v) {
        return v.getVisibility() == View.VISIBLE;
    }

    /**
     * A hidden delivery section means the addresses are the same, so the checked icon is shown;
     * showLinearAddress shows the empty icon.
     */
    private void hideLinearAddress() {
        linear_delivery_address.setVisibility(View.GONE);
        txt_delivery.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zero_ic_checkbox, 0, 0, 0);
    }

    private void showLinearAddress() {
        linear_delivery_address.setVisibility(View.VISIBLE);
        txt_delivery.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zero_ic_checkbox_empty, 0, 0, 0);
    }

    private boolean isViewVisible(View v) {
        return v.getVisibility() == View.VISIBLE;
    }

    private boolean btnIsEdit(String btnText) {
        return btnText.equalsIgnoreCase("EDIT");
    }

    /**
     * True when the profile is missing or has no entries; every read of entry 0 outside
     * setExistingData is guarded by this check.
     */
    private boolean isResponseEmpty() {
        return res == null || res.getResponse() == null ||
                res.getResponse().isEmpty() ||
                res.getResponse().size() == 0;
    }

    private boolean isSameAddress() {
        return "True".equalsIgnoreCase(res.getResponse().get(0).getSameaddress());
    }

    /**
     * Maps a key to a name, then searches the resource array case-insensitively, e.g. "27" gives
     * "Maharashtra" and its array position. It returns 0 when nothing matches, which the
     * validators treat as no state chosen.
     */
    private int getStateIndex(String stateKey) {
        String s = getStateFromKey(stateKey);
        String[] states = getResources().getStringArray(R.array.zero_states);
        for (int i = 0; i < states.length; i++) {
            if (states[i].equalsIgnoreCase(s)) return i;
        }
        return 0;
    }

    /**
     * Turns null into ""; empty strings pass through unchanged.
     */
    private String checkNullString(String value) {
        return value == null || value.isEmpty() ? "" : value;
    }

    /**
     * Inverse of getStateKey; both tables must be kept in step. Unknown keys give "0".
     */
    private String getStateFromKey(String key) {
        switch (key) {
            case "28":
                return "Andhra Pradesh";
            case "12":
                return "Arunachal Pradesh";
            case "18":
                return "Assam";
            case "10":
                return "Bihar";
            case "04":
                return "Chandigarh";
            case "35":
                return "Andaman & Nicobar Islands";
            case "22":
                return "Chhattisgarh";
            case "26":
                return "Dadra & Nagar Haveli";
            case "25":
                return "Daman & Diu";
            case "07":
                return "Delhi";
            case "30":
                return "Goa";
            case "24":
                return "Gujarat";
            case "06":
                return "Haryana";
            case "02":
                return "Himachal Pradesh";
            case "01":
                return "Jammu & Kashmir";
            case "20":
                return "Jharkhand";
            case "29":
                return "Karnataka";
            case "32":
                return "Kerala";
            case "31":
                return "Lakshadweep Islands";
            case "23":
                return "Madhya Pradesh";
            case "27":
                return "Maharashtra";
            case "14":
                return "Manipur";
            case "17":
                return "Meghalaya";
            case "15":
                return "Mizoram";
            case "13":
                return "Nagaland";
            case "21":
                return "Odisha";
            case "34":
                return "Pondicherry";
            case "03":
                return "Punjab";
            case "08":
                return "Rajasthan";
            case "11":
                return "Sikkim";
            case "33":
                return "Tamil Nadu";
            case "36":
                return "Telangana";
            case "16":
                return "Tripura";
            case "09":
                return "Uttar Pradesh";
            case "05":
                return "Uttarakhand";
            case "19":
                return "West Bengal";
            case "37":
                return "Andhra Pradesh (New)";
            default:
                return "0";
        }
    }

    /**
     * Last path segment of the file, or "" for null or empty input.
     */
    private String getExistingFile(String file) {
        if (file != null && !file.isEmpty()) {
            String[] s = file.split("/");
            return s[s.length - 1];
        } else {
            return "";
        }
    }

    private String getExistingFilePath(String file) {
        // Removes "/name" to get the folder, e.g. "a/b/c.pdf" gives "a/b". String.replace removes
        // every occurrence, not only the last one.
        return file.replace("/" + getExistingFile(file), "");
    }

    private void setBtnSubmitText(String value) {
        btn_submit.setText(value);
    }

    /**
     * Puts the form back into read-only EDIT mode; the response argument is not read.
     */
    void setOnSubmit(DocumentsRes res) {
        disableViews();
        setBtnSubmitText("EDIT");
    }

    /**
     * Takes the spinner's displayed label, so the labels in the states array must match these
     * cases exactly. Anything else, such as the position-0 entry, gives "0".
     */
    private String getStateKey(String name) {
        switch (name) {
            case "Andhra Pradesh":
                return "28";
            case "Arunachal Pradesh":
                return "12";
            case "Assam":
                return "18";
            case "Bihar":
                return "10";
            case "Chandigarh":
                return "04";
            case "Andaman & Nicobar Islands":
                return "35";
            case "Chhattisgarh":
                return "22";
            case "Dadra & Nagar Haveli":
                return "26";
            case "Daman & Diu":
                return "25";
            case "Delhi":
                return "07";
            case "Goa":
                return "30";
            case "Gujarat":
                return "24";
            case "Haryana":
                return "06";
            case "Himachal Pradesh":
                return "02";
            case "Jammu & Kashmir":
                return "01";
            case "Jharkhand":
                return "20";
            case "Karnataka":
                return "29";
            case "Kerala":
                return "32";
            case "Lakshadweep Islands":
                return "31";
            case "Madhya Pradesh":
                return "23";
            case "Maharashtra":
                return "27";
            case "Manipur":
                return "14";
            case "Meghalaya":
                return "17";
            case "Mizoram":
                return "15";
            case "Nagaland":
                return "13";
            case "Odisha":
                return "21";
            case "Pondicherry":
                return "34";
            case "Punjab":
                return "03";
            case "Rajasthan":
                return "08";
            case "Sikkim":
                return "11";
            case "Tamil Nadu":
                return "33";
            case "Telangana":
                return "36";
            case "Tripura":
                return "16";
            case "Uttar Pradesh":
                return "09";
            case "Uttarakhand":
                return "05";
            case "West Bengal":
                return "19";
            case "Andhra Pradesh (New)":
                return "37";
            default:
                return "0";
        }
    }

    /**
     * Implemented by the host to receive the address and document request built when a valid
     * UPDATE is clicked.
     */
    public interface ProfileAccountCallback {
        void onSubmit2(DocumentsReq req);
    }
}
