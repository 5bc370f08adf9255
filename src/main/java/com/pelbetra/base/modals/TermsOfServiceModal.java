/*
 * Opens the terms screen when the terms id the current user holds differs from the current terms
 * of service id. The user and terms fetches are zipped into one result. That result is cached in a
 * cache shared by all instances, and opening the screen clears it.
 */
package com.pelbetra.base.modals;

import android.content.Context;

import com.pelbetra.base.component.AppComponent;
import com.pelbetra.base.rx.CacheObservable;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.utils.Pair;

import io.reactivex.Observable;

public class TermsOfServiceModal extends Modal {
    /**
     * Static, so every instance shares one cached check result.
     */
    public static CacheObservable<Pair<Modal, Boolean>> cache = new CacheObservable<>(180);

    public TermsOfServiceModal(Context context) {
        super(context);
    }

    public TermsOfServiceModal(Context context, AppComponent appComponent) {
        super(context, appComponent);
    }

    @Override
    public void show() {
        cache.clear();
        context.startActivity(IntentFactory.terms(context, false));
    }

    @Override
    public Observable<Pair<Modal, Boolean>> canShow() {
        // zip waits for both the user and the terms. A user whose terms id is null compares
        // unequal, so the modal is showable.
        return cache.wrap(Observable.zip(
                this.component.usersService().getCurrentUser(),
                this.component.clientService().getTermsOfService(),
                (user, termsOfService) -> new Pair<>((Modal) this, !termsOfService.id.equals(user.getTermsOfServiceId())))
        );
    }
}
