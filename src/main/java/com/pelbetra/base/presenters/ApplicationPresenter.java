/*
 * Runs app-wide startup and lifecycle work for PotatoApplication. init() loads the data store,
 * then sets up logging, preference migrations, integrations, RxJava error handling, response-error
 * parsing, rollout and the realtime client. listen() reacts to application events, upload failures
 * and messages on the current user's realtime channel, and sync() pushes the token and
 * permissions. Activity start and stop calls keep a running count, so presence listening and
 * persistence happen only when the app as a whole comes into or leaves the foreground. Steps that
 * need a real application are skipped when it is null or testing is set.
 */
package com.pelbetra.base.presenters;

import android.app.Activity;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.gson.Gson;
import com.tordero.birch.Birch;
import com.pelbetra.base.R;
import com.pelbetra.base.app.PotatoApplication;
import com.pelbetra.base.client.Config;
import com.pelbetra.base.client.IntegrationsManager;
import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.client.integrations.AdjustIntegration;
import com.pelbetra.base.client.integrations.AnalyticsIntegration;
import com.pelbetra.base.client.integrations.AppsFlyerIntegration;
import com.pelbetra.base.client.integrations.BirchIntegration;
import com.pelbetra.base.client.integrations.MixpanelIntegration;
import com.pelbetra.base.client.integrations.SentryIntegration;
import com.pelbetra.base.models.ChatUser;
import com.pelbetra.base.models.NotificationCounts;
import com.pelbetra.base.models.PermissionSet;
import com.pelbetra.base.models.ResponseError;
import com.pelbetra.base.models.User;
import com.pelbetra.base.network.ApplicationEvent;
import com.pelbetra.base.network.UploadManager;
import com.pelbetra.base.rx.Action;
import com.pelbetra.base.rx.BaseObserver;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.PushTokensService;
import com.pelbetra.base.services.TokenService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.DataStore;
import com.pelbetra.base.utils.Logger;
import com.pelbetra.base.utils.RolloutContainer;
import com.pelbetra.base.utils.RoxService;
import com.pelbetra.base.utils.TextUtils;
import com.pelbetra.base.utils.realtime.AblyClient;
import com.pelbetra.base.utils.realtime.PresenceClient;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;

import javax.inject.Inject;

