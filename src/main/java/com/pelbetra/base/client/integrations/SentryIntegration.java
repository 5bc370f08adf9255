/*
 * Sets up Sentry error reporting when the object is constructed, then tags its scope with
 * community and user data. The constructor skips Sentry.init on device models listed in
 * FAKE_DEVICES. integrate writes the community id and ancestry as scope contexts, and
 * integrateUser sets the scope's user.
 */
package com.pelbetra.base.client.integrations;

import android.os.Build;

import com.pelbetra.base.app.PotatoApplication;
import com.pelbetra.base.client.IntegrationsManager;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.User;
import com.pelbetra.base.services.CommunitiesService;

import io.sentry.Sentry;

import java.util.Arrays;
import java.util.List;

public class SentryIntegration implements IntegrationsManager.Integration {
    /**
     * Compared with the first space-separated word of Build.MODEL.
     */
    private static final List<String> FAKE_DEVICES = Arrays.asList("XT320", "WindsongAOB");

    public SentryIntegration() {
        if(!isFakeDevice()) {
            // The release is set once here, so every report carries this same tag.
            String release = String.format("com.lantenia.android@%s", "1.55.8");
            Sentry.init(options -> {
                options.setDsn("https://YOUR_SENTRY_KEY@sentry.io/YOUR_PROJECT_ID");
                options.setRelease(release);
            });
        }
    }

    @Override
    public void integrate(PotatoApplication application, CommunitiesService communitiesService, Community community) {
        Sentry.configureScope(scope -> {
            scope.setContexts("community_id", community.getId());
            scope.setContexts("community_ancestry", community.getAncestry());
        });
    }

    @Override
    public void integrateUser(PotatoApplication application, CommunitiesService communitiesService, User user) {
        Sentry.configureScope(scope -> {
            // Only the id is copied into the Sentry user; no other User field is sent.
            io.sentry.protocol.User sentryUser = new io.sentry.protocol.User();
            sentryUser.setId(user.getId());
            scope.setUser(sentryUser);
        });
    }

    private boolean isFakeDevice() {
        try {
            // For example, a model of "XT320 Plus" splits to "XT320", which is in the list, so
            // Sentry is not initialized.
            String[] model = Build.MODEL.split(" ");
            return FAKE_DEVICES.contains(model[0]);
        }
        catch(RuntimeException re) { return false; }
    }
}
