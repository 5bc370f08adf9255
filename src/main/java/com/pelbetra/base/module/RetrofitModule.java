/*
 * Builds the HTTP stack as Dagger singletons: a disk Cache, a Gson, two interceptors, an
 * OkHttpClient that joins them with an authenticator, and a Retrofit that uses that client. Dagger
 * resolves the graph from the leaves up: Cache, Gson and the interceptors first, then the client,
 * then a fresh Retrofit.Builder that provideRetrofit finishes with the shared client. The module
 * keeps the application, its context and one PotatoAuthenticator, all set at construction.
 */
package com.pelbetra.base.module;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.gson.Gson;
import com.pelbetra.base.app.BasePotatoApplication;
import com.pelbetra.base.client.Config;
import com.pelbetra.base.network.PotatoAuthenticator;
import com.pelbetra.base.network.PotatoInterceptor;
import com.pelbetra.base.utils.GsonFactory;

import dagger.Provides;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import timber.log.Timber;

@dagger.Module
public class RetrofitModule {

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the most OkHttp keeps on disk before it evicts older
     * entries.
     */
    private static final int CACHE_SIZE = 10 * 1024 * 1024;
    /**
     * Subdirectory inside the app's cache dir, which the system may clear when storage runs low.
     */
    private static final String CACHE_FILE = "httpCache";

    private final Context context;
    private final BasePotatoApplication application;
    private final PotatoAuthenticator authenticator;

    public RetrofitModule(BasePotatoApplication application) {
        this.application = application;
        // Context used for the cache dir and the connectivity service lookup.
        this.context = application.getApplicationContext();
        // One authenticator per module instance, reused by the client's authenticator lambda.
        this.authenticator = new PotatoAuthenticator(application);
    }

    @Provides
    @Singleton
    public Cache provideCache() {
        File cacheFile = new File(context.getCacheDir(), CACHE_FILE);
        return new Cache(cacheFile, CACHE_SIZE);
    }

    @Provides
    @Singleton
    public Gson provideGson() {
        return GsonFactory.defaultGson();
    }

    @Provides
    @Singleton
    public PotatoInterceptor providePotatoInterceptor() {
        // getSystemService returns Object, so the cast is needed before the manager goes to the
        // interceptor.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return new PotatoInterceptor(connectivityManager, application);
    }

    @Provides
    @Singleton
    public HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(s -> Timber.tag("OkHttp").d(s));
        // At BODY level, request and response lines, headers and bodies all go to Timber under the
        // tag OkHttp.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return loggingInterceptor;
    }

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(PotatoInterceptor interceptor, HttpLoggingInterceptor loggingInterceptor, Cache cache) {
        // OkHttp calls the authenticator lambda on a 401 response, ignoring the route here; the
        // request it returns is retried, and null gives up. Interceptors run in the order added,
        // so the logger sees each request after PotatoInterceptor has handled it. Both timeouts
        // are 30 seconds.
        return new OkHttpClient.Builder()
                .authenticator((route, response) -> authenticator.authenticateRequest(response))
                .addInterceptor(interceptor)
                .addInterceptor(loggingInterceptor)
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .cache(cache)
                .build();
    }

    @Provides
    @Singleton
    public Retrofit provideRetrofit(OkHttpClient okHttpClient, Retrofit.Builder retrofitBuilder) {
        // Attaching the client here makes Retrofit send calls through the configured OkHttpClient
        // instead of a default one.
        return retrofitBuilder.client(okHttpClient).build();
    }

    /**
     * Not scoped, so each injection gets a new builder.
     */
    @Provides
    Retrofit.Builder defaultBuilder(Config config, Gson gson) {
        // Converter factories are tried in the order added: Scalars handles String and primitive
        // bodies, and any other type falls through to Gson. Rx calls subscribe on the io
        // scheduler. Retrofit rejects a base URL whose path does not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(config.getBaseUrl())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()));
    }
}
