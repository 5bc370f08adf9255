/*
 * Builds LiveConsumerPresenter objects from ten providers. Seven supply constructor arguments:
 * posts, users, communities, live chat, reactions, events and the AblyClient. Three supply
 * base-class services set after construction. Each get call reads all ten providers once, builds
 * the presenter through newInstance and then applies the BasePresenter_MembersInjector setters in
 * a fixed order. create only stores providers, so nothing is resolved before get.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.EventsService;
import com.pelbetra.base.services.LiveChatService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.PostsService;
import com.pelbetra.base.services.ReactionService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.realtime.AblyClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveConsumerPresenter_Factory implements Factory<LiveConsumerPresenter> {
  private final Provider<PostsService> postsServiceProvider;

  private final Provider<UsersService> usersServiceProvider;

  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<LiveChatService> chatServiceProvider;

  private final Provider<ReactionService> reactionServiceProvider;

  private final Provider<EventsService> eventsServiceProvider;

  /**
   * The AblyClient is the seventh and last constructor argument, and like the others it is fetched
   * only when get runs.
   */
  private final Provider<AblyClient> ablyClientProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  /**
   * Stores the ten providers without calling any of them.
   */
  public LiveConsumerPresenter_Factory(
      Provider<PostsService> postsServiceProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<LiveChatService> chatServiceProvider,
      Provider<ReactionService> reactionServiceProvider,
      Provider<EventsService> eventsServiceProvider,
      Provider<AblyClient> ablyClientProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.postsServiceProvider = postsServiceProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.chatServiceProvider = chatServiceProvider;
    this.reactionServiceProvider = reactionServiceProvider;
    this.eventsServiceProvider = eventsServiceProvider;
    this.ablyClientProvider = ablyClientProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public LiveConsumerPresenter get() {
    // One get call makes ten provider reads: seven here, in the order of the constructor
    // parameters, and three below. Since all seven types differ, a wrong order would not compile.
    LiveConsumerPresenter instance = newInstance(postsServiceProvider.get(), usersServiceProvider.get(), communitiesServiceProvider.get(), chatServiceProvider.get(), reactionServiceProvider.get(), eventsServiceProvider.get(), ablyClientProvider.get());
    // Field setters follow construction, so the presenter's constructor cannot depend on these
    // three services. An exception from any provider here drops the instance, because get never
    // returns it.
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; no provider is read.
   */
  public static LiveConsumerPresenter_Factory create(
      Provider<PostsService> postsServiceProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<LiveChatService> chatServiceProvider,
      Provider<ReactionService> reactionServiceProvider,
      Provider<EventsService> eventsServiceProvider,
      Provider<AblyClient> ablyClientProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new LiveConsumerPresenter_Factory(postsServiceProvider, usersServiceProvider, communitiesServiceProvider, chatServiceProvider, reactionServiceProvider, eventsServiceProvider, ablyClientProvider, permissionsServiceProvider, analyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  /**
   * Passes only the seven constructor arguments, so the permissions, analytics and token services
   * remain unset until a members injector or the setters are applied.
   */
  public static LiveConsumerPresenter newInstance(PostsService postsService, UsersService usersService,
      CommunitiesService communitiesService, LiveChatService chatService,
      ReactionService reactionService, EventsService eventsService, AblyClient ablyClient) {
    return new LiveConsumerPresenter(postsService, usersService, communitiesService, chatService, reactionService, eventsService, ablyClient);
  }
}
