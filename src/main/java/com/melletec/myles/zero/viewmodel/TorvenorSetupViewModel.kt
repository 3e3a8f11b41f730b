/*
 * Requests collection data for the setup screen. getTorvenorCollect runs the repository call
 * through launchDataLoad and publishes the response, wrapped in Event, on torvenorCollectRes,
 * while loader tracks whether a request is in progress.
 */
package com.melletec.myles.zero.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melletec.myles.zero.helper.Event
import com.melletec.myles.zero.model.DigiCollectApiRequest
import com.melletec.myles.zero.model.DigiCollectApiResponse
import com.melletec.myles.zero.model.ResponseError
import com.melletec.myles.zero.repository.entity.AppData
import com.bridanex.zero.repository.AppRepository

import kotlinx.coroutines.launch

class TorvenorSetupViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = AppRepository(application)
    private val context: Context = application
    val appData: LiveData<AppData> = repository.appData

    private val _torvenorCollectRes = MutableLiveData<Event<DigiCollectApiResponse>>()
    fun getTorvenorCollect(req: DigiCollectApiRequest) {
        launchDataLoad {
            // On ResponseError no assignment happens, so the LiveData keeps its earlier value.
            _torvenorCollectRes.value = Event(repository.getTorvenorCollectData(req))
        }
    }
    val torvenorCollectRes: LiveData<Event<DigiCollectApiResponse>>
        get() = _torvenorCollectRes


    private val _loader = MutableLiveData(false)
    val loader: LiveData<Boolean> get() = _loader

    /**
     * Sets loader true before the block and false in finally. It resets on success, on a
     * ResponseError (which is swallowed), and on any other exception or cancellation.
     */
    private fun launchDataLoad(block: suspend () -> Unit): Unit {
        viewModelScope.launch {
            try {
                _loader.value = true
                block()
            } catch (error: ResponseError) {
                // API errors are ignored; the loader is still reset
            } finally {
                _loader.value = false
            }
        }
    }

}
