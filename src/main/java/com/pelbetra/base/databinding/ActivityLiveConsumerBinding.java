/*
 * Binds the views of the activity_live_consumer layout to typed, final fields so callers can reach
 * each child without their own id lookups. An instance comes either from inflate, which inflates
 * the layout and then hands the root to bind, or from bind called directly on a root that is
 * already inflated. bind looks up seventeen required children by id in a fixed order, and it
 * builds the instance only when every one is found; otherwise it throws and returns nothing. The
 * root must be a KeyboardRelativeLayout, because bind casts it to that type and getRoot returns
 * it.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.pelbetra.base.R;
import com.pelbetra.base.views.KeyboardRelativeLayout;
import com.pelbetra.base.views.LiveBlurView;
import com.pelbetra.base.views.LiveChatInput;
import com.pelbetra.base.views.LiveChatView;
import com.pelbetra.base.views.LiveDialogView;
import com.pelbetra.base.views.LivePillView;
import com.pelbetra.base.views.LiveStateView;
import com.pelbetra.base.views.ReactionView;

/**
 * Immutable holder: every field is final and set once by the private constructor, so the only way
 * to get an instance is through bind, which guarantees that none of the view fields is null.
 */
public final class ActivityLiveConsumerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies the ViewBinding contract; it is the
   * same object passed to bind, not a copy.
   */
  @NonNull
  private final KeyboardRelativeLayout rootView;

  @NonNull
  public final LiveBlurView blurView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final LiveChatInput chatInput;

  @NonNull
  public final LiveChatView chatView;

  @NonNull
  public final LinearLayout ctnrControls;

  @NonNull
  public final RelativeLayout ctnrMetadata;

  @NonNull
  public final LiveDialogView dialogView;

  @NonNull
  public final AppCompatImageView imgSponsored;

  @NonNull
  public final RelativeLayout interactionsView;

  @NonNull
  public final LiveStateView liveStateView;

  @NonNull
  public final AppCompatTextView metadataMore;

  @NonNull
  public final AppCompatTextView metadataTitle;

  @NonNull
  public final AppCompatTextView metadataViewers;

  @NonNull
  public final FrameLayout overlay;

  /**
   * ExoPlayer's UI view, bound like any other child; this binding only holds the reference and
   * attaches no player to it.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ReactionView reactionView;

  @NonNull
  public final LivePillView viewLivePill;

  /**
   * Private so that instances cannot skip the null checks in bind; the arguments arrive in the
   * same order as the lookups there.
   */
  private ActivityLiveConsumerBinding(@NonNull KeyboardRelativeLayout rootView,
      @NonNull LiveBlurView blurView, @NonNull AppCompatImageButton btnClose,
      @NonNull LiveChatInput chatInput, @NonNull LiveChatView chatView,
      @NonNull LinearLayout ctnrControls, @NonNull RelativeLayout ctnrMetadata,
      @NonNull LiveDialogView dialogView, @NonNull AppCompatImageView imgSponsored,
      @NonNull RelativeLayout interactionsView, @NonNull LiveStateView liveStateView,
      @NonNull AppCompatTextView metadataMore, @NonNull AppCompatTextView metadataTitle,
      @NonNull AppCompatTextView metadataViewers, @NonNull FrameLayout overlay,
      @NonNull PlayerView playerView, @NonNull ReactionView reactionView,
      @NonNull LivePillView viewLivePill) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.btnClose = btnClose;
    this.chatInput = chatInput;
    this.chatView = chatView;
    this.ctnrControls = ctnrControls;
    this.ctnrMetadata = ctnrMetadata;
    this.dialogView = dialogView;
    this.imgSponsored = imgSponsored;
    this.interactionsView = interactionsView;
    this.liveStateView = liveStateView;
    this.metadataMore = metadataMore;
    this.metadataTitle = metadataTitle;
    this.metadataViewers = metadataViewers;
    this.overlay = overlay;
    this.playerView = playerView;
    this.reactionView = reactionView;
    this.viewLivePill = viewLivePill;
  }

  @Override
  @NonNull
  public KeyboardRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is inflated without parent layout params and is not
   * attached anywhere, so the caller must add getRoot() to a window or container itself.
   */
  @NonNull
  public static ActivityLiveConsumerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityLiveConsumerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params for the root, while
    // attaching is done separately below only when the caller asked for it.
    View root = inflater.inflate(R.layout.activity_live_consumer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, not only one made by inflate; a wrong root type
   * fails with ClassCastException at the final cast, after all lookups succeed.
   */
  @NonNull
  public static ActivityLiveConsumerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the return, so control reaches
    // the throw below with id still holding the id that was not found.
    missingId: {
      id = R.id.blur_view;
      // ViewBindings.findChildViewById searches the root's descendants and not the root itself,
      // and it returns null when no match exists.
      LiveBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.chat_input;
      LiveChatInput chatInput = ViewBindings.findChildViewById(rootView, id);
      if (chatInput == null) {
        break missingId;
      }

      id = R.id.chat_view;
      LiveChatView chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.ctnr_controls;
      LinearLayout ctnrControls = ViewBindings.findChildViewById(rootView, id);
      if (ctnrControls == null) {
        break missingId;
      }

      id = R.id.ctnr_metadata;
      RelativeLayout ctnrMetadata = ViewBindings.findChildViewById(rootView, id);
      if (ctnrMetadata == null) {
        break missingId;
      }

      id = R.id.dialog_view;
      LiveDialogView dialogView = ViewBindings.findChildViewById(rootView, id);
      if (dialogView == null) {
        break missingId;
      }

      id = R.id.img_sponsored;
      AppCompatImageView imgSponsored = ViewBindings.findChildViewById(rootView, id);
      if (imgSponsored == null) {
        break missingId;
      }

      id = R.id.interactions_view;
      RelativeLayout interactionsView = ViewBindings.findChildViewById(rootView, id);
      if (interactionsView == null) {
        break missingId;
      }

      id = R.id.live_state_view;
      LiveStateView liveStateView = ViewBindings.findChildViewById(rootView, id);
      if (liveStateView == null) {
        break missingId;
      }

      id = R.id.metadata_more;
      AppCompatTextView metadataMore = ViewBindings.findChildViewById(rootView, id);
      if (metadataMore == null) {
        break missingId;
      }

      id = R.id.metadata_title;
      AppCompatTextView metadataTitle = ViewBindings.findChildViewById(rootView, id);
      if (metadataTitle == null) {
        break missingId;
      }

      id = R.id.metadata_viewers;
      AppCompatTextView metadataViewers = ViewBindings.findChildViewById(rootView, id);
      if (metadataViewers == null) {
        break missingId;
      }

      id = R.id.overlay;
      FrameLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.reaction_view;
      ReactionView reactionView = ViewBindings.findChildViewById(rootView, id);
      if (reactionView == null) {
        break missingId;
      }

      id = R.id.view_live_pill;
      LivePillView viewLivePill = ViewBindings.findChildViewById(rootView, id);
      if (viewLivePill == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null, which is what makes the
      // @NonNull fields hold.
      return new ActivityLiveConsumerBinding((KeyboardRelativeLayout) rootView, blurView, btnClose,
          chatInput, chatView, ctnrControls, ctnrMetadata, dialogView, imgSponsored,
          interactionsView, liveStateView, metadataMore, metadataTitle, metadataViewers, overlay,
          playerView, reactionView, viewLivePill);
    }
    // Only the first missing id in lookup order is reported. For example, if btn_close and overlay
    // are both absent, blur_view is found, id is then set to R.id.btn_close, the check breaks out,
    // and the message names btn_close while overlay is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name, so the message reads like "Missing
    // required view with ID: <package>:id/btn_close".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
