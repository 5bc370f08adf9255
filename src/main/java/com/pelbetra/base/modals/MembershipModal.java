/*
 * Offers paid membership. canShow decides synchronously through PaywallUtils. show fetches the
 * current user on an IO thread, then on the main thread opens either the community paywall or the
 * payment wall, depending on the user's membership status.
 */
package com.pelbetra.base.modals;

import android.content.Context;

import com.pelbetra.base.component.AppComponent;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.utils.HRN;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.utils.Pair;
import com.pelbetra.base.utils.PaywallUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MembershipModal extends Modal {

    /**
     * Holds the pending user fetch, so a repeated show disposes the earlier one and only the
     * latest call opens a screen.
     */
    private Disposable disposable;

    public MembershipModal(Context context) {
        super(context);
    }

    public MembershipModal(Context context, AppComponent appComponent) {
        super(context, appComponent);
    }

    @Override
    public void show() {
        /*
        Users in "membership_prompt" status get the paywall for the current community,
        everyone else gets the payment wall.
         */

        if (disposable != null) {
            disposable.dispose();
        }

        // The fetch runs on the IO scheduler, and the result is delivered on the main thread where
        // startActivity is called.
        disposable = component.usersService().getCurrentUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    boolean show_smart_paywall = "membership_prompt".equals(user.getCommunityMembershipStatus());
                    if (show_smart_paywall) {
                        // Blocks until the current community is available; its id, typed
                        // "Community", forms the paywall HRN.
                        Community community = component.communitiesService().getCurrentCommunityBlocking();
                        HRN hrn = new HRN(community.id, "Community");
                        context.startActivity(IntentFactory.paywall(context, hrn, "access_paid", true));
                    } else {
                        context.startActivity(IntentFactory.paymentWall(context));
                    }
                });

    }

    @Override
    public Observable<Pair<Modal, Boolean>> canShow() {
        // The decision is computed when canShow is called, not when the returned observable is
        // subscribed.
        return Observable.just(new Pair<>((Modal) this, PaywallUtils.Companion.shouldShowPaymentWall(component)));
    }
}
