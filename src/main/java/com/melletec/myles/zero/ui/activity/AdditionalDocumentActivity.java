/*
 * Shows the additional documents that a booking needs for an occupation type and submits them.
 * onCreate sends two independent requests through AdditionalDocViewModel: one for the required
 * types and one for the files the client already sent. Each observer stores its result and calls
 * showDocs, which builds the list once the types are known and rebuilds it when the existing files
 * arrive, in either order. Tapping a row opens a picker; the picked file is uploaded to S3 through
 * DocumentsActivity.upload and its url is kept per type in uploads. submit sends one JSON request
 * with a file array per type and, on success, returns to the dashboard.
 */
package com.melletec.myles.zero.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melletec.myles.common.AppConfig;
import com.melletec.myles.zero.model.AditionalDocumentRequest;
import com.melletec.myles.zero.model.AditionalDocumentResponse;
import com.melletec.myles.zero.model.ExistingAditionalDocRequest;
import com.melletec.myles.zero.model.ExistingAditionalDocResponse;
import com.melletec.myles.zero.model.UploadAditionalDocumentRequestNew;
import com.melletec.myles.zero.model.UploadAditionalDocumentResponse;
import com.melletec.myles.zero.ui.adapter.AdditionalDocAdapter;
import com.melletec.myles.zero.viewmodel.AdditionalDocViewModel;
import com.org.cor.myles.R;
import com.org.cor.myles.databinding.ZeroAditionalDocumentBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Additional documents for a subscription's occupation type: lists the required types with any
 * files already sent, uploads new files to S3 and submits the full set for the booking.
 */
public class AdditionalDocumentActivity extends AppCompatActivity implements AdditionalDocAdapter.DocClickListner {

    private static final String TAG = "AdditionalDocumentActivity";
    /**
     * Intent extra keys are prefixed with TAG. CLIENT_CO is only logged, while the other three
     * feed the requests.
     */
    public static final String CLIENT_CO = TAG + ".clientco";
    public static final String CLIENT_ID = TAG + ".clientid";
    public static final String BOOKING_ID = TAG + ".bookingid";
    public static final String OCCUPATION_TYPE = TAG + ".occupationtype";

    private ZeroAditionalDocumentBinding binding;
    private AdditionalDocViewModel viewModel;
    private String clientId, bookingId;
    /**
     * Null until the required types arrive. While it is null, showDocs, uploadFile and submit all
     * return without doing anything.
     */
    private List<AditionalDocumentResponse.AditionalDocumentData> docList;
    /**
     * Null until the existing-files response arrives. It decides which adapter constructor
     * showDocs uses and which old files submit may reuse.
     */
    private ExistingAditionalDocResponse.DocResponse existing;
    // Uploaded file url per document type
    private final Map<String, String> uploads = new HashMap<>();
    /**
     * pickPosition and pickHolder remember the tapped row across the picker round trip. A value of
     * -1 means no row, and uploadFile ignores it.
     */
    private int pickPosition = -1;
    private AdditionalDocAdapter.ViewHolder pickHolder;
    /**
     * Holds the value returned by DocumentsActivity.upload and is passed back on the next upload.
     */
    private TransferUtility transferUtility;

