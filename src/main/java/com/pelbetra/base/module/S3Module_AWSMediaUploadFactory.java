/*
 * Dagger factory for AWSMediaUpload: get() resolves the Config and then the TransferUtility and
 * passes them to the module method of the same name, which pairs the Config bucket with the
 * transfer utility. The static helper keeps that method's name, AWSMediaUpload, which is also the
 * name of the type it returns.
 */
package com.pelbetra.base.module;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.pelbetra.base.client.Config;
import com.pelbetra.base.rx.AWSMediaUpload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class S3Module_AWSMediaUploadFactory implements Factory<AWSMediaUpload> {
  private final S3Module module;

  private final Provider<Config> configProvider;

  private final Provider<TransferUtility> transferUtilityProvider;

  public S3Module_AWSMediaUploadFactory(S3Module module, Provider<Config> configProvider,
      Provider<TransferUtility> transferUtilityProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.transferUtilityProvider = transferUtilityProvider;
  }

  @Override
  public AWSMediaUpload get() {
    return AWSMediaUpload(module, configProvider.get(), transferUtilityProvider.get());
  }

  public static S3Module_AWSMediaUploadFactory create(S3Module module,
      Provider<Config> configProvider, Provider<TransferUtility> transferUtilityProvider) {
    return new S3Module_AWSMediaUploadFactory(module, configProvider, transferUtilityProvider);
  }

  public static AWSMediaUpload AWSMediaUpload(S3Module instance, Config config,
      TransferUtility transferUtility) {
    // Rejects a null result with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.AWSMediaUpload(config, transferUtility), "Cannot return null from a non-@Nullable @Provides method");
  }
}
