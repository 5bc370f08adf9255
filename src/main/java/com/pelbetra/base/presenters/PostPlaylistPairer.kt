/*
 * Combiner for zip that pairs a post with its playlist validity flag.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.models.Post

internal object PostPlaylistPairer : (Post, Boolean) -> Pair<Post, Boolean> {
    override fun invoke(p: Post, v: Boolean) = p to v
}
