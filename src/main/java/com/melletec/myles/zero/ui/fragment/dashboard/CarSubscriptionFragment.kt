/*
 * Fills a subscription screen from a DashboardResponse passed in the fragment arguments and lets
 * the user renew, upgrade or end that subscription. Each action opens a dialog on the child
 * fragment manager. The dialog returns its request through a fragment result keyed by the dialog's
 * TAG, and the fragment forwards that request to the activity-scoped NavigationViewModel.
 * Observers on the view model's Event LiveData then show a toast, open a follow-up dialog or leave
 * the screen. Which action buttons are visible depends on how many days remain before the
 * subscription end date.
 */
package com.melletec.myles.zero.ui.fragment.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.melletec.myles.zero.helper.Event
import com.melletec.myles.zero.model.dashboard.DashboardResponse
import com.melletec.myles.zero.model.dashboard.KmTenureReq
import com.melletec.myles.zero.model.dashboard.KmTenureRes
import com.melletec.myles.zero.model.dashboard.RenewSubsReq
import com.melletec.myles.zero.model.dashboard.RenewSubsResPost
import com.melletec.myles.zero.model.dashboard.SubsTerminationReq
import com.melletec.myles.zero.model.dashboard.SubsTerminationRes
import com.melletec.myles.zero.model.dashboard.UpgradeSubsReq
import com.melletec.myles.zero.model.dashboard.UpgradeSubsRes
import com.melletec.myles.zero.ui.dialog.EndSubsDialog
import com.melletec.myles.zero.ui.dialog.RenewSubsDialog
import com.melletec.myles.zero.ui.dialog.RenewSubsInfoDialog
import com.melletec.myles.zero.ui.dialog.UpgradeSubsDialog
import com.melletec.myles.zero.viewmodel.NavigationViewModel
import com.bridanex.zero.helper.Utils
import com.org.cor.myles.databinding.ZeroFragmentCarSubscriptionBinding
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

