/*
 * Presenter for a sheet that lists the user's accounts and switches between them. getUsers loads
 * the users off the main thread, pairs each one with its community, and delivers the list to the
 * view on the main thread. setCurrentUser records the chosen user's id with AccountsService. The
 * two community getters call CommunitiesService directly on the calling thread.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.contracts.AccountPickerSheetContract;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.User;
import com.pelbetra.base.services.AccountsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.Pair;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AccountPickerSheetPresenter extends BasePresenter<AccountPickerSheetContract.View> implements
    AccountPickerSheetContract.Presenter {

  private final CommunitiesService communitiesService;
  private final AccountsService accountsService;
  private final UsersService usersService;

  @Inject
  public AccountPickerSheetPresenter(AccountsService accountsService,
      CommunitiesService communitiesService, UsersService usersService) {
    this.accountsService = accountsService;
    this.communitiesService = communitiesService;
    this.usersService = usersService;
  }

  @Override
  public void getUsers() {
    // Observable.fromCallable defers getMyUsers until subscription, so it runs on the io
    // scheduler together with the map step.
    addDisposable(Observable.fromCallable(() -> usersService.getMyUsers(null))
            .map(users -> {
              // One pair per user, in the order getMyUsers returned them, with one findById lookup
              // each; this also runs on the io thread because it is part of the same chain.
              List<Pair<User, Community>> pairs = new ArrayList<>();
              for (User user : users) {
                pairs.add(new Pair<>(user, communitiesService.findById(user.getCommunityId())));
              }

              return pairs;
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(view::displayPairs, view::onError)
    );
  }

  @Override
  public void setCurrentUser(User user) {
    // Only the id is passed on; the User object itself is not kept here.
    accountsService.setUserId(user.getId());
  }

  @Override
  public Community getCommunity() {
    return communitiesService.getCurrentCommunityBlocking();
  }

  @Override
  public Community getRootCommunity() {
    return communitiesService.getRootCommunity();
  }

}
