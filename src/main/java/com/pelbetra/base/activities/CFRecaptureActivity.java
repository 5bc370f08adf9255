package com.pelbetra.base.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.pelbetra.base.R;
import com.pelbetra.base.contracts.CFRecaptureContract;
import com.pelbetra.base.databinding.ActivityCfRecaptureBinding;
import com.pelbetra.base.modals.Modal;
import com.pelbetra.base.models.CustomField;
import com.pelbetra.base.utils.CustomFieldUtils;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.utils.Pair;
import com.pelbetra.base.views.CustomFieldView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Asks the signed-in user again for the custom fields the server reports as outdated or missing.
 * Save is enabled only while every field is valid, and the screen closes once the values are
 * saved. Opened by the custom fields modal.
 */
public class CFRecaptureActivity extends InjectedActivity<CFRecaptureContract.Presenter> implements CFRecaptureContract.View {

    protected ActivityCfRecaptureBinding binding;

    /**
     * In the order of the views in the fields container, which is the order the values are saved.
     */
    private final List<CustomFieldView> customFieldViews = new ArrayList<>();
    private Disposable validityDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCfRecaptureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getViewComponent().inject(this);
        setUpView();
        // Attaching loads the fields.
        presenter.onViewAttached(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A field that opened a sheet takes its result.
        for (CustomFieldView customFieldView : customFieldViews) {
            if (customFieldView.handleActivityResult(requestCode, resultCode, data)) {
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * This screen is the one the custom fields modal opens.
     */
    @Override
    public List<Modal> getModals() {
        return Collections.emptyList();
    }

    @Override
    public void onCustomFieldsLoaded(List<CustomField> fields, Map<String, String> values) {
        if (validityDisposable != null) {
            validityDisposable.dispose();
        }
        binding.activityCfRecaptureFieldsContainer.removeAllViews();
        customFieldViews.clear();

        List<Observable<Boolean>> validities = new ArrayList<>();
        for (CustomField field : fields) {
            CustomFieldView customField = CustomFieldUtils.generateCustomFieldView(this, field, values.get(field.getStoreKey()));
            // Field types that yield no view are neither shown nor saved.
            if (customField == null) continue;
            customField.setActivity(this);
            customField.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            binding.activityCfRecaptureFieldsContainer.addView(customField);
            customFieldViews.add(customField);
            validities.add(customField.getValidityObservable());
        }

        setSaveEnabled(validities.isEmpty());
        if (!validities.isEmpty()) {
            validityDisposable = Observable.combineLatest(validities, CustomFieldUtils::checkValidationResults)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::setSaveEnabled);
            addDisposable(validityDisposable);
        }
    }

    @Override
    public void onSaveComplete() {
        finish();
    }

    /**
     * Loads the fields again from the reloaded community.
     */
    @Override
    public void onCommunityReloaded() {
        presenter.onViewAttached(this);
    }

    @Override
    public void onCustomFieldsChanged() {
        CustomFieldUtils.showFieldsChangedDialog(this, presenter.getCommunity().getAccentColor(),
                v -> presenter.reloadCommunity(),
                v -> setSaveEnabled(false));
    }

    /**
     * Save can be tried again after an error.
     */
    @Override
    public void onError(Throwable error) {
        super.onError(error);
        setSaveEnabled(true);
    }

    protected void onClickSave() {
        // Disabled at once so a second tap cannot send the values twice.
        setSaveEnabled(false);
        List<Pair<String, Object>> pairs = new ArrayList<>();
        for (CustomFieldView customFieldView : customFieldViews) {
            pairs.add(new Pair<>(customFieldView.getCustomField().getStoreKey(), customFieldView.getValue()));
        }
        presenter.save(pairs);
    }

    private void setSaveEnabled(boolean enabled) {
        binding.activityCfRecaptureSave.setEnabled(enabled);
        binding.activityCfRecaptureSaveContainer.setAlpha(enabled ? 1f : 0.5f);
    }

    private void setUpView() {
        int accentColor = presenter.getCommunity().getAccentColor();
        binding.activityCfRecaptureDetail.setText(R.string.activity_cf_recapture_detail);
        binding.activityCfRecaptureSave.setText(R.string.activity_cf_recapture_save);
        binding.activityCfRecaptureSaveContainer.setBackgroundColor(accentColor);
        binding.activityCfRecaptureSave.setOnClickListener(v -> onClickSave());
        setSaveEnabled(false);
        binding.activityCfRecaptureSettings.setText(R.string.activity_cf_recapture_settings);
        binding.activityCfRecaptureSettings.setOnClickListener(v -> startActivity(IntentFactory.settings(this)));

        // The save bar hides while the keyboard is open.
        binding.getRoot().setListener(visible ->
                binding.activityCfRecaptureSaveContainer.setVisibility(visible ? View.GONE : View.VISIBLE));
    }
}
