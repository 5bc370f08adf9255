/*
 * Turns Twitter's callback-based login into an Observable of one TwitterSession. Each subscription
 * calls authorize on the stored authorizer with the stored activity. Success emits the session and
 * completes, and failure ends the stream with the TwitterException. The interface lets any
 * authorizer be passed in, and TwitterAuthWrapper adapts a TwitterAuthClient to it.
 */
package com.pelbetra.base.rx;

import android.app.Activity;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Wraps an observable around a TwitterAuthClient.
 */
public class TwitterAuthObservable implements ObservableOnSubscribe<TwitterSession> {
    /**
     * Single-method seam, so this class depends only on authorize and not on TwitterAuthClient
     * itself.
     */
    public interface TwitterAuthInterface {
        void authorize(Activity activity, Callback<TwitterSession> callback);
    }

    private TwitterAuthInterface mAuthClient;
    /**
     * Held strongly for as long as this object lives.
     */
    private Activity mActivity;

    public static class TwitterAuthWrapper implements TwitterAuthInterface {
        private TwitterAuthClient mAuthClient;

        public TwitterAuthWrapper(TwitterAuthClient client) {
            mAuthClient = client;
        }

        @Override
        public void authorize(Activity activity, Callback<TwitterSession> callback) {
            mAuthClient.authorize(activity, callback);
        }
    }

    public TwitterAuthObservable(TwitterAuthInterface client, Activity activity) {
        mAuthClient = client;
        mActivity = activity;
    }

    /**
     * Adapts a TwitterAuthClient through TwitterAuthWrapper so both constructors store the same
     * interface type.
     */
    public TwitterAuthObservable(TwitterAuthClient client, Activity activity) {
        mAuthClient = new TwitterAuthWrapper(client);
        mActivity = activity;
    }

    public Observable<TwitterSession> authorize() {
        // Each subscription to the returned Observable runs subscribe again and starts a fresh
        // authorization.
        return Observable.create(this);
    }

    @Override
    public void subscribe(final ObservableEmitter<TwitterSession> subscriber) {
        mAuthClient.authorize(mActivity, new Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {
                // Emits the session carried in the result, then completes.
                subscriber.onNext(result.data);
                subscriber.onComplete();
            }

            @Override
            public void failure(TwitterException exception) {
                subscriber.onError(exception);
            }
        });
    }
}
