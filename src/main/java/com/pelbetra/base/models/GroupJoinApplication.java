/*
 * Immutable value set once in the constructor; it exposes no getters.
 */
package com.pelbetra.base.models;

/**
 * What a user sends to ask to join a group: a bio for the group and the application text.
 */
public class GroupJoinApplication {

    private final String bio;
    private final String application;

    public GroupJoinApplication(String bio, String application) {
        this.bio = bio;
        this.application = application;
    }
}
