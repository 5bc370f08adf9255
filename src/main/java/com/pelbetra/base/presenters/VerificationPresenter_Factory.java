/*
 * Builds a ready VerificationPresenter: eight services go into its constructor, and three more are
 * written into the new object afterwards. All eleven providers are stored at construction and read
 * only inside get, so each get call makes a new presenter and asks every provider once.
 * AnalyticsService appears twice, through two separate providers: one for the constructor and one
 * for the base presenter field. newInstance performs the constructor step alone and leaves the
 * three later services unset.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.client.Config;
import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.ChatService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.PrecommunitiesService;
import com.pelbetra.base.services.PreusersService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.TokenService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationPresenter_Factory implements Factory<VerificationPresenter> {
  private final Provider<ChatService> chatServiceProvider;

  private final Provider<Config> configProvider;

  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<PrecommunitiesService> precommunitiesServiceProvider;

  private final Provider<PreusersService> preusersServiceProvider;

  private final Provider<TokenService> tokenServiceProvider;

  /**
   * Feeds the constructor's analytics argument, which the presenter hands to its superclass
   * constructor.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  /**
   * Second analytics provider, used only for the field write after construction. Whether it yields
   * the same object as analyticsServiceProvider depends on how the two were bound, so the
   * presenter may hold one analytics instance or two.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider2;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  /**
   * Parameter order matches the fields and create. Two parameters share the type
   * Provider<AnalyticsService>, so swapping them would still compile. The seventh feeds the
   * constructor and the tenth feeds the later injection.
   */
  public VerificationPresenter_Factory(
      Provider<ChatService> chatServiceProvider,
      Provider<Config> configProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<PrecommunitiesService> precommunitiesServiceProvider,
      Provider<PreusersService> preusersServiceProvider,
      Provider<TokenService> tokenServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider2,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.chatServiceProvider = chatServiceProvider;
    this.configProvider = configProvider;
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.precommunitiesServiceProvider = precommunitiesServiceProvider;
    this.preusersServiceProvider = preusersServiceProvider;
    this.tokenServiceProvider = tokenServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider2 = analyticsServiceProvider2;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public VerificationPresenter get() {
    // Arguments follow the VerificationPresenter constructor order. That constructor also builds
    // its AblyClient from the chat service, config, token service and preferences, so those four
    // are needed before any injection below.
    VerificationPresenter instance =
        newInstance(
            chatServiceProvider.get(),
            configProvider.get(),
            communitiesServiceProvider.get(),
            precommunitiesServiceProvider.get(),
            preusersServiceProvider.get(),
            tokenServiceProvider.get(),
            analyticsServiceProvider.get(),
            preferencesProvider.get());
    // These run after the constructor returns, so nothing the constructor does can rely on the
    // permissions, analytics or token fields set here.
    BasePresenter_MembersInjector.injectPermissionsService(
        instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(
        instance, analyticsServiceProvider2.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(
        instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  public static VerificationPresenter_Factory create(
      Provider<ChatService> chatServiceProvider,
      Provider<Config> configProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<PrecommunitiesService> precommunitiesServiceProvider,
      Provider<PreusersService> preusersServiceProvider,
      Provider<TokenService> tokenServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider2,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new VerificationPresenter_Factory(
        chatServiceProvider,
        configProvider,
        communitiesServiceProvider,
        precommunitiesServiceProvider,
        preusersServiceProvider,
        tokenServiceProvider,
        analyticsServiceProvider,
        preferencesProvider,
        permissionsServiceProvider,
        analyticsServiceProvider2,
        shortLivedTokensServiceProvider);
  }

  /**
   * Only constructs. Each call also creates a fresh AblyClient inside the presenter, and the three
   * base services remain unset.
   */
  public static VerificationPresenter newInstance(
      ChatService chatService,
      Config config,
      CommunitiesService communitiesService,
      PrecommunitiesService precommunitiesService,
      PreusersService preusersService,
      TokenService tokenService,
      AnalyticsService analyticsService,
      Preferences preferences) {
    return new VerificationPresenter(
        chatService,
        config,
        communitiesService,
        precommunitiesService,
        preusersService,
        tokenService,
        analyticsService,
        preferences);
  }
}
