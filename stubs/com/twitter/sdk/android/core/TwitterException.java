// Stand-in for Twitter Kit (not served here), used by rx/TwitterAuthObservable and
// presenters/RegistrationPresenter.
package com.twitter.sdk.android.core;

/**
 * A failed kit request.
 */
public class TwitterException extends RuntimeException {
    public TwitterException(String message) {
        super(message);
    }
}
