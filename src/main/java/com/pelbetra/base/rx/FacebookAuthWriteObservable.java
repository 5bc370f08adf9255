/*
 * Asks Facebook for publish permissions and exposes the outcome as a one-shot Observable of the
 * resulting access token. Subscribing creates a callback, registers it on the callback manager and
 * starts a publish-permission login from the activity. The callback unregisters itself before
 * emitting the token and completing, or before failing on cancel or error. Only an activity host
 * is supported here.
 */
package com.pelbetra.base.rx;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Arrays;
import java.util.Collection;

public class FacebookAuthWriteObservable implements ObservableOnSubscribe<AccessToken> {
    private Activity activity;
    private CallbackManager callbackManager;
    private LoginManager loginManager;
    private FacebookCallback<LoginResult> callback;

    /**
     * The single permission name requested on login.
     */
    private Collection<String> permissions = Arrays.asList("publish_actions");

    public FacebookAuthWriteObservable(Activity activity, CallbackManager callbackManager, LoginManager loginManager) {
        this.activity = activity;
        this.callbackManager = callbackManager;
        this.loginManager = loginManager;
    }

    public FacebookAuthWriteObservable(Activity activity) {
        this(activity, CallbackManager.Factory.create());
    }

    public FacebookAuthWriteObservable(Activity activity, CallbackManager callbackManager) {
        this(activity, callbackManager, LoginManager.getInstance());
    }

    public Observable<AccessToken> requestPublishPermission() {
        return Observable.create(this);
    }

    /**
     * Returns the callback built by the latest subscribe, or null before any subscription.
     */
    public FacebookCallback<LoginResult> getCallback() {
        return callback;
    }

    @Override
    public void subscribe(final ObservableEmitter<AccessToken> subscriber) {
        callback = new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                loginManager.unregisterCallback(callbackManager);

                subscriber.onNext(loginResult.getAccessToken());
                subscriber.onComplete();
            }

            @Override
            public void onCancel() {
                loginManager.unregisterCallback(callbackManager);

                // Cancelling surfaces as an error rather than an empty completion.
                subscriber.onError(new Exception("User cancelled action"));
            }

            @Override
            public void onError(FacebookException error) {
                loginManager.unregisterCallback(callbackManager);

                subscriber.onError(error);
            }
        };

        loginManager.registerCallback(callbackManager, callback);

        // With a null activity the callback is registered but no request is made, so the stream
        // never terminates.
        if (activity != null) {
            loginManager.logInWithPublishPermissions(activity, permissions);
        }
    }
}
