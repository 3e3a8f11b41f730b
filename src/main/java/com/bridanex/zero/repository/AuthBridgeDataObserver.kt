package com.bridanex.zero.repository

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.melletec.myles.zero.model.subscribe.AuthBridgeRes
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Gathers the verification results in request order and publishes the whole list once every
 * request has answered. An error ends the chain; it is logged and nothing is published.
 */
class AuthBridgeDataObserver(
    private val data: MutableLiveData<List<AuthBridgeRes>>,
    private val resList: ArrayList<AuthBridgeRes>
) : Observer<AuthBridgeRes> {

    override fun onSubscribe(d: Disposable) {
        Log.i(TAG, "rx onSubscribe")
    }

    override fun onNext(res: AuthBridgeRes) {
        // resList belongs to the caller; results pile up in emission order.
        resList.add(res)
    }

    override fun onError(e: Throwable) {
        // After an error onComplete never runs, so the partial list is never published.
        Log.e(TAG, "rx onError after ${resList.size} results", e)
    }

    override fun onComplete() {
        // setValue, so this chain must be observed on the main thread.
        data.value = resList
    }

    private companion object {
        const val TAG = "AuthBridgeData"
    }
}
