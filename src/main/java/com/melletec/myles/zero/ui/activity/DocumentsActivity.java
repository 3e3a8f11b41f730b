/*
 * Runs the KYC steps for one subscription booking inside a single fragment container.
 * DocumentsFragment collects the details and calls onSubmit, whose verification replies open
 * UploadedDocumentsFragment; onCreditScore shows the score dialog, and onSubmitRequest sends the
 * final document request. The upload reply is chained to a KYC update request, and a successful
 * update returns to NavigationActivity. File picks go from pickFile into uploadFile and then the
 * static upload, which builds a TransferUtility once and hands it back for reuse. documentsReq,
 * documentType and transferUtility are the state these callbacks share.
 */
package com.melletec.myles.zero.ui.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.bridanex.zero.helper.Utils.DATE_TYPE;
import com.bridanex.zero.helper.Utils.DOCUMENT_TYPE;
import com.google.gson.Gson;
import com.melletec.myles.zero.helper.FileUtils;
import com.melletec.myles.zero.helper.SessionManager;
import com.melletec.myles.zero.model.subscribe.AuthBridgeReq;
import com.melletec.myles.zero.model.subscribe.AuthBridgeRes;
import com.melletec.myles.zero.model.subscribe.DocumentsReq;
import com.melletec.myles.zero.model.subscribe.DocumentsRes;
import com.melletec.myles.zero.model.subscribe.KYCUpdateReq;
import com.melletec.myles.zero.model.subscribe.KYCUpdateRes;
import com.melletec.myles.zero.ui.dialog.CreditScoreDialogFragment;
import com.melletec.myles.zero.ui.fragment.DocumentsFragment;
import com.melletec.myles.zero.ui.fragment.UploadedDocumentsFragment;
import com.melletec.myles.zero.viewmodel.DocumentsViewModel;
import com.org.cor.myles.R;
import com.org.cor.myles.databinding.ZeroActivitySubmitDocumentsBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BiConsumer;

/**
 * KYC of a requested subscription: the documents form, their verification results and the credit
 * score consent. The verified documents are uploaded, the subscription's KYC status is updated and
 * the user goes back to the dashboard.
 */
