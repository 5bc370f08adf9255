/*
 * Screen whose presenter loads the user, the custom fields and the groups and calls back into the
 * View methods, which fill the inputs and build the field views and group toggles. Save depends on
 * two flags: loaded, set by onLoadComplete, and fieldsValid, fed by a combined stream of the field
 * views' validity; updateSave applies both. Image picks go through a chooser dialog whose camera
 * or gallery results arrive in onActivityResult, and uploadingImageView remembers which image
 * spins so a callback or error can stop it. When the community's fields change, a dialog offers a
 * reload, after which onCommunityReloaded rebuilds the fields.
 */
package com.pelbetra.base.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelbetra.base.contracts.EditProfileContract;
import com.pelbetra.base.databinding.ActivityEditProfileBinding;
import com.pelbetra.base.dialogs.ImageChooserDialog;
import com.pelbetra.base.models.CustomField;
import com.pelbetra.base.models.User;
import com.pelbetra.base.utils.AndroidUtils;
import com.pelbetra.base.utils.CustomFieldUtils;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.utils.Pair;
import com.pelbetra.base.views.CustomFieldView;
import com.pelbetra.base.views.HoneyInputImageView;
import com.pelbetra.base.views.ToggleView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Edits the signed-in user's name, bio, avatar, cover and custom fields, and which group
 * memberships the profile shows. Avatar and cover upload as soon as they are chosen, group
 * visibility as soon as it is toggled; the rest is sent by save, which is on only once everything
 * has loaded and every field is valid.
 */
public class EditProfileActivity extends InjectedActivity<EditProfileContract.Presenter> implements EditProfileContract.View {

    protected ActivityEditProfileBinding binding;

    /**
     * Field views in display order; save reads their values and onActivityResult offers them
     * results.
     */
    private final List<CustomFieldView> customFieldViews = new ArrayList<>();
    /**
     * Subscription to the combined validity of the current field views, replaced on every rebuild
     * and disposed in onDestroy.
     */
    private Disposable validityDisposable;
    private ImageChooserDialog imageChooserDialog;
    /**
     * Image view whose spinner is running, or null; set once a file is chosen, cleared by the
     * matching update callback or by onError.
     */
    private HoneyInputImageView uploadingImageView;
    /**
     * Set by onUserLoaded; onCommunityReloaded reads its stored custom field values, so it depends
     * on this having run first.
     */
    private User user;
    private boolean loaded;
    /**
     * Starts true, so before any fields load only loaded holds save back.
     */
    private boolean fieldsValid = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection comes before any presenter use; onViewAttached comes last, once listeners are
        // set and save is off, so callbacks land on a ready screen.
        getViewComponent().inject(this);

        binding.activityEditProfileClose.setOnClickListener(v -> finish());
        binding.activityEditProfileSocialAccountsLink.setOnClickListener(v -> startActivity(IntentFactory.socialAccounts(this)));
        binding.activityEditProfileSaveContainer.setOnClickListener(v -> save());
        binding.activityEditProfilePicture.setOnClickListener(v -> chooseImage(binding.activityEditProfilePicture, true));
        binding.activityEditProfileCover.setOnClickListener(v -> chooseImage(binding.activityEditProfileCover, false));
        // setActivity lets the input start screens whose results it then takes in
        // onActivityResult.
        binding.activityEditProfileBiographyInput.setActivity(this);
        binding.activityEditProfileRoot.setOnClickListener(v -> AndroidUtils.hideKeyboard(this));
        // The save bar steps aside while the keyboard is up.
        binding.activityEditProfileRoot.setListener(open -> binding.activityEditProfileSaveContainer.setVisibility(open ? View.GONE : View.VISIBLE));
        // loaded is still false, so save starts off.
        updateSave();

