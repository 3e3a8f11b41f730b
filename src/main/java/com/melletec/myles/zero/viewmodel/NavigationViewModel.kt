/*
 * Holds the state for the navigation screens. Each public request method starts a repository call
 * through launchDataLoad and pushes the result into a private MutableLiveData. UI code observes
 * that holder through a read-only property or getter. Most results are wrapped in Event, and many
 * are published only when the response reports success (isStatus true or status equal to 1), so a
 * failed call leaves the previous value in place. launchDataLoad runs every request on
 * viewModelScope and raises the shared loader flag while it runs. Stored AppData comes straight
 * from the repository's own LiveData.
 */
package com.melletec.myles.zero.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melletec.myles.model.SiReq
import com.melletec.myles.zero.helper.Event
import com.melletec.myles.zero.model.CityFilterReq
import com.melletec.myles.zero.model.FilePath
import com.melletec.myles.zero.model.InvoiceReq
import com.melletec.myles.zero.model.InvoiceRes
import com.melletec.myles.zero.model.ProfileReq
import com.melletec.myles.zero.model.ProfileRes
import com.melletec.myles.zero.model.Response
import com.melletec.myles.zero.model.ResponseError
import com.melletec.myles.zero.model.UploadData
import com.melletec.myles.zero.model.UploadDocReq
import com.melletec.myles.zero.model.UploadDocRes
import com.melletec.myles.zero.model.dashboard.AddProfileReq
import com.melletec.myles.zero.model.dashboard.AddProfileRes
import com.melletec.myles.zero.model.dashboard.DashboardReq
import com.melletec.myles.zero.model.dashboard.DashboardRes
import com.melletec.myles.zero.model.dashboard.KmTenureReq
import com.melletec.myles.zero.model.dashboard.KmTenureRes
import com.melletec.myles.zero.model.dashboard.LostItemReq
import com.melletec.myles.zero.model.dashboard.LostItemRes
import com.melletec.myles.zero.model.dashboard.LostItemResPost
import com.melletec.myles.zero.model.dashboard.RenewSubsReq
import com.melletec.myles.zero.model.dashboard.RenewSubsRes
import com.melletec.myles.zero.model.dashboard.RenewSubsResPost
import com.melletec.myles.zero.model.dashboard.RequestCallbackReq
import com.melletec.myles.zero.model.dashboard.RequestCallbackRes
import com.melletec.myles.zero.model.dashboard.RequestCallbackResPost
import com.melletec.myles.zero.model.dashboard.ServiceHistoryReq
import com.melletec.myles.zero.model.dashboard.ServiceHistoryRes
import com.melletec.myles.zero.model.dashboard.SubsTerminationReq
import com.melletec.myles.zero.model.dashboard.SubsTerminationRes
import com.melletec.myles.zero.model.dashboard.UpgradeSubsReq
import com.melletec.myles.zero.model.dashboard.UpgradeSubsRes
import com.melletec.myles.zero.model.home.HomeDataRes
import com.melletec.myles.zero.model.search.SearchReq
import com.melletec.myles.zero.model.search.SearchRes
import com.melletec.myles.zero.model.subscribe.DocumentsReq
import com.melletec.myles.zero.model.subscribe.DocumentsRes
import com.melletec.myles.zero.repository.entity.AppData
import com.bridanex.zero.repository.AppRepository

import kotlinx.coroutines.launch

class NavigationViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Every request in this class goes through this single repository instance, created from the
     * Application passed to the ViewModel.
     */
    private val repository: AppRepository = AppRepository(application)

    private val context: Application = application

    private val _searchRes = MutableLiveData<Event<SearchRes>>()

    private val _homeDataRes = MutableLiveData<HomeDataRes>()

    /**
     * Starts as Event(false), and no method in this class assigns it again, so token keeps
     * emitting that initial event.
     */
    private val _token = MutableLiveData<Event<Boolean>>(Event(false))

    /**
     * Both are mutable and public: callers set the upload request and its result themselves; this
     * class never writes to them.
     */
    val doUpload = MutableLiveData<Event<UploadData>>()
    val afterUpload = MutableLiveData<Event<UploadData>>()

    private val _profileRes = MutableLiveData<Event<ProfileRes>>()

    private val _addDoc = MutableLiveData<Event<AddProfileRes>>()
    private val _addDocPost = MutableLiveData<Event<AddProfileRes>>()

    private val _documentsRes = MutableLiveData<DocumentsRes>()

    private val _invoiceData = MutableLiveData<Event<InvoiceRes>>()

    private val filePath = MutableLiveData<Event<FilePath>>()

    private val _dashboardRes = MutableLiveData<Event<DashboardRes>>()
    private val _dashboardFlexiRes = MutableLiveData<Event<DashboardRes>>()

    private val _getKmTenure = MutableLiveData<Event<KmTenureRes>>()

    private val _upgradeInfoPost = MutableLiveData<Event<UpgradeSubsRes>>()

    private val _renewInfoGet = MutableLiveData<Event<RenewSubsRes>>()
    private val _renewInfoPost = MutableLiveData<Event<RenewSubsResPost>>()

    private val _subsTerminationInfoRes = MutableLiveData<Event<SubsTerminationRes>>()
    private val _subsTerminationRes = MutableLiveData<Event<SubsTerminationRes>>()

    private val _callbackReasonRes = MutableLiveData<Event<RequestCallbackRes>>()
    private val _callbackReasonResPost = MutableLiveData<Event<RequestCallbackResPost>>()

    private val _showCallButton = MutableLiveData<Boolean>()

    private val _lostItem = MutableLiveData<Event<LostItemRes>>()
    private val _lostItemPost = MutableLiveData<Event<LostItemResPost>>()

    private val _serviceHistory = MutableLiveData<Event<ServiceHistoryRes>>()

    private val _serviceUpcoming = MutableLiveData<Event<ServiceHistoryRes>>()

    private val _uploadRes = MutableLiveData<Event<UploadDocRes>>()

    private val _sendSi = MutableLiveData<Event<Response>>()

    /**
     * Shared by every launchDataLoad call; starting at false keeps the loader hidden before any
     * request has run.
     */
    private val _loader = MutableLiveData(false)

    /**
     * Not backed by a field here: every read returns whatever LiveData the repository exposes, so
     * addUser and deleteAppData act only through the repository.
     */
    val appData: LiveData<AppData> get() = repository.appData

    fun addUser(res: AppData) {
        launchDataLoad {
            repository.insertAppData(res)
        }
    }

    fun deleteAppData() {
        launchDataLoad {
            repository.deleteAppData()
        }
    }

    fun getSearchRes(): LiveData<Event<SearchRes>> {
        return _searchRes
    }

    /**
     * Only responses with isStatus true are published; on failure _searchRes keeps its previous
     * event and observers receive nothing new.
     */
    fun callUserSearchApi(req: SearchReq) {
        launchDataLoad {
            val res = repository.getUserSearchData(req)
            if (res.isStatus) {
                _searchRes.value = Event(res)
            }
        }
    }

    val homeDataRes: LiveData<HomeDataRes> get() = _homeDataRes

    fun homeDataResApi(cityFilterReq: CityFilterReq) {
        launchDataLoad {
            Log.d("TTTTTTTTT", "onItemSelected: call ")
            val res = repository.getHomeDataRes(cityFilterReq)
            // getHomeDataRes may return null, and the safe call makes both null and isStatus false
            // skip the update. The value is stored unwrapped, so by standard LiveData behaviour a
            // newly attached observer receives the last home data again.
            if (res?.isStatus == true) {
                _homeDataRes.value = res
            }
        }
    }

    val token: LiveData<Event<Boolean>> get() = _token

    fun getProfileRes(): LiveData<Event<ProfileRes>> {
        return _profileRes
    }

    fun getDocuments(req: ProfileReq) {
        launchDataLoad {
            val res = repository.getDocuments(req)
            if (res.isStatus) {
                _profileRes.value = Event(res)
            }
        }
    }

    val addDoc: LiveData<Event<AddProfileRes>> get() = _addDoc

    fun getAddDocs(req: AddProfileReq) {
        launchDataLoad {
            // Published without a status check, so failed responses reach observers too;
            // postAddDoc later edits the response object held in this event.
            _addDoc.value  = Event(repository.getAddDoc(req))
        }
    }

    fun getAddDocPost(): LiveData<Event<AddProfileRes>> {
        return _addDocPost
    }

    fun postAddDoc(req: AddProfileReq) {
        launchDataLoad {
            val res = repository.postAddDoc(req)
            if (res.isStatus) {
                // On success the request is written in place into the response already held by
                // _addDoc. No new value is set, so addDoc observers are not notified. If _addDoc
                // is still empty, the safe calls skip this step.
                _addDoc.value?.peekContent()?.response = req
            }
            // Set whether or not the post succeeded, so observers of getAddDocPost must check
            // isStatus themselves.
            _addDocPost.value = Event(res)
        }
    }

    val documentRes: LiveData<DocumentsRes> get() = _documentsRes

    fun sendDocumentFromProfile(req: DocumentsReq) {
        launchDataLoad {
            // Stored without an Event wrapper or status check, so any response the repository
            // returns, successful or not, replaces the previous one.
            _documentsRes.value  = repository.sendDocumentFromProfile(req)
        }
    }

    val invoiceData: LiveData<Event<InvoiceRes>> get() = _invoiceData

    fun getInvoice(req: InvoiceReq) {
        launchDataLoad {
            _invoiceData.value = Event(repository.getInvoice(req))
        }
    }

    /**
     * Returns the mutable holder itself, so callers both set and observe file paths through it; no
     * method in this class writes it.
     */
    fun getFilePath(): MutableLiveData<Event<FilePath>> {
        return filePath
    }

    val dashboardRes: LiveData<Event<DashboardRes>> get() = _dashboardRes

    fun getDashboardData(req: DashboardReq) {
        launchDataLoad {
            _dashboardRes.value = Event(repository.getDashboardData(req))
        }
    }

    fun getDashboardFlexiRes(): LiveData<Event<DashboardRes>> {
        return _dashboardFlexiRes
    }

    /**
     * Separate from _dashboardRes, so a screen observing the standard dashboard is not triggered
     * by a flexi result and vice versa.
     */
    fun getFlexiDashboardData(req: DashboardReq) {
        launchDataLoad {
            _dashboardFlexiRes.value = Event(repository.getDashboardFlexiData(req))
        }
    }

    val getKmTenure: LiveData<Event<KmTenureRes>> get() = _getKmTenure

    fun getKmTenure(req: KmTenureReq) {
        launchDataLoad {
            val res = repository.getKmTenrue(req)
            // status == 1 marks success; any other value, for example 0, is dropped without
            // notifying observers. The same rule governs the upgrade, renew, termination, callback
            // and lost-item calls below.
            if (res.status == 1) {
                _getKmTenure.value = Event(res)
            }
        }
    }

    val upgradeInfoPost: LiveData<Event<UpgradeSubsRes>> get() = _upgradeInfoPost

    fun postUpgradeInfo(req: UpgradeSubsReq) {
        launchDataLoad {
            val res = repository.postUpgradeInfo(req)
            if (res.status == 1) {
                _upgradeInfoPost.value = Event(res)
            }
        }
    }

    val renewInfoGet: LiveData<Event<RenewSubsRes>> get() = _renewInfoGet

    fun getRenewInfo(req: RenewSubsReq) {
        launchDataLoad {
            val res = repository.getRenewSubs(req)
            if (res.status == 1) {
                _renewInfoGet.value = Event(res)
            }
        }
    }

    val renewInfoPost: LiveData<Event<RenewSubsResPost>> get() = _renewInfoPost

    /**
     * Takes the same RenewSubsReq as getRenewInfo but calls the repository's post variant and
     * publishes to its own holder, so the two results never overwrite each other.
     */
    fun postRenewInfo(req: RenewSubsReq) {
        launchDataLoad {
            val res = repository.postRenewSubs(req)
            if (res.status == 1) {
                _renewInfoPost.value = Event(res)
            }
        }
    }

    val subsTerminationInfoRes: LiveData<Event<SubsTerminationRes>> get() = _subsTerminationInfoRes

    fun getSubsTerminationInfoRes(req: SubsTerminationReq) {
        launchDataLoad {
            val res = repository.subsTerminationInfoRes(req)
            if (res.status == 1) {
                _subsTerminationInfoRes.value = Event(res)
            }
        }
    }

    val subsTerminationRes: LiveData<Event<SubsTerminationRes>> get() = _subsTerminationRes

    /**
     * Both termination methods yield SubsTerminationRes, but they publish to different holders, so
     * an info response is never seen by observers of the termination result.
     */
    fun postSubsTerminationRes(req: SubsTerminationReq) {
        launchDataLoad {
            val res = repository.subsTerminationRes(req)
            if (res.status == 1) {
                _subsTerminationRes.value = Event(res)
            }
        }
    }

    val requestCallbackRes: LiveData<Event<RequestCallbackRes>> get() = _callbackReasonRes

    /**
     * Takes no request, because the repository call for callback reasons has no parameters.
     */
    fun getCallbackReasonRes() {
        launchDataLoad {
            val res = repository.getCallbackReason()
            if (res.status == 1) {
                _callbackReasonRes.value = Event(res)
            }
        }
    }

    val requestCallbackResPost: LiveData<Event<RequestCallbackResPost>> get() = _callbackReasonResPost

    fun postCallbackReasonRes(req: RequestCallbackReq) {
        launchDataLoad {
            val res = repository.postCallbackReason(req)
            if (res.status == 1) {
                _callbackReasonResPost.value = Event(res)
            }
        }
    }

    /**
     * Exposed as MutableLiveData, so observers can also write it directly without going through
     * setShowCallButton.
     */
    val showCallButton: MutableLiveData<Boolean> get() = _showCallButton

    fun setShowCallButton(value: Boolean) {
        // Assigns through setValue, which LiveData only allows on the main thread.
        _showCallButton.value = value
    }

    val lostItem: LiveData<Event<LostItemRes>> get() = _lostItem

    fun getLostItem_2() {
        launchDataLoad {
            val res = repository.getLostItemList()
            if (res.status == 1) {
                _lostItem.value = Event(res)
            }
        }
    }

    val lostItemPost: LiveData<Event<LostItemResPost>> get() = _lostItemPost

    fun postLostItem(req: LostItemReq) {
        launchDataLoad {
            val res = repository.postLostItemList(req)
            if (res.status ==1) {
                _lostItemPost.value = Event(res)
            }
        }
    }

    val serviceHistory: LiveData<Event<ServiceHistoryRes>> get() = _serviceHistory

    fun getServiceHistory(req: ServiceHistoryReq) {
        launchDataLoad {
            // Published in an Event without any status check; history and upcoming services share
            // ServiceHistoryRes but use separate holders.
            _serviceHistory.value  = Event(repository.getServiceHistory(req))
        }
    }

    val serviceUpcoming: LiveData<Event<ServiceHistoryRes>> get() = _serviceUpcoming

    fun postUpcomingService(req: ServiceHistoryReq) {
        launchDataLoad {
            _serviceUpcoming.value = Event(repository.postUpcomingService(req))
        }
    }

    val uploadRes: LiveData<Event<UploadDocRes>> get() = _uploadRes

    fun uploadDoc(req: UploadDocReq) {
        launchDataLoad {
            // The result is published whatever its outcome. If the repository throws
            // ResponseError, the assignment is skipped and observers get nothing.
            val res = repository.uploadDoc(req)
            println("sdfkldaskfkklsdafkllkasdkfk 3")
            _uploadRes.value = Event(res)
        }
    }

    fun getSendSi(): LiveData<Event<Response>> = _sendSi

    fun sendSi(req: SiReq) {
        launchDataLoad {
            // As with uploadDoc, the response is published without a status check, and a
            // ResponseError leaves _sendSi unchanged.
            val response = repository.sendSi(req)
            println("sdfkldaskfkklsdafkllkasdkfk 3")
            _sendSi.value = Event(response)
        }
    }


    /**
     * Reflects the single flag set by launchDataLoad. When requests overlap, the first one to
     * finish sets it to false while the others are still running.
     */
    val loader: LiveData<Boolean> get() = _loader

    fun getAppToken() {

    }

    /**
     * Launches on viewModelScope, whose main dispatcher allows the direct value assignments in
     * each block and cancels pending work when the ViewModel is cleared. The finally block resets
     * the loader after success, a caught ResponseError, an uncaught exception or cancellation
     * alike. Each coroutine is fire-and-forget, so calling two request methods in sequence does
     * not order their results; each holder updates when its own request finishes.
     */
    private fun launchDataLoad(block: suspend () -> Unit): Unit {
        viewModelScope.launch {
            try {
                // Set before the block starts, so observers see loading even if the block fails at
                // once.
                _loader.value = true
                block()
            } catch (error: ResponseError) {
                // API errors are swallowed; other failures propagate
            } finally {
                _loader.value = false
            }
        }
    }
}
