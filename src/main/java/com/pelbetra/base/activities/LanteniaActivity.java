/*
 * Every screen's common base. onCreate applies the enter animation, sets up the ModalManager,
 * subscribes to navigation resets for the whole life of the screen, and then checks sign-in.
 * Resets arrive through PotatoApplication.stream: onUnauthorized either signs out or posts a reset
 * itself, and onNavigationReset closes every subscribed screen while the resumed one opens the new
 * start screen. Modals are checked on each resume from getModals and cancelled on pause.
 * Subscriptions added by subclasses live until onDestroy.
 */
package com.pelbetra.base.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.lantenia.analytics.Analytics;
import com.pelbetra.base.app.BasePotatoApplication;
import com.pelbetra.base.app.PotatoApplication;
import com.pelbetra.base.component.AppComponent;
import com.pelbetra.base.component.ViewComponent;
import com.pelbetra.base.modals.CommunityMembershipModal;
import com.pelbetra.base.modals.CustomFieldsModal;
import com.pelbetra.base.modals.MembershipModal;
import com.pelbetra.base.modals.Modal;
import com.pelbetra.base.modals.ModalManager;
import com.pelbetra.base.modals.NotificationsModal;
import com.pelbetra.base.modals.TermsOfServiceModal;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.ResponseError;
import com.pelbetra.base.models.User;
import com.pelbetra.base.network.ApplicationEvent;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.views.BaseView;
import com.pelbetra.base.views.HoneyToast;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Base of the app's activities. It reaches the app and view components, sends the user away from
 * screens that need a sign-in when there is none, shows the first due modal while resumed, applies
 * the ActivityTransitioner animations and follows the app-wide navigation resets.
 */
