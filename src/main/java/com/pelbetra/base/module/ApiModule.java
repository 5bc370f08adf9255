/*
 * Declares how each REST interface in the network layer is obtained: every method takes the
 * Retrofit instance from the graph and calls create with the interface class, and @Singleton asks
 * the graph to keep one result per component. The methods share no state and do not depend on one
 * another, so their order does not matter. The ApiModule_Provide...Factory classes call these
 * methods by name, so renaming one here must be mirrored in its factory.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.ActivitiesApi;
import com.pelbetra.base.network.apis.AuthApi;
import com.pelbetra.base.network.apis.BillingApi;
import com.pelbetra.base.network.apis.ChatsApi;
import com.pelbetra.base.network.apis.ClientApi;
import com.pelbetra.base.network.apis.CommunityApi;
import com.pelbetra.base.network.apis.DirectMessagesApi;
import com.pelbetra.base.network.apis.EventsApi;
import com.pelbetra.base.network.apis.FeedBannersApi;
import com.pelbetra.base.network.apis.FollowsApi;
import com.pelbetra.base.network.apis.GroupsApi;
import com.pelbetra.base.network.apis.HashtagsApi;
import com.pelbetra.base.network.apis.NotificationCountsApi;
import com.pelbetra.base.network.apis.PaywallApi;
import com.pelbetra.base.network.apis.PermissionSetsApi;
import com.pelbetra.base.network.apis.PostsApi;
import com.pelbetra.base.network.apis.PrecommunitiesApi;
import com.pelbetra.base.network.apis.PreusersApi;
import com.pelbetra.base.network.apis.ProviderAccountsApi;
import com.pelbetra.base.network.apis.ReactionApi;
import com.pelbetra.base.network.apis.ShortLivedTokensApi;
import com.pelbetra.base.network.apis.UserActivityApi;
import com.pelbetra.base.network.apis.UsersApi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module
public class ApiModule {

    /**
     * Retrofit.create returns a dynamic proxy implementing the interface; each method call on it
     * becomes an HTTP request built from the interface's annotations and the Retrofit's base URL,
     * converters and client.
     */
    @Singleton
    @Provides
    public ActivitiesApi providesActivitiesApi(Retrofit retrofit) {
        return retrofit.create(ActivitiesApi.class);
    }

    /**
     * Bindings are matched by return type, so the method name does not affect which
     * UserActivityApi injection sites receive.
     */
    @Singleton
    @Provides
    public UserActivityApi providesUserActivityApiApi(Retrofit retrofit) {
        return retrofit.create(UserActivityApi.class);
    }

    @Singleton
    @Provides
    public AuthApi providesAuthApi(Retrofit retrofit) {
        return retrofit.create(AuthApi.class);
    }

    /**
     * Same pattern written on one line; behavior matches the multi-line methods.
     */
    @Singleton
    @Provides
    public ClientApi providesClientApi(Retrofit retrofit) {return retrofit.create(ClientApi.class); }

    @Singleton
    @Provides
    public CommunityApi providesCommunityApi(Retrofit retrofit) {
        return retrofit.create(CommunityApi.class);
    }

    @Singleton
    @Provides
    public FeedBannersApi provideFeedBannersApi(Retrofit retrofit){
        // create throws IllegalArgumentException if the class given is not an interface, so each
        // type passed here must be a Retrofit service interface.
        return retrofit.create(FeedBannersApi.class);
    }

    @Singleton
    @Provides
    public PostsApi providePostsApi(Retrofit retrofit) {
        return retrofit.create(PostsApi.class);
    }

    @Provides
    @Singleton
    public FollowsApi provideFollowsApi(Retrofit retrofit) {
        return retrofit.create(FollowsApi.class);
    }

    @Provides
    @Singleton
    public UsersApi provideUsersApi(Retrofit retrofit) {
        return retrofit.create(UsersApi.class);
    }

    @Provides
    @Singleton
    public GroupsApi provideGroupsApi(Retrofit retrofit) {
        return retrofit.create(GroupsApi.class);
    }

    @Provides
    @Singleton
    public HashtagsApi provideHashtagsApi(Retrofit retrofit) {
        return retrofit.create(HashtagsApi.class);
    }

    @Provides
    @Singleton
    public ProviderAccountsApi provideProviderAccountsApi(Retrofit retrofit) {
        return retrofit.create(ProviderAccountsApi.class);
    }

    /**
     * ApiModule_ProvideChatApiFactory calls this method by this name, so a rename must change
     * both.
     */
    @Provides
    @Singleton
    public ChatsApi provideChatApi(Retrofit retrofit) {
        return retrofit.create(ChatsApi.class);
    }

    /**
     * Its factory is ApiModule_ProvideDirectMessagingApiFactory, named after this method rather
     * than the returned type.
     */
    @Provides
    @Singleton
    public DirectMessagesApi provideDirectMessagingApi(Retrofit retrofit) {
        return retrofit.create(DirectMessagesApi.class);
    }

    @Provides
    @Singleton
    public NotificationCountsApi provideNotificationCountsApi(Retrofit retrofit) {
        return retrofit.create(NotificationCountsApi.class);
    }

    @Provides
    @Singleton
    public PrecommunitiesApi providePrecommunitiesApi(Retrofit retrofit) {
        return retrofit.create(PrecommunitiesApi.class);
    }

    @Provides
    @Singleton
    public PreusersApi providePreusersApi(Retrofit retrofit) {
        return retrofit.create(PreusersApi.class);
    }

    @Provides
    @Singleton
    public ShortLivedTokensApi provideShortLivedTokensApi(Retrofit retrofit){
        return retrofit.create(ShortLivedTokensApi.class);
    }

    @Provides
    @Singleton
    public BillingApi provideBillingApi(Retrofit retrofit) {
        return retrofit.create(BillingApi.class);
    }

    @Provides
    @Singleton
    public PermissionSetsApi providePermissionSetsApi(Retrofit retrofit) {
        return retrofit.create(PermissionSetsApi.class);
    }

    @Provides
    @Singleton
    public PaywallApi providePaywallApi(Retrofit retrofit) {
        return retrofit.create(PaywallApi.class);
    }

    @Provides
    @Singleton
    public ReactionApi provideReactionApi(Retrofit retrofit) {
        return retrofit.create(ReactionApi.class);
    }

    @Provides
    @Singleton
    public EventsApi provideEventsApi(Retrofit retrofit) {
        return retrofit.create(EventsApi.class);
    }

}
