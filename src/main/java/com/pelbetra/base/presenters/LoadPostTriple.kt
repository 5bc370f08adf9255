/*
 * Stateless zip combiner that packs the post, the live details and the playlist flag into a Triple
 * in argument order.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.models.Post

internal object LoadPostTriple: (Post, Any, Boolean) -> Triple<Post, Any, Boolean> {

  override operator fun invoke(
    post: Post, live: Any, validPlaylist: Boolean
  ): Triple<Post, Any, Boolean> {
    return Triple(post, live, validPlaylist)
  }
}
