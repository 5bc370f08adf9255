/*
 * Holds a user's biography as a text field that is edited in a separate screen. A click on the
 * text starts UserBioExpandedActivity from the activity given to setActivity, passing the current
 * text and this view's request code. The host activity must hand its results to
 * handleActivityResult, which copies the returned text back into the field when the code matches.
 */
package com.pelbetra.base.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelbetra.base.R;
import com.pelbetra.base.activities.UserBioExpandedActivity;

@SuppressWarnings({"ConstantConditions", "unused", "UnusedReturnValue"})
public class UserBioFieldView extends RelativeLayout {
    public static final String EXTRA_TEXT = "UserBioFieldView.text";
    private static final String TAG = "UserBioFieldView";

    @BindView(R.id.view_user_bio_input)
    protected TextView inputTextView;

    private Activity activity;

    public UserBioFieldView(Context context) {
        this(context, null);
    }

    public UserBioFieldView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserBioFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with a root attaches the layout to this view and returns this view, so the
        // binding searches this view's children.
        ButterKnife.bind(this, LayoutInflater.from(getContext())
                .inflate(R.layout.view_user_bio_field, this));
    }

    public TextView getTextView() {
        return inputTextView;
    }

    public String getText() {
        return inputTextView.getText().toString();
    }

    public void setText(String text) {
        inputTextView.setText(text);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public int getRequestCode() {
        // Keeps only the low 8 bits of the hash code, giving 0 to 255; a hash of 0x1234ABCD yields
        // 0xCD, or 205. Two fields whose hashes share that byte get the same code.
        return this.hashCode() & 0xFF;
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result carrying this view's code is taken; its text replaces the field's and
        // true tells the caller the result was consumed.
        if (resultCode == Activity.RESULT_OK && requestCode == getRequestCode()) {
            setText(data.getStringExtra(EXTRA_TEXT));
            return true;
        }
        
        return false;
    }

    /*
        Listeners
     */

    @OnClick(R.id.view_user_bio_input)
    public void onFocus() {
        if (getActivity() == null) return;
        Intent intent = new Intent(getContext(), UserBioExpandedActivity.class);
        // The text goes out under the UserBioExpandedActivity key and comes back under EXTRA_TEXT.
        intent.putExtra("UserBioExpandedActivity.text", inputTextView.getText().toString());
        getActivity().startActivityForResult(intent, getRequestCode());
    }
}
