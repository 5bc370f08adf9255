/*
 * Builds GroupChatPresenter objects for Dagger. get() takes one value from each of eight providers
 * and passes them to the constructor through newInstance. It then sets three BasePresenter members
 * on the new object through BasePresenter_MembersInjector. The eleven providers are kept from
 * construction on and are read only inside get(), so each call asks every provider again and
 * returns a new presenter. AnalyticsService has two providers: one feeds the constructor and the
 * other feeds member injection, which runs after the constructor.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.network.UploadManager;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.ChatService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.GroupsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.DataStore;
import com.pelbetra.base.utils.realtime.AblyClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one provider per dependency, in the same order as the constructor parameters. Two
 * parameters share the AnalyticsService type, so swapping them would still compile.
 */
public final class GroupChatPresenter_Factory implements Factory<GroupChatPresenter> {
  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<UsersService> usersServiceProvider;

  private final Provider<GroupsService> groupsServiceProvider;

  private final Provider<AblyClient> ablyClientProvider;

  private final Provider<ChatService> chatServiceProvider;

  private final Provider<UploadManager> uploadManagerProvider;

  private final Provider<DataStore> dataStoreProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  /**
   * Kept apart from analyticsServiceProvider because this one feeds injectAnalyticsService after
   * construction, not the constructor.
   */
  private final Provider<AnalyticsService> injectedAnalyticsServiceProvider;

  private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

  public GroupChatPresenter_Factory(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<GroupsService> groupsServiceProvider,
      Provider<AblyClient> ablyClientProvider,
      Provider<ChatService> chatServiceProvider,
      Provider<UploadManager> uploadManagerProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> injectedAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    // Providers are stored without checks; a null one fails with NullPointerException only when
    // get() calls it.
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.groupsServiceProvider = groupsServiceProvider;
    this.ablyClientProvider = ablyClientProvider;
    this.chatServiceProvider = chatServiceProvider;
    this.uploadManagerProvider = uploadManagerProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.injectedAnalyticsServiceProvider = injectedAnalyticsServiceProvider;
    this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
  }

  @Override
  public GroupChatPresenter get() {
    // Constructor arguments are resolved left to right, so the providers are asked in this order.
    // If one throws, no presenter is built and no injection below runs.
    GroupChatPresenter instance =
        newInstance(
            communitiesServiceProvider.get(),
            usersServiceProvider.get(),
            groupsServiceProvider.get(),
            ablyClientProvider.get(),
            chatServiceProvider.get(),
            uploadManagerProvider.get(),
            dataStoreProvider.get(),
            analyticsServiceProvider.get());
    // Member injection runs only after the constructor returns, so these three BasePresenter
    // members are not yet set while the GroupChatPresenter constructor runs.
    BasePresenter_MembersInjector.injectPermissionsService(
        instance, permissionsServiceProvider.get());
    BasePresenter_MembersInjector.injectAnalyticsService(
        instance, injectedAnalyticsServiceProvider.get());
    BasePresenter_MembersInjector.injectShortLivedTokensService(
        instance, shortLivedTokensServiceProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as calling the constructor, with the same
   * eleven-parameter order.
   */
  public static GroupChatPresenter_Factory create(
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<UsersService> usersServiceProvider,
      Provider<GroupsService> groupsServiceProvider,
      Provider<AblyClient> ablyClientProvider,
      Provider<ChatService> chatServiceProvider,
      Provider<UploadManager> uploadManagerProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<AnalyticsService> injectedAnalyticsServiceProvider,
      Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
    return new GroupChatPresenter_Factory(
        communitiesServiceProvider,
        usersServiceProvider,
        groupsServiceProvider,
        ablyClientProvider,
        chatServiceProvider,
        uploadManagerProvider,
        dataStoreProvider,
        analyticsServiceProvider,
        permissionsServiceProvider,
        injectedAnalyticsServiceProvider,
        shortLivedTokensServiceProvider);
  }

  /**
   * Builds a presenter with constructor dependencies only. Callers that use this directly must set
   * the permissions, analytics and short-lived token members themselves, as get() does.
   */
  public static GroupChatPresenter newInstance(
      CommunitiesService communitiesService,
      UsersService usersService,
      GroupsService groupsService,
      AblyClient ablyClient,
      ChatService chatService,
      UploadManager uploadManager,
      DataStore dataStore,
      AnalyticsService analyticsService) {
    return new GroupChatPresenter(
        communitiesService,
        usersService,
        groupsService,
        ablyClient,
        chatService,
        uploadManager,
        dataStore,
        analyticsService);
  }
}
