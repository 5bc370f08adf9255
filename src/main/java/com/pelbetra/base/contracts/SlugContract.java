/*
 * Declares finding a community by its slug: the presenter looks it up, and the view gets either
 * the community with its client token or a plain failure.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.AccessToken;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

public interface SlugContract {
    interface View extends BaseView {
        /**
         * Comes with the client token of that community.
         */
        void onCommunityLoaded(Community community, AccessToken accessToken);
        void onCommunityFailed();
    }

    interface Presenter extends LanteniaPresenter<View> {
        /**
         * Looks up the community with this slug; the result comes through onCommunityLoaded or
         * onCommunityFailed.
         */
        void getCommunity(String slug);
        /**
         * Returns the root community, not the one being looked up.
         */
        Community getRootCommunity();
    }
}
