/*
 * Declares the side menu: the presenter loads the signed-in user, their groups and the community's
 * custom menu items, each drawn through its own view callback, and opens community routes with a
 * token. onViewAttached must receive the user id before getGroups runs, and onUrl asks the view to
 * open a browser page.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Group;
import com.pelbetra.base.models.MenuItem;
import com.pelbetra.base.models.User;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

import java.util.List;

public interface SlideMenuContract {
    interface View extends BaseView {
        void drawUser(User user);
        /**
         * May be called twice: first with the stored groups, then with the server's.
         */
        void drawGroups(List<Group> groups);
        void drawCustomMenuItems(Community community, List<MenuItem> menuItems);
        /**
         * Same arguments as IntentFactory.browser(context, url, overrideUrl, subtitle).
         */
        void onUrl(String url, boolean overrideUrl, String subtitle);
    }

    interface Presenter extends LanteniaPresenter<View> {
        /**
         * getGroups reads the user id given here.
         */
        void onViewAttached(View view, String userId);
        /**
         * Answers through drawUser.
         */
        void getUser();
        void getGroups();
        /**
         * The items arrive through drawCustomMenuItems together with the community they belong to.
         */
        void getMenuItems();
        /**
         * type is the key of a community route; the route opens with a short-lived token added.
         */
        void openRouteWithToken(String type);
        /**
         * Returns View.VISIBLE or View.GONE.
         */
        int getControlCenterVisibility();
        Community getCachedCommunity();
        User getCachedUser();
    }
}
