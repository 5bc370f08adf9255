package com.pelbetra.base.module;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.services.s3.AmazonS3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AmazonS3. The credentials come from an injected provider, resolved once per
 * get() call.
 */
public final class S3Module_ProvideAmazonS3Factory implements Factory<AmazonS3> {
  private final S3Module module;

  private final Provider<CognitoCachingCredentialsProvider> providerProvider;

  public S3Module_ProvideAmazonS3Factory(S3Module module,
      Provider<CognitoCachingCredentialsProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public AmazonS3 get() {
    return provideAmazonS3(module, providerProvider.get());
  }

  public static S3Module_ProvideAmazonS3Factory create(S3Module module,
      Provider<CognitoCachingCredentialsProvider> providerProvider) {
    return new S3Module_ProvideAmazonS3Factory(module, providerProvider);
  }

  public static AmazonS3 provideAmazonS3(S3Module instance, CognitoCachingCredentialsProvider provider) {
    // A null client from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideAmazonS3(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
