/*
 * Supplies the half-size card for live posts in a list of Model items. Any Post whose postType is
 * "live" is claimed and gets a view holder that keeps its generated binding. On bind, the post,
 * the community and the listener from the constructor are pushed into the container view. Items
 * that are not a Post, and holders of another class, are skipped silently.
 */
package com.pelbetra.base.adapters.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelbetra.base.databinding.DelegateHalfPostLiveBinding
import com.pelbetra.base.models.Community
import com.pelbetra.base.models.Model
import com.pelbetra.base.models.Post
import com.pelbetra.base.views.PostCardView

class HalfPostLiveDelegate(
    val context: Context,
    val community: Community,
    val listener: PostCardView.OnInteractionListener
) : AdapterDelegate<Model>(context) {
    override fun isDelegateForItem(item: Model, position: Int, items: MutableList<Model>): Boolean {
        return (item as? Post)?.postType == "live"
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DelegateHalfPostLiveBinding.inflate(LayoutInflater.from(context))
        return ViewHolder(binding.root, binding)
    }

    override fun onBindViewHolder(item: Model, position: Int, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? ViewHolder)?.let { vh ->
            (item as? Post)?.let { post ->
                vh.binding.delegateHalfPostLiveContainer.post = post
                // Every bound card gets the same community and listener that were passed to this
                // delegate.
                vh.binding.delegateHalfPostLiveContainer.community = community
                vh.binding.delegateHalfPostLiveContainer.listener = listener
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {}

    override fun onDestroy() {}

    class ViewHolder(itemView: View, val binding: DelegateHalfPostLiveBinding): RecyclerView.ViewHolder(itemView)
}
