/*
 * Supplies UploadService from a PostsApi, a ChatsApi and a TokenService. get() resolves all three
 * providers and passes them, with the held ServiceModule, to the static provideUploadService,
 * which calls the module and throws NullPointerException on a null result.
 */
package com.pelbetra.base.module;

import com.pelbetra.base.network.apis.ChatsApi;
import com.pelbetra.base.network.apis.PostsApi;
import com.pelbetra.base.services.TokenService;
import com.pelbetra.base.services.UploadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideUploadServiceFactory implements Factory<UploadService> {
  private final ServiceModule module;

  private final Provider<PostsApi> postsApiProvider;

  private final Provider<ChatsApi> chatsApiProvider;

  private final Provider<TokenService> tokenServiceProvider;

  /**
   * Only captures the providers; the apis and the token service are resolved later, in get().
   */
  public ServiceModule_ProvideUploadServiceFactory(ServiceModule module,
      Provider<PostsApi> postsApiProvider, Provider<ChatsApi> chatsApiProvider,
      Provider<TokenService> tokenServiceProvider) {
    this.module = module;
    this.postsApiProvider = postsApiProvider;
    this.chatsApiProvider = chatsApiProvider;
    this.tokenServiceProvider = tokenServiceProvider;
  }

  @Override
  public UploadService get() {
    // Resolution order follows the parameters: posts api, chats api, then token service, on every
    // call.
    return provideUploadService(module, postsApiProvider.get(), chatsApiProvider.get(), tokenServiceProvider.get());
  }

  public static ServiceModule_ProvideUploadServiceFactory create(ServiceModule module,
      Provider<PostsApi> postsApiProvider, Provider<ChatsApi> chatsApiProvider,
      Provider<TokenService> tokenServiceProvider) {
    return new ServiceModule_ProvideUploadServiceFactory(module, postsApiProvider, chatsApiProvider, tokenServiceProvider);
  }

  public static UploadService provideUploadService(ServiceModule instance, PostsApi postsApi,
      ChatsApi chatsApi, TokenService tokenService) {
    // The null check lives here, so direct callers of this static method are covered too.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadService(postsApi, chatsApi, tokenService));
  }
}
