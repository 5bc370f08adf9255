/*
 * Draws one list row for each post that is a reply. The adapter asks isDelegateForItem which posts
 * belong here. onCreateViewHolder inflates the reply layout and lets ButterKnife fill the holder's
 * PostReplyView. onBindViewHolder then passes the post, together with the community and
 * interaction listener fixed at construction, to that view's setup.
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
import com.pelbetra.base.views.PostReplyView;

import java.util.List;

/*
 * Shows comment replies
 */
public class CommentReplyDelegate extends AdapterDelegate<Post> {

  /**
   * Shared by every row this delegate binds; set once in the constructor.
   */
  private Community community;
  private PostCardView.OnInteractionListener listener;

  static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.delegate_comment_reply_reply_view) PostReplyView postReplyView;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public CommentReplyDelegate(Context context, Community community, PostCardView.OnInteractionListener listener) {
    super(context);
    this.community = community;
    this.listener = listener;
  }

  /**
   * Only the post's reply flag counts; the position and the rest of the list are not read.
   */
  @Override public boolean isDelegateForItem(Post post, int position, List<Post> items) {
    return post.isReply();
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    View view = inflater.inflate(R.layout.delegate_comment_reply, parent, false);
    return new ViewHolder(view);
  }

  @Override public void onBindViewHolder(Post item, int position, RecyclerView.ViewHolder holder) {
    ((ViewHolder)holder).postReplyView.setup(item, community, listener);
  }

  @Override public void onViewRecycled(RecyclerView.ViewHolder holder) {

  }

  @Override public void onDestroy() {}
}
