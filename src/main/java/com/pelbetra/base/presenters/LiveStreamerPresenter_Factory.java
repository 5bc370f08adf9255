/*
 * Builds LiveStreamerPresenter objects from nine providers. Six supply constructor arguments:
 * posts, users, communities, live chat, reactions and the RoxService. Three supply base-class
 * services set after construction. Each get call reads every provider once, builds the presenter
 * through newInstance and then applies the three BasePresenter_MembersInjector setters. create
 * stores providers only.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.LiveChatService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.PostsService;
import com.pelbetra.base.services.ReactionService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.RoxService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveStreamerPresenter_Factory implements Factory<LiveStreamerPresenter> {
  private final Provider<PostsService> postsServiceProvider;

  private final Provider<UsersService> usersServiceProvider;

  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<LiveChatService> chatServiceProvider;

  private final Provider<ReactionService> reactionServiceProvider;

  /**
   * The RoxService is the sixth and last constructor argument. This factory has no events or
   * AblyClient provider.
   */
  private final Provider<RoxService> roxServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  /**
   * Keeps all nine providers without resolving any of them.
   */
  public LiveStreamerPresenter_Factory(
      Provider<PostsService> postsServiceProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<LiveChatService> chatServiceProvider,
      Provider<ReactionService> reactionServiceProvider,
      Provider<RoxService> roxServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.postsServiceProvider = postsServiceProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.chatServiceProvider = chatServiceProvider;
    this.reactionServiceProvider = reactionServiceProvider;
    this.roxServiceProvider = roxServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public LiveStreamerPresenter get() {
    // Six provider reads happen here in constructor order, and three more follow for the setters,
    // making nine per get call. All six types differ, so a misordered call would fail to compile.
    LiveStreamerPresenter instance = newInstance(postsServiceProvider.get(), usersServiceProvider.get(), communitiesServiceProvider.get(), chatServiceProvider.get(), reactionServiceProvider.get(), roxServiceProvider.get());
    // These setters come after construction, so the constructor cannot use these services. If a
    // provider throws, the instance built above is abandoned.
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; it resolves nothing.
   */
  public static LiveStreamerPresenter_Factory create(
      Provider<PostsService> postsServiceProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<LiveChatService> chatServiceProvider,
      Provider<ReactionService> reactionServiceProvider,
      Provider<RoxService> roxServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new LiveStreamerPresenter_Factory(postsServiceProvider, usersServiceProvider, communitiesServiceProvider, chatServiceProvider, reactionServiceProvider, roxServiceProvider, permissionsServiceProvider, analyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  /**
   * Supplies only the six constructor arguments, so the three base services stay unset unless
   * injected afterwards.
   */
  public static LiveStreamerPresenter newInstance(PostsService postsService, UsersService usersService,
      CommunitiesService communitiesService, LiveChatService chatService,
      ReactionService reactionService, RoxService roxService) {
    return new LiveStreamerPresenter(postsService, usersService, communitiesService, chatService, reactionService, roxService);
  }
}
