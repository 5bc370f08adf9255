// Stand-in for Twitter Kit (not served here), used by rx/TwitterAuthObservable,
// presenters/SignInPresenter, models/TTTokenWrapper, services/TwitterService and
// activities/settings/SettingsConnectedAccountsActivity.
package com.twitter.sdk.android.core;

/**
 * A signed-in Twitter account with its OAuth token.
 */
public class TwitterSession {
    private final TwitterAuthToken authToken;
    private final long userId;
    private final String userName;

    public TwitterSession(TwitterAuthToken authToken, long userId, String userName) {
        this.authToken = authToken;
        this.userId = userId;
        this.userName = userName;
    }

    public TwitterAuthToken getAuthToken() {
        return authToken;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
