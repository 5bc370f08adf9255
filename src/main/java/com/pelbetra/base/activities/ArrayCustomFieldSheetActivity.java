/*
 * Shows one radio button or one check box per option of a list custom field, with the saved
 * selections checked, and returns the chosen options to the caller when Done is pressed. The
 * field, the current selections and whether the buttons can be changed come from the intent
 * extras. Every change to the selections is put back into the order of the options and validated
 * again, and the rules are drawn under the options in grey, or red for an error. The result is
 * sent through setResult with ArrayCustomFieldView's selections key before the sheet animates out.
 */
package com.pelbetra.base.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

import com.pelbetra.base.R;
import com.pelbetra.base.databinding.ActivityArrayCustomFieldSheetBinding;
import com.pelbetra.base.databinding.ViewCustomFieldSheetFooterBinding;
import com.pelbetra.base.modals.Modal;
import com.pelbetra.base.models.CustomField;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.utils.AndroidUtils;
import com.pelbetra.base.utils.CustomFieldUtils;
import com.pelbetra.base.validators.Validator;
import com.pelbetra.base.views.ArrayCustomFieldView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Bottom sheet for choosing the values of a list custom field: one radio per option for a
 * single-select field, one check box per option otherwise. The field's rules are listed under the
 * options as they are met or broken. Done hands the selections back to the calling
 * ArrayCustomFieldView through the activity result.
 */
public class ArrayCustomFieldSheetActivity extends HoneySheet<LanteniaPresenter<?>> {

    private static final String EXTRA_SELECTIONS = "ArrayCustomFieldSheetActivity.selections";
    private static final String EXTRA_CUSTOM_FIELD = "ArrayCustomFieldSheetActivity.custom_field";
    private static final String EXTRA_ENABLED = "ArrayCustomFieldSheetActivity.enabled";

    /**
     * Density-independent pixels, converted by dpToPx for the peek height.
     */
    private static final int PEEK_HEIGHT = 450;

    protected ActivityArrayCustomFieldSheetBinding binding;

    private List<String> options;
    private List<Validator> validators;
    /**
     * The same list is edited in place and sent in the result, always ordered like options.
     */
    private final ArrayList<String> selections = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_array_custom_field_sheet;
    }

    @Override
    public int getFooterLayout() {
        return R.layout.view_custom_field_sheet_footer;
    }

    @Override
    public boolean getDraggable() {
        return true;
    }

    @Override
    public int getPeekHeight() {
        return AndroidUtils.dpToPx(PEEK_HEIGHT);
    }

    /**
     * Also opened by the custom fields page of the join flows, before sign-in, so it neither asks
     * for a signed-in user nor shows the session modals.
     */
    @Override
    protected boolean shouldAssertLogin() {
        return false;
    }

    @Override
    public List<Modal> getModals() {
        return Collections.emptyList();
    }

    @Override
    public void onCreateSheet(Bundle savedInstanceState) {
        binding = ActivityArrayCustomFieldSheetBinding.bind(getContainerLayout().getChildAt(0));
        ViewCustomFieldSheetFooterBinding footer = ViewCustomFieldSheetFooterBinding.bind(getContainerFooter().getChildAt(0));

        CustomField field = (CustomField) getIntent().getSerializableExtra(EXTRA_CUSTOM_FIELD);
        List<String> selected = getIntent().getStringArrayListExtra(EXTRA_SELECTIONS);
        // The buttons are enabled unless the caller passes false, in which case the sheet only
        // shows the selections.
        boolean enabled = getIntent().getBooleanExtra(EXTRA_ENABLED, true);
        options = CustomFieldUtils.parseArrayField(field.getFieldOptions());
        validators = Validator.validators(this, field.getFieldTypeEnum(), field.getValidations());
        // With no incoming selections the sheet starts with nothing checked.
        if (selected != null) {
            selections.addAll(selected);
        }

        // Whether the title marks the field as required is decided from its validators.
        binding.activityCustomFieldTitle.setText(CustomFieldUtils.generateTitleText(field, CustomFieldUtils.isRequired(validators)));
        binding.activityCustomFieldDescription.setText(field.getDescription());

        boolean single = field.getIsSingleSelect();
        // Only the group for the field's kind is visible; the other stays empty and gone.
        binding.activityArrayCustomFieldRadioGroup.setVisibility(single ? View.VISIBLE : View.GONE);
        binding.activityArrayCustomFieldMultiGroup.setVisibility(single ? View.GONE : View.VISIBLE);
        for (String option : options) {
            CompoundButton button = single ? new AppCompatRadioButton(this) : new AppCompatCheckBox(this);
            button.setText(option);
            button.setChecked(selections.contains(option));
            button.setEnabled(enabled);
            // The listener is attached after setChecked, so checking the saved selections does not
            // go through onOptionChanged.
            button.setOnCheckedChangeListener((view, checked) -> onOptionChanged(option, checked, single));
            (single ? binding.activityArrayCustomFieldRadioGroup : binding.activityArrayCustomFieldMultiGroup).addView(button);
        }

        footer.viewCustomFieldSheetFooterDone.setOnClickListener(v -> done());
        // Drawn once at start so the rules show before any change, based on the incoming
        // selections.
        drawValidations();
    }

    /**
     * Selections keep the order of the options; a single-select field holds at most one.
     */
    private void onOptionChanged(String option, boolean checked, boolean single) {
        if (single) {
            if (!checked) {
                // A radio being unchecked only means another one was picked, so it is ignored; the
                // checked one replaces the selection.
                return;
            }
            // With options [A, B] and selection [A], checking B clears [A], then adds B to give
            // [B].
            selections.clear();
        }
        selections.remove(option);
        if (checked) {
            selections.add(option);
        }

        // Ordering follows the options: with options [A, B, C] and selections [C, A], keeping the
        // options found in the selections gives [A, C].
        List<String> ordered = new ArrayList<>(options);
        ordered.retainAll(selections);
        selections.clear();
        selections.addAll(ordered);
        drawValidations();
    }

    private void drawValidations() {
        // Every validator checks the whole current selection as one string array, and all their
        // results are shown together.
        String[] value = selections.toArray(new String[0]);
        List<Validator.Result> results = new ArrayList<>();
        for (Validator validator : validators) {
            validator.validate(value);
            results.addAll(validator.getImmutableResults());
        }
        ForegroundColorSpan standardColor = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.post_detail_gray));
        ForegroundColorSpan errorColor = new ForegroundColorSpan(ContextCompat.getColor(this, android.R.color.holo_red_dark));
        binding.activityCustomFieldValidations.setText(CustomFieldUtils.generateValidationsText(results, true, standardColor, errorColor));
    }

    private void done() {
        // The result uses ArrayCustomFieldView's key, not this class's own incoming
        // EXTRA_SELECTIONS, and holds the selections in option order.
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(ArrayCustomFieldView.EXTRA_SELECTIONS, selections));
        animateOut();
    }
}
