package com.pelbetra.base.adapters;

import android.content.Context;

import com.pelbetra.base.adapters.delegates.GroupMemberDelegate;
import com.pelbetra.base.adapters.delegates.GroupMemberSearchDelegate;
import com.pelbetra.base.models.GroupUser;
import com.pelbetra.base.models.User;

import io.reactivex.Observable;

import java.util.Collection;

/**
 * Position 0 is the search box; result i sits at adapter position i + 1.
 */
public class GroupMemberSearchAdapter extends BaseDelegateAdapter<GroupUser> {
    private static final int TYPE_SEARCH = 0;
    private static final int TYPE_RESULT = 1;

    protected GroupMemberDelegate memberDelegate;
    protected GroupMemberSearchDelegate searchDelegate;
    private String maxId = null;

    public GroupMemberSearchAdapter(Context context, User currentUser, int community, int accent,
                              OnSearchInteraction onSearchInteraction,
                              OnRowClickListener onRowClickListener) {
        super();

        // Create delegate with on verified filter touched for updating UI
        this.searchDelegate = new GroupMemberSearchDelegate(context, onSearchInteraction);
        this.memberDelegate = new GroupMemberDelegate(context, currentUser, community, accent, onRowClickListener);

        addDelegate(searchDelegate, TYPE_SEARCH);
        addDelegate(memberDelegate, TYPE_RESULT);
    }


    @Override
    public int getItemCount() {
        // Search adapter get the size with padding for the empty state of recycler view
        return items.size() + 1;
    }

    @Override
    public GroupUser getItem(int position) {
        // Return null item for first position
        if (position == 0) return null;

        // Check results for remaining positions
        return super.getItem(position - 1);
    }

    /**
     * Adds all results to the end of the recycler view's items
     *
     * @param items Group of items to add to current results
     */
    @Override
    public void addAll(Collection<? extends GroupUser> items) {
        // The position in the list the items are added from
        int positionStart = this.items.size();

        for (GroupUser user : items) {
            // Duplicates by equals are skipped, so the added range can be shorter than the input.
            if (!this.items.contains(user)) {
                this.items.add(user);
            }
        }

        // Update the UI with range added
        notifyItemRangeInserted(positionStart + 1, this.items.size() - positionStart);


        if (!this.items.isEmpty()) {
            // The last result's id becomes the cursor for the next page.
            setMaxId(getItem(getItemCount() - 1).id);
        }
    }

    /**
     * Clears the current list of results from the users adapter while keeping the search box
     */
    @Override
    public void clear() {
        int removed = this.items.size();
        this.items.clear();
        notifyItemRangeRemoved(1, removed);
    }

    public boolean update(User updatedUser) {
        // Starts at 1 to skip the search row.
        int position = 1;

        for (GroupUser user : items) {

            if (user.getUser().equals(updatedUser)) {
                // Only the first matching member is updated.
                user.setUser(updatedUser);

                notifyItemChanged(position);

                return true;
            }

            position++;
        }

        return false;
    }

    /**
     * Get pagination id for next pagination response
     * @return String id of user to start from
     */
    public String getMaxId() {
        return maxId;
    }

    /**
     * Set pagination id to start from in requests
     * @param maxId User id of the next user to start results from
     */
    public void setMaxId(String maxId) {
        this.maxId = maxId;
    }

    /**
     * Gets the observable of the text entered in the search box
     * @return Observable of the search term entered by the user
     */
    public Observable<CharSequence> getTextObservable() {
        if (this.searchDelegate != null) {
            return this.searchDelegate.getTextObservable();
        }

        // Null only if no search delegate exists, so callers should check.
        return null;
    }

    /**
     * Sets the verified filter visibility
     * @param visibility int View.Visibility to set the button
     */
    public void setVerifiedVisibility(int visibility) {
        if (this.searchDelegate != null) this.searchDelegate.setVerifiedVisibility(visibility);
    }

    /**
     * Toggle the verified filter button to activated state
     * @param activated Toggle of filter is activated
     */
    public void toggleVerifiedFilter(boolean activated, String translation) {
        if (this.searchDelegate != null) this.searchDelegate.toggleVerifiedFilter(activated, translation);
    }


    /**
     * Focuses and opens keyboard for the search box
     */
    public void drawKeyboard() {
        if (this.searchDelegate != null) this.searchDelegate.drawKeyboard();
    }

    /**
     * Hide/Show parent empty view and toggle the empty text
     * @param showEmpty boolean if the empty state should be drawn
     * @param emptyText User searched word being used for the text
     */
    public void drawEmptyState(boolean showEmpty, String emptyText) {
        if (this.searchDelegate != null) this.searchDelegate.drawEmptyState(showEmpty, emptyText);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_SEARCH;
        } else {
            return TYPE_RESULT;
        }
    }

    /**
     * Represents actions on the header(Search Words) of the adapter
     */
    public interface OnSearchInteraction {
        void onTouchVerifiedFilter();
    }

    /**
     * Represents actions on the list(member results) of the adapter
     */
    public interface OnRowClickListener {
        void onTouchFollow(User user);
        void onTouchUser(User user);
    }
}
