/*
 * Bridges app bar scroll offsets into an Rx stream. The object has to be added as an offset
 * listener on an AppBarLayout, and it emits each offset change as a Measurements pair of total
 * scroll range and current offset.
 */
package com.pelbetra.base.rx;

import com.google.android.material.appbar.AppBarLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class AppBarLayoutOnOffsetChanged
        implements ObservableOnSubscribe<AppBarLayoutOnOffsetChanged.Measurements>,
        AppBarLayout.OnOffsetChangedListener {
    private ObservableEmitter<Measurements> subscriber;

    public Observable<Measurements> getObservable() {
        return Observable.create(this);
    }

    @Override
    public void subscribe(ObservableEmitter<Measurements> subscriber) {
        // Only the most recent subscriber is kept, so an earlier one stops receiving offsets once
        // another subscribes.
        this.subscriber = subscriber;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Offsets that arrive before anyone subscribes are dropped.
        if (subscriber != null) {
            subscriber.onNext(new Measurements(appBarLayout.getTotalScrollRange(), verticalOffset));
        }
    }

    public static class Measurements {
        public int totalScrollRange;
        public int verticalOffset;

        public Measurements(int totalScrollRange, int verticalOffset) {
            this.totalScrollRange = totalScrollRange;
            this.verticalOffset = verticalOffset;
        }
    }
}
