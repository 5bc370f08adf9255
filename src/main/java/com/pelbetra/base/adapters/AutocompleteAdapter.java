/*
 * Shows autocomplete suggestions as either users or hashtags, one list at a time. setType chooses
 * which list is live. getItemCount and getItemViewType both read that type, so the row count and
 * the holder kind follow the current mode, while onBindViewHolder tells the two kinds apart by
 * holder class. The setters copy into the adapter's own lists without notifying the RecyclerView.
 * Tapping a row passes that user's or hashtag's display text to the listener, if one is set.
 */
package com.pelbetra.base.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbetra.base.R;
import com.pelbetra.base.models.Hashtag;
import com.pelbetra.base.models.User;
import com.pelbetra.base.views.UserView;

import java.util.ArrayList;
import java.util.List;

public class AutocompleteAdapter extends RecyclerView.Adapter {
  private static final String TAG = AutocompleteAdapter.class.getSimpleName();


  protected static final int VIEW_TYPE_USER = 0;
  protected static final int VIEW_TYPE_HASHTAG = 1;
  private LayoutInflater mInflater;
  private OnAutocompleteListener mListener;
  private List<User> mUsers;
  private List<Hashtag> mTags;
  private Context mContext;
  private Type mType;
  /**
   * Accent colour given to every user row; hashtag rows do not use it.
   */
  private int color;

  public AutocompleteAdapter(Context context, int color) {
    mContext = context;
    mInflater = LayoutInflater.from(context);
    mUsers = new ArrayList<>();
    mTags = new ArrayList<>();
    mType = Type.USER;
    this.color = color;
  }

  /**
   * Sets autocomplete type
   *
   * @param type - Type of items used in autocomplete
   */
  public void setType(Type type) {
    // Sends no notification, so rows already on screen keep their old kind until the RecyclerView
    // is refreshed.
    mType = type;
  }

  /**
   * Returns autocomplete type
   */
  public Type getType() {
    return mType;
  }

  /**
   * Sets list of suggested users
   */
  public void setUsers(List<User> users) {
    // Copies the caller's list, so later changes to that list don't reach the adapter. No change
    // notification is sent.
    mUsers.clear();
    mUsers.addAll(users);
  }

  /**
   * Returns list of suggested users in autocomplete
   */
  public List<User> getUsers() {
    // Returns the live internal list, so edits made through it change what is shown.
    return mUsers;
  }

  /**
   * Sets list of suggested hashtags
   */
  public void setTags(List<Hashtag> tags) {
    mTags.clear();
    mTags.addAll(tags);
  }

  /**
   * Returns list of suggested hashtags in autocomplete
   */
  public List<Hashtag> getTags() {
    return mTags;
  }

  /**
   * Sets autocompletion listener
   */
  public void setOnAutocompleteListener(OnAutocompleteListener listener) {
    mListener = listener;
  }

  /**
   * Returns autocompletion listener
   */
  public OnAutocompleteListener getOnAutocompleteListener() {
    return mListener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Any view type other than these two leaves the holder null; getItemViewType only returns
    // these two.
    RecyclerView.ViewHolder holder = null;
    switch (viewType) {
      case VIEW_TYPE_HASHTAG:
        holder = new HashtagSearchItemViewHolder(mInflater.inflate(R.layout.adapter_autocomplete_hashtag_view, parent, false));
        break;
      case VIEW_TYPE_USER:
        holder =
            new UserSearchItemViewHolder(mInflater.inflate(R.layout.adapter_autocomplete_user_view, parent, false));
        break;
      default:
        break;
    }
    return holder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Position indexes the list that matches the holder kind, and that kind was chosen from mType
    // by getItemViewType.
    if (holder instanceof UserSearchItemViewHolder) {
      User user = getUsers().get(position);
      UserSearchItemViewHolder userHolder = (UserSearchItemViewHolder) holder;
      userHolder.bind(user, color, mListener);
    } else if (holder instanceof HashtagSearchItemViewHolder) {
      Hashtag tag = getTags().get(position);
      HashtagSearchItemViewHolder tagHolder = (HashtagSearchItemViewHolder) holder;
      tagHolder.bind(tag, mListener);
    }
  }

  @Override public int getItemCount() {
    // Only the list for the current type is counted; the other list may hold entries that are not
    // shown.
    switch (getType()) {
      case HASHTAG:
        return mTags.size();
      case USER:
        return mUsers.size();
      default:
        return 0;
    }
  }

  @Override
  public int getItemViewType(int position) {
    // USER is also the fallback for any other type value.
    switch (getType()) {
      case HASHTAG:
        return VIEW_TYPE_HASHTAG;
      case USER:
      default:
        return VIEW_TYPE_USER;
    }
  }

  public enum Type {
    USER, HASHTAG
  }

  /**
   * Listener for autocompletion event
   */
  public interface OnAutocompleteListener {

    /**
     * Called when user selects a suggested text in autocompletion
     *
     * @param text - Autocompleted text (e.g. "@user", "#hashtag")
     */
    void onAutocomplete(String text);
  }

  protected static class HashtagSearchItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.hashtag) public TextView textView;

    public HashtagSearchItemViewHolder(View itemView) {
      super(itemView);
      // Inject views into view holder
      ButterKnife.bind(this, itemView);
    }

    /**
     * A tap sends the same display tag that the row shows.
     */
    public void bind(final Hashtag hashtag, final OnAutocompleteListener listener) {
      textView.setText(hashtag.getDisplayTag());

      textView.setOnClickListener(v -> {
        if (listener != null) {
          listener.onAutocomplete(hashtag.getDisplayTag());
        }
      });
    }
  }

  protected static class UserSearchItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.user_view) public UserView userView;

    public UserSearchItemViewHolder(View itemView) {
      super(itemView);
      // Inject views into view holder
      ButterKnife.bind(this, itemView);
    }

    /**
     * The listener receives getUsernameDisplay() of the bound user. With a null listener, taps do
     * nothing.
     */
    public void bind(final User user, int color, final OnAutocompleteListener listener) {
      View.OnClickListener onClickListener = v -> {
        if (listener != null) {
          listener.onAutocomplete(user.getUsernameDisplay());
        }
      };
      userView.setUser(user);
      userView.setAccentColor(color);
      userView.setOnClickListener(onClickListener);
    }
  }
}
