/*
 * Lets a member change how one group behaves for them. The group and the member's own record are
 * loaded separately once the presenter has the group id. The group fills the title and two
 * toggles, and the member record fills the bio and the profile toggle. Toggles go straight to the
 * presenter, which answers through onToggleSuccess or onToggleError with the state to show. The
 * bio is held by the presenter while typing and sent only by save. Leaving asks first in a dialog,
 * then returns RESULT_OK to the caller.
 */
package com.pelbetra.base.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.pelbetra.base.R;
import com.pelbetra.base.contracts.GroupSettingsContract;
import com.pelbetra.base.databinding.ActivityGroupSettingsBinding;
import com.pelbetra.base.models.Group;
import com.pelbetra.base.models.GroupUser;
import com.pelbetra.base.views.HoneyDialogModal;
import com.pelbetra.base.views.ToggleView;

/**
 * The member's settings in one group: whether its posts show in the feed, notifications of new
 * posts, whether the member is listed, the bio in the group, and leaving the group.
 */
public class GroupSettingsActivity extends InjectedActivity<GroupSettingsContract.Presenter>
        implements GroupSettingsContract.View, ToggleView.OnToggleListener {

    public static final String EXTRA_GROUP_ID = "GroupSettingsActivity.extra_group_id";

    /**
     * Bio length limit in characters, as on the group's join form.
     */
    private static final int CHARACTER_LIMIT_BIO = 5000;

    protected ActivityGroupSettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGroupSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getViewComponent().inject(this);
        presenter.onViewAttached(this, getIntent().getStringExtra(EXTRA_GROUP_ID));

        setUpViews();

        // One spinner covers both loads: only onGroupUserLoaded or onError hides it again, and
        // onGroupLoaded leaves it as it is.
        binding.activityGroupSettingsProgressBar.setVisibility(View.VISIBLE);
        presenter.loadGroup();
        presenter.loadGroupUser();
    }

    //----------------------------------------------------------------------------------------------
    // GroupSettings View
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onGroupLoaded(Group group) {
        binding.activityGroupSettingsTitle.setText(group.getName());
        binding.activityGroupSettingsInfo.setText(getString(R.string.activity_group_settings_info, group.getName()));
        binding.activityGroupSettingsPrivateText.setText(getString(R.string.activity_group_settings_private, group.getName()));
        binding.activityGroupSettingsFollow.setState(group.hasFollow());
        binding.activityGroupSettingsPostNotifications.setState(group.isSubscribed());
        binding.activityGroupSettingsSave.setTextColor(group.getColor());
    }

    @Override
    public void onGroupUserLoaded(GroupUser groupUser) {
        binding.activityGroupSettingsProgressBar.setVisibility(View.GONE);
        binding.activityGroupSettingsBioText.setText(groupUser.getBio());
        // isVisible gives a Boolean that may be null; comparing it with TRUE shows a null value as
        // off instead of throwing on unboxing.
        binding.activityGroupSettingsProfile.setState(Boolean.TRUE.equals(groupUser.isVisible()));
    }

    @Override
    public void onUserSaved() {
        binding.activityGroupSettingsProgressBar.setVisibility(View.GONE);
        showToast(R.string.activity_group_settings_saved);
    }

    @Override
    public void onToggleSuccess(boolean newState, ToggleView toggleView) {
        // The presenter passes back the state that was applied, and the toggle is set to match it.
        toggleView.setState(newState);
    }

    /**
     * The state given is the one to put back, the opposite of the one asked for.
     */
    @Override
    public void onToggleError(boolean newState, ToggleView toggleView, Throwable error) {
        toggleView.setState(newState);
        onError(error);
    }

    /**
     * The group screen reloads the group on this result, as the member has left it.
     */
    @Override
    public void onGroupLeave() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onError(Throwable error) {
        // Hidden before the base handling, so a failed load, toggle or save does not leave the
        // spinner running.
        binding.activityGroupSettingsProgressBar.setVisibility(View.GONE);
        super.onError(error);
    }

    //----------------------------------------------------------------------------------------------
    // Toggles
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onToggled(boolean checked, ToggleView toggleView) {
        // Toggles are told apart by identity. Anything other than the follow and notification
        // toggles falls to profile visibility, so any further toggle given this listener would be
        // treated as that one.
        if (toggleView == binding.activityGroupSettingsFollow) {
            presenter.setAddToHome(checked, toggleView);
        } else if (toggleView == binding.activityGroupSettingsPostNotifications) {
            presenter.setSubscribe(checked, toggleView);
        } else {
            presenter.setProfileVisible(checked, toggleView);
        }
    }

    //----------------------------------------------------------------------------------------------
    // Private
    // ---------------------------------------------------------------------------------------------

    private void setUpViews() {
        binding.activityGroupSettingsBack.setImageResource(R.drawable.ic_arrow_back);
        binding.activityGroupSettingsBack.setOnClickListener(v -> finish());

        binding.activityGroupSettingsFollow.setLabel(getString(R.string.activity_group_settings_follow));
        binding.activityGroupSettingsFollow.setOnToggleListener(this);
        binding.activityGroupSettingsPostNotifications.setLabel(getString(R.string.activity_group_settings_post_notifications));
        binding.activityGroupSettingsPostNotifications.setOnToggleListener(this);
        binding.activityGroupSettingsProfile.setLabel(getString(R.string.activity_group_settings_profile));
        binding.activityGroupSettingsProfile.setOnToggleListener(this);

        binding.activityGroupSettingsContainerBioHeader.setText(R.string.activity_group_settings_bio);

        // The bio is kept by the presenter as typed and sent by save; the counter turns red past
        // the limit, and save is refused then.
        addDisposable(RxTextView.textChanges(binding.activityGroupSettingsBioText)
                .skipInitialValue()
                .subscribe(text -> {
                    presenter.updateBio(text.toString());
                    // Example: 4990 characters leaves 10, shown in black with save enabled; 5002
                    // characters gives -2, shown in red with save disabled; exactly 5000 gives 0
                    // and save stays enabled.
                    int remaining = CHARACTER_LIMIT_BIO - text.length();
                    binding.activityGroupSettingsCharacterCountRemaining.setText(String.valueOf(remaining));
                    binding.activityGroupSettingsCharacterCountRemaining.setTextColor(remaining < 0 ? Color.RED : Color.BLACK);
                    binding.activityGroupSettingsSave.setEnabled(remaining >= 0);
                }));

        binding.activityGroupSettingsSave.setText(R.string.activity_group_settings_save);
        binding.activityGroupSettingsSave.setOnClickListener(v -> {
            binding.activityGroupSettingsProgressBar.setVisibility(View.VISIBLE);
            // The spinner is hidden again by onUserSaved or onError.
            presenter.saveUser();
        });

        binding.activityGroupSettingsLeave.setText(R.string.activity_group_settings_leave);
        binding.activityGroupSettingsLeave.setOnClickListener(v -> onLeave());
    }

    private void onLeave() {
        // Nothing is sent until the positive button is tapped; the presenter then answers with
        // onGroupLeave, which closes this screen with RESULT_OK.
        HoneyDialogModal.make(this, presenter.getCommunity().getAccentColor())
                .withHeaderText(R.string.activity_group_settings_leave_title)
                .withBodyText(R.string.activity_group_settings_leave_body)
                .withPositiveOnClick(R.string.activity_group_settings_leave, v -> presenter.leaveGroup())
                .withNegativeOnClick(R.string.cancel, null)
                .display();
    }
}
