package com.pelbetra.base.component;

import com.pelbetra.base.client.Config;
import com.pelbetra.base.fragments.ActivityFragment;
import com.pelbetra.base.fragments.ActivityTabFragment;
import com.pelbetra.base.fragments.CommentViewFragment;
import com.pelbetra.base.fragments.ConversationsFragment;
import com.pelbetra.base.fragments.ConversationsFragment_MembersInjector;
import com.pelbetra.base.fragments.DiscoverContentFragment;
import com.pelbetra.base.fragments.DiscoverHostFragment;
import com.pelbetra.base.fragments.DiscoverHostFragment_MembersInjector;
import com.pelbetra.base.fragments.EditPostFragment;
import com.pelbetra.base.fragments.EditPostFragment_MembersInjector;
import com.pelbetra.base.fragments.FeedFragment;
import com.pelbetra.base.fragments.GroupChatFragment;
import com.pelbetra.base.fragments.GroupChatFragment_MembersInjector;
import com.pelbetra.base.fragments.GroupFeedFragment;
import com.pelbetra.base.fragments.GroupJoinFragment;
import com.pelbetra.base.fragments.GroupMemberFragment;
import com.pelbetra.base.fragments.InjectedChildrenViewFragment_MembersInjector;
import com.pelbetra.base.fragments.InjectedFragment_MembersInjector;
import com.pelbetra.base.fragments.LikesFragment;
import com.pelbetra.base.fragments.PostViewFragment;
import com.pelbetra.base.fragments.SlideMenuFragment;
import com.pelbetra.base.fragments.SlideMenuFragment_MembersInjector;
import com.pelbetra.base.fragments.UserAboutFragment;
import com.pelbetra.base.fragments.UserActivityFragment;
import com.pelbetra.base.fragments.UserFragment;
import com.pelbetra.base.fragments.UserFragment_MembersInjector;
import com.pelbetra.base.fragments.UserPostsFragment;
import com.pelbetra.base.module.SchedulerModule_ProvideIoSchedulerFactory;
import com.pelbetra.base.network.UploadManager;
import com.pelbetra.base.presenters.ActivityPresenter;
import com.pelbetra.base.presenters.ActivityTabPresenter;
import com.pelbetra.base.presenters.BasePresenter_MembersInjector;
import com.pelbetra.base.presenters.CommentViewPresenter;
import com.pelbetra.base.presenters.ConversationsPresenter;
import com.pelbetra.base.presenters.DiscoverHostPresenter;
import com.pelbetra.base.presenters.DiscoverPresenter;
import com.pelbetra.base.presenters.EditPostPresenter;
import com.pelbetra.base.presenters.FeedPresenter;
import com.pelbetra.base.presenters.GroupChatPresenter;
import com.pelbetra.base.presenters.GroupFeedPresenter;
import com.pelbetra.base.presenters.GroupJoinPresenter;
import com.pelbetra.base.presenters.GroupMemberPresenter;
import com.pelbetra.base.presenters.LikesPresenter;
import com.pelbetra.base.presenters.PostViewPresenter;
import com.pelbetra.base.presenters.SlideMenuPresenter;
import com.pelbetra.base.presenters.UserAboutPresenter;
import com.pelbetra.base.presenters.UserActivityPresenter;
import com.pelbetra.base.presenters.UserPostsPresenter;
import com.pelbetra.base.presenters.UserPresenter;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.SearchService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.utils.RoxService;
import com.pelbetra.base.utils.realtime.PresenceClient;
import com.pelbetra.base.utils.tiptool.TipTool;

/*
 * View-level injection methods that fill in presenters and fragments, reading
 * their dependencies from the application component.
 */
