/*
 * Adapts ApiModule.providePermissionSetsApi to the Factory interface: it stores the module and a
 * Retrofit Provider and, on every get(), builds a PermissionSetsApi from a newly requested
 * Retrofit.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.PermissionSetsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePermissionSetsApiFactory implements Factory<PermissionSetsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePermissionSetsApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PermissionSetsApi get() {
    return providePermissionSetsApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidePermissionSetsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePermissionSetsApiFactory(module, retrofitProvider);
  }

  public static PermissionSetsApi providePermissionSetsApi(ApiModule instance, Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
    // get() either returns a non-null object or throws.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionSetsApi(retrofit));
  }
}
