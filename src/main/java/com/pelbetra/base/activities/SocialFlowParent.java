/*
 * Extends FlowParent so that a flow host also exposes its Facebook CallbackManager and its
 * TwitterAuthClient.
 */
package com.pelbetra.base.activities;

import com.facebook.CallbackManager;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

/**
 * A flow host that also signs in with Facebook and Twitter; it forwards its activity results to
 * these clients.
 */
public interface SocialFlowParent extends FlowParent {

    CallbackManager getAuthFB();

    TwitterAuthClient getAuthTT();
}
