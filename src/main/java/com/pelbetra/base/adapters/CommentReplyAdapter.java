/*
 * Shows one comment together with its replies, plus a load-more row while canLoadMore is set.
 * getItemViewType checks load-more first, then reply, then comment, and falls back to an empty
 * delegate. getItemCount adds one row for load-more, and getItem clamps positions past the stored
 * list to the last stored item. addAll moves the comment back to the end of the stored list after
 * new items arrive.
 */
package com.pelbetra.base.adapters;

import android.content.Context;

import com.pelbetra.base.adapters.delegates.AdapterDelegate;
import com.pelbetra.base.adapters.delegates.CommentReplyDelegate;
import com.pelbetra.base.adapters.delegates.CommentViewDelegate;
import com.pelbetra.base.adapters.delegates.LoadMoreDelegate;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.views.PostCardView;

import java.util.Collection;

public class CommentReplyAdapter extends BaseDelegateAdapter<Post> {

  private static final int VIEW_TYPE_COMMENT = 0;
  private static final int VIEW_TYPE_REPLY = 1;
  private static final int VIEW_TYPE_UNKNOWN = 2;
  private static final int VIEW_TYPE_LOAD_MORE = 3;

  private Post comment;
  private boolean canLoadMore;

  public CommentReplyAdapter(Context context, Community community,
      PostCardView.OnInteractionListener listener,
      LoadMoreDelegate.OnLoadMoreListener loadMoreListener) {
    addDelegate(new LoadMoreDelegate(context, loadMoreListener), VIEW_TYPE_LOAD_MORE);
    addDelegate(new CommentViewDelegate(context, community, listener), VIEW_TYPE_COMMENT);
    addDelegate(new CommentReplyDelegate(context, community, listener), VIEW_TYPE_REPLY);
    addDelegate(AdapterDelegate.emptyDelegate(context), VIEW_TYPE_UNKNOWN);
  }

  @Override
  public int getItemViewType(int position) {
    if (isLoadMorePosition(position)) {
      return VIEW_TYPE_LOAD_MORE;
    } else if (getItem(position).isReply()) {
      return VIEW_TYPE_REPLY;
    } else if (getItem(position).isComment()) {
      return VIEW_TYPE_COMMENT;
    } else {
      return VIEW_TYPE_UNKNOWN;
    }
  }

  public void setComment(Post comment) {
    this.comment = comment;
    if (!contains(comment)) {
      // getItemCount here includes any load-more row. Example: an empty list gives idx 0, and
      // three counted rows put the comment at index 2, before the final row.
      int idx = getItemCount() == 0 ? 0 : getItemCount() - 1;
      add(idx, comment);
    }
  }

  public void addAll(Collection<? extends Post> items, boolean canLoadMore) {
    this.canLoadMore = canLoadMore;
    // The comment is removed and re-added after the new items so it ends up last in the stored
    // list.
    boolean remove = remove(comment);
    this.items.addAll(items);
    if (remove) {
      add(comment);
    }
    // The load-more row may come or go with canLoadMore, so every row is redrawn.
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    // An empty list shows no load-more row either.
    if (items.isEmpty()) {
      return 0;
    }
    return super.getItemCount() + (canLoadMore ? 1 : 0);
  }

  @Override public boolean update(Post post) {
    if (comment.equals(post)) {
      setComment(post);
      // The stored copy is replaced too; the comment's row is the last one.
      super.update(post);
      notifyItemChanged(getItemCount() - 1);
      return true;
    } else {
      return super.update(post);
    }
  }

  @Override
  public Post getItem(int position) {
    return super.getItem(getItemPosition(position));
  }

  private int getItemPosition(int adapterPosition) {
    // Positions past the stored items, such as the extra load-more row, map to the last stored
    // item. Example: with 3 items, position 3 reads index 2.
    return adapterPosition >= items.size() ? items.size() - 1 : adapterPosition;
  }

  private boolean isLoadMorePosition(int adapterPosition) {
    // When canLoadMore is true, the load-more row is at index items.size() - 1. Example: 4 items
    // with more to load puts it at position 3.
    return canLoadMore && (adapterPosition == items.size() - 1);
  }
}
