// Stand-in for Twitter Kit (not served here), used by rx/TwitterAuthObservable and
// presenters/RegistrationPresenter.
package com.twitter.sdk.android.core;

/**
 * A successful kit answer.
 */
public class Result<T> {
    /**
     * Twitter Kit's Result also carries the HTTP response.
     */
    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
