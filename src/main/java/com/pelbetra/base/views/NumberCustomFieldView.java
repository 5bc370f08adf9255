/*
 * Custom-field editor that keeps all of StringCustomFieldView's behavior and only switches its
 * text input to numbers.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import com.pelbetra.base.models.CustomField;

public class NumberCustomFieldView extends StringCustomFieldView {

    public NumberCustomFieldView(Context context) {
        this(context, null);
    }

    public NumberCustomFieldView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberCustomFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public NumberCustomFieldView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setCustomField(CustomField customField, String fieldValue) {
        super.setCustomField(customField, fieldValue);
        // Runs after the parent's setup, so this numeric input type stays in place whatever the
        // parent set; the decimal and signed flags let the keyboard accept values such as -3.5.
        inputEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
    }
}
