/*
 * Dagger module that builds app-wide objects from a single Android Context and wires them to one
 * another. Every provider method here is marked @Singleton, so a singleton-scoped component keeps
 * one instance per method. Several providers take objects from other providers in this module as
 * parameters. For example, PresenceClient needs the AblyClient that provideAblyClient builds, and
 * TipTool needs the Preferences from providePreferences.
 */
package com.pelbetra.base.module;

import android.content.Context;

import com.pelbetra.base.client.Config;
import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.network.UploadManager;
import com.pelbetra.base.rx.AWSMediaUpload;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.ChatService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.PermissionSetsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.TokenService;
import com.pelbetra.base.services.UploadService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.DataStore;
import com.pelbetra.base.utils.realtime.AblyClient;
import com.pelbetra.base.utils.realtime.PresenceClient;
import com.pelbetra.base.utils.tiptool.TipTool;

import dagger.Provides;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Singleton;

import timber.log.Timber;

@dagger.Module
public class AppModule {
    /**
     * With a single worker thread, tasks submitted to the shared ExecutorService run one at a
     * time, in submission order.
     */
    private static final int THREAD_POOL_SIZE = 1;
    /**
     * This Context is handed to Preferences, Config and TipTool, and its files directory locates
     * the data store.
     */
    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    public Preferences providePreferences() {
        return new Preferences(context);
    }

    @Provides
    @Singleton
    public Config provideConfig() {
        return new Config(context);
    }

    @Provides
    @Singleton
    public ExecutorService provideExecutorService() {
        return Executors.newFixedThreadPool(THREAD_POOL_SIZE);
    }

    @Provides
    @Singleton
    public UploadManager provideUploadManager(UploadService uploadService, AWSMediaUpload mediaUpload, AnalyticsService analyticsService) {
        return new UploadManager(uploadService, mediaUpload, analyticsService);
    }

    @Provides
    @Singleton
    public TipTool provideTipTool(Preferences preferences, CommunitiesService communitiesService) {
        return new TipTool(context, preferences, communitiesService);
    }

    @Provides
    @Singleton
    public AblyClient provideAblyClient(ChatService chatService, Config config, TokenService tokenService, Preferences preferences) {
        return new AblyClient( chatService, config, tokenService, preferences );
    }

    @Provides
    @Singleton
    public PresenceClient providePresenceClient(CommunitiesService communitiesService, UsersService usersService, AblyClient ablyClient) {
        PresenceClient client = new PresenceClient(communitiesService, usersService, ablyClient);
        // Called before the client is returned, so every consumer receives a client on which
        // listenToCommunityChanges has already run.
        client.listenToCommunityChanges();
        return client;
    }

    @Provides
    @Singleton
    public PermissionsService providePermissionsService(PermissionSetsService permissionSetsService, Preferences preferences) {
        return new PermissionsService(permissionSetsService, preferences);
    }

    @Provides
    @Singleton
    public DataStore provideDataStore() {
        File file = new File(context.getFilesDir() + File.pathSeparator + "data_store.bin");
        try {
            // createNewFile returns true only when the file did not exist and was just created.
            // The empty write therefore runs only the first time, and an existing file keeps its
            // contents.
            if (file.createNewFile()) {
                FileWriter writer = new FileWriter(file);
                writer.write("");
                writer.close();
            }
        } catch (IOException error) {
            // An IOException is only logged; the DataStore is still built on the same File, which
            // may then not exist.
            Timber.e(error);
        }
        return new DataStore(file);
    }
}
