/*
 * Dagger factory for the Cognito credentials provider; get() resolves Config and calls
 * S3Module.provideCredentialsProvider. That method builds an anonymous identity client aimed at
 * the Config Cognito endpoint and wraps it with the Config pool ID.
 */
package com.pelbetra.base.module;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.pelbetra.base.client.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class S3Module_ProvideCredentialsProviderFactory
  implements Factory<CognitoCachingCredentialsProvider> {
  private final S3Module module;

  private final Provider<Config> configProvider;

  public S3Module_ProvideCredentialsProviderFactory(S3Module module,
      Provider<Config> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public CognitoCachingCredentialsProvider get() {
    // Config is fetched on every call; this class keeps no credentials of its own.
    return provideCredentialsProvider(module, configProvider.get());
  }

  public static S3Module_ProvideCredentialsProviderFactory create(S3Module module,
      Provider<Config> configProvider) {
    return new S3Module_ProvideCredentialsProviderFactory(module, configProvider);
  }

  public static CognitoCachingCredentialsProvider provideCredentialsProvider(S3Module instance,
      Config config) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideCredentialsProvider(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
