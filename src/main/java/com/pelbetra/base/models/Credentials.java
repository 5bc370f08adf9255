/*
 * Immutable value set once in the constructor; it exposes no getters.
 */
package com.pelbetra.base.models;

/**
 * A username (or email) and password to sign in with.
 */
public class Credentials {

    private final String username;
    private final String password;

    public Credentials(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
