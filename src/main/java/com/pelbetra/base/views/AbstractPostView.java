/*
 * Common base for post views: each subclass names a layout, which is inflated and bound in every
 * constructor. Each subclass receives its post through setPost, either from the community-and-post
 * constructor or from setup. The community is stored for subclasses and for the AccentableView
 * contract.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Post;

public abstract class AbstractPostView extends RelativeLayout implements AccentableView {

  Community community;

  /**
   * Used for views created in code; setPost runs during construction, before any subclass field
   * initialisers.
   */
  public AbstractPostView(Context context, Community community, Post post, boolean canAccess) {
    super(context);
    init();
    setCommunity(community);
    setPost(post, canAccess);
  }

  /**
   * The XML constructors only inflate, so setup must be called to supply the community and post.
   */
  public AbstractPostView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public AbstractPostView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  void init() {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    View view = inflater.inflate(getLayoutResource(), this);
    ButterKnife.bind(this, view);
  }

  abstract int getLayoutResource();

  abstract void setPost(Post post, boolean canAccess);

  /**
   * Sets the community before setPost, the same order the constructor uses.
   */
  public void setup(Community community, Post post, boolean canAccess) {
    setCommunity(community);
    setPost(post, canAccess);
  }

  @Override
  public void setCommunity(Community community) {
    this.community = community;
  }

  public void setContentClickListener(final OnClickListener listener) {
    setOnClickListener(listener);
  }

  @Override
  public Display getDisplay() {
    WindowManager wm = getWindowManager();
    return wm.getDefaultDisplay();
  }

  protected WindowManager getWindowManager() {
    return (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
  }

}
