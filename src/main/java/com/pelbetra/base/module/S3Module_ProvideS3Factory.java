/*
 * Dagger factory for S3: get() resolves Config and then TransferUtility and passes them to
 * S3Module.provideS3, which builds S3 from the Config bucket name and the transfer utility. The
 * AWSMediaUpload factory takes the same two inputs in the same order.
 */
package com.pelbetra.base.module;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.pelbetra.base.client.Config;
import com.pelbetra.base.rx.S3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class S3Module_ProvideS3Factory implements Factory<S3> {
  private final S3Module module;

  private final Provider<Config> configProvider;

  private final Provider<TransferUtility> transferUtilityProvider;

  public S3Module_ProvideS3Factory(S3Module module, Provider<Config> configProvider,
      Provider<TransferUtility> transferUtilityProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.transferUtilityProvider = transferUtilityProvider;
  }

  @Override
  public S3 get() {
    return provideS3(module, configProvider.get(), transferUtilityProvider.get());
  }

  public static S3Module_ProvideS3Factory create(S3Module module, Provider<Config> configProvider,
      Provider<TransferUtility> transferUtilityProvider) {
    return new S3Module_ProvideS3Factory(module, configProvider, transferUtilityProvider);
  }

  public static S3 provideS3(S3Module instance, Config config, TransferUtility transferUtility) {
    // A null S3 from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideS3(config, transferUtility), "Cannot return null from a non-@Nullable @Provides method");
  }
}
