package com.pelbetra.base.rx;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Notification;

import java.util.List;

public final class Transformers {

    private Transformers() {
    }

    public static <T> FlowableTransformer<List<T>, T> nonEmptyFirst() {
        // Empty lists are skipped silently and the stream stays open.
        return flowable -> flowable.filter(list -> !list.isEmpty()).map(list -> list.get(0));
    }

    public static <T> FlowableTransformer<T, T> startWithIfPresent(final T value) {
        return flowable -> {
            // if the value isn't there, just return the original flowable
            if (value == null) {
                return flowable;
            }

            return flowable.startWith(value);
        };
    }

    /**
     * Transformer that will complete when a list is empty and EMIT the first element from a list otherwise.
     */
    public static <T> FlowableTransformer<List<T>, T> firstElementOrComplete() {
        return listFlowable -> listFlowable
            .materialize()
            .map(notificationListRealmResults -> {
                // The first empty list turns into completion, which ends the whole stream. This
                // differs from nonEmptyFirst, which skips empty lists.
                if (notificationListRealmResults.isOnNext() && notificationListRealmResults.getValue().isEmpty()) {
                    return Notification.<List<T>>createOnComplete();
                }

                return notificationListRealmResults;
            })
            .<List<T>>dematerialize()
            .map(resultList -> resultList.get(0));
    }

    /**
     * Transformer that, for each list, switches to a Flowable emitting its first element, or to an empty
     * Flowable when the list is empty.
     */
    public static <T> FlowableTransformer<List<T>, T> switchMapFirstElementOrComplete() {
        // Each new list cancels the previous inner flowable. An empty list emits nothing but does
        // not end the outer stream.
        return flowable -> flowable.switchMap(list -> list.isEmpty() ? Flowable.empty() : Flowable.just(list.get(0)));
    }
}
