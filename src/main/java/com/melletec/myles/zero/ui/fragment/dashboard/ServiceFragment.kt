/*
 * Shows one subscription's service screen, built from a DashboardResponse passed in the arguments.
 * It offers a spinner of documents that can be downloaded through the system DownloadManager, the
 * next active service date, and buttons that open the service-history and upcoming-service
 * dialogs. setViews wires everything together. It asks the activity-scoped NavigationViewModel for
 * service history, and the history observer keeps the latest reply in a local that the button
 * listeners share. The upcoming dialog hands back a request as a fragment result, which is posted
 * to the view model; a reply with status 1 starts a new history fetch, which refreshes the date
 * and the stored reply.
 */
package com.melletec.myles.zero.ui.fragment.dashboard

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.melletec.myles.zero.model.dashboard.DashboardResponse
import com.melletec.myles.zero.model.dashboard.ServiceHistoryReq
import com.melletec.myles.zero.model.dashboard.ServiceHistoryRes
import com.melletec.myles.zero.model.dashboard.ServiceHistoryResResponse
import com.melletec.myles.zero.ui.dialog.ServiceHistoryDialog
import com.melletec.myles.zero.ui.dialog.UpcomingServiceDialog
import com.melletec.myles.zero.viewmodel.NavigationViewModel
import com.bridanex.zero.helper.Utils
import com.org.cor.myles.databinding.ZeroFragmentServiceBinding
import java9.util.stream.Collectors
import java9.util.stream.StreamSupport

class ServiceFragment : Fragment() {
    private val vM by activityViewModels<NavigationViewModel>()
    private var item: DashboardResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the bundle has no entry under this key, item stays null and onCreateView returns
            // the layout with nothing bound or wired.
            item = it.getParcelable(SubscriptionFragment.ITEM)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = ZeroFragmentServiceBinding.inflate(inflater, container, false)
        item?.let {
            setViews(it, binding)
        }
        return binding.root
    }

    private fun setViews(item: DashboardResponse, binding: ZeroFragmentServiceBinding) {
        binding.txt1.text = "000-55501234"

        item.doc?.let {
            // The spinner rows are added in the same order as doc, so a spinner position is also
            // an index into doc; null entries become null rows.
            val list = ArrayList<String?>()
            val url = ArrayList<String?>()
            it.forEach { i ->
                list.add(i?.doctype)
                url.add(i?.url)
            }
            val adapter = ArrayAdapter(
                binding.root.context,
                android.R.layout.simple_spinner_item,
                list
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spinner.adapter = adapter

        }
        binding.img1.setOnClickListener {
            item.doc?.let {
                // getOrNull returns null when nothing is selected, because the position is then
                // -1, so a click without a selection does nothing.
                val entry = it.getOrNull(binding.spinner.selectedItemPosition)
                Log.d("DownloadURL ", "setViews: ${entry?.url}")
                Log.d("DownloadURL ", "setViews: ${entry?.doctype}")
                val docUrl = entry?.url
                val docType = entry?.doctype
                // A download starts only when the selected entry has both a URL and a doctype.
                if (docUrl != null && docType != null) {
                    downloadDoc(binding.root.context, docUrl, docType)
                }
            }

        }
        binding.txt3.setOnClickListener {}

        // Stays null until the first history reply arrives; until then the two buttons ask for the
        // history again instead of opening a dialog.
        var res: ServiceHistoryRes? = null
        // The request is sent before the observer is attached; the observer still gets the value,
        // because LiveData delivers its current value to new observers.
        vM.getServiceHistory(ServiceHistoryReq(item.subscriptionId))
        vM.serviceHistory.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled?.let { it1 ->
                res = it1
                res?.run {
                    this.response?.let { it2 ->
                        val filteredList: List<ServiceHistoryResResponse> = StreamSupport.stream(it2)
                            .filter { i -> Utils.toBoolean(i.isActive) }
                            .collect(Collectors.toList())
                        if (filteredList.size > 0) {
                            // Swaps the first two parts of the date before display
                            val ll = filteredList[0].scheduledServiceDate.split(" ")[0].split("/")
                            binding.txt2.text = "${ll[1]}/${ll[0]}/${ll[2]}"
                        }

                    }
                }
            }
        })

        binding.btn1.setOnClickListener {
            if(res==null){
                vM.getServiceHistory(ServiceHistoryReq(item.subscriptionId))
            }else{
                res?.run {
                    openFrag(FRAG_NAME.HISTORY, this)
                }
            }
        }
        binding.btn2.setOnClickListener {
            if(res==null){
                vM.getServiceHistory(ServiceHistoryReq(item.subscriptionId))
            }else{
                res?.run {
                    openFrag(FRAG_NAME.UPCOMING, this)
                }
            }
        }

        // UpcomingServiceDialog is shown on childFragmentManager in openFrag, so its results reach
        // this listener, which is tied to this fragment's lifecycle.
        childFragmentManager.setFragmentResultListener(
            UpcomingServiceDialog.TAG,
            this
        ) { key, bundle ->
            val data = bundle.getParcelable<ServiceHistoryReq?>(UpcomingServiceDialog.DATA)
            data?.run {
                // Any subscriptionId the dialog supplied is replaced with this screen's
                // subscription before the request is posted.
                this.subscriptionId=item.subscriptionId
                vM.postUpcomingService(this)
            }
        }

        vM.serviceUpcoming.observe(viewLifecycleOwner,Observer{
            it.contentIfNotHandled?.let { it1 ->
                Utils.longToast(binding.root.context,it1.message)
                if(it1.status==1){
                    // A fresh history fetch goes back through the serviceHistory observer, which
                    // updates both txt2 and res.
                    vM.getServiceHistory(ServiceHistoryReq(item.subscriptionId))
                }
            }
        })
    }

    /**
     * Both dialogs get the whole stored history reply as an argument under their own DATA key;
     * NONE opens nothing.
     */
    private fun openFrag(value: FRAG_NAME, item: ServiceHistoryRes) {
        when (value) {
            FRAG_NAME.NONE -> {}
            FRAG_NAME.HISTORY -> {
                val dialog = ServiceHistoryDialog()
                val bundle = Bundle()
                bundle.putParcelable(ServiceHistoryDialog.DATA, item)
                dialog.arguments = bundle
                dialog.show(
                    childFragmentManager,
                    ServiceHistoryDialog.TAG
                )
            }
            FRAG_NAME.UPCOMING -> {
                val dialog = UpcomingServiceDialog()
                val bundle = Bundle()
                bundle.putParcelable(UpcomingServiceDialog.DATA, item)
                dialog.arguments = bundle
                dialog.show(
                    childFragmentManager,
                    UpcomingServiceDialog.TAG
                )
            }
        }
    }

    private fun downloadDoc(ctx:Context,url:String, name:String){
        val DownloadCenter = ctx.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val uri = Uri.parse(url)
        val request = DownloadManager.Request(uri)
        // Downloads only over mobile data or Wi-Fi, never while roaming, and saves to the public
        // Downloads folder as the doctype plus ".pdf".
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
            .setAllowedOverRoaming(false)
            .setTitle(name)
            .setDescription("Document downloaded is $name")
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "$name.pdf")
        DownloadCenter.enqueue(request)
        // The toast appears as soon as the request is queued, before the download itself has
        // finished.
        Utils.longToast(ctx, "File save to downloads.")
    }

    enum class FRAG_NAME {
        HISTORY, UPCOMING, NONE
    }
}
