/*
 * Holds the header row of a member search list: a search field with its icon, a verified-filter
 * icon with a border, and an empty-state label. setUp tints the icons, starts with the verified
 * filter off and routes taps on the filter icon to the adapter's listener. Callers watch typing
 * through an Observable of the field's text and push state back through the small setters.
 * toggleVerifiedFilter keeps the filter icon's tint and the field's hint in step.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.graphics.ColorFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.pelbetra.base.R;
import com.pelbetra.base.adapters.GroupMemberSearchAdapter;
import com.pelbetra.base.utils.AndroidUtils;

import io.reactivex.Observable;

/**
 * Very simple view holder for the adapter item.
 */
public class GroupMemberSearchViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.delegate_group_member_search_icon)           ImageView iconSearch;
  @BindView(R.id.delegate_group_member_search_edit_text)      EditText searchField;
  @BindView(R.id.delegate_group_member_search_verified_border) View border;
  @BindView(R.id.delegate_group_member_search_verified_icon)  ImageView iconVerified;
  @BindView(R.id.delegate_group_member_search_empty_state)    TextView emptyState;

  /**
   * Held for color and string lookups after construction.
   */
  private Context context;

  /**
   * Constructor.
   */
  public GroupMemberSearchViewHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
    context = view.getContext();
  }

  /**
   * Attach the listener.
   */
  public void setUp(GroupMemberSearchAdapter.OnSearchInteraction listener) {
    iconSearch.setColorFilter(ContextCompat.getColor(context, R.color.image_no_color));
    // An empty label is passed because, with the filter off, the plain hint is used and the label
    // is never read.
    toggleVerifiedFilter(false, "");
    iconVerified.setOnClickListener(v -> {
      // A null listener makes taps on the filter icon do nothing.
      if (listener != null) listener.onTouchVerifiedFilter();
    });
  }

  /**
   * Grabs the EditText observable.
   */
  public Observable<CharSequence> getTextObservable() { return RxTextView.textChanges(searchField); }
  /**
   * The icon and its border always share one visibility.
   */
  public void setVerifiedVisibility(int visibility) { iconVerified.setVisibility(visibility); border.setVisibility(visibility); }
  public void drawEmptyState(boolean show, String state) {
    emptyState.setVisibility(show ? View.VISIBLE : View.GONE);
    // A null or empty state leaves the previous message in place, so only the visibility changes.
    if (!TextUtils.isEmpty(state)) emptyState.setText(state);
  }
  public void setVerifiedColorFilter(ColorFilter filter) { iconVerified.setColorFilter(filter); }
  public ColorFilter getVerifiedColorFilter() { return iconVerified.getColorFilter(); }
  public void setSearchText(String text) { searchField.setText(text); }
  public String getSearchText() { return searchField.getText().toString(); }

  /**
   * Matches the visible filter state.
   */
  public void toggleVerifiedFilter(boolean verified, String verifiedLabel) {
    // The filter color marks the filter as on; the neutral color marks it as off.
    iconVerified.setColorFilter(ContextCompat.getColor(context, verified
        ? R.color.group_search_filter : R.color.image_no_color));
    // The verified hint puts verifiedLabel into its format string. With the filter off, the label
    // is not used.
    searchField.setHint(verified ? context.getString(R.string.group_member_search_verified, verifiedLabel)
        : context.getString(R.string.group_member_search));
  }

  /**
   * Requests the keyboard from the edit text.
   */
  public void drawKeyboard() {
    // Focus is requested first; the keyboard is shown 100 ms later from the field's message queue.
    searchField.requestFocus();
    searchField.postDelayed(() -> AndroidUtils.showKeyboard(searchField), 100L);
  }
}
