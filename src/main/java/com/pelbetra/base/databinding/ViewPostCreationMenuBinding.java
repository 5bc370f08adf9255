/*
 * Wraps the inflated post creation menu layout so its bar, overlay and five image buttons can be
 * reached as typed, non-null fields. Callers either use one of the two inflate methods, which both
 * end in bind, or pass an already inflated root straight to bind. bind looks up each child by
 * resource id in a fixed order and builds an instance only when every one is present; otherwise it
 * throws a NullPointerException naming the first missing id. The root must be a RelativeLayout,
 * because bind casts it to that type.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ViewPostCreationMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout viewPostCreationMenuBar;

  @NonNull
  public final AppCompatImageButton viewPostCreationMenuGallery;

  @NonNull
  public final AppCompatImageButton viewPostCreationMenuImage;

  @NonNull
  public final AppCompatImageButton viewPostCreationMenuLive;

  @NonNull
  public final View viewPostCreationMenuOverlay;

  @NonNull
  public final AppCompatImageButton viewPostCreationMenuText;

  @NonNull
  public final AppCompatImageButton viewPostCreationMenuVideo;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private ViewPostCreationMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout viewPostCreationMenuBar,
      @NonNull AppCompatImageButton viewPostCreationMenuGallery,
      @NonNull AppCompatImageButton viewPostCreationMenuImage,
      @NonNull AppCompatImageButton viewPostCreationMenuLive, @NonNull View viewPostCreationMenuOverlay,
      @NonNull AppCompatImageButton viewPostCreationMenuText,
      @NonNull AppCompatImageButton viewPostCreationMenuVideo) {
    this.rootView = rootView;
    this.viewPostCreationMenuBar = viewPostCreationMenuBar;
    this.viewPostCreationMenuGallery = viewPostCreationMenuGallery;
    this.viewPostCreationMenuImage = viewPostCreationMenuImage;
    this.viewPostCreationMenuLive = viewPostCreationMenuLive;
    this.viewPostCreationMenuOverlay = viewPostCreationMenuOverlay;
    this.viewPostCreationMenuText = viewPostCreationMenuText;
    this.viewPostCreationMenuVideo = viewPostCreationMenuVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostCreationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent to supply layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostCreationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false, so the inflater never attaches and always returns the
    // inflated root; a non-null parent only supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.view_post_creation_menu, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostCreationMenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any break leaves this block with id still set to the view that was not found, and the return
    // is reached only when all seven lookups succeed. For example, if the bar is found but the
    // gallery button is not, the message ends with a name such as
    // <package>:id/view_post_creation_menu_gallery.
    missingId: {
      id = R.id.view_post_creation_menu_bar;
      LinearLayout viewPostCreationMenuBar = ViewBindings.findChildViewById(rootView, id);
      if (viewPostCreationMenuBar == null) {
        break missingId;
      }

      id = R.id.view_post_creation_menu_gallery;
      AppCompatImageButton viewPostCreationMenuGallery = ViewBindings.findChildViewById(rootView, id);
      if (viewPostCreationMenuGallery == null) {
        break missingId;
      }

      id = R.id.view_post_creation_menu_image;
      AppCompatImageButton viewPostCreationMenuImage = ViewBindings.findChildViewById(rootView, id);
      if (viewPostCreationMenuImage == null) {
        break missingId;
      }

      id = R.id.view_post_creation_menu_live;
      AppCompatImageButton viewPostCreationMenuLive = ViewBindings.findChildViewById(rootView, id);
      if (viewPostCreationMenuLive == null) {
        break missingId;
      }

      id = R.id.view_post_creation_menu_overlay;
      View viewPostCreationMenuOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewPostCreationMenuOverlay == null) {
        break missingId;
      }

      id = R.id.view_post_creation_menu_text;
      AppCompatImageButton viewPostCreationMenuText = ViewBindings.findChildViewById(rootView, id);
      if (viewPostCreationMenuText == null) {
        break missingId;
      }

      id = R.id.view_post_creation_menu_video;
      AppCompatImageButton viewPostCreationMenuVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewPostCreationMenuVideo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even after all
      // children were found.
      return new ViewPostCreationMenuBinding((RelativeLayout) rootView, viewPostCreationMenuBar,
          viewPostCreationMenuGallery, viewPostCreationMenuImage, viewPostCreationMenuLive,
          viewPostCreationMenuOverlay, viewPostCreationMenuText, viewPostCreationMenuVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
