/*
 * Builds SearchTagPresenter instances for Dagger. get first calls the constructor with the users,
 * communities, search and hashtag services. It then sets the permissions, analytics and
 * short-lived token members inherited from BasePresenter through BasePresenter_MembersInjector.
 * All seven providers are captured at construction and are only read inside get, one read each per
 * call.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.HashtagsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.SearchService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.UsersService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchTagPresenter_Factory implements Factory<SearchTagPresenter> {
    private final Provider<UsersService> usersServiceProvider;

    private final Provider<CommunitiesService> communitiesServiceProvider;

    private final Provider<SearchService> searchServiceProvider;

    /**
     * Feeds the constructor's fourth parameter, the hashtag service used for featured and trending
     * tags.
     */
    private final Provider<HashtagsService> hashtagServiceProvider;

    private final Provider<PermissionsService> permissionsServiceProvider;

    private final Provider<AnalyticsService> analyticsServiceProvider;

    private final Provider<ShortLivedTokensService> shortLivedTokensServiceProvider;

    public SearchTagPresenter_Factory(
            Provider<UsersService> usersServiceProvider,
            Provider<CommunitiesService> communitiesServiceProvider,
            Provider<SearchService> searchServiceProvider,
            Provider<HashtagsService> hashtagServiceProvider,
            Provider<PermissionsService> permissionsServiceProvider,
            Provider<AnalyticsService> analyticsServiceProvider,
            Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
        this.usersServiceProvider = usersServiceProvider;
        this.communitiesServiceProvider = communitiesServiceProvider;
        this.searchServiceProvider = searchServiceProvider;
        this.hashtagServiceProvider = hashtagServiceProvider;
        this.permissionsServiceProvider = permissionsServiceProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
        this.shortLivedTokensServiceProvider = shortLivedTokensServiceProvider;
    }

    @Override
    public SearchTagPresenter get() {
        // Providers are read in newInstance's parameter order: users, communities, search,
        // hashtags. Each has a distinct type, so a mismatch with the constructor fails to compile.
        SearchTagPresenter instance =
                newInstance(
                        usersServiceProvider.get(),
                        communitiesServiceProvider.get(),
                        searchServiceProvider.get(),
                        hashtagServiceProvider.get());
        // The inherited members are set only after newInstance returns, so this factory has not
        // set them yet while the constructor runs.
        BasePresenter_MembersInjector.injectPermissionsService(
                instance, permissionsServiceProvider.get());
        BasePresenter_MembersInjector.injectAnalyticsService(
                instance, analyticsServiceProvider.get());
        BasePresenter_MembersInjector.injectShortLivedTokensService(
                instance, shortLivedTokensServiceProvider.get());
        // Each get call returns a new presenter. Whether the services it holds are shared with
        // other presenters depends on how the providers are bound.
        return instance;
    }

    /**
     * Static entry point that only stores the providers; no provider is read until get.
     */
    public static SearchTagPresenter_Factory create(
            Provider<UsersService> usersServiceProvider,
            Provider<CommunitiesService> communitiesServiceProvider,
            Provider<SearchService> searchServiceProvider,
            Provider<HashtagsService> hashtagServiceProvider,
            Provider<PermissionsService> permissionsServiceProvider,
            Provider<AnalyticsService> analyticsServiceProvider,
            Provider<ShortLivedTokensService> shortLivedTokensServiceProvider) {
        return new SearchTagPresenter_Factory(
                usersServiceProvider,
                communitiesServiceProvider,
                searchServiceProvider,
                hashtagServiceProvider,
                permissionsServiceProvider,
                analyticsServiceProvider,
                shortLivedTokensServiceProvider);
    }

    /**
     * Constructs without member injection, leaving the permissions, analytics and short-lived
     * token members for the caller to set, for instance with SearchTagPresenter_MembersInjector.
     */
    public static SearchTagPresenter newInstance(
            UsersService usersService,
            CommunitiesService communitiesService,
            SearchService searchService,
            HashtagsService hashtagService) {
        return new SearchTagPresenter(usersService, communitiesService, searchService, hashtagService);
    }
}
