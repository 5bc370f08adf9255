/*
 * Defines post editing. onViewAttached fixes the post. loadPost answers through onPostLoaded, the
 * setters stage a new title and body, and savePost answers through onPostSaved.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

public interface EditPostContract {
    interface View extends BaseView {
        /**
         * The loaded post gives the view the current title and body to show before any edit.
         */
        void onPostLoaded(Post post);
        void onPostSaved();
    }

    interface Presenter extends LanteniaPresenter<View> {
        /**
         * loadPost and savePost take no id, so they act on the post id given here.
         */
        void onViewAttached(View view, String postId);
        void loadPost();
        /**
         * Title and body are held until savePost sends them.
         */
        void setTitle(String title);
        void setBody(String body);
        void savePost();
        Community getCachedCommunity();
    }
}
