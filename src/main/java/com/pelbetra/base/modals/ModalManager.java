/*
 * Shows at most one modal per show call: the first one whose check reports it showable. cancel
 * disposes the pending check.
 */
package com.pelbetra.base.modals;

import com.pelbetra.base.utils.Pair;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ModalManager {

    /**
     * Static, so it switches off every manager at once; while false, show does nothing.
     */
    public static boolean isEnabled = true;

    private Disposable disposable;
    private Listener listener;

    public interface Listener {
        List<Modal> getModals();
    }

    public ModalManager(Listener listener) {
        this.listener = listener;
    }

    public void show() {
        if (!isEnabled) {
            return;
        }

        // After a 500 ms delay, each modal's canShow is queried. takeUntil emits the first true
        // pair and then stops, so only that modal is shown. Because flatMap merges results as they
        // arrive, the first true result to arrive wins, which for asynchronous checks need not be
        // the first modal in the list.
        disposable = Observable.fromIterable(listener.getModals())
                .flatMap(Modal::canShow)
                .takeUntil(pair -> pair.second)
                .delaySubscription(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    if (pair.second) {
                        pair.first.show();
                    }
                });
    }

    /**
     * Disposing stops a pending check from showing anything; calling it again afterwards does
     * nothing.
     */
    public void cancel() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }
}
