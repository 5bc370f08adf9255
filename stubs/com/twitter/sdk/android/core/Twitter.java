// Stand-in for Twitter Kit (not served here), used by presenters/ApplicationPresenter.
// The kit signs in locally: see TwitterCore for the account setting.
package com.twitter.sdk.android.core;

/**
 * Entry point of the kit; keeps the app's configuration.
 */
public class Twitter {
    static TwitterConfig config;

    public static void initialize(TwitterConfig config) {
        Twitter.config = config;
    }
}
