/*
 * Chains two requests: the availability Single ends in onSuccess, which starts subscribeNew only
 * for a free car and appends its reply to the same resList before publishing. A caller tells the
 * outcome apart by what was appended, one item or two, and an error in either step publishes
 * nothing.
 */
package com.bridanex.zero.repository

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.melletec.myles.zero.model.subscribe.AvailabilityRes
import com.melletec.myles.zero.model.subscribe.SubscribeReq
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Once the car is confirmed available, creates the subscription. resList gets the AvailabilityRes
 * and then the SubscribeRes and is published; an unavailable car publishes only the first.
 */
class SubscribeNewObserver(
    private val resList: MutableList<Any>,
    private val repository: AppRepository,
    private val subscribeReq: SubscribeReq,
    private val data: MutableLiveData<List<Any>>
) : SingleObserver<AvailabilityRes> {

    override fun onSubscribe(d: Disposable) {
        Log.i(TAG, "rx onSubscribe")
    }

    override fun onSuccess(res: AvailabilityRes) {
        resList.add(res)
        // An unavailable car ends the chain here with only the AvailabilityRes appended; for
        // example, a resList that started empty is published with one element.
        if (!res.isAvailable) {
            data.value = resList
            return
        }
        // The work runs on the io scheduler and returns to the main thread, which data.value
        // (setValue) requires.
        repository.anInterface.subscribeNew(repository.getHeader(), subscribeReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { subscribeRes ->
                    resList.add(subscribeRes)
                    data.value = resList
                },
                { e -> Log.e(TAG, "subscribe failed", e) })
    }

    override fun onError(e: Throwable) {
        Log.e(TAG, "availability check failed", e)
    }

    private companion object {
        const val TAG = "SubscribeNewObserver"
    }
}
