/*
 * Static helpers that fetch the current user's profile fields from the Facebook Graph API as a
 * one-shot Observable of the JSON reply.
 */
package com.pelbetra.base.rx;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;

import io.reactivex.Observable;

import org.json.JSONObject;

public class FacebookGraph {
    private FacebookGraph() {
        // Throws so the class cannot be instantiated, even reflectively.
        throw new IllegalAccessError("Cannot instantiate");
    }

    public static Observable<JSONObject> me(final String fields) {
        // Uses whatever token is current when this method is called, not when the Observable is
        // subscribed.
        return FacebookGraph.me(AccessToken.getCurrentAccessToken(), fields);
    }

    public static Observable<JSONObject> me(final AccessToken accessToken, final String fields) {
        return Observable.create(emitter -> {
            if (accessToken == null) {
                emitter.onError(new Exception("No facebook access token."));
            } else {
                GraphRequest request = GraphRequest.newMeRequest(accessToken,
                        (json, response) -> {
                            // A null JSON body becomes an error instead of an empty completion.
                            // The request runs asynchronously, so this callback is what ends the
                            // stream.
                            if (json != null) {
                                emitter.onNext(json);
                                emitter.onComplete();
                            } else {
                                emitter.onError(new Exception("Invalid facebook response."));
                            }
                        });

                Bundle parameters = new Bundle();
                // fields is passed through unchanged as the fields query parameter, for example
                // "id,name".
                parameters.putString("fields", fields);
                request.setParameters(parameters);
                request.executeAsync();
            }
        });
    }
}
