/*
 * ViewModel for login, registration, social sign-in and forgot-password flows, calling
 * AppRepository and publishing results through LiveData. Most actions run inside launchDataLoad,
 * which shows the loader while the repository call suspends and drops ResponseError. Login-type
 * responses go through addUser, which on success sets canLoginIn and saves the profile as AppData.
 * The two register OTP calls instead hand back the repository's own LiveData.
 */
package com.melletec.myles.zero.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melletec.myles.zero.helper.Event
import com.melletec.myles.zero.model.LoginRes
import com.melletec.myles.zero.model.OtpRes
import com.melletec.myles.zero.model.ResponseError
import com.melletec.myles.zero.model.SocialReq
import com.melletec.myles.zero.model.VerifyOTPRes
import com.melletec.myles.zero.repository.entity.AppData
import com.bridanex.zero.repository.AppRepository
import kotlinx.coroutines.launch

class LoginRegViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = AppRepository(application)
    private val _canLogIn = MutableLiveData<Boolean>()
    val canLoginIn: LiveData<Boolean> get() = _canLogIn
    private val _otpRes = MutableLiveData<OtpRes>()
    val otpRes: LiveData<OtpRes> get() = _otpRes
    private val _token = MutableLiveData<Event<Boolean>>(Event(false))
    val token: LiveData<Event<Boolean>> get() = _token
    val context: Context = application
    fun getAppToken() {
    }

    fun postLogin(username: String, password: String) {
        launchDataLoad {
            val res = repository.getLoginData(username, password)
            addUser(res)
        }
    }

    /**
     * Returns the repository's LiveData directly instead of using launchDataLoad, so loader is not
     * toggled and no ResponseError is caught here.
     */
    fun postRegisterSendOTP(name: String?, phone: String?, email: String?): LiveData<OtpRes> {
        return repository.postRegisterSendOTP(name, phone, email)

    }

    fun postRegisterVerifyOTP(email: String?, otp: String?): LiveData<OtpRes> {
        return repository.postRegisterVerifyOTP(email, otp)
    }

    fun postRegister(
        name: String?,
        phone: String?,
        email: String?,
        password: String?,
        gender: String?,
    ) {
        launchDataLoad {
            // apply exposes the registration response as this, so it reaches addUser exactly like
            // the other login responses.
            repository.postRegister(name, phone, email, password, gender).apply {
                addUser(this)
            }
        }
    }

    fun postSocialLogin(req: SocialReq) {
        launchDataLoad {
            val res = repository.socialLogin(req)
            addUser(res)
        }
    }

    fun postSocialRegister(req: SocialReq) {
        launchDataLoad {
            val res = repository.socialRegister(req)
            addUser(res)
        }
    }

    fun postForgotPasswordRequestOTP(email: String) {
        return launchDataLoad {
            val res = repository.postForgotPasswordRequestOTP(email)
            // Only a response with key 1 is published; any other key leaves otpRes at its previous
            // value, so observers get no signal for that request.
            if (res.key == 1) _otpRes.value = res
        }
    }

    private val _verifyOtpRes = MutableLiveData<VerifyOTPRes>()
    val verifyOtpRes: LiveData<VerifyOTPRes> get() = _verifyOtpRes

    fun postForgotPasswordVerifyOTP(email: String, password: String, otp: String) {
        launchDataLoad {
            val res = repository.postForgotPasswordVerifyOTP(email, password, otp)
            // A response with isStatus false is not posted, so verifyOtpRes keeps its last value.
            if (res.isStatus) _verifyOtpRes.value = res
        }
    }

    /**
     * Does nothing when isStatus is false, so a failed login neither sets canLoginIn nor stores
     * data.
     */
    private fun addUser(res: LoginRes) {
        if (res.isStatus) {
            val data = AppData().apply {
                canApproveSubscriptionRequests = res.response.canApproveSubscriptionRequests
                clientID = res.response.clientID
                clientType = res.response.clientType
                clientcoID = res.response.clientcoID
                doB = res.response.dob
                isAdminForSubscription = res.response.isAdminForSubscription
                isAgreement = res.response.isAgreement
                isSI = res.response.isSI
                iscompanySI = res.response.iscompanySI
                emailId = res.response.emailId
                fname = res.response.fname
                lname = res.response.lname
                phone = res.response.phone
                rentallimit = res.response.rentallimit
                subscribe = res.response.subscribe
            }
            // The flag is set before the profile is saved, so observers can move on while the
            // insert is still pending.
            _canLogIn.value = true
            // Starts a separate coroutine, so loader turns true again while the insert runs.
            launchDataLoad {
                repository.insertAppData(data)
            }
        }
    }

    private val _loader = MutableLiveData<Boolean>(false)
    val loader: LiveData<Boolean> get() = _loader

    private fun launchDataLoad(
        block: suspend () -> Unit
    ) {
        // viewModelScope runs on the main thread, which lets the LiveData values be set directly.
        viewModelScope.launch {
            try {
                _loader.value = true
                // Exceptions other than ResponseError are not caught here and leave the coroutine.
                block()
            } catch (e: ResponseError) {
                // API errors are swallowed; only the loader state is reset
            } finally {
                // Runs on success, on a caught ResponseError and on any other exception or
                // cancellation, so loader never stays true.
                _loader.value = false
            }
        }
    }
}
