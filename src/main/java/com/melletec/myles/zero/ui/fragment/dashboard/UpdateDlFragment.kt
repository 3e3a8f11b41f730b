/*
 * Shows a dialog where the user edits their driving licence number, expiry date and reason, can
 * replace the licence image or PDF, and returns everything as an UploadDocReq. onCreate reads the
 * profile from the arguments, and onCreateView fills the fields from it. Picking a file sends an
 * upload event to the activity-scoped NavigationViewModel, and its afterUpload reply stores the
 * new file URL. The shared Calendar holds the expiry date. On submit the fields are validated, the
 * URL is split into a folder and a file name, and the request is posted as a fragment result
 * before the dialog dismisses.
 */
package com.melletec.myles.zero.ui.fragment.dashboard

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import com.melletec.myles.common.AppConfig
import com.melletec.myles.zero.helper.AppDatePicker
import com.melletec.myles.zero.helper.Event
import com.melletec.myles.zero.model.UploadData
import com.melletec.myles.zero.model.UploadDocReq
import com.melletec.myles.zero.model.dashboard.DashboardResponse
import com.melletec.myles.zero.viewmodel.NavigationViewModel
import com.bridanex.zero.helper.Utils
import com.org.cor.myles.databinding.ZeroFragmentUpdateDlBinding
import java.util.Calendar

class UpdateDlFragment : DialogFragment() {
    companion object {
        val TAG = "UpdateDlFragment"
        val DATA = "${TAG}.data"
    }

