/*
 * Binds the activity_group_view layout, rooted at a RelativeLayout, to six final fields. Three are
 * project views (a bottom bar, a chat pill and a post creation menu), plus a ProgressBar, a
 * RelativeLayout and a SlidingUpPanelLayout. Either inflate overload builds the tree and delegates
 * to bind. bind resolves each id among the root's descendants in order and constructs the binding
 * only when all six exist. A missing id ends in a NullPointerException naming the first absent
 * view. A root of the wrong type ends in ClassCastException.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.GroupChatPill;
import com.pelbetra.base.views.GroupViewBottomBar;
import com.pelbetra.base.views.PostCreationMenu;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class ActivityGroupViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GroupViewBottomBar activityGroupViewBottomBar;

  @NonNull
  public final GroupChatPill activityGroupViewChatPill;

  /**
   * The actual ProgressBar widget is this field. activityGroupViewProgressBar is a RelativeLayout:
   * the types follow the layout elements, not the field names.
   */
  @NonNull
  public final ProgressBar activityGroupViewConnection;

  @NonNull
  public final PostCreationMenu activityGroupViewCreationView;

  /**
   * A container typed RelativeLayout; its element in the layout must be a RelativeLayout or a
   * subclass of it.
   */
  @NonNull
  public final RelativeLayout activityGroupViewProgressBar;

  @NonNull
  public final SlidingUpPanelLayout activityGroupViewSlidingLayout;

  private ActivityGroupViewBinding(@NonNull RelativeLayout rootView,
      @NonNull GroupViewBottomBar activityGroupViewBottomBar,
      @NonNull GroupChatPill activityGroupViewChatPill,
      @NonNull ProgressBar activityGroupViewConnection,
      @NonNull PostCreationMenu activityGroupViewCreationView,
      @NonNull RelativeLayout activityGroupViewProgressBar,
      @NonNull SlidingUpPanelLayout activityGroupViewSlidingLayout) {
    this.rootView = rootView;
    this.activityGroupViewBottomBar = activityGroupViewBottomBar;
    this.activityGroupViewChatPill = activityGroupViewChatPill;
    this.activityGroupViewConnection = activityGroupViewConnection;
    this.activityGroupViewCreationView = activityGroupViewCreationView;
    this.activityGroupViewProgressBar = activityGroupViewProgressBar;
    this.activityGroupViewSlidingLayout = activityGroupViewSlidingLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the step below, and parent only supplies layout params. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activity_group_view_bottom_bar;
      // The cast to each project view class happens on assignment, so an element of another class
      // with this id throws ClassCastException.
      GroupViewBottomBar activityGroupViewBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupViewBottomBar == null) {
        break missingId;
      }

      id = R.id.activity_group_view_chat_pill;
      GroupChatPill activityGroupViewChatPill = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupViewChatPill == null) {
        break missingId;
      }

      id = R.id.activity_group_view_connection;
      ProgressBar activityGroupViewConnection = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupViewConnection == null) {
        break missingId;
      }

      id = R.id.activity_group_view_creation_view;
      PostCreationMenu activityGroupViewCreationView = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupViewCreationView == null) {
        break missingId;
      }

      id = R.id.activity_group_view_progress_bar;
      RelativeLayout activityGroupViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupViewProgressBar == null) {
        break missingId;
      }

      id = R.id.activity_group_view_sliding_layout;
      // Only descendants are searched, so this panel's id must sit below the root, not on the root
      // itself.
      SlidingUpPanelLayout activityGroupViewSlidingLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityGroupViewSlidingLayout == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type is reported only when all six children are
      // present.
      return new ActivityGroupViewBinding((RelativeLayout) rootView, activityGroupViewBottomBar,
          activityGroupViewChatPill, activityGroupViewConnection, activityGroupViewCreationView,
          activityGroupViewProgressBar, activityGroupViewSlidingLayout);
    }
    // Example: with the bottom bar and chat pill found but the connection ProgressBar missing, id
    // holds R.id.activity_group_view_connection, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
