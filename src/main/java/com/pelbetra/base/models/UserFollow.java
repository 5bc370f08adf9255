/*
 * Parceler maps this class through its bean getters, and analyze limits it to UserFollow's own
 * properties rather than those of Follow.
 */
package com.pelbetra.base.models;

import org.parceler.Parcel;

/**
 * A follow between two users: the follower follows the followable.
 */
@Parcel(analyze = UserFollow.class, value = Parcel.Serialization.BEAN)
public class UserFollow extends Follow {

    private User follower;
    private User followable;

    public User getFollower() {
        return follower;
    }

    public User getFollowable() {
        return followable;
    }
}
