/*
 * Shows a footer row that requests more posts when tapped. It claims only the position equal to
 * the list size, one past the last post, so it applies only when the adapter reports an extra row.
 * Tapping the text calls OnLoadMoreListener and swaps the text for a progress bar. Recycling the
 * row switches it back to the text.
 */
package com.pelbetra.base.adapters.delegates;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbetra.base.R;
import com.pelbetra.base.models.Post;

import java.util.List;

public class LoadMoreDelegate extends AdapterDelegate<Post> {
    private LoadMoreDelegate.OnLoadMoreListener loadMoreListener;

    public LoadMoreDelegate(Context context, LoadMoreDelegate.OnLoadMoreListener loadMoreListener) {
        super(context);
        this.loadMoreListener = loadMoreListener;
    }

    @Override public boolean isDelegateForItem(Post item, int position, List<Post> posts) {
        // With 20 posts, only position 20 matches, and no position inside the list does.
        return position == posts.size();
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.delegate_load_more, parent, false);
        return new LoadMoreDelegate.ViewHolder(view);
    }

    @Override public void onBindViewHolder(final Post item, int position, RecyclerView.ViewHolder holder) {
        LoadMoreDelegate.ViewHolder h = (LoadMoreDelegate.ViewHolder) holder;

        // With a null listener, tapping does nothing and the row stays in text mode.
        h.text.setOnClickListener(txt -> {
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore();
                // loading lives on the holder, not the delegate, so only this row switches to the
                // progress bar.
                h.loading = true;
                h.displayState();
            }
        });
    }

    @Override public void onViewRecycled(RecyclerView.ViewHolder holder) {
        LoadMoreDelegate.ViewHolder h = (LoadMoreDelegate.ViewHolder) holder;
        // Resets the row so a reused holder starts with the text visible and the progress bar
        // hidden.
        h.loading = false;
        h.displayState();
    }

    @Override public void onDestroy() {
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * True after a tap, false after recycling, and displayState mirrors it.
         */
        boolean loading;

        @BindView(R.id.delegate_load_more_text) protected TextView text;
        @BindView(R.id.delegate_load_more_progress) protected ProgressBar progressBar;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The two views are always opposite: loading shows the progress bar and hides the text,
         * otherwise the reverse.
         */
        void displayState() {
            progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
            text.setVisibility(loading ? View.GONE : View.VISIBLE);
        }
    }

}
