/*
 * Dagger factory for CommunityCreationPresenter. get resolves the seven constructor providers,
 * builds the presenter through newInstance, then applies the three BasePresenter member injections
 * before returning it. The factory holds ten providers: seven for the constructor and three for
 * member injection. create merely stores them. Because the injections follow construction, the
 * base-class services they set cannot be used from the constructor.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.rx.S3;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.PrecommunitiesService;
import com.pelbetra.base.services.PreusersService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.TokenService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for {@link CommunityCreationPresenter} instances.
 */
public final class CommunityCreationPresenter_Factory implements Factory<CommunityCreationPresenter> {
  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<PrecommunitiesService> precommunitiesServiceProvider;

  private final Provider<PreusersService> preusersServiceProvider;

  private final Provider<TokenService> tokenServiceProvider;

  /**
   * Supplies the analyticsService passed to the constructor, which hands it on to
   * OnboardingSessionPresenter.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Supplies the S3 uploader that the presenter uses for icon uploads.
   */
  private final Provider<S3> s3Provider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  /**
   * A separate AnalyticsService provider used only for the member injection after construction.
   */
  private final Provider<AnalyticsService> memberAnalyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public CommunityCreationPresenter_Factory(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<PrecommunitiesService> precommunitiesServiceProvider,
      Provider<PreusersService> preusersServiceProvider,
      Provider<TokenService> tokenServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<S3> s3Provider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> memberAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.precommunitiesServiceProvider = precommunitiesServiceProvider;
    this.preusersServiceProvider = preusersServiceProvider;
    this.tokenServiceProvider = tokenServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.s3Provider = s3Provider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.memberAnalyticsServiceProvider = memberAnalyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  /**
   * Every call resolves each provider afresh, so whether service instances are shared depends on
   * the providers' own scopes.
   */
  @Override
  public CommunityCreationPresenter get() {
    CommunityCreationPresenter instance =
        newInstance(
            communitiesServiceProvider.get(),
            precommunitiesServiceProvider.get(),
            preusersServiceProvider.get(),
            tokenServiceProvider.get(),
            analyticsServiceProvider.get(),
            preferencesProvider.get(),
            s3Provider.get());
    // Acts on the finished instance, so it has to follow newInstance; the analytics injection
    // draws on memberAnalyticsServiceProvider rather than on the constructor's provider.
    BasePresenter_MembersInjector.injectPermissionsService(
        instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(
        instance, memberAnalyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(
        instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; none are resolved until get is called.
   */
  public static CommunityCreationPresenter_Factory create(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<PrecommunitiesService> precommunitiesServiceProvider,
      Provider<PreusersService> preusersServiceProvider,
      Provider<TokenService> tokenServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<S3> s3Provider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> memberAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new CommunityCreationPresenter_Factory(
        communitiesServiceProvider,
        precommunitiesServiceProvider,
        preusersServiceProvider,
        tokenServiceProvider,
        analyticsServiceProvider,
        preferencesProvider,
        s3Provider,
        permissionsServiceProvider,
        memberAnalyticsServiceProvider,
        shortLivedTokensServiceProvider);
  }

  /**
   * Constructs the presenter from already resolved dependencies without member injection, leaving
   * the BasePresenter fields for the caller to inject.
   */
  public static CommunityCreationPresenter newInstance(
      CommunitiesService communitiesService,
      PrecommunitiesService precommunitiesService,
      PreusersService preusersService,
      TokenService tokenService,
      AnalyticsService analyticsService,
      Preferences preferences,
      S3 s3) {
    return new CommunityCreationPresenter(
        communitiesService,
        precommunitiesService,
        preusersService,
        tokenService,
        analyticsService,
        preferences,
        s3);
  }
}