public abstract class LanteniaActivity extends RxAppCompatActivity
        implements BaseView, ModalManager.Listener {

    /**
     * Holds every subscription from onCreate and addDisposable; the clear in onDestroy disposes
     * all of them.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Built in onCreate with this screen as its listener, so it reads getModals; null before
     * onCreate.
     */
    private ModalManager modalManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate, where Android still takes it as this screen's opening animation.
        if (this instanceof ActivityTransitioner) {
            applyTransition(((ActivityTransitioner) this).onTransitionIn());
        }
        modalManager = new ModalManager(this);

        // Subscribed for the whole life of the screen, so a reset posted while it is covered still
        // closes it.
        addDisposable(PotatoApplication.stream
                .observeOn(AndroidSchedulers.mainThread())
                .filter(event -> event.getKey() == ApplicationEvent.Key.NAVIGATION_RESET_MAIN
                        || event.getKey() == ApplicationEvent.Key.NAVIGATION_RESET_WELCOME)
                .subscribe(this::onNavigationReset));

        // Comes after the reset subscription, so a welcome reset posted by onUnauthorized also
        // reaches this screen.
        if (shouldAssertLogin() && !getAppComponent().authService().isAuthorized()) {
            onUnauthorized();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the modal checks repeat each time the screen comes back.
        modalManager.show();
    }

    @Override
    protected void onPause() {
        // Cancelled first, so a check still running cannot open a modal over the next screen.
        modalManager.cancel();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish(), the point at which Android applies an overridden exit
        // animation.
        if (this instanceof ActivityTransitioner) {
            applyTransition(((ActivityTransitioner) this).onTransitionOut());
        }
    }

    public AppComponent getAppComponent() {
        // Casts the application, so it must be a BasePotatoApplication.
        return ((BasePotatoApplication) getApplication()).getAppComponent();
    }

    protected ViewComponent getViewComponent() {
        return ((BasePotatoApplication) getApplication()).getViewComponent();
    }

    /**
     * Blocks the calling thread until the current community is available.
     */
    public Community getCurrentCommunity() {
        return getAppComponent().communitiesService().getCurrentCommunityBlocking();
    }

    /**
     * The signed-in user, or null when nobody is signed in.
     */
    public User getCurrentUser() {
        return getAppComponent().usersService().getCachedUser();
    }

    /**
     * Whether the screen needs a signed-in user; without one, onCreate hands over to
     * onUnauthorized(). Screens open before sign-in return false.
     */
    protected boolean shouldAssertLogin() {
        return true;
    }

    /**
     * Signs the current account out. AccountsService then resets navigation to the next signed-in
     * account, or to the welcome screen when none is left; with nobody signed in, the reset to the
     * welcome screen is posted here. Returns whether an account was signed out.
     */
    public boolean onUnauthorized() {
        // Counts as signed in exactly when a cached user exists.
        boolean signedIn = getCurrentUser() != null;
        if (signedIn) {
            getAppComponent().authService().logout();
        } else {
            // With no account there is no sign-out to trigger the reset, so the welcome reset is
            // posted directly.
            PotatoApplication.stream.accept(
                    new ApplicationEvent<>(ApplicationEvent.Key.NAVIGATION_RESET_WELCOME));
        }
        return signedIn;
    }

    /**
     * The modals this screen may show, checked each time it resumes; the first whose check passes
     * is shown. Screens that must not be covered, e.g. the screens these modals open, return an
     * empty list.
     */
    @Override
    public List<Modal> getModals() {
        // Each call returns a new list of new modal objects, in this order of priority.
        return Arrays.asList(
                new CommunityMembershipModal(this),
                new MembershipModal(this),
                new TermsOfServiceModal(this),
                new CustomFieldsModal(this),
                new NotificationsModal(this));
    }

    /**
     * Hands the post's view to the analytics SDK, which records the impression with the post id as
     * its tag.
     */
    public void logPostImpression(View view, Post post, Map<String, Object> properties) {
        Analytics.getInstance().trackViewImpression(view, post.getId(), properties);
    }

    protected void addDisposable(Disposable disposable) {
        // Ties a subscription to the screen until onDestroy, not until onPause.
        compositeDisposable.add(disposable);
    }

    //----------------------------------------------------------------------------------------------
    // BaseView
    // ---------------------------------------------------------------------------------------------

    /**
     * Only the first parsed error message is shown to the user.
     */
    @Override
    public void onError(Throwable error) {
        showToast(ResponseError.parse(error).first());
    }

    @Override
    public void openExternalURL(Uri uri) {
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    public void showToast(String message) {
        HoneyToast.makeText(this, message).show();
    }

    @Override
    public void showToast(int resource) {
        HoneyToast.makeText(this, resource).show();
    }

    //----------------------------------------------------------------------------------------------
    // Private
    // ---------------------------------------------------------------------------------------------

    private void applyTransition(ActivityTransitioner.CustomTransition transition) {
        // enterAnim applies to the screen that comes in, and exitAnim to the one that leaves.
        overridePendingTransition(transition.enterAnim, transition.exitAnim);
    }

    /**
     * Every screen closes. The resumed one, the screen the user sees, first opens the new start:
     * the welcome screen, or the main screen with the event's route, an Intent, on top of it when
     * the route leads elsewhere.
     */
    private void onNavigationReset(ApplicationEvent event) {
        // Only the resumed screen starts anything, so a reset opens a single start screen however
        // many screens are subscribed.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            if (event.getKey() == ApplicationEvent.Key.NAVIGATION_RESET_WELCOME) {
                // NEW_TASK combined with CLEAR_TASK removes the whole task beneath the welcome
                // screen.
                startActivity(IntentFactory.onboarding(this)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } else {
                Intent main = IntentFactory.main(this);
                Intent route = (Intent) event.getValue();
                // A route with the main screen's own component, or no route at all, opens just the
                // main screen, so the main screen is not stacked twice.
                if (route == null || main.getComponent().equals(route.getComponent())) {
                    startActivity(main);
                } else {
                    // Because they are started together, the route lands on top with the main
                    // screen beneath it for back navigation.
                    startActivities(new Intent[]{main, route});
                }
            }
        }
        // Every subscribed screen finishes, resumed or not, so the screens of the old stack go
        // away.
        finish();
    }
}
