/*
 * blocked is package-private, so subclasses in this package, such as GroupFollow, share it.
 */
package com.pelbetra.base.models;

/**
 * A follow of a user or a group; a blocked follow is a block rather than a follow.
 */
public class Follow extends Model {

    boolean blocked;

    public boolean isBlocked() {
        return blocked;
    }
}
