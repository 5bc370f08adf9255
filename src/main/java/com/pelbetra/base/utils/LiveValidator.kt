/*
 * Checks whether a URL answers with a 2xx status and emits true or false. The request runs on the
 * subscribing thread, and a thrown error reaches onError.
 */
package com.pelbetra.base.utils

import io.reactivex.Observable
import java.net.HttpURLConnection
import java.net.URL

object LiveValidator {
    fun validatePlaylist(urlString: String?): Observable<Boolean> {
        return if (urlString.isNullOrEmpty()) {
            Observable.just(false)
        } else {
            Observable.create { emitter ->
                val url = URL(urlString)
                val con = url.openConnection() as HttpURLConnection
                emitter.onNext((con.responseCode in 200..299))
                emitter.onComplete()
            }
        }
    }
}
