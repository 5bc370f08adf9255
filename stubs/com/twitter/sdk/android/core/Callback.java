// Stand-in for Twitter Kit (not served here), used by rx/TwitterAuthObservable and
// presenters/RegistrationPresenter.
package com.twitter.sdk.android.core;

/**
 * Receives the result of a kit request.
 */
public abstract class Callback<T> {
    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
