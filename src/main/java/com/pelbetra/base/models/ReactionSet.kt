/*
 * Groups reaction icons under a set type; both start empty.
 */
package com.pelbetra.base.models

import java.util.ArrayList

class ReactionSet: Model() {
    var reactionSetType = ""
    var reactionIcons: MutableList<ReactionIcon> = ArrayList()
}
