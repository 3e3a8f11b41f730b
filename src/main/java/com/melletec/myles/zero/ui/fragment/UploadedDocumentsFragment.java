/*
 * Shows the user a summary of their uploaded identity documents and, once they confirm, builds a
 * credit-score request from those details. onAttach binds the host activity as the callback, and
 * onCreate parses the JSON documents request and the list of verification responses from the
 * fragment arguments. onCreateView then calls setViews, which builds one card per response, flags
 * unverified entries and wires the consent checkbox and the confirm button. On confirm,
 * callCreditScoreApi fills an AuthBridgeReq, adds verification flags and response JSON to the same
 * DocumentsReq, and passes both to the host. It then starts a 90-second countdown that the host
 * can hide with stopTimer.
 */
package com.melletec.myles.zero.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.melletec.myles.utils.Utils;
import com.melletec.myles.zero.model.subscribe.AuthBridgeReq;
import com.melletec.myles.zero.model.subscribe.AuthBridgeRes;
import com.melletec.myles.zero.model.subscribe.DocumentsReq;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.org.cor.myles.R;

import java.util.List;

public class UploadedDocumentsFragment extends Fragment {

    /**
     * TAG is also the prefix for both argument keys, so the keys cannot collide with another
     * fragment's keys in the same Bundle.
     */
    private static final String TAG = "UploadedDocumentsFragment";
    /**
     * DATA holds a JSON-serialized DocumentsReq, and RESPONSE holds a JSON array of AuthBridgeRes.
     */
    public static final String DATA = TAG + ".data";
    public static final String RESPONSE = TAG + ".response";


    /**
     * Parsed in onCreate, read when drawing the cards, then mutated by setReqRemainingFields
     * before it is handed to the host.
     */
    private DocumentsReq req;

