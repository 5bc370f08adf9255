/*
 * Presenter behind the browser screen used for sign-in. The view hands authenticate a JSON access
 * token. The presenter parses it, fetches the current user with it, stores the token under that
 * user's id and records the user as the account's user. redirect asks the client service to
 * resolve a URL and falls back to the original URL if that fails. The two getters read community
 * data synchronously for the view.
 */
package com.pelbetra.base.presenters;

import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.pelbetra.base.contracts.BrowserContract;
import com.pelbetra.base.models.AccessToken;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.services.AccountsService;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.ClientService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.TokenService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.GsonFactory;
import com.pelbetra.base.utils.Pair;
import com.pelbetra.base.utils.TextUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class BrowserPresenter extends BasePresenter<BrowserContract.View>
    implements BrowserContract.Presenter {

  private CommunitiesService communitiesService;
  private UsersService usersService;
  private TokenService tokenService;
  private AccountsService accountsService;
  private ClientService clientService;

  @Inject
  public BrowserPresenter(CommunitiesService communitiesService, UsersService usersService, TokenService tokenService,
                          AccountsService accountsService, AnalyticsService analyticsService, ClientService clientService) {

    this.communitiesService = communitiesService;
    this.usersService = usersService;
    this.tokenService = tokenService;
    this.accountsService = accountsService;
    // analyticsService is an inherited BasePresenter field. It is set here from the constructor
    // argument, and the factory later passes a value to injectAnalyticsService as well.
    this.analyticsService = analyticsService;
    this.clientService = clientService;
  }

  @Override
  public void authenticate(String access_token) {
    // The anonymous TypeToken subclass captures AccessToken as a runtime Type for Gson's fromJson.
    Type type = new TypeToken<AccessToken>() {}.getType();

    // RxJava 2 rejects null in Observable.just, so a null access_token throws from this method
    // instead of reaching authenticationError. The map after observeOn parses on the main thread,
    // and a parse failure or null result goes to authenticationError. The user's answer (or its
    // error) comes back to the main thread, where the view is told.
    addDisposable(Observable.just(access_token)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .map(token -> (AccessToken) GsonFactory.defaultGson().fromJson(access_token, type))
      .switchMap(token -> Observable.zip(Observable.just(token), usersService.getCurrentUser(token), Pair::new))
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(pair -> {
        // pair.first is the parsed token and pair.second is the user returned for it. The token is
        // stored under that user's id before the account's user id changes.
        tokenService.addUserAccessToken(pair.second.getId(), pair.first);
        // The view is closed only when setUserId returns false. On true, nothing is sent to the
        // view from here.
        if (!accountsService.setUserId(pair.second.getId(), true)) {
          view.authenticationClose();
        }
      }, e -> view.authenticationError()));
  }

  @Override
  public void redirect(String url) {
    // Whatever error clientService.redirect produces, the view is still sent somewhere: the
    // resolved URL on success, or the unchanged input URL on failure.
    addDisposable(clientService.redirect(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(redirect -> view.redirectTo(redirect.getUrl()),
                    e -> view.redirectTo(url)));
  }

  @Override
  public String getSignInHost() {
    String route = communitiesService.getRootCommunity().getRoute("sso_auth_url");
    return TextUtils.isEmpty(route) ? null : Uri.parse(route).getHost();
  }

  @Override
  public Community getCachedCommunity() {
    // Runs on the calling thread and waits for the result, so calling it from the main thread
    // blocks the UI until the community is available.
    return communitiesService.getCurrentCommunityBlocking();
  }
}