public class ApplicationPresenter
  extends BasePresenter implements AblyClient.MeChannelListener {

  /**
   * Number of activities started and not yet stopped.
   */
  protected int stackedActivities = 0;
  /**
   * Whether the most recent stop was part of a configuration change. It stays set until the next
   * stop overwrites it.
   */
  protected boolean configChange = false;
  /**
   * When true, init skips the same SDK steps that a null application skips.
   */
  protected boolean testing = false;

  protected final CommunitiesService communitiesService;
  protected final UsersService usersService;
  protected final PushTokensService pushTokensService;
  protected final TokenService tokenService;
  protected final AnalyticsService analyticsService;
  protected final Preferences preferences;
  protected final DataStore dataStore;
  protected final UploadManager uploadManager;
  protected final PresenceClient presenceClient;
  protected final AblyClient ablyClient;
  protected final Config config;
  protected final Gson gson;

  @Inject
  public ApplicationPresenter(
    CommunitiesService communitiesService,
    UsersService usersService,
    PushTokensService pushTokensService,
    TokenService tokenService,
    AnalyticsService analyticsService,
    Preferences preferences,
    DataStore dataStore,
    UploadManager uploadManager,
    PresenceClient presenceClient,
    PermissionsService permissionsService,
    AblyClient ablyClient,
    Config config,
    Gson gson) {
    this.communitiesService = communitiesService;
    this.usersService = usersService;
    this.pushTokensService = pushTokensService;
    this.tokenService = tokenService;
    this.analyticsService = analyticsService;
    this.preferences = preferences;
    this.dataStore = dataStore;
    this.uploadManager = uploadManager;
    this.presenceClient = presenceClient;
    this.permissionsService = permissionsService;
    this.ablyClient = ablyClient;
    this.config = config;
    this.gson = gson;
  }

  public void init(PotatoApplication application) {
    // Runs first so the DataStore handed to the preference migrations already holds stored data.
    dataStore.load();
    initLogger(application);
    initPreferences();
    initIntegrations(application);
    initTwitter(application);
    initAppCompat();
    initRxJavaErrorHandling();
    initResponseError();
    initRollout(application);
    initAbly();
    initBirch(application);
  }

  public void listen() {
    listenToApplication();
    listenToUploadManager();
    listenToAbly();
  }

  public void sync() {
    syncPushToken();
    syncPermissions();
  }

  public void onActivityStarted(Activity activity) {
    // Presence starts only on the 0→1 transition. For example, on rotation the old activity stops
    // with configChange true (count 1→0, no teardown). The new one then starts (0→1) while
    // configChange is still true, so listening is not restarted, because it was never ended.
    if (++stackedActivities == 1 && !configChange) {
      presenceClient.startListening();
    }
  }

  public void onActivityStopped(Activity activity) {
    // Recorded before the decrement so that both the check below and the next onActivityStarted
    // know whether this stop belongs to a configuration change.
    configChange = activity.isChangingConfigurations();
    if (--stackedActivities == 0 && !configChange) {
      presenceClient.endListening();
      // gc runs before save, so the collected state is what gets written.
      dataStore.gc();
      dataStore.save();
      analyticsService.flush();
      uploadManager.gc();
    }
  }

  protected void initLogger(PotatoApplication application) {
    if (application != null && !testing) {
      Logger.getInstance().initialize();
    }
  }

  protected void initPreferences() {
    preferences.checkMigrations(
      tokenService, communitiesService, usersService, pushTokensService, dataStore);
  }

  protected void initIntegrations(PotatoApplication application) {
    if (application != null && !testing) {
      IntegrationsManager
        .getInstance()
        .initialize(
          application,
          new AppsFlyerIntegration(),
          new AdjustIntegration(),
          new SentryIntegration(),
          new MixpanelIntegration(analyticsService),
          new AnalyticsIntegration(analyticsService),
          new BirchIntegration());
      // Requires getRootCommunity() to return an object. The community is registered only when its
      // id is non-empty, and the user only when one is cached.
      if(!TextUtils.isEmpty(communitiesService.getRootCommunity().getId())) {
        IntegrationsManager
          .getInstance().integrateCommunity(communitiesService.getRootCommunity());
      }
      if(usersService.getCachedUser() != null) {
        IntegrationsManager
          .getInstance().integrateUser(usersService.getCachedUser());
      }
    }
  }

  protected void initTwitter(PotatoApplication application) {
    if (application != null && !testing) {
      TwitterAuthConfig authConfig = new TwitterAuthConfig(
        config.getTwitterConsumerKey(), config.getTwitterSecretKey());
      Twitter.initialize(new TwitterConfig.Builder(application)
        .twitterAuthConfig(authConfig).build());
    }
  }

  protected void initAppCompat() {
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
  }

  protected void initRxJavaErrorHandling() {
    // Sets a process-wide RxJava handler for errors that cannot reach a subscriber. With it they
    // are printed, instead of being passed to the thread's uncaught-exception handler.
    RxJavaPlugins.setErrorHandler(throwable -> throwable.printStackTrace());
  }

  protected void initResponseError() {
    ResponseError.initialize(gson);
  }

  protected void initRollout(PotatoApplication application) {
    if (application != null && !testing) {
      RoxService.getInstance().register("android", new RolloutContainer());
      RoxService.getInstance().setup(application);
    }
  }

  protected void initAbly() {
    // Called during init and again on CHANGED_USER, each time before listenToAbly.
    ablyClient.auth();
  }

  protected void initBirch(PotatoApplication application) {
    if (application != null && !testing) {
      Birch.init(application,
        application.getString(R.string.config_birch_token),
        "LS0tLS1CRUdJTiBQVUJMSUMgS0VZLS0tLS0KTUlJQklqQU5CZ2txaGtpRzl3MEJBUUVGQUFPQ0FROEFNSUlCQ2dLQ0FRRUF1TW5TKzJvUEJCMEVrSXhqZ2JFawpiYjV4THorVUhRMDJwaS9SMVduUk95WkFiOG5hRC9kaUVWcXF2Y25iSVdER2g3cXozL0pwVjFUZTNnOG9WZkhTCndyeE1ZbXE2RVVLdm9tb29BcE9nalJsNjhEUUNXQ1cvOXVta00zcVRVYVJqdHQ0UmJyZmxSVGhselFkcDZEOXkKdmpHL2huV0ZqaWI3Zk5aeXY2UldnOXY3MnFVVzQ2WU5PK3oyVXZNZHFwUXo1bTJKNGx2ZG5idDdxR0czRnlwSQpwbG10R2xvVUYxdTh4c2xYTGswTk5DbktZNWpsa3ozWnlTQ09tK3pjUlJhTUswR0ZSQUhETnZYOWQ4VkdVTWtwClJ4aDFjNGJRaFFkUXRhNzljbHdraSs3U0VrZlZUZWNZa1lyRmZOM2VyeEhTaHdmWDl6anplRExGTC9mRXB0anEKblFJREFRQUIKLS0tLS1FTkQgUFVCTElDIEtFWS0tLS0tCg==");
    }
  }

  protected void syncPushToken() {
    pushTokensService.sync(false);
  }

  protected void syncPermissions() {
    User user = usersService.getCachedUser();
    // Permissions sync only when there is both an access token and a cached user. Otherwise
    // nothing happens until a later CHANGED_USER event calls this again.
    if (tokenService.getCurrentUserAccessToken() != null && user != null) {
      permissionsService.sync(user);
    }
  }

  protected void listenToApplication() {
    addDisposable(PotatoApplication.stream
      .subscribeWith(new BaseObserver<ApplicationEvent>() {
        @Override public void onNext(ApplicationEvent applicationEvent) {
          // Other keys fall through and are ignored, including the UPLOAD_FAILED events that
          // listenToUploadManager publishes on this same stream.
          switch (applicationEvent.getKey()) {
            case CHANGED_USER:
              // The order is: authenticate, then subscribe to the new user's channel, then fetch
              // that user's permissions.
              initAbly();
              listenToAbly();
              syncPermissions();
              break;
            case CHANGED_PUSH_TOKENS:
              syncPushToken();
              break;
          }
        }
      }));
  }

  protected void listenToUploadManager() {
    addDisposable(uploadManager.getExternalEffects()
      .observeOn(AndroidSchedulers.mainThread()).subscribe(effect -> {
        // Only upload container failures are forwarded. Their message is republished on
        // PotatoApplication.stream as an UPLOAD_FAILED event, from the main thread.
        if (effect instanceof UploadManager.Effect.UploadContainerFailure) {
          String message = ((UploadManager.Effect.UploadContainerFailure) effect).getMessage();
          PotatoApplication.stream.accept(new ApplicationEvent<>(ApplicationEvent.Key.UPLOAD_FAILED, message));
        }
      }));
  }

  protected void listenToAbly() {
    User user = usersService.getCachedUser();
    // With no cached user nothing is subscribed. The CHANGED_USER handler calls this again once a
    // user exists.
    if (user != null) {
      ablyClient.listenToMe(user, this);
    }
  }

  @Override public void ablyMeMessages(String event, String data) {
    // Dispatches on the event name and parses data with Gson into the matching model; unknown
    // event names are ignored. Malformed JSON makes fromJson throw inside this callback.
    switch (event) {
      case "chat-message":
        ChatUser chatUser = gson.fromJson(data, ChatUser.class);
        ChatUser.stream.onNext(new Action<>(Action.Key.UPDATE, chatUser));
        break;
      case "permissions_changed":
        usersService.refreshCurrentUser();
        PermissionSet permissionSet = gson.fromJson(data, PermissionSet.class);
        // The permission set is stored against whichever user id is cached when the message
        // arrives.
        permissionsService.updatePermissionSet(usersService.getCachedUserId(), permissionSet);
        break;
      case "notification_counts_update":
        NotificationCounts notificationCounts=
          gson.fromJson(data, NotificationCounts.class);
        // The subscription in ActivityTabPresenter.onViewAttached receives this action and
        // delivers the counts to that view's onCountUpdated.
        NotificationCounts.stream.onNext(new Action<>(Action.Key.UPDATE, notificationCounts));
        break;
    }
  }
}
