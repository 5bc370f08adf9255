/*
 * Holds one value, the authorization header string, read through its only getter.
 */
package com.pelbetra.base.models;

/**
 * A community's OAuth application; authorization is the complete header value for its client
 * credentials.
 */
public class Application {

    private String authorization;

    public String getAuthorization() {
        return authorization;
    }
}
