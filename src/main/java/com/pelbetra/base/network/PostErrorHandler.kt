package com.pelbetra.base.network

import io.reactivex.functions.Consumer

/**
 * Delegates the error to the error handler provided upon instantiation.
 */
internal class PostErrorHandler(private val errorHandler: Consumer<Throwable>) : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        // Passes the error on unchanged, so post failures get the same retry rules as any other
        // publish failure.
        errorHandler.accept(t)
    }
}
