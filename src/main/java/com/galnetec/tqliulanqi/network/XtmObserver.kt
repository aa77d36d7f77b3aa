/*
 * Logs errors and response codes for XtmHttp calls under the tag confiInit, and does nothing on
 * subscription or completion.
 */
package com.galnetec.tqliulanqi.network

import android.util.Log
import com.galnetec.tqliulanqi.bean.ResponseBase
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class XtmObserver<T> : Observer<ResponseBase<T>> {

    /**
     * Errors end here after logging and nothing is rethrown, and any retries in XtmHttp have
     * already been used up.
     */
    override fun onError(e: Throwable) {
        e.printStackTrace()
        Log.i("confiInit", "Throwable=${e.message}")
    }

    override fun onNext(t: ResponseBase<T>) {
        Log.i("confiInit", "Response=${t.code}")
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
    }
}
