/*
 * Edits a user's four social account handles. onViewAttached takes a snapshot of the cached user
 * and shows it. updateUser compares each submitted value with that snapshot, sends only the
 * changed ones to usersService and logs which fields changed. With no changes it reports
 * completion at once without making a request.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.contracts.SocialAccountsContract;
import com.pelbetra.base.models.User;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.UsersService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SocialAccountsPresenter extends BasePresenter<SocialAccountsContract.View> implements SocialAccountsContract.Presenter {

    /**
     * The snapshot taken in onViewAttached; updateUser compares against it, so onViewAttached must
     * run first.
     */
    private User user;

    private final UsersService usersService;

    @Inject
    public SocialAccountsPresenter(UsersService usersService, 
                                 AnalyticsService analyticsService) {
        this.usersService = usersService;
        this.analyticsService = analyticsService;
    }

    @Override
    public void onViewAttached(final SocialAccountsContract.View view) {
        super.onViewAttached(view);

        user = usersService.getCachedUser();
        view.onUserLoaded(usersService.getCachedUser());
    }

    @Override
    public void updateUser(String instagram, String twitter, String facebook, String linkedin) {
        Map<String, Object> data = new HashMap<>();
        Map<String, Object> analytics = new HashMap<>();

        // fields keeps the changed names in check order for analytics. If only twitter went from a
        // to b, data is {twitter=b} and analytics becomes {field=[twitter]}.
        ArrayList<String> fields = new ArrayList<>();

        if (!instagram.equals(user.getInstagram())) {
            data.put("instagram", instagram);
            fields.add("instagram");
        }

        if (!twitter.equals(user.getTwitter())) {
            data.put("twitter", twitter);
            fields.add("twitter");
        }

        if (!facebook.equals(user.getFacebook())) {
            data.put("facebook", facebook);
            fields.add("facebook");
        }

        if (!linkedin.equals(user.getLinkedin())) {
            data.put("linkedin", linkedin);
            fields.add("linkedin");
        }

        if (data.isEmpty()) {
            view.onSaveComplete();
        } else {
            analytics.put("field", fields);

            addDisposable(
                    usersService.updateCurrentUser(data)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(user -> analyticsService.logEvent("profile_edited", analytics).subscribe())
                            .doOnNext(user -> view.onSaveComplete())
                            .subscribe(User.stream, view::onError)
            );
        }
    }

}
