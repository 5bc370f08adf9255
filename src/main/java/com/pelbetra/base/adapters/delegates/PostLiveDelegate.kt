/*
 * Supplies the full-size card for live posts among Model items. A Post with postType "live" is
 * claimed, and its view holder keeps the generated binding. Binding hands the post, the
 * constructor's community and the optional postListener to the container view. Non-Post items and
 * holders of other classes are ignored, and the recycle and destroy hooks do nothing.
 */
package com.pelbetra.base.adapters.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelbetra.base.databinding.DelegatePostLiveBinding
import com.pelbetra.base.models.Community
import com.pelbetra.base.models.Model
import com.pelbetra.base.models.Post
import com.pelbetra.base.views.PostCardView

class PostLiveDelegate(
    val context: Context,
    val community: Community,
    val postListener: PostCardView.OnInteractionListener?
) : AdapterDelegate<Model>(context) {
    override fun isDelegateForItem(item: Model, position: Int, items: MutableList<Model>): Boolean {
        return (item as? Post)?.postType == "live"
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = DelegatePostLiveBinding.inflate(LayoutInflater.from(context))
        return ViewHolder(view.root, view)
    }

    override fun onBindViewHolder(item: Model, position: Int, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? ViewHolder)?.let {
            (item as? Post)?.let { post ->
                it.binding.delegatePostLiveContainer.post = post
                it.binding.delegatePostLiveContainer.community = community
                // postListener may be null. It is assigned as is, so the card's listener property
                // is then set to null.
                it.binding.delegatePostLiveContainer.listener = postListener
            }
        }
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
    }

    override fun onDestroy() {

    }

    class ViewHolder(itemView: View, val binding: DelegatePostLiveBinding) : RecyclerView.ViewHolder(itemView)
}
