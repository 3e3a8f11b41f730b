/*
 * A dialog where the user edits a PAN number, gives a reason and attaches an image or PDF. Fields
 * are prefilled from the DashboardResponse argument. A picked document's URI goes to the
 * activity-scoped view model as a doUpload event, and afterUpload results are read back into
 * panUrl and the file label. On submit the inputs are checked, an UploadDocReq is built and
 * returned as a fragment result, and the dialog closes. panUrl stays empty until an upload result
 * arrives, and that decides which address the request uses.
 */
package com.melletec.myles.zero.ui.fragment.dashboard

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import com.melletec.myles.common.AppConfig
import com.melletec.myles.zero.helper.Event
import com.melletec.myles.zero.model.UploadData
import com.melletec.myles.zero.model.UploadDocReq
import com.melletec.myles.zero.model.dashboard.DashboardResponse
import com.melletec.myles.zero.viewmodel.NavigationViewModel
import com.bridanex.zero.helper.Utils
import com.org.cor.myles.databinding.ZeroFragmentUpdatePanBinding

class UpdatePanFragment: DialogFragment() {
    companion object {
        val TAG = "UpdatePanFragment"
        val DATA = TAG+".data"
    }
    private var item: DashboardResponse? = null
    private val viewModel: NavigationViewModel by activityViewModels()
    private var panUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments item stays null and the fields are left unfilled.
        arguments?.let { item = it.getParcelable(DATA)}
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = ZeroFragmentUpdatePanBinding.inflate(inflater, container, false)

        item?.let {
            // Only the first profileDetails entry is read, so the list needs at least one entry.
            binding.etxt1.setText(it.profileDetails[0].panNo)
            with(binding.txt2) {
                // An empty stored file name is shown as "-", which submit treats as no file.
                val panFile = if (it.profileDetails[0].panFile == "")
                    "-" else it.profileDetails[0].panFile
                setTextAndUnderlineTextView(this,panFile)
            }
        }

        viewModel.afterUpload.observe(viewLifecycleOwner) {
            // A null result skips the block, so panUrl and the label keep their values.
            val uploadData = it.contentIfNotHandled as UploadData?

            uploadData?.let {
                // A non-empty panUrl marks a fresh upload, so submit prefixes it with
                // AWS_UPLOAD_PATH instead of using the stored url.
                panUrl    = it.fileUrl
                binding.txt2.text = it.filePath
            }
        }

        binding.txt3.setOnClickListener { getImagePdf.launch(getIntent()) }
        binding.btn1.setOnClickListener{
            // Checks run in order: PAN, then reason, then file, and only the first failing one
            // shows a toast.
            when{
                binding.etxt1.text.toString().isEmpty()-> Utils.shortToast(binding.root.context,"PAN number mandatory.")
                binding.etxt2.text.toString().isEmpty()-> Utils.shortToast(binding.root.context,"Reason mandatory.")
                binding.txt2.text.isNotEmpty() && binding.txt2.text.toString()!="-"->{
                    // Without a fresh upload, reuse the stored PAN url, appending the file name when the url has no file extension
                    val filePath = if (panUrl=="") {
                        val url = item?.profileDetails!![0].panUrl
                        if (url.contains(".jpg",true)||
                            url.contains(".jpeg",true)||
                            url.contains(".png",true)||
                            url.contains(".pdf",true)
                        ) url
                        else url+item?.profileDetails!![0].panFile
                    }
                    else AppConfig.AWS_UPLOAD_PATH+panUrl

                    // For "a/b/pan.png" this gives path "a/b/" and file "pan.png"; with no "/" the
                    // path is "".
                    val path = filePath.substring(0, filePath.lastIndexOf("/") + 1)
                    val file = getExistingFile(filePath)
                    val uploadData = UploadDocReq(
                        binding.etxt1.text.toString(),
                        "PAN", path, file,
                        com.melletec.myles.utils.Utils.getUserID()
                    )
                    // The keys are UpdateAadharPassFragment's TAG and DATA, so a listener under
                    // that key receives the request.
                    setFragmentResult(UpdateAadharPassFragment.TAG, bundleOf(UpdateAadharPassFragment.DATA to uploadData))
                    dismiss()
                }
                else-> Utils.shortToast(binding.root.context,"Please upload image.")
            }
        }
        return binding.root
    }

    private fun getIntent(): Intent {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf"))
            putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        return intent
    }

    /**
     * Registered as a property initializer, so it exists before the fragment is created. A
     * cancelled pick with no data intent sends nothing; otherwise the URI string goes out as a PAN
     * doUpload event.
     */
    private val getImagePdf: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it?.data?.let {
            viewModel.doUpload.value =  Event(UploadData(Utils.DOCUMENT_TYPE.PAN,it.data.toString()))
        }
    }

    /**
     * A null or empty value leaves both the text and the underline unchanged.
     */
    private fun setTextAndUnderlineTextView(txt: TextView, value: String?) {
        value?.let{
            if (it.isNotEmpty()){
                txt.text = it
                txt.paintFlags = txt.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
        }
    }

    /**
     * Returns the part after the last "/", or "" for empty input.
     */
    private fun getExistingFile(value: String): String {
        var file = ""
        if (value.isNotEmpty()) {
            file = value.split("/").last()
        }
        return file
    }

    override fun onResume() {
        super.onResume()
        // The dialog width is set to 90 percent on every resume.
        Utils.setWidthPercent(this,90)
    }
}
