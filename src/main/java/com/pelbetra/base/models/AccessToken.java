/*
 * Mutable holder for an access token string and the refresh token that goes with it; both start
 * null and each has its own getter and setter.
 */
package com.pelbetra.base.models;

/**
 * OAuth token pair issued for a client (community) or a user.
 */
public class AccessToken {

    private String accessToken;
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
