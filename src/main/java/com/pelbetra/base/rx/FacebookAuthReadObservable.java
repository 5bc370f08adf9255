/*
 * Wraps a Facebook login with read permissions as a one-shot Observable of the access token.
 * Subscribing builds a callback, registers it with the login manager and starts login from either
 * the activity or the fragment given at construction. The callback unregisters itself and then
 * either emits the token and completes, or fails on cancel or error. The host has to pass its
 * activity result to the callback manager for any callback to fire.
 */
package com.pelbetra.base.rx;

import android.app.Activity;

import androidx.fragment.app.Fragment;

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

public class FacebookAuthReadObservable implements ObservableOnSubscribe<AccessToken> {
    private Activity activity;
    private Fragment fragment;
    private CallbackManager callbackManager;
    private LoginManager loginManager;
    private FacebookCallback<LoginResult> callback;

    /**
     * Only the email read permission is requested.
     */
    private Collection<String> permissions = Arrays.asList("email");

    public FacebookAuthReadObservable(Activity activity, CallbackManager callbackManager, LoginManager loginManager) {
        this.activity = activity;
        this.callbackManager = callbackManager;
        this.loginManager = loginManager;
    }

    public FacebookAuthReadObservable(Fragment fragment, CallbackManager callbackManager, LoginManager loginManager) {
        this.fragment = fragment;
        this.callbackManager = callbackManager;
        this.loginManager = loginManager;
    }

    public FacebookAuthReadObservable(Activity activity) {
        this(activity, CallbackManager.Factory.create());
    }

    public FacebookAuthReadObservable(Activity activity, CallbackManager callbackManager) {
        this(activity, callbackManager, LoginManager.getInstance());
    }

    public FacebookAuthReadObservable(Fragment fragment) {
        this(fragment, CallbackManager.Factory.create());
    }

    public FacebookAuthReadObservable(Fragment fragment, CallbackManager callbackManager) {
        this(fragment, callbackManager, LoginManager.getInstance());
    }

    public Observable<AccessToken> login() {
        return Observable.create(this);
    }

    /**
     * Stays null until the Observable is subscribed, since the callback is created in subscribe.
     */
    public FacebookCallback<LoginResult> getCallback() {
        return callback;
    }

    @Override
    public void subscribe(final ObservableEmitter<AccessToken> subscriber) {
        callback = new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Unregistering comes first, so the login manager drops this callback before the
                // stream ends.
                loginManager.unregisterCallback(callbackManager);

                subscriber.onNext(loginResult.getAccessToken());
                subscriber.onComplete();
            }

            @Override
            public void onCancel() {
                loginManager.unregisterCallback(callbackManager);

                // A cancel is reported as an error, so subscribers see no value and no completion.
                subscriber.onError(new Exception("User cancelled action"));
            }

            @Override
            public void onError(FacebookException error) {
                loginManager.unregisterCallback(callbackManager);

                subscriber.onError(error);
            }
        };

        loginManager.registerCallback(callbackManager, callback);

        // If the activity or fragment passed in was null, the callback is still registered but no
        // login starts and the stream never emits.
        if (activity != null) {
            loginManager.logInWithReadPermissions(activity, permissions);
        } else if (fragment != null) {
            loginManager.logInWithReadPermissions(fragment, permissions);
        }
    }
}
