/*
 * Builds DirectMessagingPresenter objects for the injection graph from ten javax.inject providers
 * held by the constructor. Each get() call reads values from those providers and passes seven of
 * them to the presenter's constructor through newInstance. It then hands the other three to
 * BasePresenter_MembersInjector to set the base-presenter members before returning. Construction
 * always comes before member injection, so the presenter's constructor never sees those three
 * members set. create is a static shortcut to the constructor, and newInstance builds a presenter
 * with no member injection at all.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.network.UploadManager;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.ChatService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.DirectMessagingService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.realtime.AblyClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DirectMessagingPresenter_Factory implements Factory<DirectMessagingPresenter> {
  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<DirectMessagingService> directMessagingServiceProvider;

  private final Provider<ChatService> chatServiceProvider;

  private final Provider<UsersService> usersServiceProvider;

  private final Provider<UploadManager> uploadManagerProvider;

  private final Provider<AblyClient> ablyClientProvider;

  // Supplies the AnalyticsService given to the presenter's constructor; it is kept apart from
  // baseAnalyticsServiceProvider, which supplies the one set as a base-presenter member, so the
  // two may come from different bindings despite sharing a type.
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  // Read only in get() for member injection; because it has the same type as
  // analyticsServiceProvider, swapping the two arguments in a constructor or create call still
  // compiles but wires them the other way round.
  private final Provider<AnalyticsService> baseAnalyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  // Stores the providers without calling any of them, so nothing is resolved until get();
  // arguments are matched by position, not by name.
  public DirectMessagingPresenter_Factory(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<DirectMessagingService> directMessagingServiceProvider,
      Provider<ChatService> chatServiceProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<UploadManager> uploadManagerProvider,
      Provider<AblyClient> ablyClientProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> baseAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.directMessagingServiceProvider = directMessagingServiceProvider;
    this.chatServiceProvider = chatServiceProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.uploadManagerProvider = uploadManagerProvider;
    this.ablyClientProvider = ablyClientProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.baseAnalyticsServiceProvider = baseAnalyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public DirectMessagingPresenter get() {
    // Java evaluates the arguments left to right, so the providers are asked in this order; every
    // get() call asks them again and builds a new presenter from whatever they return.
    DirectMessagingPresenter instance = newInstance(communitiesServiceProvider.get(), directMessagingServiceProvider.get(), chatServiceProvider.get(), usersServiceProvider.get(), uploadManagerProvider.get(), ablyClientProvider.get(), analyticsServiceProvider.get());
    // Runs only after the constructor has returned, so these three setters are the only way the
    // base-presenter members get values on this path.
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, baseAnalyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  public static DirectMessagingPresenter_Factory create(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<DirectMessagingService> directMessagingServiceProvider,
      Provider<ChatService> chatServiceProvider, Provider<UsersService> usersServiceProvider,
      Provider<UploadManager> uploadManagerProvider, Provider<AblyClient> ablyClientProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> baseAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    // Only forwards to the constructor, in the same argument order.
    return new DirectMessagingPresenter_Factory(communitiesServiceProvider, directMessagingServiceProvider, chatServiceProvider, usersServiceProvider, uploadManagerProvider, ablyClientProvider, analyticsServiceProvider, permissionsServiceProvider, baseAnalyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  // Uses only the seven constructor dependencies; the permissions, base analytics and short-lived
  // tokens members stay unset unless a caller injects them afterwards, for example with
  // DirectMessagingPresenter_MembersInjector.
  public static DirectMessagingPresenter newInstance(CommunitiesService communitiesService,
      DirectMessagingService directMessagingService, ChatService chatService,
      UsersService usersService, UploadManager uploadManager, AblyClient ablyClient,
      AnalyticsService analyticsService) {
    return new DirectMessagingPresenter(communitiesService, directMessagingService, chatService, usersService, uploadManager, ablyClient, analyticsService);
  }
}
