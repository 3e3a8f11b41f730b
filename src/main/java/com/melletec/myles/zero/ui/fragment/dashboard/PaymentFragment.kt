/*
 * Shows the identity documents and extra charges of a DashboardResponse received in the arguments,
 * and lets the user update documents, open an invoice and report a lost item. onCreate reads the
 * item, and onCreateView inflates the binding and passes both to setViews, which fills the fields
 * and sets up the listeners and observers. Dialogs open on childFragmentManager and return their
 * results through fragment result listeners, which forward requests to the activity-scoped
 * NavigationViewModel. Its LiveData results come back to observers here, and a successful upload
 * writes the new values into profileDetails[0] of the same item before setViewsOnUpdate refreshes
 * the text.
 */
package com.melletec.myles.zero.ui.fragment.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.melletec.myles.utils.Utils
import com.melletec.myles.zero.model.UploadDocReq
import com.melletec.myles.zero.model.dashboard.DashboardResponse
import com.melletec.myles.zero.model.dashboard.LostItemReq
import com.melletec.myles.zero.ui.dialog.ReportLostDialog
import com.melletec.myles.zero.viewmodel.NavigationViewModel
import com.org.cor.myles.databinding.ZeroFragmentPaymentBinding

class PaymentFragment : Fragment() {

    /**
     * Scoped to the host activity, so upload and lost-item results are shared with anything else
     * in that activity that uses the same view model.
     */
    private val vm by activityViewModels<NavigationViewModel>()
    /**
     * Stays null when the arguments hold no parcel under SubscriptionFragment.ITEM, and then
     * onCreateView leaves the views empty and sets up no listeners.
     */
    private var item: DashboardResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            item = it.getParcelable(SubscriptionFragment.ITEM)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        val binding = ZeroFragmentPaymentBinding.inflate(inflater, container, false)
        item?.let {
            setViews(it, binding)
        }
        return binding.root
    }

    /**
     * Every read of profileDetails[0] assumes the list has at least one entry, and an empty list
     * throws IndexOutOfBoundsException here.
     */
    private fun setViews(item: DashboardResponse, binding: ZeroFragmentPaymentBinding) {

        // Aadhaar wins when present: an empty adharID with an empty passportNo gives the title
        // Passport and the text "-", while any non-empty adharID gives the title Aadhaar Card and
        // that number.
        binding.txt2.text = if(item.profileDetails[0].adharID.isEmpty()){
            binding.txt2Title.text = "Passport"
            if(item.profileDetails[0].passportNo.isEmpty()) "-" else item.profileDetails[0].passportNo
        }else{
            binding.txt2Title.text = "Aadhaar Card"
            item.profileDetails[0].adharID
        }

        binding.txt2.setOnClickListener {
            // Each tap builds a new dialog that carries the whole item, and its result comes back
            // under UpdateAadharPassFragment.TAG to the listener registered below.
            UpdateAadharPassFragment().also { dialog ->
                dialog.arguments = Bundle().also { bundle ->
                    bundle.putParcelable(UpdateAadharPassFragment.DATA, item)
                }
            }.show(childFragmentManager, UpdateAadharPassFragment.TAG)
        }

        binding.txt3.text = item.profileDetails[0].dlNo
        binding.txt3.setOnClickListener {
            UpdateDlFragment().also { dialog ->
                dialog.arguments = Bundle().also { bundle ->
                    bundle.putParcelable(UpdateDlFragment.DATA, item)
                }
            }.show(childFragmentManager, UpdateDlFragment.TAG)
        }

        binding.txt4.text = item.profileDetails[0].panNo
        binding.txt4.setOnClickListener {
            UpdatePanFragment().also { dialog ->
                dialog.arguments = Bundle().also { bundle ->
                    bundle.putParcelable(UpdatePanFragment.DATA, item)
                }
            }.show(childFragmentManager, UpdatePanFragment.TAG)
        }

        // Last upload request, applied to the profile once the upload result arrives
        var type: String?=null
        var upReq:UploadDocReq?=null
        // Registering again under the same key replaces the earlier listener, and the listener is
        // bound to this fragment's lifecycle. The request is kept in type and upReq so the
        // observer below can copy its values once the server answers.
        childFragmentManager.setFragmentResultListener(UpdateAadharPassFragment.TAG, this@PaymentFragment){
                requestKey, bundle ->
            bundle.getParcelable<UploadDocReq>(UpdateAadharPassFragment.DATA)?.let {
                vm.uploadDoc(it)
                type=it.doctype
                upReq=it
                println("sdfkldaskfkklsdafkllkasdkfk 2")
            }
        }

        // Observed with viewLifecycleOwner so the observer goes away with the view. A status of 1
        // or 2 counts as success, and any other status only shows the toast.
        vm.uploadRes.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                println("sdfkldaskfkklsdafkllkasdkfk 1")
                Utils.toastMessage(it.message)
                if(it.status == 1 || it.status == 2){

                    if(upReq!=null) {
                        if(type!=null){
                            // The doctype string picks which fields of profileDetails[0] are
                            // overwritten. An unmatched doctype changes nothing, but the views are
                            // still refreshed afterwards.
                            when(type!!){
                                "DL" -> {
                                    // item is the same object as the fragment's field, so these
                                    // writes are what setViewsOnUpdate reads back.
                                    item.profileDetails[0].apply {
                                        liecenceFile = upReq!!.docfile
                                        dlNo = upReq!!.docName
                                        dlExpiry = upReq!!.docdob
                                        dlUrl = upReq!!.filepath
                                    }
                                }
                                "PAN" -> {
                                    item.profileDetails[0].apply {
                                        panFile = upReq!!.docfile
                                        panNo = upReq!!.docName
                                        panUrl = upReq!!.filepath
                                    }
                                }
                                "ADHAAR" -> {
                                    item.profileDetails[0].apply {
                                        adharID = upReq!!.docName
                                        adharFile = upReq!!.docfile
                                        adharUrl = upReq!!.filepath
                                    }
                                }
                                "PASSPORT" -> {
                                    item.profileDetails[0].apply {
                                        passportFile = upReq!!.docfile
                                        passportNo = upReq!!.docName
                                        passValidity = upReq!!.docdob
                                        passportUrl = upReq!!.filepath
                                    }
                                }
                            }
                        }
                    }
                    setViewsOnUpdate(binding)
                }

            }
        }

        binding.txt5.text = item.additionalExp
        binding.btn1.setOnClickListener {
            // The invoice dialog gets the item under the same key this fragment reads from its own
            // arguments.
            InvoiceFragment().also { dialog ->
                dialog.arguments = Bundle().also { bundle ->
                    bundle.putParcelable(SubscriptionFragment.ITEM, item)
                }
            }.show(childFragmentManager, InvoiceFragment.TAG)
        }

        binding.btn2.setOnClickListener {
            // The lost-item data arrives later through vm.lostItem, and the observer below opens
            // the report dialog from it.
            vm.getLostItem_2()
        }

        vm.lostItem.observe(viewLifecycleOwner){
            it.contentIfNotHandled?.let { lostItem ->
                ReportLostDialog().also { dialog ->
                    dialog.arguments = Bundle().also { bundle ->
                        bundle.putParcelable(ReportLostDialog.DATA, lostItem)
                        // The booking item goes along with the lost-item data, under
                        // SubscriptionFragment.ITEM.
                        bundle.putParcelable(SubscriptionFragment.ITEM, item)
                    }
                }.show(childFragmentManager, ReportLostDialog.TAG)
            }
        }

        childFragmentManager.setFragmentResultListener(ReportLostDialog.TAG, this@PaymentFragment){
                requestKey, bundle ->
            bundle.getParcelable<LostItemReq>(ReportLostDialog.FRAGMENT_RESULT_DATA)?.let {
                // The booking id is filled in from the item here, just before posting, instead of
                // by the dialog.
                it.subscriptionbookingId=item.subscriptionBookingid
                vm.postLostItem(it)
            }
        }

        // The post result only shows a long toast through the other Utils helper and does not
        // change any view.
        vm.lostItemPost.observe(viewLifecycleOwner){
            it.contentIfNotHandled?.let{
                com.bridanex.zero.helper.Utils.longToast(binding.root.context, it.message)
            }
        }

    }

    /**
     * Rewrites only txt2, txt2Title, txt3 and txt4 from the field. item!! holds because this is
     * called only from the upload observer, which setViews registers only when item is non-null.
     */
    private fun setViewsOnUpdate(binding: ZeroFragmentPaymentBinding) {
        println("daljfkl dklkl")
        // The Aadhaar-or-passport choice here tests profileDetails[0].adharID, as setViews does,
        // so the two calls pick the same title for the same data.
        binding.txt2.text = if(item!!.profileDetails[0].adharID.isEmpty()){
            binding.txt2Title.text = "Passport"
            if(item!!.profileDetails[0].passportNo.isEmpty())
                "-"
            else
                item!!.profileDetails[0].passportNo
        }else{
            binding.txt2Title.text = "Aadhaar Card"
            item!!.profileDetails[0].adharID
        }

        binding.txt3.text = item!!.profileDetails[0].dlNo
        binding.txt4.text = item!!.profileDetails[0].panNo
    }


}
