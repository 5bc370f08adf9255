/*
 * Copies the token string and user id out of a Facebook AccessToken when built, and keeps only
 * those two strings, not the token object.
 */
package com.pelbetra.base.models;

import com.facebook.AccessToken;

/**
 * The Facebook login result kept during sign-up: the Facebook token and the Facebook user id.
 */
public class FBTokenWrapper {

    private final String token;
    private final String userId;

    public FBTokenWrapper(AccessToken accessToken) {
        this.token = accessToken.getToken();
        this.userId = accessToken.getUserId();
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