    /**
     * Read by position: 0 is the identity document (Aadhaar or passport), 1 the driving licence, 2
     * the PAN card. setReqRemainingFields indexes all three positions directly, so at least three
     * entries are required.
     */
    private List<AuthBridgeRes> listRes;
    /**
     * Starts true, so the confirm button works unless the user unticks the consent box.
     */
    private boolean isTermsSelected = true;
    /**
     * Assigned in onAttach; callCreditScoreApi does nothing while it is null.
     */
    private UploadedCallback callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // RESPONSE is parsed only when DATA is present. Without DATA both fields stay null, and
        // setViews fails on listRes.size().
        if (getArguments() != null) {
            if (getArguments().containsKey(DATA)) {
                req = new Gson().fromJson(getArguments().getString(DATA), DocumentsReq.class);
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // AuthBridgeRes objects instead of untyped maps.
                listRes = new Gson().fromJson(getArguments().getString(RESPONSE), new TypeToken<List<AuthBridgeRes>>() {
                }.getType());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.zero_fragment_uploaded_documents, container, false);
        setViews(root);
        return root;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setViews(View view) {
        LinearLayout linear_ = view.findViewById(R.id.linear_);
        // Which label and fields a card shows depends only on its index. Any index from 2 upward
        // is treated as the PAN card.
        final int size = listRes.size();
        for (int i = 0; i < size; i++) {
            CardView cardView = (CardView) LayoutInflater.from(linear_.getContext()).
                    inflate(R.layout.zero_fragment_uploaded_documents_row, linear_, false);

            TextView txt1 = cardView.findViewById(R.id.txt_1);
            // Index 0 is labelled Aadhaar or Passport according to isAadharSelected, index 1
            // Driving Licence, and every later index PAN Card.
            txt1.setText((i == 0) ? (isAadharSelected()) ? "Aadhaar Card" : "Passport" :
                    (i == 1) ? "Driving Licence" : "PAN Card");

            // Marks the label with an error when this response's status is not "1".
            setError(listRes.get(i), txt1);

            TextView txt2 = cardView.findViewById(R.id.txt_2);
            String txt2Str = (i == 0) ? (isAadharSelected()) ? req.getAadharno() : req.getPassportno() :
                    (i == 1) ? req.getDlno() : req.getPanno();
            txt2.setText(txt2Str);

            TextView txt3 = cardView.findViewById(R.id.txt_3);
            // For the identity card, this is the Aadhaar name, or the passport first name and
            // surname joined with no space. Index 1 shows the passport gender field, and later
            // indexes show nothing.
            String txt3Str = (i == 0) ? (isAadharSelected()) ? req.getAadharname() :
                    (req.getPassportfirstname() + req.getPassportsurname()) :
                    (i == 1) ? req.getPassportGender() : "";//Full Name / Gender

            txt3.setText(txt3Str);

            TextView txt4 = cardView.findViewById(R.id.txt_4);
            // A date of birth appears only on the identity card, and only for Aadhaar.
            String txt4Str = (i == 0) ? (isAadharSelected()) ? req.getAadhardob() : "" : "";//DOB
            txt4.setText(txt4Str);
            linear_.addView(cardView);
        }

        Button btn_ = view.findViewById(R.id.btn_);
        // The button stays clickable even when dimmed. This handler checks the consent flag and
        // shows a toast instead of continuing.
        btn_.setOnClickListener(view1 -> {
            if (!isTermsSelected) {
                showToast(view1.getContext(), getString(R.string.zero_agree_terms_condition));
                return;
            }
            callCreditScoreApi();
        });

        // Kept in fields because setTimer, stopTimer and the countdown use them after setViews
        // returns.
        linear_timer = view.findViewById(R.id.linear_timer);
        txt_timer = view.findViewById(R.id.txt_timer);

        WebView webView = view.findViewById(R.id.web_view);
        // Fixed consent text is loaded as inline HTML with UTF-8 encoding, so the escaped curly
        // quotes render correctly.
        webView.loadData("\n<p>I hereby consent to VELORA being appointed as your authorised representative to receive your Credit Information from Experian for the purpose of credit evaluation, marketing analytics, and pre-approval programs  pursuant to the Individual Consumer Consent (\u201cEnd Use Purpose\u201d). </p>\n\n            <p><b>BY EXECUTING THIS AGREEMENT / CONSENT FORM, YOU ARE EXPRESSLY AGREEING TO ACCESS THE EXPERIAN CREDIT INFORMATION REPORT AND CREDIT SCORE, AGGREGATE SCORES, INFERENCES, REFERENCES AND DETAILS (AS DEFINED BELOW)(TOGETHER REFERRED AS \u201cCREDIT INFORMATION\u201d). YOU HEREBY ALSO IRREVOCABLY AND UNCONDITIONALLY CONSENT TO SUCH CREDIT INFORMATION BEING PROVIDED BY EXPERIAN TO YOU AND VELORA BY USING EXPERIAN TOOLS, ALGORITHMS AND DEVICES AND YOU HEREBY AGREE, ACKNOWLEDGE AND ACCEPT THE TERMS AND CONDITIONS SET FORTH HEREIN.</b></p>\n\n            <p style=\"text-decoration: underline;\">Terms and Conditions: </p>\n\n            <p><b>Information Collection, Use, Confidentiality, No-Disclosure and Data Purging</b></p>\n\n            <p>VELORA shall access your Credit Information as your authorized representative and VELORA shall use the Credit Information for limited End Use Purpose consisting of and in relation to the services proposed to be availed by you from VELORA. We shall not aggregate, retain, store, copy, reproduce, republish, upload, post, transmit, sell or rent the Credit Information to any other person and the same cannot be copied or reproduced other than as agreed herein and in furtherance to CICRA. </p>\n\n            <p>The Parties agree to protect and keep confidential the Credit Information both online and offline.</p>\n\n            <p>The Credit Information shared by you, or received on by us on your behalf shall be destroyed, purged, erased promptly within 1 (one) Business Day of upon the completion of the transaction/ End Use Purpose for which the Credit Information report was procured. </p>\n\n\n\n            <p><b>Governing Law and Jurisdiction</b></p>\n\n            <p>The relationship between you and VELORA shall be governed by laws of India and all claims or disputes arising there from shall be subject to the exclusive jurisdiction of the courts of Mumbai. </p>\n\n            <p><b>Definitions:</b></p>\n            <p>Capitalised terms used herein but not defined above shall have the following meanings:</p>\n\n\n\n            <p><b>\u201cBusiness Day\u201d</b> means a day (other than a public holiday) on which banks are open for general business in Mumbai.\n</p>\n            <p><b>\u201cCredit Information Report\u201d</b> means the credit information / scores/ aggregates / variables / inferences or reports which shall be generated by Experian;</p>\n\n            <p><b>\u201cCredit Score\u201d</b> means the score which shall be mentioned on the Credit Information Report which shall be computed by Experian.</p>\n\n            <p><b>\u201cCICRA\u201d</b> shall mean the Credit Information Companies (Regulation) Act, 2005 read with the Credit Information Companies Rules, 2006 and the Credit Information Companies Regulations, 2006, and shall include any other rules and regulations prescribed thereunder.</p>\n\n\n            <p>PLEASE READ THE ABOVEMENTIONED TERMS AND CONDITIONS AND CLICK ON \u201cACCEPT\u201d FOLLOWED BY THE LINK BELOW TO COMPLETE THE AUTHORISATION PROCESS/  FOR SHARING OF YOUR CREDIT INFORMATION BY EXPERIAN WITH VELORA IN ITS CAPACITY AS YOUR AUTHORISED REPRESENTATIVE. </p>\n\n\n            <p>BY CLICKING \u201cACCEPT\u201d YOU AGREE AND ACCEPT THE DISCLAIMERS AND TERMS AND CONDITIONS SET OUT HEREIN.</p>\n\n\n            <p>** This document is an electronic record in terms of the Information Technology Act, 2000 and Rules made there under, and the amended provisions pertaining to electronic records.</p>\n\n\n\n",
                "text/html", "UTF-8");
        webView.setOnTouchListener((v, event) -> {
            // Disallow the touch request for parent scroll on touch of child view
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });

        TextView txt_11 = view.findViewById(R.id.txt_11);
        // Tapping this heading shows or hides the consent text.
        txt_11.setOnClickListener(view12 -> {
            if (webView.getVisibility() == View.VISIBLE)
                webView.setVisibility(View.GONE);
            else
                webView.setVisibility(View.VISIBLE);
        });

        TextView txt_ = view.findViewById(R.id.txt_);
        // Flips the consent flag and swaps the checkbox drawable. The button is dimmed to 70%
        // opacity while unticked, and full opacity is restored when ticked again.
        txt_.setOnClickListener(view13 -> {
            if (isTermsSelected) {
                isTermsSelected = false;
                setLeftDrawable(txt_, R.drawable.zero_ic_checkbox_empty);
                btn_.setAlpha(0.7f);
            } else {
                isTermsSelected = true;
                setLeftDrawable(txt_, R.drawable.zero_ic_checkbox);
                btn_.setAlpha(1);
            }
        });
    }

    /**
     * Expects day-month-year with a numeric month. For example, "5-3-1990" becomes "05-", then the
     * first three characters of Utils.convertMonthName(3), then "-1990". A non-numeric month
     * throws NumberFormatException, and fewer than three parts throw
     * ArrayIndexOutOfBoundsException.
     */
    private String getDob(String dob) {
        final String[] split = dob.split("-");
        return ((split[0].length() == 1) ? "0" + split[0] : split[0]) + "-" +
                Utils.convertMonthName(Integer.parseInt(split[1])).substring(0, 3) + "-" +
                split[2];
    }

    /**
     * Returns the first space-separated word, so "A B C" gives "A".
     */
    private String getFirstName(String fname) {
        return fname.split(" ")[0];
    }

    /**
     * A single word is returned as the surname, and with two words the second is returned. With
     * three or more, the second and third are joined without a space and the rest dropped, so "A B
     * C D" gives "BC".
     */
    private String getLastName(String lname) {
        String[] split = lname.split(" ");
        if (split.length == 1)
            return split[0];
        else if (split.length == 2)
            return split[1];
        else
            return split[1] + split[2];
    }

    /**
     * An Aadhaar number is the only signal for Aadhaar versus passport; the documents form sends
     * an empty one with a passport. Every other branch in this class follows this check.
     */
    private boolean isAadharSelected() {
        return req.getAadharno() != null && !req.getAadharno().isEmpty();
    }

    /**
     * Both identity flags read entry 0, but at most one can become "1" because they are gated on
     * opposite results of isAadharSelected. The identity JSON field that does not apply is set to
     * an empty string.
     */
    private void setReqRemainingFields() {
        req.setAadharverify((isAadharSelected() && isDocumentVerified(listRes.get(0).getStatus())) ? "1" : "0");
        req.setPassportverify((!isAadharSelected() && isDocumentVerified(listRes.get(0).getStatus())) ? "1" : "0");
        req.setDlverify(isDocumentVerified(listRes.get(1).getStatus()) ? "1" : "0");
        req.setPanverify(isDocumentVerified(listRes.get(2).getStatus()) ? "1" : "0");
        final Gson gson = new Gson();
        req.setJsonaadharverifydata((isAadharSelected()) ? gson.toJson(listRes.get(0)) : "");
        req.setJsonpassportverifydata((!isAadharSelected()) ? gson.toJson(listRes.get(0)) : "");
        req.setJsondlverifydata(gson.toJson(listRes.get(1)));
        req.setJsonPanverifydata(gson.toJson(listRes.get(2)));
    }

    private boolean isDocumentVerified(String status) {
        // Compares with "1", ignoring case; a null status throws NullPointerException.
        return status.equalsIgnoreCase("1");
    }

    private String getGender(String gender) {
        // "Male" in any letter case maps to "1", and every other value maps to "0".
        return (gender.equalsIgnoreCase("Male")) ? "1" : "0";
    }

    private void callCreditScoreApi() {
        if (callback != null) {
            AuthBridgeReq authBridgeReq = new AuthBridgeReq();
            // The date of birth comes from whichever identity document was used and is reformatted
            // by getDob.
            authBridgeReq.setDob(
                    getDob((isAadharSelected()) ? req.getAadhardob() : req.getPassportDOb()));
            // The Aadhaar full name is split into first and last name here, while the passport
            // already stores them as separate fields.
            authBridgeReq.setFname((isAadharSelected()) ? getFirstName(req.getAadharname()) : req.getPassportfirstname());
            authBridgeReq.setSername((isAadharSelected()) ? getLastName(req.getAadharname()) : req.getPassportsurname());
            // Gender is always taken from the passport gender field, whichever document was
            // selected.
            authBridgeReq.setGender(getGender(req.getPassportGender()));
            authBridgeReq.setPhone(Utils.getPhoneNumber());
            authBridgeReq.setEmail("");
            authBridgeReq.setAddress(req.getPermanantAddress());
            authBridgeReq.setCity(req.getCity());
            authBridgeReq.setState(req.getState());
            authBridgeReq.setPincode(req.getPincode());
            authBridgeReq.setPanno(req.getPanno());

            // Completes req before the callback, so the host receives both requests fully
            // populated.
            setReqRemainingFields();

            callback.onCreditScore(authBridgeReq, req);

            // The countdown starts only after the host has been given the requests.
            setTimer();
        }
    }

    private TextView txt_timer;
    private LinearLayout linear_timer;

    /**
     * Shows the timer row and starts the shared countdown.
     */
    private void setTimer() {
        linear_timer.setVisibility(View.VISIBLE);
        countDownTimer.start();
    }

    /**
     * Public so the host can hide the timer row and cancel the countdown.
     */
    public void stopTimer() {
        linear_timer.setVisibility(View.GONE);
        countDownTimer.cancel();
    }

    /**
     * Counts down 90 seconds in one-second ticks. The timer is created with the fragment but
     * writes to txt_timer, which exists only after setViews has run.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(90000, 1000) {

        public void onTick(long millisUntilFinished) {
            // For example, 65,000 ms left gives 65 s, which is 1 minute and 5 seconds. Seconds
            // under 10 get a leading zero, so this shows "1:05".
            long timeRemaining = millisUntilFinished / 1000;
            long minutes = timeRemaining / 60;
            long seconds = timeRemaining % 60;
            if (seconds < 10)
                txt_timer.setText(minutes + ":0" + seconds);
            else
                txt_timer.setText(minutes + ":" + seconds);
        }

        public void onFinish() {
            // Leaves "0:00" on screen; the timer row stays visible until stopTimer hides it.
            txt_timer.setText("0:00");
        }
    };

    private void setError(AuthBridgeRes authBridgeRes, TextView error) {
        // Uses the same rule as isDocumentVerified: any status other than "1", ignoring case,
        // marks the label as not verified.
        if (!authBridgeRes.getStatus().equalsIgnoreCase("1")) {
            error.setError(getString(R.string.zero_not_verified));
        }
    }

    private void setLeftDrawable(TextView textView, int drawable) {
        // Sets only the left drawable; a zero for the other sides means no drawable there.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
    }

    private void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    private String getStateFromKey(String state) {
        switch (state) {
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
            default:
                return "0";
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement UploadedCallback, otherwise attaching throws a
        // RuntimeException that names the context.
        if (context instanceof UploadedCallback) {
            callback = (UploadedCallback) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement UploadedCallback");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the ticks from updating the text after the fragment stops; the timer row's
        // visibility is left unchanged.
        countDownTimer.cancel();
    }

    /**
     * Implemented by the host activity, which receives the credit-score request together with the
     * completed documents request.
     */
    public interface UploadedCallback {
        void onCreditScore(AuthBridgeReq authBridgeReq, DocumentsReq documentsReq);
    }
}
