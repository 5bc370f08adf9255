/*
 * Supplies a static default for the Presenter's onViewAttached(BaseView). It casts the view to
 * SocialAccountsContract.View and calls the typed overload, so any other BaseView throws
 * ClassCastException.
 */
package com.pelbetra.base.contracts;

import com.android.tools.r8.annotations.SynthesizedClassV2;
import com.pelbetra.base.views.BaseView;

@SynthesizedClassV2(kind = 7, versionHash = "5e5398f0546d1d7afd62641edb14d82894f11ddc41bce363a0c8d0dac82c9c5a")
public final class SocialAccountsContract$Presenter$_CC {
    public static void $default$onViewAttached(SocialAccountsContract.Presenter presenter, BaseView baseView) {
        presenter.onViewAttached((SocialAccountsContract.View) baseView);
    }
}
