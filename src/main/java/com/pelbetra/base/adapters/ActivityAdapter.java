/*
 * Lists grouped activity items in a RecyclerView, choosing a row delegate for each item by its key
 * string. The constructor registers one delegate per handled key plus an empty fallback under type
 * -1. getItemViewType maps keys to those types, and the base delegate adapter then routes creation
 * and binding through the registrations. setData appends, clearing first if asked; updateData
 * replaces or removes items matched by id; getMaxId and getMinId read the ids at the two ends of
 * the list.
 */
package com.pelbetra.base.adapters;

import android.content.Context;

import com.pelbetra.base.adapters.delegates.AbstractActivityDelegate;
import com.pelbetra.base.adapters.delegates.ActivityCommentDelegate;
import com.pelbetra.base.adapters.delegates.ActivityFollowDelegate;
import com.pelbetra.base.adapters.delegates.ActivityLikeDelegate;
import com.pelbetra.base.adapters.delegates.ActivityMentionDelegate;
import com.pelbetra.base.adapters.delegates.ActivityReplyDelegate;
import com.pelbetra.base.adapters.delegates.AdapterDelegate;
import com.pelbetra.base.models.ActivityGroup;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.utils.ListUtils;

import java.util.List;

public class ActivityAdapter extends BaseDelegateAdapter<ActivityGroup> {

  protected static final int VIEW_TYPE_COMMENT = 1;
  protected static final int VIEW_TYPE_DEFAULT = -1;
  protected static final int VIEW_TYPE_FLAG = 3;
  protected static final int VIEW_TYPE_FOLLOW = 5;
  protected static final int VIEW_TYPE_LIKE = 4;
  protected static final int VIEW_TYPE_MENTION = 6;
  protected static final int VIEW_TYPE_POST = 0;
  protected static final int VIEW_TYPE_REPLY = 2;

  public ActivityAdapter(
      Context context, Community community,
      AbstractActivityDelegate.OnActivityInteractionListener listener) {
    // Create Delegates for different view types
    addDelegate(new ActivityCommentDelegate(context, community, listener), VIEW_TYPE_COMMENT);
    addDelegate(new ActivityReplyDelegate(context, community, listener), VIEW_TYPE_REPLY);
    addDelegate(new ActivityLikeDelegate(context, community, listener), VIEW_TYPE_LIKE);
    addDelegate(new ActivityFollowDelegate(context, community, listener), VIEW_TYPE_FOLLOW);
    addDelegate(new ActivityMentionDelegate(context, community, listener), VIEW_TYPE_MENTION);
    addDelegate(AdapterDelegate.emptyDelegate(context), VIEW_TYPE_DEFAULT);
  }

  @Override public int getItemViewType(int position) {
    // Post and flag activities have no delegate of their own and use the default one
    switch (getItem(position).key) {
      case "comment.create":
        return VIEW_TYPE_COMMENT;
      case "reply.create":
        return VIEW_TYPE_REPLY;
      case "like.create":
        return VIEW_TYPE_LIKE;
      case "follow.create":
        return VIEW_TYPE_FOLLOW;
      case "mention.create":
        return VIEW_TYPE_MENTION;
      default:
        return VIEW_TYPE_DEFAULT;
    }
  }

  /**
   * Without forceRefresh, addAll skips items already held in the adapter's set, so sending the
   * same page again adds no duplicate rows. With forceRefresh, the list is emptied first.
   */
  public void setData(List<ActivityGroup> activities, boolean forceRefresh) {
    if (forceRefresh) {
      clear();
    }
    addAll(activities);

  }

  /**
   * Matches on id, not equals: each stored item is checked against the incoming ones until the
   * first hit. Example with stored ids [a,b,c] and incoming [b]: delete=false replaces index 1
   * with the new b, while delete=true removes b and the loop revisits index 1, which now holds c.
   */
  public void updateData(List<ActivityGroup> activities, boolean delete) {

    for (int i = 0; i < items.size(); i++) {
      for (ActivityGroup activity : activities) {
        if (items.get(i).id.equals(activity.id)) {
          if (delete) {
            // After a removal the next item moves down to index i, so i steps back to visit it.
            remove(items.get(i));
            i--;
          } else {
            this.set(i, activity);
          }
          break;
        }
      }
    }
  }

  /**
   * Id of the first item in list order, or null when ListUtils.first gives null.
   */
  public String getMaxId() {
    ActivityGroup activity = ListUtils.first(items);
    return activity != null ? activity.id : null;
  }

  /**
   * Id of the last item in list order, or null when ListUtils.last gives null.
   */
  public String getMinId() {
    ActivityGroup activity = ListUtils.last(items);
    return activity != null ? activity.id : null;
  }
}
