/*
 * Defines the discover screen. getContent loads one section and answers through displayData or
 * displayError, handing isRefresh back to displayData. followUser, getPosts and listenToChanges
 * return nothing, so their results reach the view through the single-item callbacks.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.adapters.DiscoverFragmentAdapter;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.User;
import com.pelbetra.base.presenters.DiscoverPresenter;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

import java.util.List;
import java.util.Map;

public interface DiscoverContract {
    interface View extends BaseView {
        /**
         * isRefresh tells the view to replace what it shows.
         */
        void displayData(DiscoverPresenter.DiscoverData data, boolean isRefresh);
        void displayError(Throwable error);
        /**
         * Redraws one user, for example after followUser.
         */
        void updateUser(User user);
        void updatePost(Post post);
        /**
         * Carries no data; the view re-reads whatever its permissions decide.
         */
        void onPermissionSetChanged();
    }

    interface Presenter extends LanteniaPresenter<View> {
        void listenToChanges();
        void followUser(User user);
        /**
         * ids holds string keys and values that go with the chosen section; the section decides
         * which keys matter.
         */
        void getContent(DiscoverFragmentAdapter.Section section, Map<String, String> ids, boolean isRefresh);
        /**
         * The fetched posts go out on the post stream, not through a view callback.
         */
        void getPosts(List<String> postIds);
        User getCachedUser();
        Community getCachedCommunity();
    }
}
