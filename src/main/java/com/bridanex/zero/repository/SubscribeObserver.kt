package com.bridanex.zero.repository

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.melletec.myles.zero.model.subscribe.AvailabilityRes
import com.melletec.myles.zero.model.subscribe.DocumentsReq
import com.melletec.myles.zero.model.subscribe.SubscribeReq
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Once the car is confirmed available, sends the documents and, when they are accepted, creates
 * the subscription. resList gets the AvailabilityRes, DocumentsRes and SubscribeRes reached, in
 * that order, and is published when the chain ends; an unavailable car publishes only the first.
 */
class SubscribeObserver(
    private val resList: MutableList<Any>,
    private val documentsReq: DocumentsReq,
    private val repository: AppRepository,
    private val subscribeReq: SubscribeReq,
    private val data: MutableLiveData<List<Any>>
) : SingleObserver<AvailabilityRes> {

    override fun onSubscribe(d: Disposable) {
        Log.i(TAG, "rx onSubscribe")
    }

    override fun onSuccess(res: AvailabilityRes) {
        resList.add(res)
        // An unavailable car publishes [AvailabilityRes] and sends no documents.
        if (!res.isAvailable) {
            data.value = resList
            return
        }
        val api = repository.anInterface
        // concatMap keeps order: the documents reply is always added first. subscribe is called
        // only when docs.isStatus, and its reply follows. Completion publishes two or three items.
        // An error publishes nothing, though resList keeps what was already added.
        api.sendDocuments(repository.getHeader(), documentsReq)
            .concatMap { docs ->
                if (docs.isStatus) Observable.concat<Any>(Observable.just(docs), api.subscribe(repository.getHeader(), subscribeReq))
                else Observable.just<Any>(docs)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { resList.add(it) },
                { e -> Log.e(TAG, "documents/subscribe failed", e) },
                { data.value = resList })
    }

    override fun onError(e: Throwable) {
        // Nothing is published; resList stays empty.
        Log.e(TAG, "availability check failed", e)
    }

    private companion object {
        const val TAG = "SubscribeObserver"
    }
}