public class DocumentsActivity extends AppCompatActivity implements DocumentsFragment.DocumentsCallback,
        UploadedDocumentsFragment.UploadedCallback, CreditScoreDialogFragment.CreditScoreCallback {

    private static final String TAG = "DocumentsActivity";
    /**
     * Intent extra keys are prefixed with TAG, so DOCUMENT_DATA is
     * "DocumentsActivity.documentdata".
     */
    public static final String DOCUMENT_DATA = TAG + ".documentdata";
    public static final String SEARCH_TYPE = TAG + ".searchtype";
    public static final String SUBSCRIPTION_ID = TAG + ".subscriptionid";
    public static final String SUBSCRIPTION_BOOKING_ID = TAG + ".subscriptionbookingid";

    private ZeroActivitySubmitDocumentsBinding binding;
    private DocumentsViewModel viewModel;
    private String subscriptionBookingId;
    /**
     * Handed back to NavigationActivity under "DashboardStatus" once KYC is updated; it is
     * "Dashboard" when the caller sent none.
     */
    private String dashboardStatus;
    /**
     * Replaced by onSubmit, onCreditScore and onSubmitRequest; the upload reply reads its client
     * id for the KYC update.
     */
    private DocumentsReq documentsReq;
    /**
     * The picker result carries only a Uri, so the document type chosen in onUploadImageClicked is
     * kept here until the pick returns.
     */
    private DOCUMENT_TYPE documentType;
    /**
     * Null until the first upload; upload returns the instance it built, so later picks reuse the
     * same client.
     */
    private TransferUtility transferUtility;

    /**
     * Registered as a field initializer, before the activity starts, as the result API requires. A
     * cancelled pick or one without a Uri is ignored.
     */
    private final ActivityResultLauncher<Intent> pickFile = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && result.getData().getData() != null)
                    uploadFile(result.getData().getData());
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ZeroActivitySubmitDocumentsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Without extras an empty Bundle is used, so every getString below yields null or its
        // default instead of failing.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        subscriptionBookingId = extras.getString(SUBSCRIPTION_BOOKING_ID);
        dashboardStatus = extras.getString("DashboardStatus", "Dashboard");
        Log.d(TAG, "KYC for " + extras.getString(SEARCH_TYPE) + " subscription " + extras.getString(SUBSCRIPTION_ID));

        viewModel = new ViewModelProvider(this).get(DocumentsViewModel.class);
        setObservers();

        // After recreation the fragment manager restores the form itself; adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            // DocumentsFragment reads the profile under its own key
            DocumentsFragment fragment = new DocumentsFragment();
            Bundle bundle = new Bundle();
            bundle.putString(DocumentsFragment.DOCUMENT_DATA, extras.getString(DOCUMENT_DATA));
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }

    private void setObservers() {
        // While loading, FLAG_NOT_TOUCHABLE makes the window ignore touches; clearing it on the
        // false value gives input back.
        viewModel.getLoader().observe(this, loading -> {
            if (loading) {
                binding.loader.show();
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            } else {
                binding.loader.hide();
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        });
        // Each reply is acted on once through getContentIfNotHandled, and a null return ends the
        // handler. A successful upload chains straight into the KYC update for this booking. A
        // failure shows the server message or the generic server error.
        viewModel.getUploadDocRes().observe(this, event -> {
            DocumentsRes res = event.getContentIfNotHandled();
            if (res == null) return;
            if (res.isStatus()) {
                KYCUpdateReq req = new KYCUpdateReq();
                req.setClientid(documentsReq.getClientid());
                req.setSubscriptionBookingID(subscriptionBookingId);
                viewModel.getKYCUpdate(req);
            } else showToast(res.getMessage() != null ? res.getMessage() : getString(R.string.zero_server_error));
        });
        viewModel.getKYCUpdateRes().observe(this, event -> {
            KYCUpdateRes res = event.getContentIfNotHandled();
            if (res == null) return;
            // The message is the server's text if there is one, else "Documents submitted." on
            // success, else the server error string.
            showToast(res.getMessage() != null ? res.getMessage() : (res.isStatus() ? "Documents submitted." : getString(R.string.zero_server_error)));
            if (res.isStatus()) {
                Intent intent = new Intent(this, NavigationActivity.class);
                intent.putExtra("DashboardStatus", dashboardStatus);
                // CLEAR_TOP brings an existing NavigationActivity forward and drops what sits
                // above it; finish also removes this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onSubmit(List<AuthBridgeReq> authBridgeReq, DocumentsReq documentsReq) {
        this.documentsReq = documentsReq;
        // Exactly two verification requests mark the passport route; any other count is passed
        // through unchanged.
        final boolean passport = authBridgeReq.size() == 2;
        viewModel.postAuthBridgeData(authBridgeReq).observe(this, list -> {
            // The replies are copied, so inserting the placeholder leaves the LiveData's own list
            // as it was. For two replies [licence, PAN] the fragment receives [placeholder with
            // status "0", licence, PAN].
            List<AuthBridgeRes> results = new ArrayList<>(list);
            if (passport) {
                // A passport has no online check; UploadedDocumentsFragment expects identity, licence, PAN
                AuthBridgeRes res = new AuthBridgeRes();
                res.setStatus("0");
                results.add(0, res);
            }
            UploadedDocumentsFragment fragment = new UploadedDocumentsFragment();
            Bundle bundle = new Bundle();
            // Both the request and the replies travel as Gson JSON strings. The replace goes on
            // the back stack, so Back returns to the form.
            bundle.putString(UploadedDocumentsFragment.DATA, new Gson().toJson(documentsReq));
            bundle.putString(UploadedDocumentsFragment.RESPONSE, new Gson().toJson(results));
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment)
                    .addToBackStack(null).commit();
        });
    }

    @Override
    public void onCreditScore(AuthBridgeReq authBridgeReq, DocumentsReq documentsReq) {
        this.documentsReq = documentsReq;
        viewModel.getCreditScore(authBridgeReq).observe(this, res -> {
            // The timer on the results screen is stopped before the dialog opens, but only if that
            // screen is the current fragment.
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            if (fragment instanceof UploadedDocumentsFragment) ((UploadedDocumentsFragment) fragment).stopTimer();
            CreditScoreDialogFragment dialog = new CreditScoreDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString(CreditScoreDialogFragment.DATA, new Gson().toJson(documentsReq));
            // A verified reply carries the score as its message
            bundle.putString(CreditScoreDialogFragment.SCORE, res != null && "1".equals(res.getStatus()) ? res.getMessage() : "Not Available");
            // SCORE is "Not Available" for a null reply or for any status but "1". MSG gets the
            // reply's message whenever there is a reply, and null otherwise.
            bundle.putString(CreditScoreDialogFragment.MSG, res != null ? res.getMessage() : null);
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), CreditScoreDialogFragment.TAG);
        });
    }

    @Override
    public void onSubmitRequest(String data) {
        // data is a DocumentsReq as JSON; it replaces the stored request, so the upload reply uses
        // this client id.
        documentsReq = new Gson().fromJson(data, DocumentsReq.class);
        viewModel.getUploadDocument(documentsReq);
    }

    @Override
    public void onDateClick(String date, DATE_TYPE date_type) {
        Calendar c = Calendar.getInstance();
        // Today is the picker's start date when no date is set.
        int day = c.get(Calendar.DAY_OF_MONTH), month = c.get(Calendar.MONTH), year = c.get(Calendar.YEAR);
        // A set date reads day-month-year, e.g. "05-03-1990"
        if (date != null && !date.isEmpty()) {
            // Tracing "05-03-1990": day 5, month 3 - 1 = 2 because Calendar counts months from
            // zero, and year 1990.
            String[] parts = date.split("-");
            day = Integer.parseInt(parts[0]);
            month = Integer.parseInt(parts[1]) - 1;
            year = Integer.parseInt(parts[2]);
        }
        // The picker reports a zero-based month, so m + 1 goes back to the form. The date is
        // delivered only while DocumentsFragment is the current fragment.
        DatePickerDialog dialog = new DatePickerDialog(this, R.style.ZeroDateTheme, (view, y, m, d) -> {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            if (fragment instanceof DocumentsFragment)
                ((DocumentsFragment) fragment).setDate(y, m + 1, d, date_type, this);
        }, year, month, day);
        // Birth dates lie in the past and a passport expiry in the future
        if (date_type == DATE_TYPE.PASSPORT_EXPIRY) dialog.getDatePicker().setMinDate(c.getTimeInMillis());
        else dialog.getDatePicker().setMaxDate(c.getTimeInMillis());
        // c was never moved, so the bound set just above is the current moment; the preset date
        // only went into the local ints.
        dialog.show();
    }

    @Override
    public void onUploadImageClicked(DOCUMENT_TYPE document_type) {
        documentType = document_type;
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/pdf"});
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        pickFile.launch(Intent.createChooser(intent, "Choose"));
    }

    private void uploadFile(Uri uri) {
        // The type is captured now, so a later pick cannot change which slot this upload fills.
        final DOCUMENT_TYPE type = documentType;
        transferUtility = upload(this, transferUtility, uri, (path, key) -> {
            // On completion the form gets the file name with its slash, e.g. "/storage/pan.jpg"
            // gives "/pan.jpg", plus the S3 key. This step is skipped if the form is no longer the
            // current fragment.
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            if (fragment instanceof DocumentsFragment)
                ((DocumentsFragment) fragment).setAfterUploadState(type, path.substring(path.lastIndexOf("/")), key);
        });
    }

    /**
     * Uploads to the same bucket and key scheme as NavigationActivity, "{userID}/{millis}{ext}", and hands the
     * file's path and key to done once it is stored; AdditionalDocumentActivity uploads through it too.
     */
    static TransferUtility upload(AppCompatActivity activity, TransferUtility transferUtility, Uri uri, BiConsumer<String, String> done) {
        Toast.makeText(activity, "Uploading...", Toast.LENGTH_SHORT).show();
        try {
            final String path = FileUtils.getRealPathFromUri(activity, uri);
            // The S3 client and TransferUtility are built on the first upload only, with
            // credentials read from SessionManager; later calls reuse the instance passed in.
            if (transferUtility == null) {
                SessionManager ses = new SessionManager(activity);
                // TransferNetworkLossHandler is set up before the TransferUtility is built, as the
                // SDK's transfer service uses it to pause and resume on network loss.
                TransferNetworkLossHandler.getInstance(activity);
                AmazonS3Client s3 = new AmazonS3Client(new BasicAWSCredentials(ses.getAcceessKey(), ses.getSecretKey()));
                transferUtility = TransferUtility.builder().s3Client(s3).context(activity).build();
            }
            // For user "42", millis 1700000000000 and ".../card.pdf", the key is
            // "42/1700000000000.pdf". A path without a dot makes substring throw, and the catch
            // below reports that as a failed upload.
            final String key = com.melletec.myles.utils.Utils.getUserID() + "/" + System.currentTimeMillis() + path.substring(path.lastIndexOf("."));
            TransferObserver observer = transferUtility.upload("example-upload-bucket", key, new File(path), CannedAccessControlList.Private);
            observer.setTransferListener(new TransferListener() {
                @Override
                public void onStateChanged(int id, TransferState state) {
                    // Only COMPLETED triggers done; progress and other states are ignored, and
                    // failures arrive through onError.
                    if (state == TransferState.COMPLETED) {
                        done.accept(path, key);
                        Toast.makeText(activity, "Upload SuccessFul", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                }

                @Override
                public void onError(int id, Exception ex) {
                    Log.e(TAG, "upload failed", ex);
                    Toast.makeText(activity, "Upload Failed.", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            // Any failure before the listener is attached ends here, such as resolving the path or
            // building the client.
            Log.e(TAG, "uploadFile: failed", e);
            Toast.makeText(activity, "Upload Failed.", Toast.LENGTH_SHORT).show();
        }
        // The utility goes back to the caller, which stores it; it stays null if building it
        // failed.
        return transferUtility;
    }

    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
