/*
 * Draws one list row for each post that is a comment, along the same path as the reply delegate.
 * isDelegateForItem picks the post, onCreateViewHolder inflates the comment layout and binds its
 * PostCommentView through ButterKnife, and onBindViewHolder hands the post, the community and the
 * listener from the constructor to that view's setup.
 */
package com.pelbetra.base.adapters.delegates;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbetra.base.R;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.views.PostCardView;
import com.pelbetra.base.views.PostCommentView;

import java.util.List;

/*
 * Shows comments
 */
public class CommentViewDelegate extends AdapterDelegate<Post> {

  private Community community;
  private PostCardView.OnInteractionListener listener;

  public CommentViewDelegate(Context context, Community community, PostCardView.OnInteractionListener listener) {
    super(context);
    this.community = community;
    this.listener = listener;
  }

  /**
   * Decided by the post's comment flag alone; position and neighbouring items play no part.
   */
  @Override public boolean isDelegateForItem(Post post, int position, List<Post> items) {
    return post.isComment();
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    View view = inflater.inflate(R.layout.delegate_comment_view, parent, false);
    return new ViewHolder(view);
  }

  @Override public void onBindViewHolder(Post item, int position, RecyclerView.ViewHolder holder) {
    ((ViewHolder)holder).postCommentView.setup(item, community, listener);
  }

  /**
   * Nothing is released here, since each bind calls setup again on the reused view.
   */
  @Override public void onViewRecycled(RecyclerView.ViewHolder holder) {

  }

  @Override public void onDestroy() {}

  static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.delegate_comment_view_comment_view) protected PostCommentView postCommentView;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
