/*
 * Declares editing a user's social handles. The view shows the loaded user through onUserLoaded,
 * and updateUser saves the Instagram, Twitter, Facebook and LinkedIn handles.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.User;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

public interface SocialAccountsContract {
    interface View extends BaseView {
        void onUserLoaded(User user);
        /**
         * Follows updateUser once the changed handles are saved.
         */
        void onSaveComplete();
    }

    interface Presenter extends LanteniaPresenter<View> {
        /**
         * Redeclared with the typed view. javac adds a default bridge taking a BaseView, which
         * R8 moved into SocialAccountsContract$Presenter$_CC.
         */
        @Override
        void onViewAttached(View view);
        /**
         * Only the handles that differ from the loaded user are sent.
         */
        void updateUser(String instagram, String twitter, String facebook, String linkedin);
    }
}
