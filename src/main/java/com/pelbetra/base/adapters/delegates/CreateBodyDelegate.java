/*
 * Draws each uploaded body item of the create screen as a row with a numbered type caption, a
 * remove link, a Glide-loaded preview and a drag handle. onBindViewHolder runs the three holder
 * setup steps in order, and the remove link reports back through the Listener. Once the bitmap
 * arrives, the preview resizes the image view to the bitmap's aspect ratio. Each holder remembers
 * its own Glide target, so a newer load can cancel an older one when the row is reused.
 */
package com.pelbetra.base.adapters.delegates;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelbetra.base.R;
import com.pelbetra.base.models.CreateItem;
import com.pelbetra.base.utils.AndroidUtils;

import java.util.List;

/*
 * Shows the uploaded content and allows the user to remove
 * the files or drag to reorder
 */
public class CreateBodyDelegate extends AbstractCreateDelegate {

  private Context context;
  private Listener listener;

  protected class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.delegate_create_body_image_view) protected ImageView imageView;
    @BindView(R.id.delegate_create_body_meta_title) protected TextView metaTitle;
    @BindView(R.id.delegate_create_body_meta_remove) protected TextView metaRemove;
    @BindView(R.id.delegate_create_body_drag_icon) protected ImageView dragIcon;
    /**
     * Target of the load currently feeding this holder; null until the first bind.
     */
    private SimpleTarget<Bitmap> imageTarget;

    ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    /**
     * The caption number is the holder's adapter position read at bind time, so it follows where
     * the row sits in the list rather than a stored index.
     */
    void setUpMeta(CreateItem createItem) {
      this.metaTitle.setText(
          context.getString(R.string.delegate_create_body_meta, getAdapterPosition(), createItem.getMime()));
      this.metaRemove.setText(context.getString(R.string.delegate_create_body_remove));
      // A new click listener replaces the old one on each bind, so the link removes the item last
      // bound to this holder.
      this.metaRemove.setOnClickListener(view -> {
        if (listener != null) listener.remove(createItem);
      });
    }

    void setUpImage(CreateItem createItem) {
      RequestOptions options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)
          .error(R.drawable.ic_close_light);
      // Cancels the previous load on a reused holder so it cannot deliver an older bitmap into
      // this row.
      if (imageTarget != null) Glide.with(context).clear(imageTarget);
      imageTarget = Glide.with(context)
          .applyDefaultRequestOptions(options)
          .asBitmap()
          .load(Uri.fromFile(createItem.getFile()))
          .into(new SimpleTarget<Bitmap>() {
            @Override public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
              imageView.setImageBitmap(resource);
              imageView.post(() -> {
                // Drops the resize if another load has replaced this target between delivery and
                // the posted run.
                if (imageTarget != this) return;
                int bWidth = resource.getWidth();
                int bHeight = resource.getHeight();
                int vWidth = imageView.getWidth();
                // Keeps the bitmap's aspect ratio at the view's width: a 1000x500 bitmap in a 720
                // px wide view gives 500*720/1000 = 360 px, which is then capped at 280 dp.
                int vHeight = (bHeight * vWidth) / bWidth;
                FrameLayout.LayoutParams layoutParams =
                    (FrameLayout.LayoutParams) imageView.getLayoutParams();
                layoutParams.width = vWidth;
                layoutParams.height = Math.min(vHeight, AndroidUtils.dpToPx(280));
                imageView.setLayoutParams(layoutParams);
                imageView.requestLayout();
                itemView.requestLayout();
              });
            }

            // Glide takes the bitmap back when this target is cleared, so the view lets go of it.
            @Override public void onLoadCleared(Drawable placeholder) {
              imageView.setImageDrawable(placeholder);
            }
          });
    }

    void setUpDragIcon() {
      Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_sort_drag);
      drawable.setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_ATOP);
      dragIcon.setImageDrawable(drawable);
    }
  }

  public CreateBodyDelegate(Context context, Listener listener) {
    super(context);
    // Keeps the application context, so Glide requests started with it follow the application's
    // lifetime rather than an activity's.
    this.context = context.getApplicationContext();
    this.listener = listener;
  }

  @Override public boolean isDelegateForItem(CreateItem createItem, int position, List<CreateItem> items) {
    // Needs both the BODY type and the inherited file check to pass.
    return createItem.getType().equals(CreateItem.Type.BODY) && isValidDelegateForFile(createItem.getFile());
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    View view = inflater.inflate(R.layout.delegate_create_body, parent, false);
    return new ViewHolder(view);
  }

  @Override public void onBindViewHolder(CreateItem item, int position, RecyclerView.ViewHolder holder) {
    ViewHolder h = (ViewHolder) holder;
    h.setUpMeta(item);
    h.setUpImage(item);
    h.setUpDragIcon();
  }

  @Override public void onViewRecycled(RecyclerView.ViewHolder holder) {}

  @Override public void onDestroy() {}
}
