/*
 * Gives Observable, Flowable and Completable the same threading: subscription and upstream work
 * run on the IO scheduler, and results are delivered on the Android main thread.
 */
package com.pelbetra.base.rx

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <T> Observable<T>.defaultThreadComposition(): Observable<T> {
    return this.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
}

fun <T> Flowable<T>.defaultThreadComposition(): Flowable<T> {
    return this.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
}

fun Completable.defaultThreadComposition(): Completable {
    return this.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
}
