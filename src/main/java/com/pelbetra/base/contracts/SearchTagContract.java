/*
 * Declares hashtag search: the view shows featured and trending hashtags together, and shows query
 * results page by page or an error.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Hashtag;
import com.pelbetra.base.models.User;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

import java.util.List;
import java.util.Map;

public interface SearchTagContract {
    interface View extends BaseView {
        /**
         * The two lists are keyed by SearchTagPresenter's FEATURED and TRENDING constants.
         */
        void drawTrendingAndFeatured(Map<String, List<Hashtag>> results);
        void drawSearch(List<Hashtag> hashtags, boolean paging);
        void drawSearchError(Throwable error);
    }

    interface Presenter extends LanteniaPresenter<View> {
        /**
         * paging is passed back to drawSearch with the results of this query.
         */
        void search(String query, boolean paging);
        Community getCachedCommunity();
        User getCachedUser();
    }
}
