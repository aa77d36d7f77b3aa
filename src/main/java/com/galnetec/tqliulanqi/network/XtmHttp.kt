/*
 * Runs a ResponseBase Observable off the main thread and delivers its results to an XtmObserver on
 * the main thread.
 */
package com.galnetec.tqliulanqi.network

import com.galnetec.tqliulanqi.bean.ResponseBase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object XtmHttp {
    fun <T> toSubscribe(observable: Observable<ResponseBase<T>>, observer: XtmObserver<T>, retryTimes: Long = 0) {
        // retry(n) resubscribes up to n times after an error. For example, 2 allows three
        // attempts, and the default of 0 allows no retry.
        observable.subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retry(retryTimes)
            .subscribe(observer)
    }

}
