/*
 * Adapts the credit-score Retrofit call to a LiveData: onResponse handles any answer the server
 * sent, while onFailure covers calls that got none.
 */
package com.bridanex.zero.repository

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.melletec.myles.zero.model.subscribe.AuthBridgeRes
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Publishes the credit score check result; a failed call is logged and publishes nothing.
 */
class CreditScoreCallback(private val data: MutableLiveData<AuthBridgeRes>) : Callback<AuthBridgeRes> {

    override fun onResponse(call: Call<AuthBridgeRes>, response: Response<AuthBridgeRes>) {
        // Retrofit leaves body() null for a non-2xx status, so an error reply is only logged with
        // its code.
        val res = response.body()
        // postValue may be called from the callback thread.
        if (res != null) data.postValue(res)
        else Log.e(TAG, "credit score: http ${response.code()}, no result")
    }

    override fun onFailure(call: Call<AuthBridgeRes>, t: Throwable) {
        Log.e(TAG, "credit score failed", t)
    }

    private companion object {
        const val TAG = "CreditScore"
    }
}
