/*
 * An observer whose callbacks all do nothing, so subclasses override just the events they need;
 * any error they do not handle is silently dropped.
 */
package com.pelbetra.base.rx;

import io.reactivex.observers.DisposableObserver;

public class BaseObserver<T> extends DisposableObserver<T> {

	@SuppressWarnings("UnusedDeclaration")
	private static final String TAG = "BaseObserver";

	@Override
	public void onNext(T item) {
	}

	@Override
	public void onError(Throwable e) {
	}

	@Override
	public void onComplete() {
	}
}
