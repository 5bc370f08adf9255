/*
 * Connects a CommentBarView to the child views of its layout through ButterKnife. The constructor
 * looks up each required child, stores it in the target's fields, and attaches click listeners
 * that call the target's handlers; unbind undoes both. The eight view fields keep the clickable
 * views only so that unbind can later detach their listeners. Construction comes before unbind,
 * and unbind may run only once per instance, because a second call throws.
 */
package com.pelbetra.base.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbetra.base.R;
import com.pelbetra.base.views.animations.ProgressAnimationView;

public class CommentBarView_ViewBinding implements Unbinder {
  /**
   * The bound view. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CommentBarView target;

  private View view7f0b0107;

  private View view7f0b0104;

  private View view7f0b010a;

  private View view7f0b0105;

  private View view7f0b0106;

  private View view7f0b0103;

  private View view7f0b0108;

  private View view7f0b0102;

  /**
   * Single-argument form for a view that is its own root: children are searched inside target
   * itself.
   */
  public CommentBarView_ViewBinding(CommentBarView target) {
    this(target, target);
  }

  public CommentBarView_ViewBinding(final CommentBarView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field in the message, when
    // the id is absent from source or the view is not of the given class. A layout missing any of
    // these children therefore fails at construction rather than later.
    target.replyToBar = Utils.findRequiredViewAsType(source, R.id.view_comment_bar_reply_to_bar, "field 'replyToBar'", LinearLayout.class);
    target.replyToName = Utils.findRequiredViewAsType(source, R.id.view_comment_bar_reply_to_name, "field 'replyToName'", TextView.class);
    // A view that carries both a field and a click handler is found once, cast separately for the
    // field, kept in a view field for unbind, and then given a listener.
    view = Utils.findRequiredView(source, R.id.view_comment_bar_reply_to_dismiss, "field 'replyToDismiss' and method 'removeReplyView'");
    target.replyToDismiss = Utils.castView(view, R.id.view_comment_bar_reply_to_dismiss, "field 'replyToDismiss'", AppCompatImageView.class);
    view7f0b0107 = view;
    // DebouncingOnClickListener suppresses clicks that follow an accepted one too closely and
    // forwards the rest to doClick. The anonymous listener captures the final target, which is why
    // unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeReplyView();
      }
    });
    target.replyToSuggestion = Utils.findRequiredViewAsType(source, R.id.view_comment_bar_reply_to_suggestion, "field 'replyToSuggestion'", RecyclerView.class);
    target.commentBar = Utils.findRequiredViewAsType(source, R.id.view_comment_bar_container, "field 'commentBar'", FrameLayout.class);
    target.commentBarInput = Utils.findRequiredViewAsType(source, R.id.view_comment_bar_input, "field 'commentBarInput'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_comment_bar_btn_toggle, "field 'btnToggle' and method 'toggleMediaButtons'");
    target.btnToggle = Utils.castView(view, R.id.view_comment_bar_btn_toggle, "field 'btnToggle'", AppCompatImageView.class);
    view7f0b0104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleMediaButtons();
      }
    });
    target.txtInput = Utils.findRequiredViewAsType(source, R.id.view_comment_bar_txt_input, "field 'txtInput'", AutocompleteEditText.class);
    view = Utils.findRequiredView(source, R.id.view_comment_bar_btn_post, "field 'btnPost' and method 'clickPost'");
    target.btnPost = Utils.castView(view, R.id.view_comment_bar_btn_post, "field 'btnPost'", AppCompatImageView.class);
    view7f0b010a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPost();
      }
    });
    target.mediaContainer = Utils.findRequiredViewAsType(source, R.id.view_comment_bar_media_container, "field 'mediaContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.view_comment_bar_btn_media_close, "field 'btnMediaClose' and method 'removeMedia'");
    target.btnMediaClose = Utils.castView(view, R.id.view_comment_bar_btn_media_close, "field 'btnMediaClose'", AppCompatImageView.class);
    view7f0b0105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeMedia();
      }
    });
    target.mediaImage = Utils.findRequiredViewAsType(source, R.id.view_comment_bar_media_image, "field 'mediaImage'", AppCompatImageView.class);
    target.mediaVideo = Utils.findRequiredViewAsType(source, R.id.view_comment_bar_media_video, "field 'mediaVideo'", VideoView.class);
    target.mediaDivider = Utils.findRequiredView(source, R.id.view_comment_bar_media_divider, "field 'mediaDivider'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.view_comment_bar_progress_bar, "field 'progressBar'", ProgressAnimationView.class);
    // The photo, video, gallery and gif buttons have no single field here. All four route to
    // selectMedia, which receives the tapped view cast to AppCompatImageView.
    view = Utils.findRequiredView(source, R.id.view_comment_bar_btn_photo, "method 'selectMedia'");
    view7f0b0103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam throws IllegalStateException if the clicked view is not an AppCompatImageView.
        target.selectMedia(Utils.castParam(p0, "doClick", 0, "selectMedia", 0, AppCompatImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.view_comment_bar_btn_video, "method 'selectMedia'");
    view7f0b0108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMedia(Utils.castParam(p0, "doClick", 0, "selectMedia", 0, AppCompatImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.view_comment_bar_btn_gallery, "method 'selectMedia'");
    view7f0b0102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMedia(Utils.castParam(p0, "doClick", 0, "selectMedia", 0, AppCompatImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.view_comment_bar_btn_gif, "method 'selectMedia'");
    view7f0b0106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMedia(Utils.castParam(p0, "doClick", 0, "selectMedia", 0, AppCompatImageView.class));
      }
    });
    // The same four buttons are also gathered into btnMedias in the order gif, gallery, video,
    // photo. Required lookups never return null, so the null filtering keeps all four.
    target.btnMedias = Utils.arrayFilteringNull(
        Utils.<AppCompatImageView>findRequiredViewAsType(source, R.id.view_comment_bar_btn_gif, "field 'btnMedias'", AppCompatImageView.class), 
        Utils.<AppCompatImageView>findRequiredViewAsType(source, R.id.view_comment_bar_btn_gallery, "field 'btnMedias'", AppCompatImageView.class), 
        Utils.<AppCompatImageView>findRequiredViewAsType(source, R.id.view_comment_bar_btn_video, "field 'btnMedias'", AppCompatImageView.class), 
        Utils.<AppCompatImageView>findRequiredViewAsType(source, R.id.view_comment_bar_btn_photo, "field 'btnMedias'", AppCompatImageView.class));
  }

  @Override
  public void unbind() {
    CommentBarView target = this.target;
    // A second unbind finds target already null and throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the target drop its references to the child views.
    target.replyToBar = null;
    target.replyToName = null;
    target.replyToDismiss = null;
    target.replyToSuggestion = null;
    target.commentBar = null;
    target.commentBarInput = null;
    target.btnToggle = null;
    target.txtInput = null;
    target.btnPost = null;
    target.mediaContainer = null;
    target.btnMediaClose = null;
    target.mediaImage = null;
    target.mediaVideo = null;
    target.mediaDivider = null;
    target.progressBar = null;
    target.btnMedias = null;

    // Each stored view has its listener removed, which also releases the target captured by that
    // listener. Then the stored reference is dropped.
    view7f0b0107.setOnClickListener(null);
    view7f0b0107 = null;
    view7f0b0104.setOnClickListener(null);
    view7f0b0104 = null;
    view7f0b010a.setOnClickListener(null);
    view7f0b010a = null;
    view7f0b0105.setOnClickListener(null);
    view7f0b0105 = null;
    view7f0b0103.setOnClickListener(null);
    view7f0b0103 = null;
    view7f0b0108.setOnClickListener(null);
    view7f0b0108 = null;
    view7f0b0102.setOnClickListener(null);
    view7f0b0102 = null;
    view7f0b0106.setOnClickListener(null);
    view7f0b0106 = null;
  }
}
