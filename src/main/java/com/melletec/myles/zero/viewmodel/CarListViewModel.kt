/*
 * Loads the details of one car for a search and exposes them to the UI as LiveData, along with a
 * loading flag and app data from the repository. getCarDetail passes its nine nullable arguments
 * unchanged to the repository inside launchDataLoad. launchDataLoad runs the call in
 * viewModelScope and switches loader on and off around it. Only a response whose isStatus is true
 * reaches detailRes.
 */
package com.melletec.myles.zero.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melletec.myles.zero.helper.Event
import com.melletec.myles.zero.model.ResponseError
import com.melletec.myles.zero.model.search.DetailRes2
import com.melletec.myles.zero.repository.entity.AppData
import com.bridanex.zero.repository.AppRepository
import kotlinx.coroutines.launch

class CarListViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: AppRepository = AppRepository(application)

    /**
     * Taken directly from the repository, so observers see whatever the repository publishes; this
     * class only reads it.
     */
    val appData: LiveData<AppData> = repository.appData
    private val context: Context = getApplication()

    private val _detailRes1 = MutableLiveData<DetailRes2>()
    val detailRes: LiveData<DetailRes2> get() = _detailRes1

    private val _token = MutableLiveData<Event<Boolean>>(Event(false))
    val token: LiveData<Event<Boolean>> get() = _token

    private val _loader = MutableLiveData<Boolean>(false)
    val loader: LiveData<Boolean> get() = _loader

    fun getAppToken() {
    }

    fun getCarDetail(
        cityID: String?,
        duration: String?,
        fromDate: String?,
        toDate: String?,
        clientCoID: String?,
        km: String?,
        carVariantID: String?,
        carModelID: String?,
        carID: String?
    ) {
        launchDataLoad {
            val data = repository.getCarDetail(
                cityID,
                duration,
                fromDate,
                toDate,
                clientCoID,
                km,
                carVariantID,
                carModelID,
                carID
            )
            // A null response and an isStatus of false or null both fail this check, so observers
            // keep the previous detail.
            if (data?.isStatus == true) {
                _detailRes1.value = data
            }
        }
    }

    private fun launchDataLoad(block: suspend () -> Unit): Unit {
        // viewModelScope is cancelled when the ViewModel is cleared and runs on the main thread,
        // which lets the block assign LiveData values directly.
        viewModelScope.launch {
            try {
                _loader.value = true
                block()
            } catch (error: ResponseError) {
                // response errors are ignored
            } finally {
                // Runs on success, after a caught ResponseError, and on any other exception or
                // cancellation, so the loader never stays stuck on true.
                _loader.value = false
            }
        }
    }

}
