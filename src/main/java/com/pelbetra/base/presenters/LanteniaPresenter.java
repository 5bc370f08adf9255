/*
 * Declares the contract for presenters tied to a BaseView: attach and destroy hooks, opening with
 * a short-lived token, analytics logging, and an access check on an action, an HRN subject and an
 * asset. Each logging call comes in a plain form and a metadata-map form, and the lantenia and
 * post variants add those identifiers.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.models.Post;
import com.pelbetra.base.utils.HRN;
import com.pelbetra.base.views.BaseView;

import java.util.Map;

public interface LanteniaPresenter<V extends BaseView> {
    void onViewAttached(V view);
    void onViewDestroyed();
    void openWithShortLivedToken(String token);

    void logEvent(String eventName);

    void logEvent(String eventName, Map<String, Object> metadata);

    void logLanteniaEvent(String eventName, String lanteniaId);

    void logLanteniaEvent(String eventName, String lanteniaId, Map<String, Object> metadata);

    void logPostEvent(String eventName, Post post);

    void logLanteniaPostEvent(String eventName, String lanteniaId, Post post);

    boolean canAccess(String action, HRN subject, Object asset);
}
