/*
 * Loads document data for a car-detail screen. getDocuments asks AppRepository for a ProfileRes
 * and posts it as a plain value, not wrapped in Event. launchDataLoad runs the call in
 * viewModelScope and keeps the loader flag set while it runs.
 */
package com.melletec.myles.zero.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melletec.myles.zero.model.ProfileReq
import com.melletec.myles.zero.model.ProfileRes
import com.melletec.myles.zero.model.ResponseError
import com.melletec.myles.zero.repository.entity.AppData
import com.bridanex.zero.repository.AppRepository

import kotlinx.coroutines.launch

class CarDetailViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: AppRepository
    private val _loader = MutableLiveData(false)
    /**
     * Has no initial value, so observers get nothing until the first getDocuments call that
     * completes without a ResponseError.
     */
    private val _profileRes = MutableLiveData<ProfileRes>()

    /*block for constructor*/
    init {
        repository = AppRepository((application))

    }

    /**
     * Hands out the repository's LiveData; this model keeps no copy of it.
     */
    fun getAppData(): LiveData<AppData> = repository.appData
    fun getLoader(): LiveData<Boolean> = _loader
    fun getProfileRes(): LiveData<ProfileRes> = _profileRes

    fun getDocuments(req: ProfileReq){
        launchDataLoad{
            val res = repository.getDocuments(req)
            _profileRes.value = res
        }
    }

    /**
     * Sets the loader before block and clears it in finally. A ResponseError is dropped silently
     * and leaves _profileRes unchanged, and any other exception is not caught here.
     */
    private fun launchDataLoad(block: suspend () -> Unit): Unit {
        viewModelScope.launch {
            try {
                _loader.value = true
                block()
            } catch (error: ResponseError) {
                // api errors are ignored

            } finally {
                _loader.value = false
            }
        }
    }
}
