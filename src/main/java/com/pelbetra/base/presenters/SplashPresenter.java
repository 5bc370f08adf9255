/*
 * Loads the data the splash view needs before it can continue. It fetches the community, retrying
 * through an exponential-backoff policy, and registers the result with the communities service. It
 * then pairs the community with the current user when signed in, or with no user otherwise. The
 * pair is delivered to the view on the main thread, and the one subscription is tracked through
 * addDisposable.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.contracts.SplashContract;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.User;
import com.pelbetra.base.rx.Functions;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.Pair;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SplashPresenter extends BasePresenter<SplashContract.View> implements SplashContract.Presenter {

    private CommunitiesService communitiesService;
    private UsersService usersService;


    @Inject
    public SplashPresenter(CommunitiesService communitiesService,
                           UsersService usersService,
                           AnalyticsService analyticsService) {
        this.communitiesService = communitiesService;
        this.usersService = usersService;
        // analyticsService is a field inherited from BasePresenter. The factory later overwrites
        // it through field injection.
        this.analyticsService = analyticsService;
    }

    @Override
    public void onViewAttached(SplashContract.View view, boolean isSignedIn) {
        super.onViewAttached(view);

        addDisposable(communitiesService.fetchCommunity()
                .retryWhen(Functions.exponentialBackoff(1000))
                .toObservable()
                .switchMap(community -> {
                    communitiesService.addCommunity(community);

                    final Observable<OptionalUser> observable;
                    if (isSignedIn) {
                        observable = usersService.getCurrentUser().map(OptionalUser::new);
                    } else {
                        // RxJava 2 rejects null items, so the signed-out case wraps a null user in
                        // OptionalUser instead of emitting null.
                        observable = Observable.just(new OptionalUser(null));
                    }
                    // Zipping with a one-item Observable.just yields at most one pair. The
                    // community is matched with the first user emission, and later user emissions
                    // are dropped.
                    return Observable.zip(Observable.just(community), observable, Pair::new);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> view.onLoaded(result.first, result.second.user),
                        view::onError));
    }

    /**
     * Exists so that an absent user can still travel through the stream as a non-null item.
     */
    private static class OptionalUser {
        final User user;

        public OptionalUser(User user) {
            this.user = user;
        }
    }
}
