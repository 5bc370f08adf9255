/*
 * Base for post views that show an image or video: it keeps the post, lets subclasses draw sponsor
 * and multi-media badges, and sizes the content area from the post's stored media dimensions.
 * Whenever the view's size changes, a re-layout is queued. Root posts get the full display width
 * with a proportional height, and other posts get a 125 dp height with a proportional width.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.utils.AndroidUtils;

public abstract class AbstractMediaPostView extends AbstractPostView {

    protected Post post;

    public AbstractMediaPostView(Context context, Community community, Post post, boolean canAccess) {
			// The superclass constructor already calls setCommunity and setPost; they run again
			// here with the same arguments.
			super(context, community, post, canAccess);
			setCommunity(community);
			setPost(post, canAccess);
    }

    public AbstractMediaPostView(Context context, AttributeSet attrs) {
      super(context, attrs);
    }

    public AbstractMediaPostView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
    }

    protected abstract void setMultiMediaIcon(Post post);

		@Override
		void setPost(Post post, boolean canAccess) {
			this.post = post;
			setSponsor(post);
			setMultiMediaIcon(post);
		}

    protected abstract void setSponsor(Post post);

    protected abstract void setMultiMediaListener(OnClickListener listener);

    /**
     * Dimensions are a "WxH" string, and the height keeps the width-to-height ratio: "1920x1080"
     * at width 1080 gives 1080 * 1080 / 1920 = 607 after truncation. Without dimensions it returns
     * 0.
     */
    private static int calculateHeight(Post post, int width) {

      if (post.getMediaDimensions() != null) {
        String[] dimensions = post.getMediaDimensions().split("x");
        float aspect = Float.parseFloat(dimensions[1]) / Float.parseFloat(dimensions[0]);
        return (int) (width * aspect);
      }

      return 0;
    }

    /**
     * Mirror of calculateHeight: "1920x1080" at height 250 gives 250 * 1920 / 1080 = 444 after
     * truncation.
     */
    private static int calculateWidth(Post post, int height) {

      if (post.getMediaDimensions() != null) {
        String[] dimensions = post.getMediaDimensions().split("x");
        float aspect = Float.parseFloat(dimensions[0]) / Float.parseFloat(dimensions[1]);
        return (int) (height * aspect);
      }

      return 0;
    }

    /**
     * Width of the whole default display, found through the getDisplay override in
     * AbstractPostView, not the width of this view.
     */
    protected int getWidthPixels() {

      Display display = getDisplay();
      Point size = new Point();
      display.getSize(size);
      return size.x;
    }

    protected abstract void setContentViewMinimumSize(int width, int height);

    protected void layoutMedia(Post post) {
      layoutMedia(post, getWidthPixels());
    }

    private void layoutMedia(Post post, int widthPixels) {

      if (post != null) {
      	if (post.isRoot()) {
        	setContentViewMinimumSize(widthPixels, calculateHeight(post, widthPixels));
				}
      	else {
          int heightPixels = AndroidUtils.dpToPx(125);
          setContentViewMinimumSize(calculateWidth(post, heightPixels), heightPixels);
				}
      }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
      super.onSizeChanged(width, height, oldWidth, oldHeight);

			// Deferred with post so the new minimum size is applied after the current size change
			// is handled rather than during it.
			post(() -> {
				if (post != null) {
					layoutMedia(post);
				}
			});
    }

}
