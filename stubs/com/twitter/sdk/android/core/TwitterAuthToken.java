// Stand-in for Twitter Kit (not served here), used by models/TTTokenWrapper,
// services/TwitterService and activities/settings/SettingsConnectedAccountsActivity.
package com.twitter.sdk.android.core;

/**
 * An account's OAuth 1.0a token and secret.
 */
public class TwitterAuthToken {
    public final String token;
    public final String secret;

    public TwitterAuthToken(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }
}
