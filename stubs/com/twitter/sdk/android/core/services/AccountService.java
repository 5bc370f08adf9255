// Stand-in for Twitter Kit (not served here), used by presenters/RegistrationPresenter. The
// account is the one the "twitter.account" setting names (see TwitterCore).
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.User;

/**
 * The account endpoint: who is signed in.
 */
public class AccountService {

    /**
     * The email is only given when includeEmail is true.
     */
    public VerifyCredentialsCall verifyCredentials(Boolean includeEntities, Boolean skipStatus, Boolean includeEmail) {
        // includeEntities and skipStatus are ignored in this stub, while Twitter Kit sends all
        // three as query parameters of the verify_credentials request.
        return new VerifyCredentialsCall(Boolean.TRUE.equals(includeEmail));
    }

    /**
     * A verify_credentials request; enqueue answers at once with the signed-in user or a failure.
     */
    public static class VerifyCredentialsCall {
        private final boolean includeEmail;

        VerifyCredentialsCall(boolean includeEmail) {
            this.includeEmail = includeEmail;
        }

        public void enqueue(Callback<User> callback) {
            String[] account = TwitterCore.getInstance().getAccount();
            if (account == null) {
                callback.failure(new TwitterException("No Twitter account is signed in"));
                return;
            }
            callback.success(new Result<>(new User(account[4], includeEmail ? account[5] : null)));
        }
    }
}
