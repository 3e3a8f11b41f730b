/*
 * Handles two subscription steps: rechecking whether a car is still available, and creating the
 * subscription. Each sends a prepared request object to the repository through launchDataLoad,
 * which shows loader while the suspend call runs in viewModelScope. Each result is wrapped in a
 * new Event and published on its own LiveData without any status check.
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
import com.melletec.myles.zero.model.subscribe.AvailabilityReq
import com.melletec.myles.zero.model.subscribe.AvailabilityRes
import com.melletec.myles.zero.model.subscribe.SubscribeReq
import com.melletec.myles.zero.model.subscribe.SubscribeRes
import com.melletec.myles.zero.repository.entity.AppData
import com.bridanex.zero.repository.AppRepository
import kotlinx.coroutines.launch

class CreateSubscriptionViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: AppRepository = AppRepository(application)

    val appData: LiveData<AppData> = repository.appData
    private val context: Context = getApplication()

    private val _recheckCarAvailabilityRes = MutableLiveData<Event<AvailabilityRes>>()
    val recheckCarAvailabilityRes: LiveData<Event<AvailabilityRes>> get() = _recheckCarAvailabilityRes

    private val _createNewSubscriptionRes = MutableLiveData<Event<SubscribeRes>>()
    val createNewSubscriptionRes: LiveData<Event<SubscribeRes>> get() = _createNewSubscriptionRes

    private val _loader = MutableLiveData<Boolean>(false)
    val loader: LiveData<Boolean> get() = _loader

    fun getRecheckCarAvailability(req: AvailabilityReq) {
        launchDataLoad {
            val data = repository.getRecheckCarData(req)
            // Only reached when the repository call returns normally; a thrown ResponseError skips
            // this assignment, so observers get no new event.
            _recheckCarAvailabilityRes.value = Event(data)

        }

    }

    fun getCreateNewSubscription(req: SubscribeReq) {
        launchDataLoad {
            val data = repository.getSubscribeNewData(req)
            _createNewSubscriptionRes.value = Event(data)
        }

    }

    /**
     * loader goes true before the block and back to false in finally. A ResponseError is
     * swallowed, and any other exception still clears the loader before it propagates out of the
     * coroutine.
     */
    private fun launchDataLoad(block: suspend () -> Unit): Unit {
        viewModelScope.launch {
            try {
                _loader.value = true
                block()
            } catch (error: ResponseError) {
                // response errors are ignored
            } finally {
                _loader.value = false
            }
        }
    }
}
