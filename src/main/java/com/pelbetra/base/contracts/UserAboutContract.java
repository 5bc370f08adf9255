/*
 * Declares a user's about screen. The Presenter is attached with a user id and can load a user by
 * id. The View receives the user, the user's groups and the custom fields with their values.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.CustomField;
import com.pelbetra.base.models.Group;
import com.pelbetra.base.models.User;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

import java.util.List;
import java.util.Map;

public interface UserAboutContract {
    interface Presenter extends LanteniaPresenter<View> {
        void onViewAttached(View view, String userId);
        /**
         * loadUser takes its own userId, so the user it loads is not bound to the id given at
         * attachment.
         */
        void loadUser(String userId);
        Community getCurrentCommunity();
    }

    interface View extends BaseView {
        void onUserLoaded(User user);
        /**
         * hasCommunityGroups is a boxed Boolean and may be null. Unboxing it without a check
         * throws NullPointerException.
         */
        void onGroupsLoaded(List<Group> groupsList, Boolean hasCommunityGroups);
        /**
         * values is a String-to-String map given beside the CustomField list.
         */
        void onCustomFieldsLoaded(List<CustomField> fields, Map<String, String> values);
    }
}
