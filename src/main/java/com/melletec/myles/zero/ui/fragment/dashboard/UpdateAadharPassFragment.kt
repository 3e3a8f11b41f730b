/*
 * The dialog reads the profile in the DashboardResponse argument and shows the stored Aadhaar or
 * passport number and file name, plus the expiry date for a passport. The passport flag decides
 * which of these fields each step reads. Picking a file posts an UploadData on the shared
 * doUpload, and the afterUpload reply supplies the new file URL and path. Saving checks the
 * fields, splits the chosen URL into folder and file name, posts an UploadDocReq as a fragment
 * result and closes the dialog.
 */
package com.melletec.myles.zero.ui.fragment.dashboard

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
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
import com.org.cor.myles.databinding.ZeroFragmentUpdateAadharPassBinding
import java.util.Calendar

/**
 * Updates the identity document, Aadhaar card or passport, of a subscription. The request is posted
 * under TAG/DATA for PaymentFragment, with doc type "ADHAAR" or "PASSPORT".
 */
class UpdateAadharPassFragment : DialogFragment() {
    /**
     * DATA is the key for both the DashboardResponse argument and the request in the posted
     * result.
     */
    companion object {
        val TAG = "UpdateAadharPassFragment"
        val DATA = "${TAG}.data"
    }

    private var item: DashboardResponse? = null
    private val viewModel: NavigationViewModel by activityViewModels()
    /**
     * Shared by the date picker, setDocViews and sendDate. Calendar months are zero-based, so both
     * formatters add one.
     */
    internal val date: Calendar = Calendar.getInstance()
    /**
     * Empty means nothing was uploaded in this dialog, so saving reuses the stored file. It is
     * reset whenever the document type changes.
     */
    private var fileUrl: String? = ""
    private var passport = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            item = it.getParcelable(DATA)
        }
    }

    /**
     * Registered as a property initializer because result launchers must be registered while the
     * fragment is being initialised. A cancelled picker returns no data, so nothing is posted.
     */
    private val getImagePdf: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it?.data?.let { intent ->
            val type = if (passport) Utils.DOCUMENT_TYPE.PASSPORT else Utils.DOCUMENT_TYPE.AADHAARCARD
            viewModel.doUpload.value = Event(UploadData(type, intent.data.toString()))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ZeroFragmentUpdateAadharPassBinding.inflate(inflater, container, false)

        val types = arrayListOf("Aadhaar Card", "Passport")
        binding.spinner1.adapter = ArrayAdapter(binding.root.context, android.R.layout.simple_spinner_item, types).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        item?.let {
            // The stored identity is a passport when no Aadhaar number is held
            passport = it.profileDetails[0].adharID.isEmpty() && it.profileDetails[0].passportNo.isNotEmpty()
            // The selection is set before the listener is attached, and the listener ignores a
            // position that matches the current flag. The initial selection event therefore does
            // not clear fileUrl.
            binding.spinner1.setSelection(if (passport) 1 else 0)
            setDocViews(binding, it)
        }
        binding.spinner1.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Only a real change of type clears the pending upload and reloads the stored
                // values for the new type.
                if (passport != (position == 1)) {
                    passport = position == 1
                    fileUrl = ""
                    item?.let { setDocViews(binding, it) }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.txt1.setOnClickListener { v ->
            // A passport must still be valid, so its expiry cannot be before today
            AppDatePicker(date, Calendar.getInstance(), v.context, object : AppDatePicker.AppDatePickerListener {
                override fun onClick(year: Int, month: Int, dayOfMonth: Int) {
                    date[Calendar.YEAR] = year
                    date[Calendar.MONTH] = month
                    date[Calendar.DAY_OF_MONTH] = dayOfMonth
                    binding.txt1.text = formatDateForView()
                }
            }).show(childFragmentManager, AppDatePicker.TAG)
        }

        viewModel.afterUpload.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { response ->
                fileUrl = response.fileUrl
                // Showing filePath lets the upload check in btn1 pass; fileUrl is kept for the
                // request.
                binding.txt2.text = response.filePath
            }
        }

        binding.txt3.setOnClickListener { getImagePdf.launch(getIntent()) }

        binding.btn1.setOnClickListener {
            val name = if (passport) "Passport" else "Aadhaar"
            // The checks run in order and stop at the first failure: the number, then the expiry
            // (passport only), then the reason, then the file. "Expiry Date" and "-" are the
            // placeholders setDocViews writes when nothing is stored.
            when {
                binding.etxt1.text.toString().isEmpty() -> Utils.shortToast(binding.root.context, "$name number mandatory.")
                passport && binding.txt1.text.toString() == "Expiry Date" -> Utils.shortToast(binding.root.context, "Expiry Date mandatory.")
                binding.etxt2.text.toString().isEmpty() -> Utils.shortToast(binding.root.context, "Reason mandatory.")
                binding.txt2.text.toString().isEmpty() || binding.txt2.text.toString() == "-" -> Utils.shortToast(binding.root.context, "Please upload image.")
                else -> {
                    // Without a new upload the stored file is sent again
                    val url = if (fileUrl.isNullOrEmpty()) {
                        with(item!!.profileDetails[0]) {
                            val stored = if (passport) passportUrl else adharUrl
                            val file = if (passport) passportFile else adharFile
                            // A stored URL with none of .jpg, .jpeg, .png or .pdf in it, compared
                            // ignoring case, is treated as a folder and gets the file name
                            // appended: "docs/" with "a.jpg" gives "docs/a.jpg".
                            if (listOf(".jpg", ".jpeg", ".png", ".pdf").none { stored.contains(it, true) }) "$stored$file" else stored
                        }
                    } else "${AppConfig.AWS_UPLOAD_PATH}$fileUrl"

                    // The URL is split at its last slash, so "docs/a.jpg" sends folder "docs/" and
                    // file "a.jpg". The expiry is sent as month/day/year for a passport and left
                    // empty for Aadhaar.
                    val request = UploadDocReq(
                        binding.etxt1.text.toString(),
                        if (passport) "PASSPORT" else "ADHAAR",
                        url.substring(0, url.lastIndexOf("/") + 1),
                        getExistingFile(url),
                        com.melletec.myles.utils.Utils.getUserID(),
                        if (passport) sendDate() else ""
                    )
                    setFragmentResult(TAG, bundleOf(DATA to request))
                    dismiss()
                }
            }
        }
        return binding.root
    }

    /**
     * Loads the stored number and file name for the current type, and the expiry for a passport. A
     * "-" stays when no file name is stored, because setTextAndUnderlineTextView leaves the text
     * untouched for an empty name.
     */
    private fun setDocViews(binding: ZeroFragmentUpdateAadharPassBinding, item: DashboardResponse) {
        with(item.profileDetails[0]) {
            binding.etxt1.setText(if (passport) passportNo else adharID)
            val file = if (passport) passportFile else adharFile
            binding.txt2.text = "-"
            binding.txt2.setTextAndUnderlineTextView(file)
            binding.txt1.visibility = if (passport) View.VISIBLE else View.GONE
            // The stored validity reads month/day/year with an optional time part
            binding.txt1.text = if (passValidity == "") "Expiry Date" else passValidity.split(" ")[0].also { validity ->
                validity.split("/").apply {
                    // Seeds date from the stored validity so the picker opens on it. The month is
                    // lowered by one for Calendar, so "03/15" followed by the year sets March 15.
                    date[Calendar.DAY_OF_MONTH] = this[1].toInt()
                    date[Calendar.MONTH] = this[0].toInt() - 1
                    date[Calendar.YEAR] = this[2].toInt()
                }
            }
        }
    }

    private fun getIntent(): Intent {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf"))
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        return intent
    }

    private fun TextView.setTextAndUnderlineTextView(value: String?) {
        if (!value.isNullOrEmpty()) {
            this.text = value
            this.paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    /**
     * Shown as day/month/year without padding, so March 5 appears as 5/3 before the year, while
     * sendDate gives 3/5.
     */
    internal fun formatDateForView(): String {
        return "${date[Calendar.DAY_OF_MONTH]}/${date[Calendar.MONTH] + 1}/${date[Calendar.YEAR]}"
    }

    // Date sent to the server as month/day/year
    private fun sendDate(): String {
        return "${date[Calendar.MONTH] + 1}/${date[Calendar.DAY_OF_MONTH]}/${date[Calendar.YEAR]}"
    }

    /**
     * Returns the text after the last slash: "docs/a.jpg" gives "a.jpg". A value ending in a slash
     * gives an empty string, and so does an empty input.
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
        Utils.setWidthPercent(this, 90)
    }
}
