/*
 * Produces PostSheetPresenter instances. Each get() call builds a new presenter from the posts,
 * events and communities services, then sets the permissions, analytics and short-lived token
 * services on it through the base presenter's member-injection helpers. Only providers are stored,
 * so every service is fetched again from its provider on each get(). The static create method
 * wraps the constructor, and newInstance makes a presenter with just the three constructor
 * services.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.EventsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.PostsService;
import com.pelbetra.base.services.ShortLivedTokensService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostSheetPresenter_Factory implements Factory<PostSheetPresenter> {
  private final Provider<PostsService> postsServiceProvider;

  private final Provider<EventsService> eventsServiceProvider;

  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  /**
   * Position matters here: the first three providers feed the presenter's constructor and the last
   * three feed member injection, and create passes them through in the same positions.
   */
  public PostSheetPresenter_Factory(Provider<PostsService> postsServiceProvider,
      Provider<EventsService> eventsServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    this.postsServiceProvider = postsServiceProvider;
    this.eventsServiceProvider = eventsServiceProvider;
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public PostSheetPresenter get() {
    // Constructor arguments are fetched in the order posts, events, communities, which is the
    // parameter order newInstance passes on to the presenter's constructor.
    PostSheetPresenter instance = newInstance(postsServiceProvider.get(), eventsServiceProvider.get(), communitiesServiceProvider.get());
    // These three steps run after construction, so the presenter's constructor cannot see any of
    // the values injected here.
    BasePresenter_MembersInjector.injectPermissionsService(instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  public static PostSheetPresenter_Factory create(Provider<PostsService> postsServiceProvider,
      Provider<EventsService> eventsServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new PostSheetPresenter_Factory(postsServiceProvider, eventsServiceProvider, communitiesServiceProvider, permissionsServiceProvider, analyticsServiceProvider, shortLivedTokensServiceProvider);
  }

  public static PostSheetPresenter newInstance(PostsService postsService,
      EventsService eventsService, CommunitiesService communitiesService) {
    return new PostSheetPresenter(postsService, eventsService, communitiesService);
  }
}
