/*
 * Supplies the graph with three analytics helpers, each fetched from its class's static instance
 * accessor and scoped @Singleton so the graph keeps one per component.
 */
package com.pelbetra.base.module;

import com.lantenia.analytics.Analytics;
import com.pelbetra.base.utils.MixpanelWrapper;
import com.pelbetra.base.utils.RoxService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AnalyticsModule {

    @Provides
    @Singleton
    public MixpanelWrapper provideMixpanelWrapper(){
        return MixpanelWrapper.Companion.getInstance();
    }

    @Provides
    @Singleton
    public Analytics provideAnalytics() {
        // Logging is switched off on the instance before it is handed out, so consumers receive it
        // already quiet.
        Analytics.getInstance().setLoggingEnabled(false);
        return Analytics.getInstance();
    }

    @Provides
    @Singleton
    public RoxService provideRoxWrapper(){
        return RoxService.getInstance();
    }

}
