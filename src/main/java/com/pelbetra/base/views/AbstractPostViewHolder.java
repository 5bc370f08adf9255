/*
 * RecyclerView holder whose subclasses expose their item's post card view, typed by C.
 */
package com.pelbetra.base.views;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractPostViewHolder<C extends PostCardView> extends RecyclerView.ViewHolder {

    public AbstractPostViewHolder(View itemView) {
        super(itemView);
    }

    public abstract C getPostCardView();
}
