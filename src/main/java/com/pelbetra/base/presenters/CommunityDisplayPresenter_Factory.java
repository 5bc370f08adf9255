/*
 * Builds CommunityDisplayPresenter objects for Dagger in two steps: newInstance runs the
 * constructor with six services, then BasePresenter_MembersInjector sets three more on the new
 * object. Each call to get asks every provider again, so whether presenters share services depends
 * on how the bindings are scoped. The public constructor and create produce the same factory, and
 * neither touches any provider until get runs.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.PrecommunitiesService;
import com.pelbetra.base.services.PreusersService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.TokenService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityDisplayPresenter_Factory implements Factory<CommunityDisplayPresenter> {
  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<PrecommunitiesService> precommunitiesServiceProvider;

  private final Provider<PreusersService> preusersServiceProvider;

  private final Provider<TokenService> tokenServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  /**
   * A second AnalyticsService provider, kept apart from analyticsServiceProvider because the two
   * feed different steps of get: that one goes to the constructor, this one to field injection.
   */
  private final Provider<AnalyticsService> memberAnalyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public CommunityDisplayPresenter_Factory(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<PrecommunitiesService> precommunitiesServiceProvider,
      Provider<PreusersService> preusersServiceProvider,
      Provider<TokenService> tokenServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> memberAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.precommunitiesServiceProvider = precommunitiesServiceProvider;
    this.preusersServiceProvider = preusersServiceProvider;
    this.tokenServiceProvider = tokenServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.memberAnalyticsServiceProvider = memberAnalyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public CommunityDisplayPresenter get() {
    // Constructor step: the six providers are each asked once, in argument order, before any field
    // injection happens.
    CommunityDisplayPresenter instance = newInstance(communitiesServiceProvider.get(), precommunitiesServiceProvider.get(), preusersServiceProvider.get(), tokenServiceProvider.get(), analyticsServiceProvider.get(), preferencesProvider.get());
    // Field injection needs the finished instance, so these three setters run only after the
    // constructor body has returned; the constructor and its superclass chain therefore cannot
    // rely on these services.
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    // This runs after the constructor already received analyticsServiceProvider's value, so if
    // both reach the same field, the value from memberAnalyticsServiceProvider is the one that
    // stays.
    BasePresenter_MembersInjector.injectAnalyticsService(instance, memberAnalyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  /**
   * Only wraps the nine providers; none of them is queried until get is called.
   */
  public static CommunityDisplayPresenter_Factory create(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<PrecommunitiesService> precommunitiesServiceProvider,
      Provider<PreusersService> preusersServiceProvider,
      Provider<TokenService> tokenServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> memberAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new CommunityDisplayPresenter_Factory(communitiesServiceProvider, precommunitiesServiceProvider, preusersServiceProvider, tokenServiceProvider, analyticsServiceProvider, preferencesProvider, permissionsServiceProvider, memberAnalyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  /**
   * Runs the constructor alone, so the permissions, analytics and short-lived token services are
   * not injected here and have to be supplied by a members injector afterwards.
   */
  public static CommunityDisplayPresenter newInstance(CommunitiesService communitiesService,
      PrecommunitiesService precommunitiesService, PreusersService preusersService,
      TokenService tokenService, AnalyticsService analyticsService, Preferences preferences) {
    return new CommunityDisplayPresenter(communitiesService, precommunitiesService, preusersService, tokenService, analyticsService, preferences);
  }
}
