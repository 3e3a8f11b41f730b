/*
 * Shows a profile form for PDF uploads: Form 16 (ITR), TAN, GSTN, up to six cheques, bank
 * statements and a signed standing instruction. It fills the form from the last saved response,
 * sends picked files for upload, and posts the finished set back. onCreateView passes the shared
 * view model's stored response to updateViews, which fills the fields and wires every listener. A
 * pick button records fileType, plus linearRow or checkIndex, then launches the document picker.
 * The picked URI goes out as an event on vM.doUpload, and the public onUpload later writes the
 * returned file key into the field that saved state points to; onUpdate handles the save reply.
 */
package com.melletec.myles.zero.ui.fragment

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.melletec.myles.common.AppConfig
import com.melletec.myles.zero.helper.Event
import com.melletec.myles.zero.model.UploadData
import com.melletec.myles.zero.model.dashboard.AddProfileReq
import com.melletec.myles.zero.model.dashboard.AddProfileRes
import com.melletec.myles.zero.ui.dialog.ViewFileDialog
import com.melletec.myles.zero.viewmodel.NavigationViewModel
import com.bridanex.zero.helper.Utils
import com.org.cor.myles.R
import com.org.cor.myles.databinding.ZeroFragmentAdditionalDocBinding

class ProfileAdditionalDocument : Fragment(){
    /**
     * Assigned in onCreateView; onUpload and onUpdate read it, so they must only run after the
     * view has been created.
     */
    private lateinit var binding: ZeroFragmentAdditionalDocBinding
    /**
     * Scoped to the host activity, so this fragment shares upload and save state with the activity
     * and any other fragment that uses the same model.
     */
    private val vM: NavigationViewModel by activityViewModels()

    /**
     * The added row whose own pick button started the current pick; null sends an ITR or bank
     * statement upload to the fixed first row instead.
     */
    private var linearRow: LinearLayout?=null
    /**
     * Extra Form 16 rows (listIRT) and bank statement rows (listBS), in the order addRow created
     * them.
     */
    private val listIRT = ArrayList<LinearLayout>()
    private val listBS = ArrayList<LinearLayout>()

    /**
     * Type of the pending pick, sent with the upload request; one field, so a new pick overwrites
     * the previous one.
     */
    private var fileType = Utils.DOCUMENT_TYPE.NONE

