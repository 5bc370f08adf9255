// Stand-in for Twitter Kit (not served here), used by presenters/RegistrationPresenter and
// services/TwitterService. No Twitter server is reached: the signed-in account is the one that the
// Java system property "twitter.account" names, as "userId:token:secret[:userName[:name[:email]]]"
// (e.g. -Dtwitter.account=42:tok:sec:ada:Ada Lovelace:ada@example.com). With it unset, sign-in and
// verifyCredentials end in failure.
package com.twitter.sdk.android.core;

import java.util.Arrays;

/**
 * The kit's core: the app's keys, the API client and the account setting.
 */
public class TwitterCore {
    private static TwitterCore instance;

    private final TwitterApiClient apiClient = new TwitterApiClient();

    public static synchronized TwitterCore getInstance() {
        if (instance == null) {
            instance = new TwitterCore();
        }
        return instance;
    }

    /**
     * The keys given to Twitter.initialize, or null before it ran.
     */
    public TwitterAuthConfig getAuthConfig() {
        return Twitter.config == null ? null : Twitter.config.authConfig;
    }

    public TwitterApiClient getApiClient() {
        // Always the same client here, where the kit gives one for the active session.
        return apiClient;
    }

    /**
     * The six parts of the "twitter.account" setting (missing trailing parts null), or null when no
     * account with at least an id, token and secret is set.
     */
    public String[] getAccount() {
        String account = System.getProperty("twitter.account");
        if (account == null) {
            return null;
        }
        String[] parts = account.split(":", 6);
        return parts.length < 3 ? null : Arrays.copyOf(parts, 6);
    }
}
