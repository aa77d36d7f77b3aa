package com.galnetec.tqliulanqi.network

import com.galnetec.tqliulanqi.bean.ResponseBase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object XtmHttp {
    fun <T> toSubscribe(o: Observable<ResponseBase<T>>, b: XtmObserver<T>, l: Long = 0) {
        o.subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retry(l)
            .subscribe(b)
    }

}
