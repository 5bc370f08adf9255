/*
 * Text input for one custom field, with its hint, length limit and enabled state taken from the
 * inherited validators. Validation runs again once typing pauses for 100 ms.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.pelbetra.base.R;
import com.pelbetra.base.models.CustomField;
import com.pelbetra.base.utils.CustomFieldUtils;
import com.pelbetra.base.utils.TextUtils;
import com.pelbetra.base.validators.LengthValidator;
import com.pelbetra.base.validators.Validator;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class StringCustomFieldView extends CustomFieldView {

  @BindView(R.id.view_custom_field_input)
  EditText inputEditText;

  public StringCustomFieldView(Context context) {
    this(context, null);
  }

  public StringCustomFieldView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public StringCustomFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }

  public StringCustomFieldView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    LayoutInflater inflater = LayoutInflater.from(getContext());
    View rootView = inflater.inflate(R.layout.view_string_custom_field, this);
    ButterKnife.bind(this, rootView);
    bindViews();
    // textChanges emits the current text on subscribe, so validation also runs once after
    // construction. debounce delivers on a background scheduler, so observeOn returns to the main
    // thread before validate.
    RxTextView.textChanges(inputEditText)
      .debounce(100, TimeUnit.MILLISECONDS)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this::validate);
  }

  public void setCustomField(CustomField customField, String text) {
    super.setCustomField(customField);
    // Reads validators as they stand after super.setCustomField.
    int placeholder = CustomFieldUtils.isReadonly(validators) ? R.string.custom_fields_readonly_placeholder : R.string.custom_fields_placeholder;
    inputEditText.setHint(getResources().getString(placeholder, customField.getName()));
    inputEditText.setText(text);
    inputEditText.setContentDescription(customField.getStoreKey());
    // The filter is added only when the first LengthValidator has a positive maximum. For example,
    // a maximum of 40 cuts off typed or pasted text after 40 characters.
    if (getMaxLength() != null && getMaxLength() > 0) {
      inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getMaxLength())});
    }
    // A read-only field is disabled, and so is a non-editable field that already has a value. A
    // non-editable field with empty text stays enabled, so it can be filled once.
    if (CustomFieldUtils.isReadonly(validators) || (!CustomFieldUtils.isEditable(validators) && !TextUtils.isEmpty(text))) {
      setEnabled(false);
    }
    setText(text);
  }

  @Override
  public Object getValue() {
    // Returns the current text as a String, which is empty rather than null for an empty input.
    return inputEditText.getText().toString();
  }

  public void setText(String text) {
    inputEditText.setText(text);
  }

  public void setImeOptions(int flags) {
    inputEditText.setImeOptions(flags);
  }

  public void setEnabled(boolean enabled) {
    // Passes the state to the EditText as well, because disabling the container alone does not
    // stop input.
    super.setEnabled(enabled);
    inputEditText.setEnabled(enabled);

  }

  @Nullable
  private Integer getMaxLength() {
    for (Validator validator : validators) {
      if (validator instanceof LengthValidator) {
        return ((LengthValidator) validator).getMaximum();
      }
    }
    return null;
  }
}
