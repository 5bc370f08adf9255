/*
 * Custom field input for a list of strings: the current selections show as comma-joined text, and
 * tapping that text opens ArrayCustomFieldSheetActivity to edit them. setCustomField sets the
 * hint, the enabled state and the initial selections. The sheet's result returns through
 * handleActivityResult, which replaces the selections and validates again. getValue hands the
 * selections to the CustomFieldView base class as a String array.
 */
package com.pelbetra.base.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelbetra.base.R;
import com.pelbetra.base.activities.ArrayCustomFieldSheetActivity;
import com.pelbetra.base.models.CustomField;
import com.pelbetra.base.utils.CustomFieldUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ArrayCustomFieldView extends CustomFieldView {
    /**
     * Key of the string list read from the result intent in handleActivityResult.
     */
    public static final String EXTRA_SELECTIONS = "ArrayCustomFieldView.selections";

    private static final String TAG = ArrayCustomFieldView.class.getSimpleName();

    @BindView(R.id.view_custom_field_input) TextView inputTextView;

    /**
     * Owned list: setSelections copies its input into it, and getSelections returns a copy.
     */
    private ArrayList<String> selections = new ArrayList<>();

    public ArrayCustomFieldView(Context context) {
        this(context, null);
    }

    public ArrayCustomFieldView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArrayCustomFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ArrayCustomFieldView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // Inflates the layout into this view and binds inputTextView before bindViews is called.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.view_array_custom_field, this));

        bindViews();
    }

    /**
     * Sets the custom field for this view
     *
     * @param field The custom field
     * @param selected The current value to display
     */
    public void setCustomField(CustomField field, List<String> selected) {
        super.setCustomField(field);

        // Read-only fields get the read-only placeholder. Both hint strings are formatted with the
        // field name.
        final int resource = CustomFieldUtils.isReadonly(validators) ? R.string.custom_fields_readonly_placeholder : R.string.custom_fields_array_placeholder;
        inputTextView.setHint(getResources().getString(resource, field.getName()));

        // Disabled when read-only, or when not editable and a non-empty value is already present.
        // A non-editable field with a null or empty value stays enabled.
        if (CustomFieldUtils.isReadonly(validators) || (!CustomFieldUtils.isEditable(validators) && selected != null && !selected.isEmpty())) {
            setEnabled(false);
        }

        // A null selected leaves any earlier selections untouched.
        if (selected != null) {
            setSelections(selected);
        }

        inputTextView.setContentDescription(field.getStoreKey());
    }

    @Override
    public Object getValue() {
        // The presized array makes toArray return a String[] of exactly selections.size() entries,
        // for example an empty array when nothing is selected.
        final String[] data = new String[selections.size()];
        return selections.toArray(data);
    }

    public void setSelections(List<String> selections) {
        this.selections.clear();
        this.selections.addAll(selections);

        // For example, the list [red, blue] is shown as "red, blue".
        inputTextView.setText(StringUtils.join(this.selections, ", "));

        // Every replacement of the selections is validated at once.
        validate(getValue());
    }

    public List<String> getSelections() {
        return new ArrayList<>(selections);
    }

    @OnClick(R.id.view_custom_field_input)
    public void onFocus() {
        // With no hosting activity there is nothing to start the sheet from, so the tap is
        // ignored.
        if (getActivity() == null) { return; }

        final Intent intent = new Intent(getActivity(), ArrayCustomFieldSheetActivity.class);
        intent.putStringArrayListExtra("ArrayCustomFieldSheetActivity.selections", selections);
        intent.putExtra("ArrayCustomFieldSheetActivity.custom_field", customField);
        intent.putExtra("ArrayCustomFieldSheetActivity.enabled", getEnabled());
        // handleActivityResult matches on this same request code to pick up the sheet's answer.
        getActivity().startActivityForResult(intent, getRequestCode());
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Any OK result with this request code is consumed, even without the selections extra; in
        // that case the selections stay unchanged. All other results go to the base class.
        if (resultCode == Activity.RESULT_OK && requestCode == getRequestCode()) {
            if (data.hasExtra(EXTRA_SELECTIONS)) {
                setSelections(data.getStringArrayListExtra(EXTRA_SELECTIONS));
            }

            return true;
        }

        return super.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // Also toggles the text view, so a disabled field does not react to taps that would open
        // the sheet.
        inputTextView.setEnabled(enabled);
    }
}
