/*
 * Holds the token string with no setter; a fresh instance returns null from getToken.
 */
package com.pelbetra.base.models;

/**
 * A one-time token that signs the current user in to a community web page.
 */
public class ShortLivedToken {

    private String token;

    public String getToken() {
        return token;
    }
}
