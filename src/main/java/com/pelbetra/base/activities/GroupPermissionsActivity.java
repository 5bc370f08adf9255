/*
 * Explains what a group's type allows, in three lines of text. After injection, the presenter is
 * given the group id and asked to load the group. When it calls back with the group, each line is
 * built from the group's type by the three private mappings, which turn a type into a string
 * resource. The community's own word for "group", in the device's locale, is filled into the first
 * line.
 */
package com.pelbetra.base.activities;

import android.os.Bundle;

import com.pelbetra.base.R;
import com.pelbetra.base.contracts.GroupPermissionsContract;
import com.pelbetra.base.databinding.ActivityGroupPermissionsBinding;
import com.pelbetra.base.models.Group;
import com.pelbetra.base.utils.AndroidUtils;

/**
 * Tells what a group's type lets people do: who can see its content and how they join.
 */
public class GroupPermissionsActivity extends InjectedActivity<GroupPermissionsContract.Presenter>
        implements GroupPermissionsContract.View {

    public static final String EXTRA_GROUP_ID = "GroupPermissionsActivity.extra_group_id";

    protected ActivityGroupPermissionsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGroupPermissionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getViewComponent().inject(this);
        // Injection has to come first so that presenter is set, and attaching with the id has to
        // come before loadGroup below, which loads that group.
        presenter.onViewAttached(this, getIntent().getStringExtra(EXTRA_GROUP_ID));

        binding.activityGroupPermissionsBack.setImageResource(R.drawable.ic_arrow_back);
        binding.activityGroupPermissionsBack.setOnClickListener(v -> finish());

        presenter.loadGroup();
    }

    @Override
    public void onGroupLoaded(Group group) {
        // The community is read from the presenter's cache and is not loaded here; the key "group"
        // lets each community use its own term in the sentence.
        String groupTerm = presenter.getCachedCommunity().getTranslation("group", AndroidUtils.getLocale(this));
        binding.activityGroupPermissionsNameType.setText(getString(R.string.activity_group_permissions_name_type,
                group.getName(), getString(typeName(group.getGroupType())), groupTerm));
        binding.activityGroupPermissionsJoinType.setText(joinText(group.getGroupType()));
        binding.activityGroupPermissionsGroupText.setText(contentText(group.getGroupType()));
    }

    private int typeName(Group.Type type) {
        // Switching on a null type throws, as switching on any null enum does; any type without
        // its own case is shown as open.
        switch (type) {
            case GATED:
                return R.string.activity_group_permissions_type_gated;
            case CLOSED:
                return R.string.activity_group_permissions_type_closed;
            case RESTRICTED:
                return R.string.activity_group_permissions_type_restricted;
            case OPEN:
            default:
                return R.string.activity_group_permissions_type_open;
        }
    }

    /**
     * Matches the join controls of the group screen: open groups are joined at once, gated and
     * closed ones by a request, restricted ones only by an invitation.
     */
    private int joinText(Group.Type type) {
        switch (type) {
            case GATED:
            case CLOSED:
                return R.string.activity_group_permissions_join_request;
            case RESTRICTED:
                return R.string.activity_group_permissions_join_restricted;
            case OPEN:
            default:
                return R.string.activity_group_permissions_join_open;
        }
    }

    /**
     * Matches the group's feed and chat: non-members read open and gated groups only.
     */
    private int contentText(Group.Type type) {
        // A gated group is listed with the open one here but with the closed one in joinText, so
        // only joining is limited for it and not reading.
        switch (type) {
            case CLOSED:
            case RESTRICTED:
                return R.string.activity_group_permissions_content_members;
            case OPEN:
            case GATED:
            default:
                return R.string.activity_group_permissions_content_everyone;
        }
    }
}
