/*
 * Lets a screen request additional-document data, existing documents, document uploads and car
 * availability through AppRepository. Each result is published as an Event on its own LiveData.
 * Every request goes through launchDataLoad, which runs it in viewModelScope and sets one shared
 * loader flag around it. Screens observe the getter LiveData and call the request methods, and
 * results arrive after the repository call returns.
 */
package com.melletec.myles.zero.viewmodel

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melletec.myles.zero.helper.Event
import com.melletec.myles.zero.model.AditionalDocumentRequest
import com.melletec.myles.zero.model.AditionalDocumentResponse
import com.melletec.myles.zero.model.ExistingAditionalDocRequest
import com.melletec.myles.zero.model.ExistingAditionalDocResponse
import com.melletec.myles.zero.model.ResponseError
import com.melletec.myles.zero.model.UploadAditionalDocumentResponse
import com.melletec.myles.zero.model.subscribe.AvailabilityReq
import com.melletec.myles.zero.model.subscribe.AvailabilityRes
import com.melletec.myles.zero.repository.entity.AppData
import com.bridanex.zero.repository.AppRepository

import kotlinx.coroutines.launch

class AdditionalDocViewModel(application: Application) : AndroidViewModel(application) {

    /*variables*/
    private val repository: AppRepository
    /**
     * Holds the Application, not an Activity, so keeping it for the model's whole lifetime does
     * not hold on to a screen.
     */
    private val context: Context
    private val appData: LiveData<AppData>
    private val _aditionalRes = MutableLiveData<Event<AditionalDocumentResponse>>()
    private val _existingAditionalRes = MutableLiveData<Event<ExistingAditionalDocResponse>>()
    private val _uploadAditionalRes = MutableLiveData<Event<UploadAditionalDocumentResponse>>()
    private val _availabilityCarRes = MutableLiveData<Event<AvailabilityRes>>()
    /**
     * Starts false, so observers see no loader before any request. All four request methods share
     * this one flag.
     */
    private val _loader = MutableLiveData(false)

    /*constructors*/
    init {
        // Each instance builds its own AppRepository from the Application. appData is read from it
        // below, so this assignment must come first.
        repository = AppRepository(application)
        context = application
        appData = repository.appData
    }

    /**
     * get in app data
     */
    fun getAppData(): LiveData<AppData> = appData

    /**
     * get aditional documents
     */
    fun getAditionalDocRes(): LiveData<Event<AditionalDocumentResponse>> = _aditionalRes

    /**
     * get existing aditional documents
     */
    fun getExistingAditionalDocRes(): LiveData<Event<ExistingAditionalDocResponse>> = _existingAditionalRes

    /**
     * get upload aditional documents Response
     */
    fun getUploadAditionalDocRes(): LiveData<Event<UploadAditionalDocumentResponse>> = _uploadAditionalRes

    /**
     * get Availability car Response
     */
    fun getAvailabilityCarRes(): LiveData<Event<AvailabilityRes>> = _availabilityCarRes

    /**
     * get loader state
     */
    fun getLoader(): LiveData<Boolean> = _loader


    /**
     * api request for aditional documents
     */
    fun getAditionalDoc(req: AditionalDocumentRequest) {
        launchDataLoad {
            val res = repository.getAditionalDocData(req)
            // Only a response with isStatus true is posted. Otherwise _aditionalRes keeps its
            // previous value and observers get no callback.
            if (res.isStatus)
                _aditionalRes.value = Event(res)

        }
    }


    /**
     * api request for existing aditional documents
     */
    fun getExistingAditionalDoc(req: ExistingAditionalDocRequest) {
        launchDataLoad {
            val res = repository.getExistingAditionalDocData(req)
            // Posted without any status check, unlike getAditionalDoc, so failed responses reach
            // observers too.
            _existingAditionalRes.value = Event(res)
        }
    }


    /**
     * api request for upload aditional documents
     */
    fun getUploadAditionalDoc(req: Any) {
        launchDataLoad {
            // Writes the whole request body to logcat, via its toString, before it is sent.
            Log.d("DynamicJSONS", "onClick: $req")
            val res = repository.getUploadAditionalDocData(req)
            _uploadAditionalRes.value = Event(res)
        }
    }


    /**
     * api request for check car Availability
     */
    fun getAvailabilityCar(req: AvailabilityReq) {
        launchDataLoad {
            val res = repository.getCheckCarAvailability(req)
            _availabilityCarRes.value = Event(res)
        }
    }


    /**
     * data load function for all request body, shows the loader while running
     */
    private fun launchDataLoad(block: suspend () -> Unit): Unit {
        // viewModelScope runs on the main dispatcher, so the .value assignments here and in each
        // block happen on the main thread, as setValue requires. The job is cancelled when the
        // model is cleared.
        viewModelScope.launch {
            try {
                _loader.value = true
                // A ResponseError thrown by block is swallowed: nothing is posted and the caller
                // gets no error signal. Any other exception is not caught here.
                block()
            } catch (error: ResponseError) {
                // api errors are ignored

            } finally {
                // Clears the flag after success, ResponseError, other exceptions or cancellation.
                // If two requests overlap, the first to finish clears it while the other is still
                // running.
                _loader.value = false
            }
        }
    }

}
