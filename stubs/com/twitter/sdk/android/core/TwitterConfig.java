// Stand-in for Twitter Kit (not served here), used by presenters/ApplicationPresenter.
package com.twitter.sdk.android.core;

import android.content.Context;

/**
 * The kit's configuration: the app's consumer key and secret.
 */
public class TwitterConfig {
    final TwitterAuthConfig authConfig;

    TwitterConfig(TwitterAuthConfig authConfig) {
        this.authConfig = authConfig;
    }

    public static class Builder {
        private TwitterAuthConfig authConfig;

        /**
         * The context is not needed, as the stand-in opens no screen or storage.
         */
        public Builder(Context context) {
        }

        public Builder twitterAuthConfig(TwitterAuthConfig authConfig) {
            this.authConfig = authConfig;
            return this;
        }

        public TwitterConfig build() {
            return new TwitterConfig(authConfig);
        }
    }
}
