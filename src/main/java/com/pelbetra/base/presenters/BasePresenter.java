/*
 * Common presenter base that keeps the attached view, a CompositeDisposable for the subscriptions
 * it starts, and three services set by field injection after construction. Analytics and token
 * calls subscribe at once and add the result to the composite, so onViewDestroyed cancels any
 * still running. Every method that uses an injected service first checks it for null, because a
 * presenter built without field injection has none of them.
 */
package com.pelbetra.base.presenters;

import android.net.Uri;

import com.pelbetra.base.models.Post;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.utils.HRN;
import com.pelbetra.base.views.BaseView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

public abstract class BasePresenter<V extends BaseView> implements LanteniaPresenter<V> {
    /**
     * This class only clears the composite and never disposes it, so it still accepts new
     * subscriptions after onViewDestroyed, for example when another view is attached.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();

    @Inject public PermissionsService permissionsService;
    @Inject public AnalyticsService analyticsService;
    @Inject public ShortLivedTokensService shortLivedTokensService;

    public V view;

    @Override
    public void onViewAttached(V view) {
        this.view = view;
    }

    @Override
    public void onViewDestroyed() {
        clearDisposables();
    }


    public void addDisposable(Disposable subscription) {
        disposables.add(subscription);
    }

    public void removeSubscription(Disposable subscription) {
        // CompositeDisposable.remove also disposes the subscription if the composite contained it.
        disposables.remove(subscription);
    }

    public void clearDisposables() {
        disposables.clear();
    }


    @Override
    public void logEvent(String eventName) {
        // The returned stream is subscribed with no callbacks; the disposable is kept only so
        // onViewDestroyed can cancel it.
        if (analyticsService != null) {
            addDisposable(analyticsService.logEvent(eventName).subscribe());
        }
    }

    @Override
    public void logEvent(String eventName, Map<String, Object> metadata) {
        if (analyticsService != null) {
            addDisposable(analyticsService.logEvent(eventName, metadata).subscribe());
        }
    }

    @Override
    public void logPostEvent(String eventName, Post post) {
        if (analyticsService != null) {
            addDisposable(analyticsService.logPostEvent(eventName, post).subscribe());
        }
    }

    @Override
    public void logLanteniaEvent(String communityId, String eventName) {
        if (analyticsService != null) {
            addDisposable(analyticsService.logLanteniaEvent(communityId, eventName).subscribe());
        }
    }

    @Override
    public void logLanteniaEvent(String communityId, String eventName, Map<String, Object> metadata) {
        if (analyticsService != null) {
            addDisposable(analyticsService.logLanteniaEvent(communityId, eventName, metadata).subscribe());
        }
    }

    @Override
    public void logLanteniaPostEvent(String communityId, String eventName, Post post) {
        if (analyticsService != null) {
            addDisposable(analyticsService.logLanteniaPostEvent(communityId, eventName, post).subscribe());
        }
    }

    @Override
    public boolean canAccess(String action, HRN resourceHRN, Object object) {
        if (permissionsService != null) {
            return permissionsService.can(action, resourceHRN, object);
        }

        return false;
    }

    @Override
    public void openWithShortLivedToken(String url) {
        if (shortLivedTokensService != null) {
            // Does nothing when no ShortLivedTokensService is injected. Otherwise the token
            // arrives asynchronously, and only then is the URL rebuilt and opened. A URL with
            // query a=1 becomes a=1&short_lived_token=<token>, keeping its existing parameters. If
            // the view is destroyed first, clearing the disposables cancels this and nothing
            // opens.
            addDisposable(shortLivedTokensService.getToken().subscribe(shortLivedToken -> {
                Uri uri = Uri.parse(url).buildUpon()
                        .appendQueryParameter("short_lived_token", shortLivedToken.getToken())
                        .build();

                view.openExternalURL(uri);
            }));
        }
    }
}
