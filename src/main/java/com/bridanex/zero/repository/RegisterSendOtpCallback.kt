package com.bridanex.zero.repository

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.melletec.myles.zero.model.OtpRes
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The send-OTP service answers with a list; its first element is published. A failed call is
 * logged and publishes nothing, like the other repository errors.
 */
class RegisterSendOtpCallback(private val data: MutableLiveData<OtpRes>) : Callback<List<OtpRes>> {

    override fun onResponse(call: Call<List<OtpRes>>, response: Response<List<OtpRes>>) {
        // A missing body and an empty list both count as no result. Elements after the first are
        // ignored.
        val res = response.body()?.firstOrNull()
        if (res != null) data.postValue(res)
        else Log.e(TAG, "send otp: http ${response.code()}, no result")
    }

    override fun onFailure(call: Call<List<OtpRes>>, t: Throwable) {
        // The LiveData keeps its previous value, so observers see no change.
        Log.e(TAG, "send otp failed", t)
    }

    private companion object {
        const val TAG = "RegisterSendOtp"
    }
}
