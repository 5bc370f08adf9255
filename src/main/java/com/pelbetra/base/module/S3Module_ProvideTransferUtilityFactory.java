/*
 * Dagger factory for TransferUtility; get() resolves the AmazonS3 client and passes it to
 * S3Module.provideTransferUtility, which builds the utility from that client and the module's
 * stored Context.
 */
package com.pelbetra.base.module;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class S3Module_ProvideTransferUtilityFactory implements Factory<TransferUtility> {
  private final S3Module module;

  /**
   * Supplies the configured AmazonS3 client that transfers go through.
   */
  private final Provider<AmazonS3> clientProvider;

  public S3Module_ProvideTransferUtilityFactory(S3Module module,
      Provider<AmazonS3> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public TransferUtility get() {
    return provideTransferUtility(module, clientProvider.get());
  }

  public static S3Module_ProvideTransferUtilityFactory create(S3Module module,
      Provider<AmazonS3> clientProvider) {
    return new S3Module_ProvideTransferUtilityFactory(module, clientProvider);
  }

  public static TransferUtility provideTransferUtility(S3Module instance, AmazonS3 client) {
    // Turns a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTransferUtility(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