    private var item: DashboardResponse? = null
    private val viewModel: NavigationViewModel by activityViewModels()
    /**
     * Holds the expiry date that is shown and sent. It is seeded from the stored expiry, so the
     * picker opens at the saved date, and the picker updates it.
     */
    internal val date: Calendar = Calendar.getInstance()
    /**
     * The empty string means no new upload, and submit then falls back to the profile's own URL.
     * afterUpload replaces it with the uploaded fileUrl.
     */
    private var licenceUrl: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            item = it.getParcelable(DATA)
        }
    }

    /**
     * This is a property initializer, so the launcher is registered while the fragment is being
     * created, as the Activity Result API requires.
     */
    private val getImagePdf: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onImagePicked(it)
    }

    private fun onImagePicked(result: ActivityResult?) {
        // A cancelled pick has no data, so nothing is uploaded. Otherwise the picked content URI
        // string is wrapped in an Event for the viewmodel.
        result?.data?.let { intent ->
            viewModel.doUpload.value = Event(UploadData(Utils.DOCUMENT_TYPE.DRIVINGLICENCE, intent.data.toString()))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ZeroFragmentUpdateDlBinding.inflate(inflater,container,false)

        // Only the first profileDetails entry is read, so an empty list would throw here.
        item?.let {
            binding.etxt1.setText(it.profileDetails[0].dlNo)
            // An empty file name shows "-", which submit rejects as no image.
            binding.txt2.setTextAndUnderlineTextView(if(it.profileDetails[0].liecenceFile == "") "-" else it.profileDetails[0].liecenceFile)
            // The stored expiry is read as month/day/year followed by a space and more text. For
            // example, "3/15/2025 00:00" displays "3/15/2025" and sets the date to 15 March (MONTH
            // 2). The text keeps this order until the picker rewrites it as day/month/year.
            binding.txt1.text = if(it.profileDetails[0].dlExpiry == "") "Expiry Date" else it.profileDetails[0].dlExpiry.split(" ")[0].also { expiry ->
                expiry.split("/").apply {
                    date[Calendar.DAY_OF_MONTH] = this[1].toInt()
                    date[Calendar.MONTH] = (this[0].toInt()-1)
                    date[Calendar.YEAR] = this[2].toInt()
                }
            }
            binding.txt1.setOnClickListener { v ->
                val datePickerListener = object : AppDatePicker.AppDatePickerListener {
                    override fun onClick(year: Int, month: Int, dayOfMonth: Int) {
                        date[Calendar.YEAR] = year
                        // The picker's month is written unchanged, so it is taken as zero-based
                        // like Calendar.MONTH.
                        date[Calendar.MONTH] = month
                        date[Calendar.DAY_OF_MONTH] = dayOfMonth
                        binding.txt1.text = formatDateForView()
                    }
                }
                AppDatePicker(date, null, v.context, datePickerListener).show(childFragmentManager, AppDatePicker.TAG)
            }
        }

        viewModel.afterUpload.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { response ->
                licenceUrl = response.fileUrl
                binding.txt2.text = response.filePath
            }
        }

        binding.txt3.setOnClickListener {
            getImagePdf.launch(getIntent())
        }

        binding.btn1.setOnClickListener {
            // The checks run in order, and only the first failure shows a toast. The "Expiry Date"
            // placeholder counts as no date chosen.
            when{
                binding.etxt1.text.toString().isEmpty() -> Utils.shortToast(binding.root.context,"Licence number mandatory.")
                binding.txt1.text.toString() == "Expiry Date" -> Utils.shortToast(binding.root.context,"Expiry Date mandatory.")
                binding.etxt2.text.toString().isEmpty() -> Utils.shortToast(binding.root.context,"Reason mandatory.")
                binding.txt2.text.toString().isEmpty() || binding.txt2.text.toString() == "-" -> Utils.shortToast(binding.root.context,"Please upload image.")
                else -> {
                    val url = if(licenceUrl == ""){
                        // With no new upload, item is assumed present. A dlUrl that already names
                        // a file is used as is.
                        with(item!!.profileDetails[0]){
                            // A dlUrl without a file extension is only the folder, so the file name is appended
                            if(
                                !dlUrl.contains(".jpg", true)
                                && !dlUrl.contains(".jpeg", true)
                                && !dlUrl.contains(".png", true)
                                && !dlUrl.contains(".pdf", true)
                            ){
                                "$dlUrl$liecenceFile"
                            }else{
                                item!!.profileDetails[0].dlUrl
                            }
                        }
                    }else "${AppConfig.AWS_UPLOAD_PATH}$licenceUrl"

                    val response = UploadDocReq(
                        binding.etxt1.text.toString(),
                        "DL",
                        url.substring(0,url.lastIndexOf("/")+1),
                        getExistingFile(url),
                        com.melletec.myles.utils.Utils.getUserID(),
                        sendDate()
                    )
                    // The result uses UpdateAadharPassFragment's key, so whichever listener is
                    // registered under that key receives this request.
                    setFragmentResult(UpdateAadharPassFragment.TAG, Bundle().apply { putParcelable(UpdateAadharPassFragment.DATA, response) })
                    dismiss()
                }
            }
        }
        return binding.root
    }

    private fun getIntent(): Intent {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf"))
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        return intent
    }

    /**
     * A null or empty value leaves the existing text and paint flags unchanged.
     */
    private fun TextView.setTextAndUnderlineTextView(value: String?) {
        if (!value.isNullOrEmpty()) {
            this.text = value
            this.paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    /**
     * Builds day/month/year with a one-based month and no zero padding, so 15 March 2025 becomes
     * "15/3/2025".
     */
    internal fun formatDateForView(): String {
        return "${date[Calendar.DAY_OF_MONTH]}/${date[Calendar.MONTH] + 1}/${date[Calendar.YEAR]}"
    }

    // Date sent to the server as month/day/year
    private fun sendDate(): String {
        // For example, 15 March 2025 is sent as "3/15/2025".
        return "${date[Calendar.MONTH] + 1}/${date[Calendar.DAY_OF_MONTH]}/${date[Calendar.YEAR]}"
    }

    /**
     * Returns the part after the last slash, so a URL ending in "/" gives an empty name.
     */
    private fun getExistingFile(value: String): String {
        if (value.isNotEmpty()) {
            val list = value.split("/").toTypedArray()
            return list[list.size - 1]
        }
        return ""
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the dialog resumes, so the width is set again after the dialog returns to
        // the foreground.
        Utils.setWidthPercent(this, 90)
    }
}
