/*
 * Produces GroupsApi by handing the module a Retrofit from the stored Provider and null-checking
 * what the module's provideGroupsApi returns.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.GroupsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideGroupsApiFactory implements Factory<GroupsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Both fields are final and set once here; the factory holds no other state, so one instance can
   * serve any number of get() calls.
   */
  public ApiModule_ProvideGroupsApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GroupsApi get() {
    return provideGroupsApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideGroupsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideGroupsApiFactory(module, retrofitProvider);
  }

  public static GroupsApi provideGroupsApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideGroupsApi(retrofit));
  }
}