    /**
     * Registered as a field initializer, because the Activity Result API needs registration before
     * the activity is started.
     */
    private final ActivityResultLauncher<Intent> pickFile = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancelled picker, or a result without a uri, uploads nothing.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && result.getData().getData() != null)
                    uploadFile(result.getData().getData(), pickPosition, pickHolder);
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ZeroAditionalDocumentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.additionalDocumentRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        binding.btnSubmit.setOnClickListener(v -> submit());

        clientId = getIntent().getStringExtra(CLIENT_ID);
        bookingId = getIntent().getStringExtra(BOOKING_ID);
        Log.d(TAG, "client co " + getIntent().getStringExtra(CLIENT_CO) + ", booking " + bookingId);

        viewModel = new ViewModelProvider(this).get(AdditionalDocViewModel.class);
        setObservers();

        // The two requests do not depend on each other, and their observers cope with either
        // answer coming first.
        AditionalDocumentRequest req = new AditionalDocumentRequest();
        req.setOccupationType(getIntent().getStringExtra(OCCUPATION_TYPE));
        viewModel.getAditionalDoc(req);
        ExistingAditionalDocRequest existingReq = new ExistingAditionalDocRequest();
        existingReq.setClientCoIndivID(clientId);
        viewModel.getExistingAditionalDoc(existingReq);
    }

    private void setObservers() {
        viewModel.getLoader().observe(this, loading -> {
            // While loading, FLAG_NOT_TOUCHABLE blocks all touches on the window until the loader
            // is hidden.
            if (loading) {
                binding.loader.show();
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            } else {
                binding.loader.hide();
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        });
        viewModel.getAditionalDocRes().observe(this, event -> {
            AditionalDocumentResponse res = event.getContentIfNotHandled();
            if (res == null) return;
            docList = res.getResponse();
            showDocs();
        });
        viewModel.getExistingAditionalDocRes().observe(this, event -> {
            ExistingAditionalDocResponse res = event.getContentIfNotHandled();
            if (res == null) return;
            existing = res.getResponse();
            showDocs();
        });
        viewModel.getUploadAditionalDocRes().observe(this, event -> {
            UploadAditionalDocumentResponse res = event.getContentIfNotHandled();
            if (res == null) return;
            // The server message wins. Without one, the text follows the status: for example,
            // status true with a null message shows "Documents submitted.".
            showToast(res.getMessage() != null ? res.getMessage() : (res.isStatus() ? "Documents submitted." : getString(R.string.zero_server_error)));
            // Only a successful submit leaves. It clears the stack back to the NavigationActivity
            // dashboard.
            if (res.isStatus()) {
                Intent intent = new Intent(this, NavigationActivity.class);
                intent.putExtra("DashboardStatus", "Dashboard");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });
    }

    private void showDocs() {
        // The existing files alone show nothing; the list waits for the required types.
        if (docList == null) return;
        // Each call makes a new adapter, so file names shown on the old holders after an upload
        // are not kept, though uploads still holds their urls.
        binding.additionalDocumentRecycler.setAdapter(existing == null
                ? new AdditionalDocAdapter(this, docList, this)
                : new AdditionalDocAdapter(this, docList, this, existing));
    }

    @Override
    public void onClick(int postion, AdditionalDocAdapter.ViewHolder viewHolder, String message) {
        pickPosition = postion;
        pickHolder = viewHolder;
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/pdf"});
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        pickFile.launch(Intent.createChooser(intent, message));
    }

    private void uploadFile(Uri uri, int position, AdditionalDocAdapter.ViewHolder holder) {
        // Drops a stale or missing row, such as -1 when no row was tapped or a position past a
        // shorter list.
        if (position < 0 || docList == null || position >= docList.size()) return;
        // The type is read now, so the callback stores the url under the row that was picked.
        final String docType = docList.get(position).getDocType();
        transferUtility = DocumentsActivity.upload(this, transferUtility, uri, (path, key) -> {
            // The S3 key is joined to AWS_UPLOAD_PATH to form the url. A second upload for the
            // same type replaces the first.
            uploads.put(docType, AppConfig.AWS_UPLOAD_PATH + key);
            // The holder may have been reused for another row by the time the upload ends, so the
            // view is updated only if it still shows this position.
            if (holder.getAbsoluteAdapterPosition() == position) {
                // Shows the text after the last slash; for example "/docs/slip.pdf" shows
                // "slip.pdf". A path with no slash shows in full, because lastIndexOf returns -1
                // and substring starts at 0.
                holder.txtDocumentFileName.setText(path.substring(path.lastIndexOf("/") + 1));
                holder.btnUploadDoc.setError(null);
            }
        });
    }

    /**
     * Files already sent for a type, looked up under its type or its name, as the adapter does.
     */
    private List<String> existingFiles(AditionalDocumentResponse.AditionalDocumentData doc) {
        if (existing == null) return null;
        // Tries the type first, then the name, skipping null keys and matching without regard to
        // case; "SalarySlip", for example, matches salaryslip. The first key that matches a case
        // wins, and no match returns null.
        for (String key : new String[]{doc.getDocType(), doc.getDocTypeName()}) {
            if (key == null) continue;
            switch (key.toLowerCase()) {
                case "bankstatement": return existing.getBankStatement();
                case "check": return existing.getCheck();
                case "financereport": return existing.getFinanceReport();
                case "gstn": return existing.getGSTN();
                case "loanagreement": return existing.getLoanAgreement();
                case "photograph": return existing.getPhotograph();
                case "residenceproof": return existing.getResidenceproof();
                case "salaryslip": return existing.getSalarySlip();
                case "signsi": return existing.getSignSI();
                case "tan": return existing.getTAN();
            }
        }
        return null;
    }

    /**
     * Every listed type needs a new upload or a file sent before; new uploads replace the old ones.
     */
    private void submit() {
        if (docList == null || docList.isEmpty()) {
            showToast("No document required.");
            return;
        }
        UploadAditionalDocumentRequestNew.UploadAdditionaDoc base = new UploadAditionalDocumentRequestNew.UploadAdditionaDoc();
        base.setClientCoIndivId(clientId);
        base.setBookingId(bookingId);
        // The base request is turned into a JsonObject so that file arrays can be added under type
        // keys that are not fields of the class.
        JsonObject doc = new Gson().toJsonTree(base).getAsJsonObject();
        for (AditionalDocumentResponse.AditionalDocumentData d : docList) {
            JsonArray files = new JsonArray();
            // A new upload replaces all earlier files of that type with its single url.
            if (uploads.containsKey(d.getDocType())) {
                files.add(uploads.get(d.getDocType()));
            } else {
                List<String> old = existingFiles(d);
                // The first type with neither a new nor an old file stops the submit with a
                // message, and nothing is sent.
                if (old == null || old.isEmpty()) {
                    showToast("Please upload " + d.getDocTypeName() + ".");
                    return;
                }
                for (String f : old) files.add(f);
            }
            // The key is the type code. A type listed twice keeps only its last array, because add
            // replaces an existing member.
            doc.add(d.getDocType(), files);
        }
        JsonObject req = new JsonObject();
        // The server expects the whole set wrapped under "Doc".
        req.add("Doc", doc);
        viewModel.getUploadAditionalDoc(req);
    }

    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
