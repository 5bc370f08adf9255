/*
 * Creates an UploadManager for injection from an UploadService, an AWSMediaUpload and an
 * AnalyticsService. get() resolves the three providers and delegates to the static
 * provideUploadManager, which calls the module and checks its result. create is a static alias for
 * the constructor.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.UploadManager;
import com.pelbetra.base.rx.AWSMediaUpload;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.UploadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUploadManagerFactory implements Factory<UploadManager> {
  private final AppModule module;

  private final Provider<UploadService> uploadServiceProvider;

  private final Provider<AWSMediaUpload> awsMediaUploadProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * The providers are only stored here and none is queried until get() runs, so construction
   * builds no upload dependency.
   */
  public AppModule_ProvideUploadManagerFactory(AppModule module,
      Provider<UploadService> uploadServiceProvider, Provider<AWSMediaUpload> awsMediaUploadProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.module = module;
    this.uploadServiceProvider = uploadServiceProvider;
    this.awsMediaUploadProvider = awsMediaUploadProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public UploadManager get() {
    // Arguments resolve left to right: first the upload service, then the media upload, then
    // analytics. Each call invokes the module method again.
    return provideUploadManager(module, uploadServiceProvider.get(), awsMediaUploadProvider.get(), analyticsServiceProvider.get());
  }

  public static AppModule_ProvideUploadManagerFactory create(AppModule module,
      Provider<UploadService> uploadServiceProvider, Provider<AWSMediaUpload> awsMediaUploadProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new AppModule_ProvideUploadManagerFactory(module, uploadServiceProvider, awsMediaUploadProvider, analyticsServiceProvider);
  }

  public static UploadManager provideUploadManager(AppModule instance,
      UploadService uploadService, AWSMediaUpload awsMediaUpload,
      AnalyticsService analyticsService) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadManager(uploadService, awsMediaUpload, analyticsService));
  }
}
