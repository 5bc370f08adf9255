/*
 * Base for delegates that bind Post models into the PostCardView held by an
 * AbstractPostViewHolder. The adapter's bind unwraps the card and calls the final two-argument
 * bind. That bind sets up the card with the shared community and listener, lets the subclass fill
 * content through setupContentView, then logs an impression.
 */
package com.pelbetra.base.adapters.delegates;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Model;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.views.AbstractPostViewHolder;
import com.pelbetra.base.views.PostCardView;

public abstract class AbstractPostAdapterDelegate<VH extends AbstractPostViewHolder,
        C extends PostCardView> extends AdapterDelegate<Model> {
    
    protected Community community;

    protected PostCardView.OnInteractionListener listener;


    AbstractPostAdapterDelegate(final Context context, final Community community,
                                final PostCardView.OnInteractionListener listener) {
        super(context);
        this.community = community;
        this.listener = listener;
    }


    /**
     * Bind the view
     **/

    @Override
    public void onBindViewHolder(Model model, int position, RecyclerView.ViewHolder holder) {
        // Unchecked cast: the holder must be an AbstractPostViewHolder whose card is of type C.
        onBindViewHolder(model, (C) ((AbstractPostViewHolder) holder).getPostCardView());
    }

    @SuppressWarnings("ConstantConditions")
    public final void onBindViewHolder(final Model model, final C view) {
        // Any Model that is not a Post throws ClassCastException.
        final Post post = (Post) model;
        view.setup(post, community, listener);
        setupContentView(post, view);

        // Runs after content setup on every bind, so rebinding the same post logs it again.
        listener.logImpression(view, post);
    }

    /**
     * A reused card starts again from match-parent width and wrap-content height, whatever params
     * were applied while it was bound.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        ((AbstractPostViewHolder) holder).getPostCardView()
                .setLayoutParams(new FrameLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
    }


    /**
     * Implemented Class
     **/

    abstract void setupContentView(final Post post, final C view);

    @Override
    public void onDestroy() {

    }
}
