/*
 * Keeps no state: each call builds a fresh OAuthSigning from the TwitterCore auth config and the
 * session's token, and returns the headers it produces.
 */
package com.pelbetra.base.services;

import com.twitter.sdk.android.core.OAuthSigning;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterSession;

import java.util.Map;

/**
 * Builds the OAuth Echo headers with which the server verifies a Twitter session itself.
 */
public class TwitterService {

    /**
     * Signs a verify_credentials request with the app's Twitter keys and the session's token; the
     * map holds X-Auth-Service-Provider and X-Verify-Credentials-Authorization.
     */
    public Map<String, String> getVerifyCredentialsHeaders(TwitterSession session) {
        // TwitterCore must already be initialized, so that getInstance can supply the app's auth
        // config.
        OAuthSigning signing = new OAuthSigning(TwitterCore.getInstance().getAuthConfig(),
                (TwitterAuthToken) session.getAuthToken());
        return signing.getOAuthEchoHeadersForVerifyCredentials();
    }
}
