/*
 * Provides a form text field made of an input, a detail line and an optional action image, with
 * regular expressions that callers use to check emails, names and passwords. setInputType chooses
 * the keyboard and filtering, and a password field can switch between hidden and visible with
 * togglePassword. passwordVisible tracks that state and is reset whenever the password type is
 * applied. getObservable exposes text changes as an RxJava stream, and setEnabled passes the
 * enabled state on to the inner input and image.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.pelbetra.base.R;

import io.reactivex.Observable;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Text field of the sign-in and sign-up forms: an input with a hint, a detail line under it and an
 * optional action image beside it.
 */
public class HoneyInputView extends RelativeLayout {

    /**
     * The whole text must be one address, such as "ada@example.org".
     */
    public static final Pattern VALIDATOR_EMAIL = Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,}$", Pattern.CASE_INSENSITIVE);
    /**
     * Any text with at least one visible character.
     */
    public static final Pattern VALIDATOR_NAME = Pattern.compile("\\S");
    /**
     * At least 8 characters.
     */
    public static final Pattern VALIDATOR_PASSWORD = Pattern.compile("^.{8,}$", Pattern.DOTALL);

    public enum Type {
        EMAIL,
        LOWERCASE,
        PASSWORD
    }

    @BindView(R.id.view_honey_input_input)
    EditText input;
    @BindView(R.id.view_honey_input_drawable)
    ImageView image;
    @BindView(R.id.view_honey_input_detail)
    TextView detail;

    /**
     * False means the password is hidden; setInputType(PASSWORD) sets it back to false.
     */
    private boolean passwordVisible;

    public HoneyInputView(Context context) {
        this(context, null);
    }

    public HoneyInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HoneyInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_honey_input, this, true);
        ButterKnife.bind(this, this);
        // The image shows only once setImage gives it an action.
        image.setVisibility(GONE);
    }

    public String getText() {
        return input.getText().toString();
    }

    /**
     * Keeps the cursor at the end, so text written back while typing does not move it.
     */
    public void setText(CharSequence text) {
        input.setText(text);
        // The cursor goes after the last character, even when the new text is shorter.
        input.setSelection(input.getText().length());
    }

    public void setTextColor(int color) {
        input.setTextColor(color);
    }

    public void setHint(@StringRes int hint) {
        input.setHint(hint);
    }

    public void setHint(@StringRes int hint, String arg) {
        // The hint string is used as a format, with arg filling its placeholder.
        input.setHint(getContext().getString(hint, arg));
    }

    public void setDetail(@StringRes int text) {
        detail.setText(text);
    }

    public void setDetail(@StringRes int text, String arg) {
        detail.setText(getContext().getString(text, arg));
    }

    public void setDetail(CharSequence text) {
        detail.setText(text);
    }

    /**
     * Emits the current text on subscription and then every change.
     */
    public Observable<CharSequence> getObservable() {
        return RxTextView.textChanges(input);
    }

    public void setInputType(Type type) {
        switch (type) {
            case EMAIL:
                input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case LOWERCASE:
                input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                // Typed or pasted capitals are stored lower case.
                input.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) ->
                        source.subSequence(start, end).toString().toLowerCase(Locale.US)});
                break;
            case PASSWORD:
                // Resetting here means the first togglePassword call shows the password.
                passwordVisible = false;
                input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
        }
    }

    public void setImage(@DrawableRes int drawable, OnClickListener listener) {
        image.setImageResource(drawable);
        image.setOnClickListener(listener);
        image.setVisibility(VISIBLE);
    }

    /**
     * Shows or hides the password; while it is shown the image is tinted with the given colour.
     */
    public void togglePassword(int color) {
        passwordVisible = !passwordVisible;
        // Example: hidden turns into TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, and a second call goes
        // back to TYPE_TEXT_VARIATION_PASSWORD.
        input.setInputType(InputType.TYPE_CLASS_TEXT | (passwordVisible
                ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        // Puts the cursor back at the end after the input type changes.
        input.setSelection(input.getText().length());
        if (passwordVisible) {
            // The tint marks the image as active while the password can be read.
            image.setColorFilter(color);
        } else {
            image.clearColorFilter();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The inner views do not follow the parent's enabled state on their own, so each one is
        // set here.
        input.setEnabled(enabled);
        image.setEnabled(enabled);
    }
}
