/*
 * Drives the main screen through three subscriptions made in listenForChanges. The first reads
 * UPDATE actions from the shared NotificationCounts.stream and pushes the activities count to the
 * view. The second fetches counts from the service and publishes them into that same stream. The
 * third tells the view when the application stream reports a permission-set change.
 * resetChatNotificationCount also publishes into the shared stream, so the view's indicator is
 * refreshed the same way after a fetch or a reset.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.app.PotatoApplication;
import com.pelbetra.base.contracts.MainContract;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.NotificationCounts;
import com.pelbetra.base.models.User;
import com.pelbetra.base.network.ApplicationEvent;
import com.pelbetra.base.network.UploadManager;
import com.pelbetra.base.rx.Action;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.NotificationCountsService;
import com.pelbetra.base.services.UsersService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MainPresenter extends BasePresenter<MainContract.View>
                           implements MainContract.Presenter {

    private UsersService usersService;
    private CommunitiesService communitiesService;
    private NotificationCountsService notificationCountsService;
    private UploadManager uploadManager;

    @Inject public MainPresenter(UsersService usersService,
                                 CommunitiesService communitiesService,
                                 NotificationCountsService notificationCountsService,
                                 UploadManager uploadManager,
                                 AnalyticsService analyticsService) {

        this.usersService = usersService;
        this.communitiesService = communitiesService;
        this.notificationCountsService = notificationCountsService;
        this.uploadManager = uploadManager;
        // analyticsService is not declared here; this assigns the inherited field, so it is set
        // during construction as well as by any later member injection.
        this.analyticsService = analyticsService;
    }

    /**
     * Each call adds three more subscriptions through addDisposable, so calling it twice sends
     * every update to the view twice.
     */
    @Override public void listenForChanges() {

        // Only UPDATE actions pass, and each is reduced to its activities count before reaching
        // the view. Setting this up first means the counts published by the fetch below pass
        // through it.
        addDisposable(NotificationCounts.stream
                .observeOn(AndroidSchedulers.mainThread())
                .filter(Action::isUpdate)
                .map(Action::getVal)
                .map(NotificationCounts::getActivities)
                .subscribe(view::onActivityIndicatorUpdated,
                           view::onError));

        // Fetched counts are wrapped as an UPDATE action and published into the shared stream on
        // the main thread, not handed to the view directly, so the indicator updates only through
        // the pipeline above.
        addDisposable(notificationCountsService.getNotificationCounts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(counts -> new Action<>(Action.Key.UPDATE, counts))
                .subscribe(NotificationCounts.stream::onNext,
                           view::onError));

        // Only CHANGED_PERMISSION_SET events pass, and the event's contents are ignored because
        // the view is called with no arguments.
        addDisposable(PotatoApplication.stream
                .observeOn(AndroidSchedulers.mainThread())
                .filter(event -> event.getKey()
                        .equals(ApplicationEvent.Key.CHANGED_PERMISSION_SET))
                .subscribe(event -> view.onPermissionSetChanged()));
    }

    @Override public void resetChatNotificationCount() {

        // Resets the "chats" count and publishes the returned counts as an UPDATE action, so the
        // activity indicator re-renders from the new activities value.
        addDisposable(notificationCountsService.resetNotificationsCount("chats")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(counts -> new Action<>(Action.Key.UPDATE, counts))
                .subscribe(NotificationCounts.stream::onNext,
                           view::onError));
    }

    @Override public UploadManager getUploadManager() {

        return uploadManager;
    }

    /**
     * Returns the current community through communitiesService's blocking call, without a
     * scheduler.
     */
    @Override public Community getCachedCommunity() {

        return communitiesService.getCurrentCommunityBlocking();
    }

    @Override public User getCachedUser() {

        return usersService.getCachedUser();
    }
}
