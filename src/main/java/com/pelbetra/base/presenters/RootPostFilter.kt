/*
 * Predicate that passes only post actions whose post reports itself as a root post.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.models.Post
import com.pelbetra.base.rx.Action

internal object RootPostFilter : (Action<Post>) -> Boolean {
  override fun invoke(p1: Action<Post>): Boolean = p1.value.isRoot()
}
