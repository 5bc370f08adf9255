/*
 * Binds the views of the activity_live_streamer layout to typed, final fields, giving callers
 * direct references to its twenty-eight required children. The path is the same as for the
 * consumer screen: inflate inflates the layout and then delegates to bind, or a caller runs bind
 * on a root that is already inflated. bind fetches each child by id in a fixed order and
 * constructs the binding only when all are present; the first absent id ends the search and is
 * reported in a NullPointerException. The root is cast to KeyboardRelativeLayout and served back
 * through getRoot.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pedro.rtplibrary.view.OpenGlView;
import com.pelbetra.base.R;
import com.pelbetra.base.views.KeyboardRelativeLayout;
import com.pelbetra.base.views.LiveChatInput;
import com.pelbetra.base.views.LiveChatToggle;
import com.pelbetra.base.views.LiveChatView;
import com.pelbetra.base.views.LivePillView;
import com.pelbetra.base.views.ReactionView;

/**
 * Every field is final and assigned once by the private constructor, and bind is the only path
 * that creates an instance, so a binding that exists has all twenty-eight view references
 * non-null.
 */
public final class ActivityLiveStreamerBinding implements ViewBinding {
  /**
   * Private and returned by getRoot to satisfy ViewBinding; it is the exact view handed to bind.
   */
  @NonNull
  private final KeyboardRelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  /**
   * btnCloseCancel and btnCloseNow are plain AppCompatButton, while btnClose, btnEndLive, btnFlash
   * and btnFlip are image buttons; the declared type must match the view in the layout.
   */
  @NonNull
  public final AppCompatButton btnCloseCancel;

  @NonNull
  public final AppCompatButton btnCloseNow;

  @NonNull
  public final AppCompatImageButton btnEndLive;

  @NonNull
  public final AppCompatImageButton btnFlash;

  @NonNull
  public final AppCompatImageButton btnFlip;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final LiveChatInput chatInput;

  @NonNull
  public final LiveChatView chatView;

  @NonNull
  public final LinearLayout ctnrControls;

  @NonNull
  public final LinearLayout ctnrFooterEnd;

  @NonNull
  public final LinearLayout ctnrFooterStart;

  @NonNull
  public final LinearLayout ctnrInfo;

  @NonNull
  public final LinearLayout ctnrInput;

  @NonNull
  public final RelativeLayout ctnrMetadata;

  /**
   * inptBody and inptTitle are editable text fields; this class only holds them, and reading or
   * validating their text is left to the code that uses the binding.
   */
  @NonNull
  public final AppCompatEditText inptBody;

  @NonNull
  public final AppCompatEditText inptTitle;

  @NonNull
  public final AppCompatTextView metadataMore;

  @NonNull
  public final AppCompatTextView metadataTitle;

  @NonNull
  public final AppCompatTextView metadataViewers;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final ReactionView reactionView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Bound under the id surface_view but typed as the streaming library's OpenGlView; a view of
   * another class under that id would fail the assignment from findChildViewById when bind runs.
   */
  @NonNull
  public final OpenGlView surfaceView;

  @NonNull
  public final LiveChatToggle toggleChat;

  /**
   * txtCountDown and txtInfo are plain text views; any countdown logic or info text is set
   * elsewhere, not here.
   */
  @NonNull
  public final AppCompatTextView txtCountDown;

  @NonNull
  public final AppCompatTextView txtInfo;

  @NonNull
  public final LivePillView viewLivePill;

