/*
 * Lists what a presenter can ask the feed view to do: show or clear the banner, and insert, update
 * or remove posts singly or in batches.
 */
package com.pelbetra.base.fragments

import com.pelbetra.base.models.FeedBanner
import com.pelbetra.base.models.Post
import com.pelbetra.base.views.BaseView

interface FeedFragmentContract : BaseView {
    fun bannerLoaded(banner: FeedBanner?)
    fun bannerDismissed()
    fun insertPost(post: Post, index: Int)
    fun insertPosts(posts: List<Post>, isRefresh: Boolean)
    fun updatePost(post: Post)
    fun updatePosts(posts: List<Post>)
    fun removePost(post: Post)
}
