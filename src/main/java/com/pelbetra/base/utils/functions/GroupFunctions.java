/*
 * Builds RxJava predicates over groups: withGroupId matches any group whose id equals the given
 * id.
 */
package com.pelbetra.base.utils.functions;

import com.pelbetra.base.models.Group;

import io.reactivex.functions.Predicate;

public class GroupFunctions {

    public static Predicate<Group> withGroupId(final String groupId) {
        return group -> groupId.equals(group.id);
    }

}