public final class DaggerAppComponent {
  /**
   * Fills view-layer objects in place, reading every app-wide dependency through appComponentImpl.
   * Each inject method sets members on the instance it is given and returns that same instance, so
   * callers may chain or ignore the result.
   */
  private static final class ViewComponentImpl implements ViewComponent {
    /**
     * Single source of app-wide bindings for this component; every provider lookup and the
     * scheduler module below go through it.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Every presenter injector in this class sets the same three BasePresenter members:
     * permissions, analytics and short-lived tokens. A new BasePresenter member has to be added to
     * each of them, or the presenters that lack the call keep that member unset.
     */
    private SlideMenuPresenter injectSlideMenuPresenter(SlideMenuPresenter instance) {
      // Each get() result is cast to the member's declared type, so a provider bound to a
      // different type fails with ClassCastException here, when the presenter is injected rather
      // than when it is built.
      BasePresenter_MembersInjector.injectPermissionsService(
          instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(
          instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(
          instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    /**
     * The presenter comes from this component's slideMenuPresenter(), not from appComponentImpl.
     * Whether the fragment shares it with others depends on that method.
     */
    private SlideMenuFragment injectSlideMenuFragment(SlideMenuFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, slideMenuPresenter());
      // TipTool is also given to UserFragment from the same provider, so both fragments see
      // whatever scoping that provider applies.
      SlideMenuFragment_MembersInjector.injectTipTool(
          instance, (TipTool) appComponentImpl.provideTipToolProvider.get());
      // The member is typed RoxService but is read from provideRoxWrapperProvider; the cast ties
      // the two together.
      SlideMenuFragment_MembersInjector.injectRoxService(
          instance, (RoxService) appComponentImpl.provideRoxWrapperProvider.get());
      return instance;
    }

    private ActivityPresenter injectActivityPresenter(ActivityPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(
          instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(
          instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(
          instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    /**
     * Only the presenter is set; the fragment takes no other members from this component.
     */
    private ActivityFragment injectActivityFragment(ActivityFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, activityPresenter());
      return instance;
    }

    private ActivityTabPresenter injectActivityTabPresenter(ActivityTabPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(
          instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(
          instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(
          instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private ActivityTabFragment injectActivityTabFragment(ActivityTabFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, activityTabPresenter());
      return instance;
    }

    private ConversationsPresenter injectConversationsPresenter(ConversationsPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(
          instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(
          instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(
          instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    /**
     * Besides the presenter, this fragment takes the PresenceClient from appComponentImpl.
     */
    private ConversationsFragment injectConversationsFragment(ConversationsFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, conversationsPresenter());
      // GroupChatFragment reads PresenceClient from the same provider, so the two fragments stay
      // on one binding.
      ConversationsFragment_MembersInjector.injectPresence(
          instance, (PresenceClient) appComponentImpl.providePresenceClientProvider.get());
      return instance;
    }

    private GroupChatPresenter injectGroupChatPresenter(GroupChatPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(
          instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(
          instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(
          instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    /**
     * Same shape as injectConversationsFragment: presenter first, then the PresenceClient.
     */
    private GroupChatFragment injectGroupChatFragment(GroupChatFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, groupChatPresenter());
      GroupChatFragment_MembersInjector.injectPresence(
          instance, (PresenceClient) appComponentImpl.providePresenceClientProvider.get());
      return instance;
    }

    private CommentViewPresenter injectCommentViewPresenter(CommentViewPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(
          instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(
          instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(
          instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    /**
     * Sets the three InjectedChildrenViewFragment members: config, upload manager and search
     * service. injectPostViewFragment sets the same three from the same providers, so the two
     * methods have to change together.
     */
    private CommentViewFragment injectCommentViewFragment(CommentViewFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, commentViewPresenter());
      InjectedChildrenViewFragment_MembersInjector.injectConfig(
          instance, (Config) appComponentImpl.provideConfigProvider.get());
      InjectedChildrenViewFragment_MembersInjector.injectUploadManager(
          instance, (UploadManager) appComponentImpl.provideUploadManagerProvider.get());
      // The search service is read from providesSearchServiceProvider, spelled with "provides",
      // unlike the other fields.
      InjectedChildrenViewFragment_MembersInjector.injectSearchService(
          instance, (SearchService) appComponentImpl.providesSearchServiceProvider.get());
      return instance;
    }

    private LikesPresenter injectLikesPresenter(LikesPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(
          instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(
          instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(
          instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private LikesFragment injectLikesFragment(LikesFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, likesPresenter());
      return instance;
    }

    private GroupJoinPresenter injectGroupJoinPresenter(GroupJoinPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(
          instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(
          instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(
          instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private GroupJoinFragment injectGroupJoinFragment(GroupJoinFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, groupJoinPresenter());
      return instance;
    }

    private EditPostPresenter injectEditPostPresenter(EditPostPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(
          instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(
          instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(
          instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    /**
     * This fragment holds two presenters: the main one through the shared injectPresenter call and
     * a second one from autocompletePresenter() in its own member.
     */
    private EditPostFragment injectEditPostFragment(EditPostFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, editPostPresenter());
      // The autocomplete presenter comes from this component, not from appComponentImpl, the same
      // as the main presenter.
      EditPostFragment_MembersInjector.injectAutocompletePresenter(
          instance, autocompletePresenter());
      return instance;
    }

    private PostViewPresenter injectPostViewPresenter(PostViewPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(
          instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(
          instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(
          instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    /**
     * Same members as injectCommentViewFragment: presenter, then config, upload manager and search
     * service from the same providers.
     */
    private PostViewFragment injectPostViewFragment(PostViewFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, postViewPresenter());
      InjectedChildrenViewFragment_MembersInjector.injectConfig(
          instance, (Config) appComponentImpl.provideConfigProvider.get());
      InjectedChildrenViewFragment_MembersInjector.injectUploadManager(
          instance, (UploadManager) appComponentImpl.provideUploadManagerProvider.get());
      InjectedChildrenViewFragment_MembersInjector.injectSearchService(
          instance, (SearchService) appComponentImpl.providesSearchServiceProvider.get());
      return instance;
    }

    private FeedPresenter injectFeedPresenter(FeedPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(
          instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(
          instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(
          instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private FeedFragment injectFeedFragment(FeedFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, feedPresenter());
      return instance;
    }

    private DiscoverPresenter injectDiscoverPresenter(DiscoverPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(
          instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(
          instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(
          instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    /**
     * The content fragment takes DiscoverPresenter, not DiscoverHostPresenter; the host fragment
     * below takes the host presenter.
     */
    private DiscoverContentFragment injectDiscoverContentFragment(DiscoverContentFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, discoverPresenter());
      return instance;
    }

    private DiscoverHostPresenter injectDiscoverHostPresenter(DiscoverHostPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(
          instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(
          instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(
          instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    /**
     * Besides the presenter, this fragment gets an IO scheduler.
     */
    private DiscoverHostFragment injectDiscoverHostFragment(DiscoverHostFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, discoverHostPresenter());
      // The scheduler does not come from a provider field. The module's factory method is called
      // directly with appComponentImpl.schedulerModule on every injection, so each injected
      // fragment triggers one more call to that module method.
      DiscoverHostFragment_MembersInjector.injectIoScheduler(
          instance,
          SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(
              appComponentImpl.schedulerModule));
      return instance;
    }

    private UserAboutPresenter injectUserAboutPresenter(UserAboutPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(
          instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(
          instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(
          instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private UserAboutFragment injectUserAboutFragment(UserAboutFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, userAboutPresenter());
      return instance;
    }

    private UserActivityPresenter injectUserActivityPresenter(UserActivityPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(
          instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(
          instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(
          instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private UserActivityFragment injectUserActivityFragment(UserActivityFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, userActivityPresenter());
      return instance;
    }

    private UserPostsPresenter injectUserPostsPresenter(UserPostsPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(
          instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(
          instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(
          instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private UserPostsFragment injectUserPostsFragment(UserPostsFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, userPostsPresenter());
      return instance;
    }

    private UserPresenter injectUserPresenter(UserPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(
          instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(
          instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(
          instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    /**
     * Presenter first, then TipTool from the same provider that SlideMenuFragment uses.
     */
    private UserFragment injectUserFragment(UserFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, userPresenter());
      UserFragment_MembersInjector.injectTipTool(
          instance, (TipTool) appComponentImpl.provideTipToolProvider.get());
      return instance;
    }

    /**
     * Same three BasePresenter members as every other presenter injector here.
     */
    private GroupMemberPresenter injectGroupMemberPresenter(GroupMemberPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(
          instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(
          instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(
          instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    /**
     * Only the presenter is set.
     */
    private GroupMemberFragment injectGroupMemberFragment(GroupMemberFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, groupMemberPresenter());
      return instance;
    }

    /**
     * Same three BasePresenter members as every other presenter injector here.
     */
    private GroupFeedPresenter injectGroupFeedPresenter(GroupFeedPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(
          instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(
          instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(
          instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    /**
     * Only the presenter is set.
     */
    private GroupFeedFragment injectGroupFeedFragment(GroupFeedFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, groupFeedPresenter());
      return instance;
    }
  }
}