        presenter.onViewAttached(this);
    }

    @Override
    protected void onDestroy() {
        // Null until fields have loaded once.
        if (validityDisposable != null) {
            validityDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Results of the image chooser, the bio editor and the field sheets; each takes only its own.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the chooser waiting, as on the profile creation page.
        if (resultCode == RESULT_OK && imageChooserDialog != null) {
            imageChooserDialog.onActivityResult(requestCode, resultCode, data);
        }
        // The bio input gets the first offer; a result it takes is not offered to the fields, and
        // the first field to take one ends the loop.
        if (binding.activityEditProfileBiographyInput.handleActivityResult(requestCode, resultCode, data)) {
            return;
        }
        for (CustomFieldView customFieldView : customFieldViews) {
            if (customFieldView.handleActivityResult(requestCode, resultCode, data)) {
                return;
            }
        }
    }

    //----------------------------------------------------------------------------------------------
    // EditProfileContract.View
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onUserLoaded(User user) {
        this.user = user;
        binding.activityEditProfileNameInput.setText(user.getName());
        binding.activityEditProfileBiographyInput.setText(user.getBiography());
        binding.activityEditProfilePicture.setImage(user.getSquareIcon());
        binding.activityEditProfileCover.setImage(user.coverImage());
    }

    @Override
    public void onCoverPictureUpdated(User user) {
        // Pairs with the toggleAnimation in chooseImage, stopping the spinner it started.
        binding.activityEditProfileCover.toggleAnimation();
        uploadingImageView = null;
        binding.activityEditProfileCover.setImage(user.coverImage());
    }

    @Override
    public void onProfilePictureUpdated(User user) {
        binding.activityEditProfilePicture.toggleAnimation();
        uploadingImageView = null;
        binding.activityEditProfilePicture.setImage(user.getSquareIcon());
    }

    @Override
    public void onLoadComplete() {
        loaded = true;
        updateSave();
    }

    @Override
    public void onSaveComplete() {
        finish();
    }

    /**
     * Save stays off until every field has reported itself valid.
     */
    @Override
    public void onCustomFieldsLoaded(List<CustomField> fields, Map<String, String> values) {
        if (validityDisposable != null) {
            validityDisposable.dispose();
        }
        // Old views and the list are cleared before rebuilding, so a reload never duplicates
        // fields.
        binding.activityEditProfileFieldsContainer.removeAllViews();
        customFieldViews.clear();

        List<Observable<Boolean>> validities = new ArrayList<>();
        for (CustomField field : fields) {
            // Each view starts with the value stored under its field's key, or null when the user
            // has none.
            CustomFieldView customFieldView = CustomFieldUtils.generateCustomFieldView(this, field, values.get(field.getStoreKey()));
            // Field types without a view are left out.
            if (customFieldView == null) continue;
            customFieldView.setActivity(this);
            customFieldView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            binding.activityEditProfileFieldsContainer.addView(customFieldView);
            customFieldViews.add(customFieldView);
            validities.add(customFieldView.getValidityObservable());
        }

        // combineLatest waits for a first value from every source; e.g. with three fields,
        // fieldsValid stays false until all three have emitted. With no fields it emits nothing at
        // all, so the flag is set true here instead.
        fieldsValid = validities.isEmpty();
        updateSave();
        // Each emission passes the latest validity of every field to checkValidationResults; the
        // result is applied on the main thread since it touches the save view.
        validityDisposable = Observable.combineLatest(validities, CustomFieldUtils::checkValidationResults)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(valid -> {
                    fieldsValid = valid;
                    updateSave();
                });
    }

    @Override
    public void onCommunityReloaded() {
        // Rebuilds from the reloaded community's fields, but with values from the user loaded
        // earlier, so input typed into the old field views is dropped.
        onCustomFieldsLoaded(presenter.getCurrentCommunity().getCustomFields(), user.getCustomFields());
    }

    @Override
    public void onCustomFieldsChanged() {
        // reloadCommunity runs only if the dialog's action is tapped.
        CustomFieldUtils.showFieldsChangedDialog(this, presenter.getCurrentCommunity().getAccentColor(),
                v -> presenter.reloadCommunity());
    }

    /**
     * One toggle per group membership, on when the profile shows it; without groups in the
     * community the section is hidden.
     */
    @Override
    public void onGroupsLoaded(List<Map<String, String>> groups, Boolean hasCommunityGroups) {
        // A null flag counts as having no groups.
        boolean hasGroups = Boolean.TRUE.equals(hasCommunityGroups);
        binding.activityEditProfileGroupsTitle.setVisibility(hasGroups ? View.VISIBLE : View.GONE);
        binding.activityEditProfileGroupsContainer.setVisibility(hasGroups ? View.VISIBLE : View.GONE);
        // The empty notice shows only when the community has groups but the list of memberships is
        // empty.
        binding.activityEditProfileGroupsZeroState.setVisibility(hasGroups && groups.isEmpty() ? View.VISIBLE : View.GONE);

        // Cleared even when the section is hidden, so repeated loads never stack toggles.
        binding.activityEditProfileGroupsContainer.removeAllViews();
        for (Map<String, String> group : groups) {
            // Memberships of groups the user cannot see carry no id and are left out.
            String groupId = group.get("id");
            if (groupId == null) continue;
            ToggleView toggleView = new ToggleView(this);
            toggleView.setLabel(group.get("name"));
            // parseBoolean is true only for "true", ignoring case; a missing or other value starts
            // the toggle off.
            toggleView.setState(Boolean.parseBoolean(group.get("show")));
            // groupId is captured per toggle, so each toggle updates its own group.
            toggleView.setOnToggleListener((checked, toggle) -> presenter.updateGroupUserVisibility(groupId, checked, toggle));
            binding.activityEditProfileGroupsContainer.addView(toggleView);
        }
    }

    @Override
    public void onError(Throwable error) {
        super.onError(error);
        // Any error stops a running spinner; updateSave then turns save back on after a failed
        // save, provided loading finished and the fields are valid.
        if (uploadingImageView != null) {
            uploadingImageView.toggleAnimation();
            uploadingImageView = null;
        }
        updateSave();
    }

    //----------------------------------------------------------------------------------------------
    // Private
    // ---------------------------------------------------------------------------------------------

    private void save() {
        // Pairs of store key and current value, in field order.
        List<Pair<String, Object>> fields = new ArrayList<>();
        for (CustomFieldView customFieldView : customFieldViews) {
            fields.add(new Pair<>(customFieldView.getCustomField().getStoreKey(), customFieldView.getValue()));
        }
        // Off until the answer, so a second tap sends nothing twice.
        binding.activityEditProfileSaveContainer.setEnabled(false);
        // Success comes back as onSaveComplete, which closes the screen.
        presenter.updateUser(binding.activityEditProfileNameInput.getText().toString(),
                binding.activityEditProfileBiographyInput.getText(), fields);
    }

    private void updateSave() {
        binding.activityEditProfileSaveContainer.setEnabled(loaded && fieldsValid);
    }

    /**
     * The chosen image uploads at once; the image view spins until the presenter answers.
     */
    private void chooseImage(HoneyInputImageView imageView, boolean profilePicture) {
        // A new dialog per pick, kept so onActivityResult can hand it the camera or gallery
        // result.
        imageChooserDialog = new ImageChooserDialog(this);
        addDisposable(imageChooserDialog.show()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(file -> {
                    imageView.toggleAnimation();
                    uploadingImageView = imageView;
                })
                .subscribe(file -> upload(file, profilePicture), this::onError));
    }

    private void upload(File file, boolean profilePicture) {
        if (profilePicture) {
            presenter.updateProfilePicture(file);
        } else {
            presenter.updateCoverPicture(file);
        }
    }
}
