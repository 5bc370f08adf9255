/*
 * Declares the application-wide Dagger component, built from nine modules and marked @Singleton,
 * so each @Singleton binding in those modules has one instance per component. Its methods hand
 * those objects to code that is not injected, as when AnalyticsIntegration reads config() from the
 * application's component. viewComponent() returns the builder for the screen-level subcomponent.
 */
package com.pelbetra.base.component;

import com.google.gson.Gson;
import com.pelbetra.base.client.Config;
import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.module.AnalyticsModule;
import com.pelbetra.base.module.ApiModule;
import com.pelbetra.base.module.AppModule;
import com.pelbetra.base.module.DaoModule;
import com.pelbetra.base.module.DatabaseModule;
import com.pelbetra.base.module.RetrofitModule;
import com.pelbetra.base.module.S3Module;
import com.pelbetra.base.module.SchedulerModule;
import com.pelbetra.base.module.ServiceModule;
import com.pelbetra.base.network.UploadManager;
import com.pelbetra.base.services.AccountsService;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.AuthService;
import com.pelbetra.base.services.ClientService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.GroupsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.PostsService;
import com.pelbetra.base.services.PushTokensService;
import com.pelbetra.base.services.TokenService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.DataStore;
import com.pelbetra.base.utils.RoxService;
import com.pelbetra.base.utils.realtime.AblyClient;
import com.pelbetra.base.utils.realtime.PresenceClient;

import dagger.Component;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@Singleton
@Component(
        modules = {
                DatabaseModule.class,
                DaoModule.class,
                ApiModule.class,
                RetrofitModule.class,
                ServiceModule.class,
                S3Module.class,
                SchedulerModule.class,
                AppModule.class,
                AnalyticsModule.class
        })
public interface AppComponent {
    // Lets callers ignore the returned service without an unused-return-value warning.
    @SuppressWarnings("UnusedReturnValue")
    ClientService clientService();

    // A subcomponent built from this builder can use every binding of this component in addition
    // to its own PresenterModule bindings.
    ViewComponent.Builder viewComponent();

    AblyClient ablyClient();

    PresenceClient presenceClient();

    Preferences preferences();

    PushTokensService pushTokenService();

    AccountsService accountsService();

    AuthService authService();

    UsersService usersService();

    AnalyticsService analyticsService();

    CommunitiesService communitiesService();

    OkHttpClient okHttpClient();

    Gson gson();

    DataStore dataStore();

    RoxService roxService();

    TokenService tokenService();

    PostsService postService();

    GroupsService groupsService();

    // Source of settings such as the analytics URL that AnalyticsIntegration passes on.
    Config config();

    UploadManager uploadManager();

    PermissionsService permissionsService();
}
