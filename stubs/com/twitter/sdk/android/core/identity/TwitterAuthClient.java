// Stand-in for Twitter Kit (not served here), used by rx/TwitterAuthObservable and
// activities/settings/SettingsConnectedAccountsActivity. No login screen is opened: authorize
// signs in as the account the "twitter.account" setting names (see TwitterCore), or fails.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

/**
 * Signs a user in with Twitter.
 */
public class TwitterAuthClient {

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        String[] account = TwitterCore.getInstance().getAccount();
        if (account == null) {
            callback.failure(new TwitterException("No Twitter account is set"));
            return;
        }
        TwitterAuthToken token = new TwitterAuthToken(account[1], account[2]);
        callback.success(new Result<>(new TwitterSession(token, Long.parseLong(account[0]), account[3])));
    }

    /**
     * authorize answers at once without opening a screen, so no result comes back here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
