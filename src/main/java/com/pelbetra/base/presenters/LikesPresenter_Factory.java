/*
 * Builds LikesPresenter objects for Dagger from six providers. Three providers feed the
 * constructor, and three feed base-class services that are set afterwards through
 * BasePresenter_MembersInjector. Each get call reads every provider once, builds the presenter
 * through newInstance and then applies the three setters in a fixed order. create only stores the
 * providers, so no dependency is resolved until get runs.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.LikesService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.UsersService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikesPresenter_Factory implements Factory<LikesPresenter> {
  /**
   * The users, communities and likes providers feed the constructor; the permissions, analytics
   * and short-lived token providers feed the setters in get.
   */
  private final Provider<UsersService> usersServiceProvider;

  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<LikesService> likesServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  /**
   * Stores the six providers without calling any of them.
   */
  public LikesPresenter_Factory(
      Provider<UsersService> usersServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<LikesService> likesServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.usersServiceProvider = usersServiceProvider;
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.likesServiceProvider = likesServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public LikesPresenter get() {
    // The three argument types all differ, so handing them to newInstance in the wrong order would
    // not compile.
    LikesPresenter instance = newInstance(usersServiceProvider.get(), communitiesServiceProvider.get(), likesServiceProvider.get());
    // These setters run only after construction, so the LikesPresenter constructor cannot use the
    // permissions, analytics or token services. If any provider throws here, the half-built
    // instance is never returned.
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor; it resolves nothing.
   */
  public static LikesPresenter_Factory create(
      Provider<UsersService> usersServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<LikesService> likesServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new LikesPresenter_Factory(usersServiceProvider, communitiesServiceProvider, likesServiceProvider, permissionsServiceProvider, analyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  /**
   * Builds the presenter with only its constructor arguments, so the three base services stay
   * unset unless a members injector is applied afterwards.
   */
  public static LikesPresenter newInstance(UsersService usersService,
      CommunitiesService communitiesService, LikesService likesService) {
    return new LikesPresenter(usersService, communitiesService, likesService);
  }
}
