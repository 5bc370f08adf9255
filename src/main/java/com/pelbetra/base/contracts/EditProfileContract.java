/*
 * Declares the edit-profile screen. The Presenter takes picture, user, community and
 * group-visibility updates. The View receives the user, the custom fields, community reloads and
 * groups, plus load and save completion.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.CustomField;
import com.pelbetra.base.models.User;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.utils.Pair;
import com.pelbetra.base.views.BaseView;
import com.pelbetra.base.views.ToggleView;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface EditProfileContract {
    interface View extends BaseView {
        void onUserLoaded(User user);
        void onCoverPictureUpdated(User user);
        void onProfilePictureUpdated(User user);
        void onLoadComplete();
        void onSaveComplete();
        /**
         * values is a separate String-to-String map passed beside the CustomField list.
         */
        void onCustomFieldsLoaded(List<CustomField> fields, Map<String, String> values);
        void onCommunityReloaded();
        void onCustomFieldsChanged();
        /**
         * hasCommunityGroups is a boxed Boolean and may be null. Unboxing it without a check
         * throws NullPointerException.
         */
        void onGroupsLoaded(List<Map<String, String>> groups, Boolean hasCommunityGroups);
    }

    interface Presenter extends LanteniaPresenter<View> {
        void updateProfilePicture(File file);
        void updateCoverPicture(File file);
        /**
         * fileName and backgroundName are plain strings, while the picture updaters take File
         * objects. Each customFields entry is a Pair with an Object value, so the value's type is
         * up to the caller.
         */
        void updateUser(String fileName, String backgroundName, List<Pair<String, Object>> customFields);
        Community getCurrentCommunity();
        void reloadCommunity();
        /**
         * visible is a boxed Boolean, so unlike a boolean it can be null. The ToggleView is passed
         * along with the request.
         */
        void updateGroupUserVisibility(String groupId, Boolean visible, ToggleView toggleView);
    }
}
