/*
 * Supplies AmazonS3 by passing a CognitoCachingCredentialsProvider and Config to
 * S3Module.provideAmazonS3, which builds the client with 120-second timeouts and V4 signing, and
 * either sets the Config endpoint or turns on acceleration.
 */
package com.pelbetra.base.module;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.services.s3.AmazonS3;
import com.pelbetra.base.client.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AmazonS3. The credentials and Config come from injected providers, resolved
 * once per get() call.
 */
public final class S3Module_ProvideAmazonS3Factory implements Factory<AmazonS3> {
  private final S3Module module;

  /**
   * Yields the CognitoCachingCredentialsProvider that signs the client's requests.
   */
  private final Provider<CognitoCachingCredentialsProvider> providerProvider;

  private final Provider<Config> configProvider;

  public S3Module_ProvideAmazonS3Factory(S3Module module,
      Provider<CognitoCachingCredentialsProvider> providerProvider,
      Provider<Config> configProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AmazonS3 get() {
    // The credentials provider is resolved before Config, and neither is kept by this factory.
    return provideAmazonS3(module, providerProvider.get(), configProvider.get());
  }

  public static S3Module_ProvideAmazonS3Factory create(S3Module module,
      Provider<CognitoCachingCredentialsProvider> providerProvider,
      Provider<Config> configProvider) {
    return new S3Module_ProvideAmazonS3Factory(module, providerProvider, configProvider);
  }

  public static AmazonS3 provideAmazonS3(S3Module instance, CognitoCachingCredentialsProvider provider,
      Config config) {
    // A null client from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideAmazonS3(provider, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
