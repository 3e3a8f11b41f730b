/*
 * Four of the methods load server results in viewModelScope coroutines and publish each one,
 * wrapped in Event, through a private MutableLiveData exposed as read-only LiveData. The other
 * methods return the repository's LiveData unchanged. Callers trigger a get... method, which
 * returns nothing, and then observe the matching property. All four coroutine loads share
 * launchDataLoad and its single loader flag.
 */
package com.melletec.myles.zero.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melletec.myles.zero.helper.Event
import com.melletec.myles.zero.model.ResponseError
import com.melletec.myles.zero.model.dashboard.DashboardReq
import com.melletec.myles.zero.model.dashboard.DashboardRes
import com.melletec.myles.zero.model.subscribe.AuthBridgeReq
import com.melletec.myles.zero.model.subscribe.AuthBridgeRes
import com.melletec.myles.zero.model.subscribe.AvailabilityReq
import com.melletec.myles.zero.model.subscribe.DocumentsReq
import com.melletec.myles.zero.model.subscribe.DocumentsRes
import com.melletec.myles.zero.model.subscribe.KYCUpdateReq
import com.melletec.myles.zero.model.subscribe.KYCUpdateRes
import com.melletec.myles.zero.model.subscribe.SubscribeReq
import com.melletec.myles.zero.model.subscribe.UpdateSecurityPaymentRequest
import com.melletec.myles.zero.model.subscribe.UpdateSecurityPaymentRes
import com.melletec.myles.zero.repository.entity.AppData
import com.bridanex.zero.repository.AppRepository

import kotlinx.coroutines.launch

class DocumentsViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = AppRepository(application)
    /**
     * Read straight from the repository; this class never reassigns it.
     */
    var appData: LiveData<AppData> = repository.appData

    /**
     * Pass-throughs like this one bypass launchDataLoad, so loader does not change for them.
     */
    fun postAuthBridgeData(reqs: List<AuthBridgeReq>): LiveData<List<AuthBridgeRes>>{
        return repository.postAuthBridgeData(reqs)
    }

    fun getCreditScore(req: AuthBridgeReq): LiveData<AuthBridgeRes>{
        return repository.getCreditScore(req)
    }

    fun subscribe(
        availabilityReq: AvailabilityReq,
        documentsReq: DocumentsReq,
        subscribeReq: SubscribeReq
    ): LiveData<List<Any>>{
        // The three requests are passed on together. The result list is typed Any, so observers
        // must check each element's type.
        return repository.subscribe(availabilityReq, documentsReq,subscribeReq)
    }

    fun subscribeNew(
        availabilityReq: AvailabilityReq,
        subscribeReq: SubscribeReq
    ): LiveData<List<Any>>{
        return repository.subscribeNew(availabilityReq,subscribeReq)
    }


    private val _uploadDocumentRes = MutableLiveData<Event<DocumentsRes>>()
    /**
     * If the repository call throws ResponseError, _uploadDocumentRes keeps its last value and
     * observers get no new event.
     */
    fun getUploadDocument(req: DocumentsReq) {
        launchDataLoad {
            val res = repository.getUploadDocument(req)
            // Setting value directly works because viewModelScope launches on the main thread.
            _uploadDocumentRes.value = Event(res)
        }
    }
    val uploadDocRes: LiveData<Event<DocumentsRes>>
        get() = _uploadDocumentRes

    private val _kYCUpdateRes = MutableLiveData<Event<KYCUpdateRes>>()
    fun getKYCUpdate(req: KYCUpdateReq) {
        launchDataLoad {
            val res = repository.getKYCUpdate(req)
            _kYCUpdateRes.value = Event(res)
        }
    }
    val kYCUpdateRes: LiveData<Event<KYCUpdateRes>>
        get() = _kYCUpdateRes

    private val _dashboardRes = MutableLiveData<Event<DashboardRes>>()
    fun getDashboardData(req: DashboardReq) {
        launchDataLoad {
            val res = repository.getDashboardData(req)
            _dashboardRes.value = Event(res)
        }
    }
    val dashboardRes: LiveData<Event<DashboardRes>>
        get() = _dashboardRes


    private val _updatePaymentRes = MutableLiveData<Event<UpdateSecurityPaymentRes>>()
    fun getUpdateSecurityPayment(req: UpdateSecurityPaymentRequest) {
        launchDataLoad {
            val res = repository.getUpdateSecurityPayment(req)
            _updatePaymentRes.value = Event(res)
        }
    }
    val updatePaymentRes: LiveData<Event<UpdateSecurityPaymentRes>>
        get() = _updatePaymentRes


    private val _loader = MutableLiveData(false)
    val loader: LiveData<Boolean> get() = _loader

    /**
     * The coroutine is cancelled when the view model is cleared. Loader goes true before the block
     * runs and back to false in finally, whether the block returns, throws or is cancelled.
     */
    private fun launchDataLoad(block: suspend () -> Unit): Unit {
        viewModelScope.launch {
            try {
                _loader.value = true
                // Exceptions other than ResponseError still propagate once finally has run.
                block()
            } catch (error: ResponseError) {
                // API errors are ignored; the loader is still reset
            } finally {
                _loader.value = false
            }
        }
    }


}
