/*
 * Supplies SearchService from a UsersApi, a HashtagsApi and a GroupsApi. get() resolves all three
 * providers and passes the values, with the held ServiceModule, to the static
 * providesSearchService, which calls the module and rejects a null result with a
 * NullPointerException.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.GroupsApi;
import com.pelbetra.base.network.apis.HashtagsApi;
import com.pelbetra.base.network.apis.UsersApi;
import com.pelbetra.base.services.SearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidesSearchServiceFactory implements Factory<SearchService> {
  private final ServiceModule module;

  private final Provider<UsersApi> usersApiProvider;

  private final Provider<HashtagsApi> hashtagsApiProvider;

  private final Provider<GroupsApi> groupsApiProvider;

  /**
   * Captures the providers without calling them; none of the three apis is built until get() runs.
   */
  public ServiceModule_ProvidesSearchServiceFactory(ServiceModule module,
      Provider<UsersApi> usersApiProvider, Provider<HashtagsApi> hashtagsApiProvider,
      Provider<GroupsApi> groupsApiProvider) {
    this.module = module;
    this.usersApiProvider = usersApiProvider;
    this.hashtagsApiProvider = hashtagsApiProvider;
    this.groupsApiProvider = groupsApiProvider;
  }

  @Override
  public SearchService get() {
    // Resolution follows argument order: users, hashtags, then groups api, on every call.
    return providesSearchService(module, usersApiProvider.get(), hashtagsApiProvider.get(), groupsApiProvider.get());
  }

  public static ServiceModule_ProvidesSearchServiceFactory create(ServiceModule module,
      Provider<UsersApi> usersApiProvider, Provider<HashtagsApi> hashtagsApiProvider,
      Provider<GroupsApi> groupsApiProvider) {
    return new ServiceModule_ProvidesSearchServiceFactory(module, usersApiProvider, hashtagsApiProvider, groupsApiProvider);
  }

  public static SearchService providesSearchService(ServiceModule instance, UsersApi usersApi,
      HashtagsApi hashtagsApi, GroupsApi groupsApi) {
    // The static form gives callers that already hold the three apis the same non-null guarantee.
    return Preconditions.checkNotNullFromProvides(instance.providesSearchService(usersApi, hashtagsApi, groupsApi));
  }
}
