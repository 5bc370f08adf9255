/*
 * Data holder for a join request's state and user, with a static relay shared across screens. A
 * relay takes no error or completion, so it stays open.
 */
package com.pelbetra.base.models;

import com.google.gson.annotations.SerializedName;
import com.jakewharton.rxrelay2.PublishRelay;

/**
 * A user's request to join a closed group, and where it stands.
 */
public class GroupJoinRequest extends Model {

    /**
     * Shared relay for new or changed join requests.
     */
    public static final PublishRelay<GroupJoinRequest> stream = PublishRelay.create();

    private State state;
    private String userId;

    public State getState() {
        return state;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Also the user's membership state of a group; stored by ordinal, so keep the order.
     */
    public enum State {
        /**
         * Each SerializedName maps the lowercase JSON string to its constant; Gson reads an
         * unknown string as null, so getState can return null.
         */
        @SerializedName("pending") PENDING,
        @SerializedName("approved") APPROVED,
        @SerializedName("denied") DENIED
    }
}
