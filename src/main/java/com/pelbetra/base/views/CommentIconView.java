/*
 * Shows a post's comment count beside a comment icon. Both are tinted with the community accent
 * color when the current user has commented and gray otherwise, and a star is added when the post
 * has a verified comment. The layout is inflated into the view itself and its two children are
 * bound at construction. setPost stores the post and redraws, while setCommunity only stores the
 * community, so it must be called before setPost for the accent to show.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbetra.base.R;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.utils.HumanNumbers;
import com.pelbetra.base.utils.StringUtils;
import com.pelbetra.base.utils.ViewUtils;

public class CommentIconView extends ConstraintLayout implements AccentableView {
  @BindView(R.id.view_comment_icon_comments_icon)
  AppCompatImageView commentIcon;
  @BindView(R.id.view_comment_icon_comments_count)
  AppCompatTextView commentCount;
  private Post post;
  private Community community;

  public CommentIconView(Context context) {
    super(context);
    init();
  }

  public CommentIconView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    init();
  }

  public CommentIconView(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
    init();
  }

  private void init() {
    LayoutInflater.from(getContext()).inflate(R.layout.view_comment_icon, this);
    ButterKnife.bind(this, this);
  }

  public void setPost(Post post) {
    this.post = post;
    display();
  }

  @Override
  public void setCommunity(Community community) {
    this.community = community;
  }


  /**
   * Forwards the listener to the icon and the count as well, so taps on either child reach it, and
   * widens both touch areas.
   */
  @Override
  public void setOnClickListener(final View.OnClickListener l) {
    super.setOnClickListener(l);
    commentIcon.setOnClickListener(l);
    commentCount.setOnClickListener(l);

    ViewUtils.expandTouchArea(getContext(), commentIcon);
    ViewUtils.expandTouchArea(getContext(), commentCount);
  }

  private void display() {
    commentCount.setText(HumanNumbers.format(post.descendantsCount));

    int gray = ContextCompat.getColor(getContext(), R.color.post_detail_gray);
    // Without a community the accent falls back to gray, so a post the user commented on then
    // looks the same as one without.
    int accent = community != null ? community.getAccentColor() : gray;

    if (post.hasVerifiedComment()) {
      commentCount.setText(StringUtils.appendStar(commentCount.getText().toString(),
          accent, false));
    }

    int color = post.hasUserComment() ? accent : gray;
    commentCount.setTextColor(color);
    commentIcon.setColorFilter(color);
  }
}
