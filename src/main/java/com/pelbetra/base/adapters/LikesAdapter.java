/*
 * Lists likes in a RecyclerView, one LikeView row each, using the layout that
 * LikesAdapter.ViewHolder binds by id. Each bound row shows its Like in the community's accent
 * colour. A tap on a row passes that like's user to the optional Listener.
 */
package com.pelbetra.base.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbetra.base.R;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Like;
import com.pelbetra.base.models.User;
import com.pelbetra.base.views.LikeView;

public class LikesAdapter extends BaseRecyclerAdapter<Like> {

    private Context context;
    /**
     * Must be non-null before any row is bound, because onBindViewHolder reads its accent colour.
     */
    private Community community;

    private Listener listener;



    public LikesAdapter(Context context, Community community){
        this.context = context;
        this.community = community;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_likes_like_view, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder)holder;
        Like like = getItem(position);
        h.likeView.setLike(like);
        h.likeView.setAccentColor(community.getAccentColor());
        // The listener field is read when the click happens, not when the row is bound, so a
        // listener set later still receives taps on rows already on screen.
        h.likeView.setOnClickListener(v -> {
            if(listener != null){
                listener.user(like.user);
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }


    /**
     * Returns the id of the last item in the list. An empty list gives null instead of throwing,
     * so callers can tell that nothing has loaded yet.
     */
    public String getMinId(){
        return items.isEmpty() ? null : items.get(items.size() - 1).id;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.adapter_likes_like_view) protected LikeView likeView;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface Listener{
        void user(User user);
    }

}
