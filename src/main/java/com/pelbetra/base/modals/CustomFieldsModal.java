/*
 * Opens the custom-fields recapture screen when the users service's validation returns a non-empty
 * map. The check's result is kept in a cache shared by all instances. Opening the screen clears
 * that cache, so the next check validates again.
 */
package com.pelbetra.base.modals;

import android.content.Context;

import com.pelbetra.base.component.AppComponent;
import com.pelbetra.base.rx.CacheObservable;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.utils.Pair;

import io.reactivex.Observable;

public class CustomFieldsModal extends Modal {
    /**
     * Static, so every instance reads and clears the same cached result.
     */
    public static CacheObservable<Pair<Modal, Boolean>> cache = new CacheObservable<>(180);

    public CustomFieldsModal(Context context) {
        super(context);
    }
    public CustomFieldsModal(Context context, AppComponent appComponent) {
        super(context, appComponent);
    }

    @Override
    public void show() {
        cache.clear();
        context.startActivity(IntentFactory.recaptureCustomFields(context));
    }

    @Override
    public Observable<Pair<Modal, Boolean>> canShow() {
        return cache.wrap(this.component.usersService().validateCustomFields().flatMap(map -> {
            // Any entry in the validation map makes the modal showable; an empty map yields false.
            return Observable.just(new Pair<>((Modal) this, !map.isEmpty()));
        }));
    }
}
