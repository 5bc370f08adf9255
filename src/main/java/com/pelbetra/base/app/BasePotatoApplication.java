/*
 * Builds the dependency graph in onCreate and gives each module the application as its Context.
 * The config module is overridden so that its Config passes through system-property overrides. The
 * app component, and a single view component built from it, are kept for the rest of the process.
 * Both are null until onCreate has run.
 */
package com.pelbetra.base.app;

import android.app.Application;

import com.pelbetra.base.client.Config;
import com.pelbetra.base.component.AppComponent;
import com.pelbetra.base.component.DaggerAppComponent;
import com.pelbetra.base.component.ViewComponent;
import com.pelbetra.base.module.AppModule;
import com.pelbetra.base.module.DatabaseModule;
import com.pelbetra.base.module.RetrofitModule;
import com.pelbetra.base.module.S3Module;

/**
 * Base of the Application class: builds the app's object graph once, in onCreate, and hands out
 * its app component and one view component.
 */
public class BasePotatoApplication extends Application {

    private AppComponent appComponent;
    private ViewComponent viewComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // The anonymous AppModule keeps every other provision and wraps only provideConfig, so
        // every Config taken from the graph carries the overrides.
        appComponent = DaggerAppComponent.builder()
                .databaseModule(new DatabaseModule(this))
                .retrofitModule(new RetrofitModule(this))
                .s3Module(new S3Module(this))
                .appModule(new AppModule(this) {
                    @Override
                    public Config provideConfig() {
                        return withSystemProperties(super.provideConfig());
                    }
                })
                .build();
        // One view component is made here and shared, and getViewComponent returns this same
        // instance each time.
        viewComponent = appComponent.viewComponent().build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public ViewComponent getViewComponent() {
        return viewComponent;
    }

    /**
     * The settings: the config_* resources, which point at this machine (the server stand-in on
     * http://127.0.0.1:8080/), with each host replaced by its system property when that is set
     * (app.baseUrl, app.s3Endpoint, app.cognitoEndpoint, app.realtimeUrl, app.analyticsUrl), e.g.
     * for a stand-in started on another port.
     */
    private static Config withSystemProperties(Config config) {
        // Only the five hosts can be overridden, and every other value is copied as it is. A
        // Config field not copied here comes out null or false, as the Builder leaves it. Example:
        // with app.baseUrl set, getBaseUrl returns that value and everything else matches the
        // resources.
        return new Config.Builder()
                .baseUrl(System.getProperty("app.baseUrl", config.getBaseUrl()))
                .s3Endpoint(System.getProperty("app.s3Endpoint", config.getS3Endpoint()))
                .cognitoEndpoint(
                        System.getProperty("app.cognitoEndpoint", config.getCognitoEndpoint()))
                .realtimeUrl(System.getProperty("app.realtimeUrl", config.getRealtimeUrl()))
                .analyticsUrl(System.getProperty("app.analyticsUrl", config.getAnalyticsUrl()))
                .authorization(config.getAuthorization())
                .awsBucket(config.getAwsBucket())
                .awsPoolId(config.getAwsPoolId())
                .giphyKey(config.getGiphyKey())
                .twitterConsumerKey(config.getTwitterConsumerKey())
                .twitterSecretKey(config.getTwitterSecretKey())
                .facebookLogin(config.useFacebookLogin())
                .build();
    }
}