  /**
   * Private so that no instance can skip the null checks in bind; its arguments follow the
   * alphabetical order used by the lookups there.
   */
  private ActivityLiveStreamerBinding(@NonNull KeyboardRelativeLayout rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull AppCompatButton btnCloseCancel,
      @NonNull AppCompatButton btnCloseNow, @NonNull AppCompatImageButton btnEndLive,
      @NonNull AppCompatImageButton btnFlash, @NonNull AppCompatImageButton btnFlip,
      @NonNull AppCompatButton btnStart, @NonNull LiveChatInput chatInput,
      @NonNull LiveChatView chatView, @NonNull LinearLayout ctnrControls,
      @NonNull LinearLayout ctnrFooterEnd, @NonNull LinearLayout ctnrFooterStart,
      @NonNull LinearLayout ctnrInfo, @NonNull LinearLayout ctnrInput,
      @NonNull RelativeLayout ctnrMetadata, @NonNull AppCompatEditText inptBody,
      @NonNull AppCompatEditText inptTitle, @NonNull AppCompatTextView metadataMore,
      @NonNull AppCompatTextView metadataTitle, @NonNull AppCompatTextView metadataViewers,
      @NonNull FrameLayout overlay, @NonNull ReactionView reactionView,
      @NonNull ScrollView scrollView, @NonNull OpenGlView surfaceView,
      @NonNull LiveChatToggle toggleChat, @NonNull AppCompatTextView txtCountDown,
      @NonNull AppCompatTextView txtInfo, @NonNull LivePillView viewLivePill) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCloseCancel = btnCloseCancel;
    this.btnCloseNow = btnCloseNow;
    this.btnEndLive = btnEndLive;
    this.btnFlash = btnFlash;
    this.btnFlip = btnFlip;
    this.btnStart = btnStart;
    this.chatInput = chatInput;
    this.chatView = chatView;
    this.ctnrControls = ctnrControls;
    this.ctnrFooterEnd = ctnrFooterEnd;
    this.ctnrFooterStart = ctnrFooterStart;
    this.ctnrInfo = ctnrInfo;
    this.ctnrInput = ctnrInput;
    this.ctnrMetadata = ctnrMetadata;
    this.inptBody = inptBody;
    this.inptTitle = inptTitle;
    this.metadataMore = metadataMore;
    this.metadataTitle = metadataTitle;
    this.metadataViewers = metadataViewers;
    this.overlay = overlay;
    this.reactionView = reactionView;
    this.scrollView = scrollView;
    this.surfaceView = surfaceView;
    this.toggleChat = toggleChat;
    this.txtCountDown = txtCountDown;
    this.txtInfo = txtInfo;
    this.viewLivePill = viewLivePill;
  }

  @Override
  @NonNull
  public KeyboardRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no parent layout params until the
   * caller adds getRoot() somewhere.
   */
  @NonNull
  public static ActivityLiveStreamerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is then called on it.
   */
  @NonNull
  public static ActivityLiveStreamerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the root, while a given parent still
    // supplies layout params; attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_live_streamer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose tree holds these ids; lookups run first and the cast to
   * KeyboardRelativeLayout comes last, so a root of the wrong type fails only after every child is
   * found.
   */
  @NonNull
  public static ActivityLiveStreamerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed check breaks out of this block, so the return is skipped and execution falls
    // through to the throw with id holding the last id tried, which is the missing one.
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches the root's descendants, not the root itself, and gives null
      // when the id is not there, which the check below turns into a break.
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_close_cancel;
      AppCompatButton btnCloseCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCancel == null) {
        break missingId;
      }

      id = R.id.btn_close_now;
      AppCompatButton btnCloseNow = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseNow == null) {
        break missingId;
      }

      id = R.id.btn_end_live;
      AppCompatImageButton btnEndLive = ViewBindings.findChildViewById(rootView, id);
      if (btnEndLive == null) {
        break missingId;
      }

      id = R.id.btn_flash;
      AppCompatImageButton btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btn_flip;
      AppCompatImageButton btnFlip = ViewBindings.findChildViewById(rootView, id);
      if (btnFlip == null) {
        break missingId;
      }

      id = R.id.btn_start;
      AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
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

      id = R.id.ctnr_footer_end;
      LinearLayout ctnrFooterEnd = ViewBindings.findChildViewById(rootView, id);
      if (ctnrFooterEnd == null) {
        break missingId;
      }

      id = R.id.ctnr_footer_start;
      LinearLayout ctnrFooterStart = ViewBindings.findChildViewById(rootView, id);
      if (ctnrFooterStart == null) {
        break missingId;
      }

      id = R.id.ctnr_info;
      LinearLayout ctnrInfo = ViewBindings.findChildViewById(rootView, id);
      if (ctnrInfo == null) {
        break missingId;
      }

      id = R.id.ctnr_input;
      LinearLayout ctnrInput = ViewBindings.findChildViewById(rootView, id);
      if (ctnrInput == null) {
        break missingId;
      }

      id = R.id.ctnr_metadata;
      RelativeLayout ctnrMetadata = ViewBindings.findChildViewById(rootView, id);
      if (ctnrMetadata == null) {
        break missingId;
      }

      id = R.id.inpt_body;
      AppCompatEditText inptBody = ViewBindings.findChildViewById(rootView, id);
      if (inptBody == null) {
        break missingId;
      }

      id = R.id.inpt_title;
      AppCompatEditText inptTitle = ViewBindings.findChildViewById(rootView, id);
      if (inptTitle == null) {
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

      id = R.id.reaction_view;
      ReactionView reactionView = ViewBindings.findChildViewById(rootView, id);
      if (reactionView == null) {
        break missingId;
      }

      // scrollView is looked up from rootView like every other child, not from inside the scroll
      // view, so views nested within it are still found as long as they are descendants of the
      // root.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.surface_view;
      OpenGlView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.toggle_chat;
      LiveChatToggle toggleChat = ViewBindings.findChildViewById(rootView, id);
      if (toggleChat == null) {
        break missingId;
      }

      id = R.id.txt_count_down;
      AppCompatTextView txtCountDown = ViewBindings.findChildViewById(rootView, id);
      if (txtCountDown == null) {
        break missingId;
      }

      id = R.id.txt_info;
      AppCompatTextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.view_live_pill;
      LivePillView viewLivePill = ViewBindings.findChildViewById(rootView, id);
      if (viewLivePill == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups returned non-null, which lets every
      // constructor argument keep its @NonNull promise.
      return new ActivityLiveStreamerBinding((KeyboardRelativeLayout) rootView, btnClose,
          btnCloseCancel, btnCloseNow, btnEndLive, btnFlash, btnFlip, btnStart, chatInput, chatView,
          ctnrControls, ctnrFooterEnd, ctnrFooterStart, ctnrInfo, ctnrInput, ctnrMetadata, inptBody,
          inptTitle, metadataMore, metadataTitle, metadataViewers, overlay, reactionView, scrollView,
          surfaceView, toggleChat, txtCountDown, txtInfo, viewLivePill);
    }
    // Only the first absent id in lookup order is named. For example, with txt_info and
    // view_live_pill both missing, the first twenty-six lookups succeed, id becomes R.id.txt_info,
    // and the block is left before view_live_pill is checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The name from getResourceName has the package:type/entry form, so the message reads like
    // "Missing required view with ID: <package>:id/txt_info".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