class CarSubscriptionFragment : Fragment() {
    /**
     * Scoped to the activity, so other fragments of the same activity share it; Events are read
     * through contentIfNotHandled so each result is handled once.
     */
    private val viewModel: NavigationViewModel by activityViewModels()
    /**
     * Stays null when no arguments were given, in which case onCreateView returns the bare layout
     * with no listeners or observers attached.
     */
    private var item: DashboardResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            item = requireArguments().getParcelable(SubscriptionFragment.ITEM)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: ZeroFragmentCarSubscriptionBinding =
            ZeroFragmentCarSubscriptionBinding.inflate(inflater, container, false)
        // Every listener and observer below is registered only when item is present.
        item?.let {
            setViews(it, binding)
        }
        return binding.root
    }


    private fun setViews(
        item: DashboardResponse,
        binding: ZeroFragmentCarSubscriptionBinding
    ) {
        binding.apply {
            // Keeps only the text before the first space, dropping any time part that follows the
            // date.
            txt1.text = item.subscriptionEndDate.split(" ")[0]
            txt2.text = item.subscriptionTenureMonths + " months"
            txt3.text = "₹" + item.indicatedMonthlyRental
            isDaysViewsLogic(item, binding)
            btn1.setOnClickListener {
                val dialog = RenewSubsDialog()
                val bundle = Bundle()
                bundle.putString(RenewSubsDialog.SUBSCRIPTION_ID, item.subscriptionId)
                dialog.arguments = bundle
                dialog.show(childFragmentManager, RenewSubsDialog.TAG)
            }
            btn2.setOnClickListener {
                // The upgrade dialog is not opened here: the km/tenure options are fetched first,
                // and the getKmTenure observer opens the dialog once they arrive.
                viewModel.getKmTenure(KmTenureReq(item.subscriptionBookingid))
            }
            // Registering again for the same key replaces the earlier listener, so calling
            // setViews on each view creation does not stack listeners.
            childFragmentManager.setFragmentResultListener(
                RenewSubsDialog.TAG,
                this@CarSubscriptionFragment
            ) { key: String, bundle: Bundle ->
                val data =
                    bundle.getParcelable<RenewSubsReq?>(RenewSubsDialog.FRAGMENT_RESULT_DATA)
                data?.let { viewModel.postRenewInfo(it) }
            }
            viewModel.renewInfoPost.observe(viewLifecycleOwner) { event: Event<RenewSubsResPost> ->
                event.contentIfNotHandled?.let {
                    binding.root.context?.let { it1 -> Utils.longToast(it1, it.message) }
                }
            }

            viewModel.getKmTenure.observe(viewLifecycleOwner) { event: Event<KmTenureRes> ->
                val res: KmTenureRes? = event.contentIfNotHandled
                res?.let {
                    val dialog = UpgradeSubsDialog()
                    val bundle = Bundle()
                    bundle.putParcelable(UpgradeSubsDialog.DATA, res)
                    // The upgrade dialog receives subscriptionBookingid under SUBSCRIPTION_ID,
                    // while the renew dialog receives subscriptionId.
                    bundle.putString(UpgradeSubsDialog.SUBSCRIPTION_ID, item.subscriptionBookingid)
                    dialog.arguments = bundle
                    dialog.show(childFragmentManager, UpgradeSubsDialog.TAG)
                }
            }
            // Holds the last upgrade request so that the upgradeInfoPost observer can check isCar;
            // it is local to this setViews call, so a response that arrives after the view is
            // recreated finds it null and is ignored.
            var request: UpgradeSubsReq? = null
            childFragmentManager.setFragmentResultListener(
                UpgradeSubsDialog.TAG,
                this@CarSubscriptionFragment
            ) { key: String, bundle: Bundle ->
                request =
                    bundle.getParcelable(UpgradeSubsDialog.FRAGMENT_RESULT_DATA)
                request?.let {
                    // The booking id is always overwritten from item before posting, whatever the
                    // dialog put there.
                    it.subscriptionbookingId = item.subscriptionBookingid
                    viewModel.postUpgradeInfo(it)
                }
            }
            // A car upgrade keeps the booking id and leaves this screen; otherwise the id is cleared
            viewModel.upgradeInfoPost.observe(viewLifecycleOwner) { event: Event<UpgradeSubsRes?> ->
                event.contentIfNotHandled?.let {
                    request?.let { it1 ->
                        if (Utils.toBoolean(it1.isCar)) {
                            // This is the same response object under another name, so the id is
                            // written into the response itself.
                            val address = it
                            address.subscriptionID = item.subscriptionBookingid
                            // Leaves this screen through the activity's back handling after a
                            // successful car upgrade.
                            activity?.onBackPressed()
                        } else {
                            it.subscriptionID = null
                        }
                    }
                }
            }
            imgRenew.setOnClickListener {
                RenewSubsInfoDialog().show(
                    childFragmentManager, RenewSubsInfoDialog.TAG
                )
            }
            btn3.setOnClickListener {
                val dialog = EndSubsDialog()
                val bundle = Bundle()
                // Passes the whole subscription item; the dialog hands back a SubsTerminationReq,
                // which the EndSubsDialog result listener posts.
                bundle.putParcelable(SubscriptionFragment.ITEM, this@CarSubscriptionFragment.item)
                dialog.arguments = bundle
                dialog.show(childFragmentManager, EndSubsDialog.TAG)
            }
            childFragmentManager.setFragmentResultListener(
                EndSubsDialog.TAG,
                this@CarSubscriptionFragment
            ) { key: String, bundle: Bundle ->
                val data: SubsTerminationReq? =
                    bundle.getParcelable(EndSubsDialog.FRAGMENT_RESULT_DATA)
                data?.let { viewModel.postSubsTerminationRes(it) }
            }
            viewModel.subsTerminationRes.observe(viewLifecycleOwner) { event: Event<SubsTerminationRes?> ->
                event.contentIfNotHandled?.let {
                    context?.let { it1 ->
                        Utils.longToast(
                            it1, it.message
                        )
                    }
                }
            }
        }
    }

    /**
     * TIME_OVER hides frame1, btn2 and btn3. Thirty days or fewer shows only frame1. More than
     * thirty days shows btn2 and btn3 and hides frame1.
     */
    private fun isDaysViewsLogic(item: DashboardResponse, binding: ZeroFragmentCarSubscriptionBinding) {
        when (isLessThanEqualDays(item.subscriptionEndDate)) {
            DAYS.TIME_OVER -> {
                binding.frame1.visibility = View.GONE
                binding.btn2.visibility = View.GONE
                binding.btn3.visibility = View.GONE
            }
            DAYS.LESS_THAN_EQUALS_DAYS -> {
                binding.frame1.visibility = View.VISIBLE
                binding.btn2.visibility = View.GONE
                binding.btn3.visibility = View.GONE
            }
            DAYS.GREATER_THAN_DAYS -> {
                binding.frame1.visibility = View.GONE
                binding.btn2.visibility = View.VISIBLE
                binding.btn3.visibility = View.VISIBLE
            }
        }
    }

    // Classifies the time left until the end date: already over, at most 30 days, or more
    private fun isLessThanEqualDays(endDate: String): DAYS {
        val calendar = Calendar.getInstance()
        // Passing a ParsePosition makes parse return null instead of throwing. On a failed parse
        // the calendar keeps the current time, so diff comes out zero or negative and the result
        // is TIME_OVER.
        calendar.time = SimpleDateFormat("MM/dd/yyyy").parse(endDate, ParsePosition(0)) ?: calendar.time
        val diff: Long = calendar.time.time - java.util.Calendar.getInstance().time.time
        return if (diff <= 0) {
            DAYS.TIME_OVER
        } else if (TimeUnit.MILLISECONDS.toDays(diff) <= 30) {
            DAYS.LESS_THAN_EQUALS_DAYS
        } else {
            DAYS.GREATER_THAN_DAYS
        }
    }

    private enum class DAYS{ TIME_OVER, LESS_THAN_EQUALS_DAYS, GREATER_THAN_DAYS }
}
