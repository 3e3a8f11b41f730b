/*
 * Bridges the verify-OTP Retrofit call to a LiveData<OtpRes>; whoever holds data observes it to
 * get the reply.
 */
package com.bridanex.zero.repository

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.melletec.myles.zero.model.OtpRes
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Publishes the verify-OTP reply; a failed call is logged and publishes nothing.
 */
class RegisterVerifyOtpCallback(private val data: MutableLiveData<OtpRes>) : Callback<OtpRes> {

    override fun onResponse(call: Call<OtpRes>, response: Response<OtpRes>) {
        // An unsuccessful status such as 500 leaves body() null here, so it is logged with its
        // code and not published.
        val res = response.body()
        if (res != null) data.postValue(res)
        else Log.e(TAG, "verify otp: http ${response.code()}, no result")
    }

    override fun onFailure(call: Call<OtpRes>, t: Throwable) {
        // After a network or parse failure, data keeps its previous value, so observers get no
        // signal.
        Log.e(TAG, "verify otp failed", t)
    }

    private companion object {
        const val TAG = "RegisterVerifyOtp"
    }
}
