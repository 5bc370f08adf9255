/*
 * Dagger members injector that fills an InjectedChildrenViewFragment's four injected fields from
 * four providers. injectMembers takes one value from each provider on every call and writes
 * presenter, config, upload manager and search service in that order. The presenter is written
 * through InjectedFragment_MembersInjector because that field is declared on the base fragment.
 * The static inject methods let callers set a single field without building an injector instance.
 */
package com.pelbetra.base.fragments;

import com.pelbetra.base.client.Config;
import com.pelbetra.base.network.UploadManager;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.services.SearchService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InjectedChildrenViewFragment_MembersInjector<P extends LanteniaPresenter> implements MembersInjector<InjectedChildrenViewFragment<P>> {
    private final Provider<Config> configProvider;
    private final Provider<P> presenterProvider;
    private final Provider<SearchService> searchServiceProvider;
    private final Provider<UploadManager> uploadManagerProvider;

    /**
     * Factory that takes the providers in the same order as the constructor and adds nothing
     * beyond generic type inference.
     */
    public static <P extends LanteniaPresenter> MembersInjector<InjectedChildrenViewFragment<P>> create(Provider<P> presenterProvider, Provider<Config> configProvider, Provider<UploadManager> uploadManagerProvider, Provider<SearchService> searchServiceProvider) {
        return new InjectedChildrenViewFragment_MembersInjector<>(presenterProvider, configProvider, uploadManagerProvider, searchServiceProvider);
    }

    public InjectedChildrenViewFragment_MembersInjector(Provider<P> presenterProvider, Provider<Config> configProvider, Provider<UploadManager> uploadManagerProvider, Provider<SearchService> searchServiceProvider) {
        this.presenterProvider = presenterProvider;
        this.configProvider = configProvider;
        this.uploadManagerProvider = uploadManagerProvider;
        this.searchServiceProvider = searchServiceProvider;
    }

    @Override
    public void injectMembers(InjectedChildrenViewFragment<P> injectedChildrenViewFragment) {
        // Reuses the base injector's static setter so the presenter field is written the same way
        // for every InjectedFragment subtype.
        InjectedFragment_MembersInjector.injectPresenter(injectedChildrenViewFragment, presenterProvider.get());
        injectConfig(injectedChildrenViewFragment, configProvider.get());
        injectUploadManager(injectedChildrenViewFragment, uploadManagerProvider.get());
        injectSearchService(injectedChildrenViewFragment, searchServiceProvider.get());
    }

    /**
     * Plain field write with no null check, so a null argument leaves the fragment's field null.
     */
    public static <P extends LanteniaPresenter> void injectConfig(InjectedChildrenViewFragment<P> injectedChildrenViewFragment, Config config) {
        injectedChildrenViewFragment.config = config;
    }

    public static <P extends LanteniaPresenter> void injectUploadManager(InjectedChildrenViewFragment<P> injectedChildrenViewFragment, UploadManager uploadManager) {
        injectedChildrenViewFragment.uploadManager = uploadManager;
    }

    public static <P extends LanteniaPresenter> void injectSearchService(InjectedChildrenViewFragment<P> injectedChildrenViewFragment, SearchService searchService) {
        injectedChildrenViewFragment.searchService = searchService;
    }
}
