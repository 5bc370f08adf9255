/*
 * Takes a snapshot of a TwitterSession as strings when constructed; every field is final, so later
 * changes to the session never show here.
 */
package com.pelbetra.base.models;

import com.pelbetra.base.services.TwitterService;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterSession;

import java.util.Map;

/**
 * The Twitter login result kept during sign-up: the account, its OAuth token and secret, and the
 * OAuth Echo values (provider and credentials) the server verifies the account with.
 */
public class TTTokenWrapper {

    private final String userId;
    private final String username;
    private final String token;
    private final String secret;
    private final String provider;
    private final String credentials;

    public TTTokenWrapper(TwitterSession session) {
        TwitterAuthToken authToken = session.getAuthToken();
        // Built before any field is set; a header absent from the returned map leaves provider or
        // credentials null, since Map.get returns null for a missing key.
        Map<String, String> headers = new TwitterService().getVerifyCredentialsHeaders(session);
        // The numeric id becomes its decimal text, e.g. 783214 gives "783214".
        this.userId = String.valueOf(session.getUserId());
        this.username = session.getUserName();
        // Dereferences authToken, so a session with no auth token fails here with
        // NullPointerException.
        this.token = authToken.token;
        this.secret = authToken.secret;
        this.provider = headers.get("X-Auth-Service-Provider");
        this.credentials = headers.get("X-Verify-Credentials-Authorization");
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getToken() {
        return token;
    }

    public String getSecret() {
        return secret;
    }

    public String getProvider() {
        return provider;
    }

    public String getCredentials() {
        return credentials;
    }
}