    /**
     * Registered when the fragment is constructed, as the Activity Result API requires
     * registration before the fragment starts; a pick that returns no Intent is dropped without an
     * upload.
     */
    private val getImagePdf = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it != null){
            val data: Intent? = it.data
            if (data != null) {
                // Posts the pick as an UploadData event holding the current fileType and the
                // content URI as a string.
                vM.doUpload.value = Event(UploadData(fileType, data.data.toString()))
            }
        }
    }

    // Cheque button (31..36) that started the current file pick
    private var checkIndex = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ZeroFragmentAdditionalDocBinding.inflate(inflater, container, false)
        Log.i("akfsjldkfjk","in 1")
        // The fragment can outlive its view, so rows and the pending row target from an earlier
        // view are dropped before the new view is filled.
        listIRT.clear()
        listBS.clear()
        linearRow = null
        // Reads the stored response without consuming the event; it may be null when nothing has
        // been loaded yet.
        val response = vM.addDoc.value?.peekContent()
        updateViews(binding,response)
        return binding.root
    }


    /**
     * Builds a document-picker intent: the wildcard type is narrowed to PDF by EXTRA_MIME_TYPES,
     * only local files are offered, and CATEGORY_OPENABLE limits results to URIs that can be
     * opened as streams.
     */
    private fun getIntent(): Intent {
        val intent: Intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.type = "*/*"
        intent.putExtra(
            Intent.EXTRA_MIME_TYPES, arrayOf("application/pdf")
        )
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        return intent
    }

    /**
     * With no server data the form opens editable with the submit button reading UPDATE; with data
     * it is filled, locked, and the button reads EDIT. Listeners are attached in both cases.
     */
    private fun updateViews(binding: ZeroFragmentAdditionalDocBinding, response: AddProfileRes?) {

        if (response==null || response.response == null){
            enableViews(binding)
            setBtnSubmitText(binding.btnSubmit,"UPDATE")
        }
        if (response != null){
            val res = response.response
            if (res !=null){

                // Entry 0 fills the fixed Form 16 row, and each later entry adds a row first, so
                // listIRT[i-1] exists when it is read. The row lists are cleared when the view is
                // created, so the indexes always point at this view's rows.
                res.financeReport?.let { list ->
                    for (i in 0 until list.size){
                        if (i==0){
                            setTextAndUnderlineTextView(binding.txt1,getExistingFile(list[i]),binding.txt2,"Form 16")
                        }else{
                            addRow(binding,Utils.DOCUMENT_TYPE.ITR)
                            setTextAndUnderlineTextView(listIRT[i-1].findViewById(R.id.txt_1),getExistingFile(list[i]),listIRT[i-1].findViewById(R.id.txt_2),"Form 16")
                        }
                    }
                }
                // TAN and GSTN each keep a single file, so only the first entry is shown.
                res.TAN?.let { list ->
                    if (list.isNotEmpty()){
                        setTextAndUnderlineTextView(binding.txt11,getExistingFile(list[0]),binding.txt12,"TAN Number")
                    }
                }
                res.GSTN?.let { list ->
                    if (list.isNotEmpty()){
                        setTextAndUnderlineTextView(binding.txt21,getExistingFile(list[0]),binding.txt22,"GSTN Number")
                    }
                }

                // Six fixed cheque slots, each a name field plus a view link (txt31/txt32 up to
                // txt41/txt42); entries from index 6 on are not shown.
                res.check?.let { list ->
                    for (i in 0 until list.size){
                        if (i==0){
                            setTextAndUnderlineTextView(binding.txt31,getExistingFile(list[i]),binding.txt32,"Cheques")
                        }else if (i==1){
                            setTextAndUnderlineTextView(binding.txt33,getExistingFile(list[i]),binding.txt34,"Cheques")
                        }else if (i==2){
                            setTextAndUnderlineTextView(binding.txt35,getExistingFile(list[i]),binding.txt36,"Cheques")
                        }else if (i==3){
                            setTextAndUnderlineTextView(binding.txt37,getExistingFile(list[i]),binding.txt38,"Cheques")
                        }else if (i==4){
                            setTextAndUnderlineTextView(binding.txt39,getExistingFile(list[i]),binding.txt40,"Cheques")
                        }else if (i==5){
                            setTextAndUnderlineTextView(binding.txt41,getExistingFile(list[i]),binding.txt42,"Cheques")
                        }
                    }
                }
                // Same pattern as Form 16: entry 0 fills the fixed row, and each later entry adds
                // a row and fills listBS[i-1].
                res.bankStatement?.let { list ->
                    for (i in 0 until list.size){
                        if (i==0){
                            setTextAndUnderlineTextView(binding.txt51,getExistingFile(list[i]),binding.txt52,"Bank Statement")
                        }else{
                            addRow(binding,Utils.DOCUMENT_TYPE.BANK_STATEMENT)
                            setTextAndUnderlineTextView(listBS[i-1].findViewById(R.id.txt_1),getExistingFile(list[i]),listBS[i-1].findViewById(R.id.txt_2),"Bank Statement")
                        }
                    }
                }
                res.signSI?.let { list ->
                    if (list.isNotEmpty()){
                        setTextAndUnderlineTextView(binding.txt61,getExistingFile(getExistingFile(list[0])),binding.txt62,"Duty Signed Standing Instruction")
                    }
                }
                // Locking after filling makes a saved profile open read-only until EDIT is tapped.
                disableViews(binding)
                setBtnSubmitText(binding.btnSubmit,"EDIT")
            }

        }


        // The button's current text selects the action: EDIT unlocks the form; anything else
        // validates each section in order and stops at the first one missing a file.
        binding.btnSubmit.setOnClickListener {
            if (btnIsEdit(binding.btnSubmit.text.toString())){
                enableViews(binding)
                setBtnSubmitText(binding.btnSubmit,"UPDATE")
            }else{
                // The user id comes from the fully qualified com.melletec.myles.utils.Utils, not
                // from the imported Utils.
                val req = AddProfileReq(ClientCoIndivId = com.melletec.myles.utils.Utils.getUserID())

                val pfRes : MutableList<String> = ArrayList()
                // Visibility of the view link marks a filled slot, because
                // setTextAndUnderlineTextView only shows it for a non-empty name. Extra rows whose
                // link is still hidden are skipped.
                if (binding.txt2.isVisible) {
                    // The field holds only a file name; getUrl rebuilds the full path before it is
                    // sent.
                    pfRes.add(getUrl(binding.txt1.text.toString()))
                    listIRT.forEach {
                        if (it.findViewById<TextView>(R.id.txt_2).isVisible) {
                            pfRes.add(getUrl(it.findViewById<TextView>(R.id.txt_1).text.toString()))
                        }
                    }
                    req.financeReport = pfRes
                }else {
                    setButtonError(binding.btn1,"Please Upload File.")
                    return@setOnClickListener
                }

                val tanRes : MutableList<String> = ArrayList()
                if (binding.txt12.isVisible) {
                    tanRes.add(getUrl(binding.txt11.text.toString()))
                    req.TAN = tanRes
                }else {
                    setButtonError(binding.btn11,"Please Upload File.")
                    return@setOnClickListener
                }

                val gstnRes : MutableList<String> = ArrayList()
                if (binding.txt22.isVisible) {
                    gstnRes.add(getUrl(binding.txt21.text.toString()))
                    req.GSTN = gstnRes
                }else {
                    setButtonError(binding.btn21,"Please Upload File.")
                    return@setOnClickListener
                }

                // Any one of the six cheque slots is enough. Example: only txt36 visible gives
                // csRes with one URL built from txt35 and strError false.
                val csRes : MutableList<String> = ArrayList()
                var strError = true
                if (binding.txt32.isVisible) {
                    csRes.add(getUrl(binding.txt31.text.toString()))
                    strError = false
                }
                if (binding.txt34.isVisible) {
                    csRes.add(getUrl(binding.txt33.text.toString()))
                    strError = false
                }
                if (binding.txt36.isVisible) {
                    csRes.add(getUrl(binding.txt35.text.toString()))
                    strError = false
                }
                if (binding.txt38.isVisible) {
                    csRes.add(getUrl(binding.txt37.text.toString()))
                    strError = false
                }
                if (binding.txt40.isVisible) {
                    csRes.add(getUrl(binding.txt39.text.toString()))
                    strError = false
                }
                if (binding.txt42.isVisible) {
                    csRes.add(getUrl(binding.txt41.text.toString()))
                    strError = false
                }

                if (strError) {
                    // The cheque error always sits on btn31, whichever slots are empty.
                    setButtonError(binding.btn31,"Please Upload File.")
                    return@setOnClickListener
                }else
                    req.check = csRes

                val bsRes : MutableList<String> = ArrayList()
                if (binding.txt52.isVisible) {
                    bsRes.add(getUrl(binding.txt51.text.toString()))
                    listBS.forEach {
                        if (it.findViewById<TextView>(R.id.txt_2).isVisible) {
                            bsRes.add(getUrl(it.findViewById<TextView>(R.id.txt_1).text.toString()))
                        }
                    }
                    req.bankStatement = bsRes
                }else {
                    setButtonError(binding.btn51,"Please Upload File.")
                    return@setOnClickListener
                }

                val siRes : MutableList<String> = ArrayList()
                if (binding.txt62.isVisible) {
                    siRes.add(getUrl(binding.txt61.text.toString()))
                    req.signSI = siRes
                }else {
                    setButtonError(binding.btn61,"Please Upload File.")
                    return@setOnClickListener
                }

                // Reached only when all six sections passed; the reply is expected back through
                // onUpdate.
                vM.postAddDoc(req)
            }
        }

        // Each tap adds an empty row that stays off the request until a file is uploaded into it.
        binding.txtAnother1.setOnClickListener {
            addRow(binding,Utils.DOCUMENT_TYPE.ITR)
        }
        binding.txtAnother2.setOnClickListener {
            addRow(binding,Utils.DOCUMENT_TYPE.BANK_STATEMENT)
        }

        binding.btn1.setOnClickListener {
            // Clearing linearRow sends the next ITR upload to the fixed Form 16 row rather than to
            // the last added row.
            linearRow = null
            fileType = Utils.DOCUMENT_TYPE.ITR
            getImagePdf.launch(getIntent())
        }
        // TAN, GSTN and SI picks leave linearRow as it is, since onUpload reads it only for ITR
        // and bank statement uploads.
        binding.btn11.setOnClickListener {
            fileType = Utils.DOCUMENT_TYPE.TAN
            getImagePdf.launch(getIntent())
        }
        binding.btn21.setOnClickListener {
            fileType = Utils.DOCUMENT_TYPE.GSTN
            getImagePdf.launch(getIntent())
        }

        binding.btn31.setOnClickListener {
            fileType = Utils.DOCUMENT_TYPE.CHEQUE
            getImagePdf.launch(getIntent())
            // Set after launching, but the pick result only arrives once the picker closes, so
            // onUpload sees this value.
            checkIndex = 31
        }
        binding.btn32.setOnClickListener {
            fileType = Utils.DOCUMENT_TYPE.CHEQUE
            getImagePdf.launch(getIntent())
            checkIndex = 32
        }
        binding.btn33.setOnClickListener {
            fileType = Utils.DOCUMENT_TYPE.CHEQUE
            getImagePdf.launch(getIntent())
            checkIndex = 33
        }
        binding.btn34.setOnClickListener {
            fileType = Utils.DOCUMENT_TYPE.CHEQUE
            getImagePdf.launch(getIntent())
            checkIndex = 34
        }
        binding.btn35.setOnClickListener {
            fileType = Utils.DOCUMENT_TYPE.CHEQUE
            getImagePdf.launch(getIntent())
            checkIndex = 35
        }
        binding.btn36.setOnClickListener {
            fileType = Utils.DOCUMENT_TYPE.CHEQUE
            getImagePdf.launch(getIntent())
            checkIndex = 36
        }
        binding.btn51.setOnClickListener {
            linearRow = null
            fileType = Utils.DOCUMENT_TYPE.BANK_STATEMENT
            getImagePdf.launch(getIntent())
        }
        binding.btn61.setOnClickListener {
            fileType = Utils.DOCUMENT_TYPE.SI
            getImagePdf.launch(getIntent())
        }
    }

    /**
     * A true status locks the form and shows EDIT; otherwise the form stays editable so the user
     * can retry.
     */
    fun onUpdate(it: AddProfileRes) {
        if (it.isStatus) {
            disableViews(binding)
            setBtnSubmitText(binding.btnSubmit, "EDIT")
            Utils.longToast(binding.root.context, "Upload successful.")
        }
        else
            Utils.longToast(binding.root.context, "Server error.")
    }

    /**
     * Routes the returned file key by document type, using the linearRow or checkIndex saved when
     * the pick started. Example: tapping btn33 stores checkIndex 33, so the key lands in txt35 and
     * txt36 becomes visible.
     */
    fun onUpload(value: Utils.DOCUMENT_TYPE, fileKey: String?, uploadFileKey: String?) {
        when (value) {
            Utils.DOCUMENT_TYPE.ITR -> {
                if (linearRow == null ) {
                    setTextAndUnderlineTextView(binding.txt1,uploadFileKey,binding.txt2,"Form 16")
                    clearButtonError(binding.btn1)
                }else {
                    setTextAndUnderlineTextView(linearRow!!.findViewById(R.id.txt_1),uploadFileKey,linearRow!!.findViewById(R.id.txt_2),"Form 16")
                    // Reset so a later ITR upload does not reuse this row unless its button is
                    // tapped again.
                    linearRow = null
                }
            }
            Utils.DOCUMENT_TYPE.TAN -> {
                setTextAndUnderlineTextView(binding.txt11,uploadFileKey,binding.txt12,"TAN Number")
                clearButtonError(binding.btn11)

            }
            Utils.DOCUMENT_TYPE.GSTN -> {
                setTextAndUnderlineTextView(binding.txt21,uploadFileKey,binding.txt22,"GSTN Number")
                clearButtonError(binding.btn21)
            }
            Utils.DOCUMENT_TYPE.CHEQUE -> {
                when(checkIndex) {
                    31 ->{
                        setTextAndUnderlineTextView(binding.txt31,uploadFileKey,binding.txt32,"Cheque")
                    }
                    32 ->{
                        setTextAndUnderlineTextView(binding.txt33,uploadFileKey,binding.txt34,"Cheque")
                    }
                    33 ->{
                        setTextAndUnderlineTextView(binding.txt35,uploadFileKey,binding.txt36,"Cheque")
                    }
                    34 ->{
                        setTextAndUnderlineTextView(binding.txt37,uploadFileKey,binding.txt38,"Cheque")
                    }
                    35 ->{
                        setTextAndUnderlineTextView(binding.txt39,uploadFileKey,binding.txt40,"Cheque")
                    }
                    36 ->{
                        setTextAndUnderlineTextView(binding.txt41,uploadFileKey,binding.txt42,"Cheque")
                    }
                }
                // Cleared on btn31 because the submit check only ever sets the cheque error there.
                clearButtonError(binding.btn31)
            }
            Utils.DOCUMENT_TYPE.BANK_STATEMENT -> {
                if (linearRow == null ) {
                    setTextAndUnderlineTextView(binding.txt51,uploadFileKey,binding.txt52,"Bank Statement")
                    clearButtonError(binding.btn51)
                }else {
                    setTextAndUnderlineTextView(linearRow!!.findViewById(R.id.txt_1),uploadFileKey,linearRow!!.findViewById(R.id.txt_2),"Bank Statement")
                    linearRow = null
                }
            }
            Utils.DOCUMENT_TYPE.SI -> {
                setTextAndUnderlineTextView(binding.txt61,uploadFileKey,binding.txt62,"Duty Signed Standing Instruction")
                clearButtonError(binding.btn61)
            }
            else -> {
                // Any other document type is only logged and changes nothing on screen.
                Log.i("lasjfksdf","in 13")
            }
        }

    }

    /**
     * Also re-enables the pick buttons of rows added at runtime, which the binding does not hold.
     */
    private fun enableViews(binding: ZeroFragmentAdditionalDocBinding){
        binding.linear.alpha = 1.0f
        binding.btn1.isEnabled = true
        binding.btn11.isEnabled = true
        binding.btn21.isEnabled = true
        binding.btn31.isEnabled = true
        binding.btn32.isEnabled = true
        binding.btn33.isEnabled = true
        binding.btn34.isEnabled = true
        binding.btn35.isEnabled = true
        binding.btn36.isEnabled = true
        binding.btn51.isEnabled = true
        binding.btn61.isEnabled = true

        binding.txtAnother1.isEnabled = true
        binding.txtAnother2.isEnabled = true

        listIRT.forEach {
            it.findViewById<Button>(R.id.btn_1).isEnabled = true
        }
        listBS.forEach {
            it.findViewById<Button>(R.id.btn_1).isEnabled = true
        }
    }

    private fun disableViews(binding: ZeroFragmentAdditionalDocBinding){
        // A slight fade marks the locked state; view links stay clickable so files can still be
        // opened.
        binding.linear.alpha = 0.9f
        binding.btn1.isEnabled = false
        binding.btn11.isEnabled = false
        binding.btn21.isEnabled = false
        binding.btn31.isEnabled = false
        binding.btn32.isEnabled = false
        binding.btn33.isEnabled = false
        binding.btn34.isEnabled = false
        binding.btn35.isEnabled = false
        binding.btn36.isEnabled = false
        binding.btn51.isEnabled = false
        binding.btn61.isEnabled = false

        binding.txtAnother1.isEnabled = false
        binding.txtAnother2.isEnabled = false

        listIRT.forEach {
            it.findViewById<Button>(R.id.btn_1).isEnabled = false
        }
        listBS.forEach {
            it.findViewById<Button>(R.id.btn_1).isEnabled = false
        }
    }

    private fun setBtnSubmitText(btn: Button, value: String){
        btn.text = value
    }
    private fun btnIsEdit(value: String): Boolean{
        // Case-insensitive, so "edit" in any case also counts as edit mode.
        return value.equals("EDIT",true)
    }

    private fun clearButtonError(btn: Button){
        btn.error = null
    }

    /**
     * Sets the TextView error shown on the button, then moves focus and scrolls so the missing
     * section is on screen.
     */
    private fun setButtonError(btn: Button, message: String){
        btn.error = message
        btn.requestFocus()
        scrollToView(btn)
    }
    private fun scrollToView(viewToScrollTo: View) {
        // Asks the parent chain to bring the view into sight; the button must already be attached
        // to a parent.
        viewToScrollTo.parent.requestChildFocus(viewToScrollTo, viewToScrollTo)
    }

    /**
     * Inflates row_add_doc with the root only for layout parameters and without attaching it, then
     * adds it to linear1 for ITR. Any other type goes to linear2 and listBS.
     */
    private fun addRow(binding: ZeroFragmentAdditionalDocBinding, type: Utils.DOCUMENT_TYPE){

        val linearLayoutChild = LayoutInflater.from(binding.root.context).inflate(
            R.layout.row_add_doc,
            binding.root as ViewGroup?, false
        ) as LinearLayout
        val txt1 = linearLayoutChild.findViewById<TextView>(R.id.txt_1)
        val txt2 = linearLayoutChild.findViewById<TextView>(R.id.txt_2)
        if (type == Utils.DOCUMENT_TYPE.ITR){
            listIRT.add(linearLayoutChild)
            binding.linear1.addView(linearLayoutChild)
        }else{
            listBS.add(linearLayoutChild)
            binding.linear2.addView(linearLayoutChild)
        }

        // The listener captures its own row, so the upload result goes back to the row that was
        // tapped.
        linearLayoutChild.findViewById<Button>(R.id.btn_1).setOnClickListener {
            linearRow = linearLayoutChild
            if (type == Utils.DOCUMENT_TYPE.ITR){
                fileType = Utils.DOCUMENT_TYPE.ITR
                getImagePdf.launch(getIntent())
            }else{
                fileType = Utils.DOCUMENT_TYPE.BANK_STATEMENT
                getImagePdf.launch(getIntent())
            }
        }
    }


    /**
     * Prefixes AppConfig.AWS_UPLOAD_PATH to a stored file name to form the path that is sent and
     * viewed.
     */
    private fun getUrl(value: String): String{
        return AppConfig.AWS_UPLOAD_PATH+value
    }
    /**
     * Returns the text after the last slash. Example: "a/b/c.pdf" gives "c.pdf", "a/b/" gives ""
     * (which leaves the slot unfilled), and an empty input gives "".
     */
    private fun getExistingFile(value:String): String{
        if (value.isNotEmpty()){
            val arr = value.split(Regex("/")).toTypedArray()
            return arr[arr.size-1]
        }
        return ""
    }

    private fun setTextAndUnderlineTextView(
        txt: TextView, value: String?,
        txt_view: TextView, title: String
    ) {
        // Null or empty values change nothing, so the view link stays hidden and the slot counts
        // as empty at submit.
        if (value.isNullOrEmpty()) {
            return
        }
        txt.text = value
        txt.paintFlags =  txt.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        txt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gallery_img, 0, 0, 0)
        txt.compoundDrawablePadding = com.melletec.myles.utils.Utils.pxFromDp(txt.context, 6f).toInt()
        // Showing the link is what marks the slot as filled for the submit checks.
        txt_view.visibility =View.VISIBLE
        // Replaces any earlier listener, so the dialog always opens the latest file, using the
        // full URL built from the name.
        txt_view.setOnClickListener {
            val viewFileDialog =  ViewFileDialog()
            val bundle =  Bundle()
            bundle.putString(ViewFileDialog.URL,getUrl(value))
            bundle.putString(ViewFileDialog.TITLE,title)
            viewFileDialog.arguments = bundle
            viewFileDialog.show(childFragmentManager,ViewFileDialog.TAG)
        }
    }

    /**
     * TAG names this fragment; DATA is a key built from that name.
     */
    companion object {
        val TAG: String = ProfileAdditionalDocument::class.java.simpleName
        @JvmField
        val DATA = TAG + ".data"
    }
}
