/*
 * Base view for one profile custom field. A subclass inflates its layout and calls bindViews, then
 * the host calls setCustomField, which builds the field's validators and draws its title. The
 * subclass calls validate with each new value, which lists the rules under the input and pushes
 * the verdict into a relay that the form observes. Fields that open another screen use
 * getRequestCode and answer handleActivityResult.
 */
package com.pelbetra.base.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.pelbetra.base.R;
import com.pelbetra.base.models.CustomField;
import com.pelbetra.base.utils.CustomFieldUtils;
import com.pelbetra.base.validators.Validator;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the profile field inputs: the title, the validation rules under the input and the
 * editable and visibility marks. Subclasses inflate their layout, then call bindViews.
 */
public abstract class CustomFieldView extends RelativeLayout {

    /**
     * Request codes of the field sheets are this plus the field's position.
     */
    private static final int REQUEST_CODE_BASE = 7000;

    /**
     * Null until setCustomField runs, and getRequestCode and the subclasses read it.
     */
    protected CustomField customField;
    /**
     * Stays empty until setCustomField runs, and with no validators validate always reports true.
     */
    protected List<Validator> validators = new ArrayList<>();

    private TextView titleView;
    private TextView validationsView;
    private ImageView editableView;
    private ImageView visibleView;
    private Activity activity;
    /**
     * A BehaviorRelay holds the latest verdict and never terminates; it has no value until
     * validate first runs.
     */
    private final BehaviorRelay<Boolean> validity = BehaviorRelay.create();

    public CustomFieldView(Context context) {
        this(context, null);
    }

    public CustomFieldView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CustomFieldView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Finds the views every field layout shares; call it once the layout is inflated.
     */
    protected void bindViews() {
        titleView = findViewById(R.id.view_custom_field_title);
        validationsView = findViewById(R.id.view_custom_field_validations);
        editableView = findViewById(R.id.view_custom_field_editable);
        visibleView = findViewById(R.id.view_custom_field_visible);
        // Tapping the hidden mark shows a toast that explains it.
        visibleView.setOnClickListener(v -> Toast.makeText(getContext(), R.string.custom_fields_hidden, Toast.LENGTH_SHORT).show());
    }

    /**
     * Reads the field's rules and draws its title and marks; subclasses then show the value.
     */
    public void setCustomField(CustomField customField) {
        this.customField = customField;
        // Rebuilt on every call, so a reused view drops the rules of the field it showed before.
        this.validators = Validator.validators(getContext(), customField.getFieldTypeEnum(), customField.getValidations());

        titleView.setText(CustomFieldUtils.generateTitleText(customField, CustomFieldUtils.isRequired(validators)));
        // Fields only the member and the admins can see carry the hidden mark.
        visibleView.setVisibility(customField.getVisibilityEnum() == CustomField.Visibility.USER ? VISIBLE : GONE);
        // Validating here emits a first verdict as soon as a field is set, using whatever getValue
        // returns at this point.
        validate(getValue());
    }

    public CustomField getCustomField() {
        return customField;
    }

    public abstract Object getValue();

    /**
     * Emits whether the value passes every rule, the latest result first on subscription.
     */
    public Observable<Boolean> getValidityObservable() {
        return validity;
    }

    /**
     * Checks the value against every rule and lists the rules under the input, broken ones in the
     * error colour.
     */
    protected void validate(Object value) {
        boolean valid = true;
        List<Validator.Result> results = new ArrayList<>();
        for (Validator validator : validators) {
            // The non-short-circuit &= runs every validator even after one fails, so each rule's
            // results are listed, not just the first failure.
            valid &= validator.validate(value);
            results.addAll(validator.getImmutableResults());
        }

        ForegroundColorSpan standardColor = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.post_detail_gray));
        ForegroundColorSpan errorColor = new ForegroundColorSpan(ContextCompat.getColor(getContext(), android.R.color.holo_red_dark));
        validationsView.setText(CustomFieldUtils.generateValidationsText(results, true, standardColor, errorColor));
        // With no rule text the line is hidden so it takes no space.
        validationsView.setVisibility(validationsView.getText().length() == 0 ? GONE : VISIBLE);

        // Emits on every call, even when the verdict has not changed.
        validity.accept(valid);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    protected Activity getActivity() {
        return activity;
    }

    protected int getRequestCode() {
        // Example: a field at position 3 asks with 7003, so fields at different positions get
        // different codes.
        return REQUEST_CODE_BASE + customField.getPosition();
    }

    /**
     * Returns isEnabled under a get-prefixed name.
     */
    public boolean getEnabled() {
        return isEnabled();
    }

    /**
     * A disabled field loses its editable mark.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        editableView.setVisibility(enabled ? VISIBLE : GONE);
    }

    /**
     * Fields that open a sheet take its result here. The name keeps clear of View's own hidden
     * onActivityResult, which returns void.
     *
     * @return true when the result was this field's
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning false lets the caller offer the result to other fields or handle it itself.
        return false;
    }
}
