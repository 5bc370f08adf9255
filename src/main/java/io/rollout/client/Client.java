/*
 * Drives configuration loading for the SDK. The constructor wires a shared parser, the flag and
 * target-group repositories and the experiment setter. Each fetch picks a source URL, applies the
 * returned configuration and reports the outcome to the optional ConfigurationFetchedHandler.
 * setup runs the first network fetch on its own thread, and fetchCacheOrEmbeddedConfigAtSetup
 * loads stored configuration. A push listener, created or closed after each applied configuration,
 * calls fetchConfiguration again through PushEventListener. pushLock guards pushListener, while
 * configuration and lastFetchTime are plain fields written by whichever thread fetches.
 */
package io.rollout.client;

import io.rollout.analytics.Analytics;
import io.rollout.configuration.BUID;
import io.rollout.configuration.Configuration;
import io.rollout.configuration.ConfigurationFetcher;
import io.rollout.configuration.StateSender;
import io.rollout.events.Pubsub;
import io.rollout.exceptions.ExceptionTrigger;
import io.rollout.exceptions.UserSpaceExceptionHandler;
import io.rollout.exceptions.UserSpaceUnhandledErrorInvoker;
import io.rollout.exceptions.UserSpaceUnhandledErrorInvokerImpl;
import io.rollout.experiments.TargetGroupLinkArchiver;
import io.rollout.experiments.TargetGroupsRepository;
import io.rollout.experiments.roxx.ExperimentsExtensions;
import io.rollout.flags.FeatureFlagsRepository;
import io.rollout.flags.FeatureFlagsSetter;
import io.rollout.flags.InternalFlags;
import io.rollout.flags.RoxStringBase;
import io.rollout.logging.Logging;
import io.rollout.networking.HttpClientFactory;
import io.rollout.networking.NotificationListener;
import io.rollout.networking.URLBuilder;
import io.rollout.networking.URLInfo;
import io.rollout.okhttp3.Response;
import io.rollout.properties.CustomPropertiesRepository;
import io.rollout.properties.DynamicPropertyRule;
import io.rollout.properties.roxx.PropertiesExtensions;
import io.rollout.reporting.DeviceProperties;
import io.rollout.roxx.Parser;
import io.rollout.roxx.ParserImpl;

import java.io.Closeable;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import javax.annotation.Nullable;

public class Client implements Closeable {

    private Configuration configuration = null;
    /**
     * Routes exceptions thrown by user callbacks to the handler set through
     * setUserSpaceExceptionHandler; the parser and the impression notifier use it as well.
     */
    private final UserSpaceUnhandledErrorInvoker errorInvoker = new UserSpaceUnhandledErrorInvokerImpl();
    private BUID buid;
    DeviceProperties deviceProperties;
    Settings settings;
    private ConfigurationFetcher configurationFetcher;
    private NotificationListener pushListener;
    /**
     * Guards creation, replacement and closing of pushListener, which handleConfiguration and
     * stopPushUpdates can reach from different threads.
     */
    private final Object pushLock = new Object();

    StateSender stateSender;
    private CustomPropertiesRepository customPropertiesRepository;
    private ConfigurationFetchedHandler configurationFetchedHandler;
    private URL roxyUrl;
    private URLBuilder urlBuilder;
    private TargetGroupsRepository targetGroupsRepository;
    protected FeatureFlagsRepository featureFlagsRepository;
    private Parser parser;
    private final TargetGroupLinkArchiver targetGroupLinkArchiver;
    private Analytics analytics;
    private InternalFlags internalFlags;
    protected FeatureFlagsSetter featureFlagsSetter;

    private PropertiesExtensions propertiesExtensions;
    private ExperimentsExtensions experimentsExtensions;
    /**
     * Epoch milliseconds of the last fetch allowed while throttling is on; the starting value 0
     * lets the first fetch through.
     */
    private long lastFetchTime;

    public Client(
            DeviceProperties deviceProperties,
            BUID buid,
            Settings settings,
            ConfigurationFetcher configurationFetcher,
            FeatureFlagsRepository featureFlagsRepository,
            CustomPropertiesRepository customPropertiesRepository,
            ConfigurationFetchedHandler configurationFetchedHandler,
            TargetGroupLinkArchiver targetGroupLinkArchiver,
            Pubsub<RoxStringBase> updateEvents,
            ImpressionHandler impressionHandler,
            URL roxyUrl,
            Analytics analytics,
            StateSender stateSender,
            URLBuilder urlBuilder,
            @Nullable DynamicPropertyRule dynamicPropertyRule
    ) {
        this.buid = buid;
        this.deviceProperties = deviceProperties;
        this.settings = settings;
        this.configurationFetcher = configurationFetcher;
        this.stateSender = stateSender;
        this.customPropertiesRepository = customPropertiesRepository;
        this.configurationFetchedHandler = configurationFetchedHandler;
        this.roxyUrl = roxyUrl;
        this.urlBuilder = urlBuilder;
        this.targetGroupsRepository = new TargetGroupsRepository();

        this.featureFlagsRepository = featureFlagsRepository;
        this.parser = new ParserImpl(errorInvoker);
        this.targetGroupLinkArchiver = targetGroupLinkArchiver;
        this.analytics = analytics;
        this.internalFlags = new InternalFlags(settings);
        // The notifier is told whether a Roxy URL is configured through the roxyUrl != null flag.
        ImpressionNotifierImpl impressionNotifier = new ImpressionNotifierImpl(impressionHandler,
                deviceProperties,
                analytics,
                internalFlags,
                this.roxyUrl != null,
                customPropertiesRepository,
                errorInvoker);
        this.featureFlagsSetter =
                new FeatureFlagsSetter(
                        this.featureFlagsRepository,
                        parser,
                        updateEvents,
                        impressionNotifier);
        // InternalFlags is built before the setter exists, so the setter is attached afterwards;
        // each refers to the other.
        this.internalFlags.setFeatureFlagsSetter(featureFlagsSetter);

        this.propertiesExtensions = new PropertiesExtensions(parser, this.customPropertiesRepository, dynamicPropertyRule);
        // Registers property operators on the shared parser; the experiments extensions below
        // register theirs on the same parser, so both run before any flag evaluation.
        this.propertiesExtensions.extend();

        this.experimentsExtensions =
                new ExperimentsExtensions(parser,
                        this.targetGroupsRepository,
                        this.targetGroupLinkArchiver,
                        this.featureFlagsRepository, featureFlagsSetter);
        this.experimentsExtensions.extend();
        // Starts with no experiments, so flags evaluate against an empty experiment list until a
        // configuration arrives.
        this.featureFlagsSetter.setForExperiments(new ArrayList<>());
        this.lastFetchTime = 0;
    }

    public TargetGroupLinkArchiver getTargetGroupLinkArchiver() {
        return this.targetGroupLinkArchiver;
    }

    @Override
    public void close() throws IOException {
        stopPushUpdates();
    }

    /**
     * Returns the task itself as the future. Exceptions from the fetch are logged rather than
     * rethrown, so the future completes with null even when the fetch fails.
     */
    public Future<Void> setup() {
        FutureTask<Void> task = new FutureTask<>(new Callable<Void>() {
            @Override
            public Void call() {
                try {
                    fetchConfiguration(false);
                } catch (Exception e) {
                    Logging.getLogger().error("Error on sdk setup. ", e);
                }
                return null;
            }
        });
        Thread t = new Thread(task, "RO-Client-Setup");
        t.start();
        return task;
    }

    void fetchConfiguration(boolean isFromPush) {
        long throttleSeconds = this.internalFlags.getNumber(InternalFlags.InternalFlagNames.THROTTLE_IN_SECONDS);
        // Throttling applies to every non-push fetch when THROTTLE_IN_SECONDS is positive, and to
        // push-triggered fetches only when THROTTLE_IN_PUSH is also on.
        if (throttleSeconds > 0 && (!isFromPush || this.internalFlags.isEnabled(InternalFlags.InternalFlagNames.THROTTLE_IN_PUSH))) {
            long currentTime = System.currentTimeMillis();
            // Example: with 60 seconds and a last fetch at 1,000,000 ms, a call at 1,030,000 ms is
            // skipped because it is below 1,060,000. A call at 1,060,000 proceeds and becomes the
            // new lastFetchTime.
            if (currentTime < this.lastFetchTime + (throttleSeconds * 1000)) {
                Logging.getLogger().debug("Skipping fetch - kill switch");
                return;
            }
            this.lastFetchTime = currentTime;
        }
        final Map<String, Object> configurationParameters = urlBuilder.prepareConfigurationParameters();

        URLInfo urlInfo;
        // Self-managed environments always go to the API. Otherwise a Roxy URL wins when set, and
        // the cache URL is the default, with fallback to the API handled in fetch.
        if (settings.getRolloutEnvironment().getIsSelfManaged()) {
            urlInfo = urlBuilder.buildForAPI(configurationParameters);
        } else {
            if (this.roxyUrl != null) {
                urlInfo = urlBuilder.buildForRoxy(this.roxyUrl, configurationParameters);
            } else {
                urlInfo = urlBuilder.buildForCaching(configurationParameters);
            }
        }
        fetch(urlInfo, configurationParameters);
    }

    /**
     * Loads stored configuration through fetchCacheConfiguration and applies it the same way as a
     * network fetch. Only onError reports to the configuration handler; the two failure callbacks
     * do nothing.
     */
    public void fetchCacheOrEmbeddedConfigAtSetup() {
        configurationFetcher.fetchCacheConfiguration(new ConfigurationFetcher.Handler() {
            @Override
            public void onFetched(Configuration configuration, boolean fromCache, FetcherStatus status) {
                Client.this.configuration = configuration;
                Client.this.targetGroupsRepository.setTargetGroups(Client.this.configuration.getTargetGroups());
                Client.this.featureFlagsSetter.setForExperiments(Client.this.configuration.getExperiments());
                Client.this.handleConfiguration(configuration, fromCache, status);
            }

            @Override
            public void onFailure(Response response, FetcherError error) {
            }

            @Override
            public void onError(Throwable throwable, FetcherError error) {
                Logging.getLogger().error("Failed to get configuration from Local storage", throwable);
                notifyFetchError(error);
            }

            @Override
            public void onSuccessWithFailureResult(Response response) {
            }
        });
    }

    void fetch(final URLInfo urlInfo, final Map<String, Object> configurationParameters) {
        configurationFetcher.fetch(urlInfo, new ConfigurationFetcher.Handler() {
            @Override
            public void onFetched(Configuration configuration, boolean fromCache, FetcherStatus status) {
                // Stores the configuration, then updates target groups and experiments before
                // handleConfiguration, so the handler is called with the new state in place.
                Client.this.configuration = configuration;
                Client.this.targetGroupsRepository.setTargetGroups(Client.this.configuration.getTargetGroups());
                Client.this.featureFlagsSetter.setForExperiments(Client.this.configuration.getExperiments());
                Client.this.handleConfiguration(configuration, fromCache, status);
            }

            @Override
            public void onFailure(Response response, FetcherError error) {
                // A failed Roxy fetch is only logged; no error reaches the handler and no other
                // source is tried.
                if (urlInfo.isRoxyMode()) {
                    Logging.getLogger().debug("Configuration does not exist in Roxy URL. response: " + response.toString());
                } else if (urlInfo.isFromCache() && (response.code() == 403 || response.code() == 404)) {
                    // Reached on a 403 or 404 from the cache URL, read as the configuration not
                    // being stored there, so the same parameters are retried against the API.
                    // Other codes and non-cache URLs go to the handler as errors.
                    Logging.getLogger().debug("Configuration does not exist in S3. response: " + response.toString());
                    // Shadows the outer urlInfo; the recursive fetch gets a new handler bound to
                    // this API URL.
                    final URLInfo urlInfo = Client.this.urlBuilder.buildForAPI(configurationParameters);
                    Client.this.fetch(urlInfo, configurationParameters);
                } else {
                    Logging.getLogger().debug("Failed to get configuration from Server. response: " + response.toString());
                    notifyFetchError(error);
                }
            }

            @Override
            public void onError(Throwable throwable, FetcherError error) {
                Logging.getLogger().error("Failed to get configuration from: " + urlInfo.getUrl().toString(), throwable);
                notifyFetchError(error);
            }

            @Override
            public void onSuccessWithFailureResult(Response response) {
                // A successful response carrying a failure result falls back from cache to API for
                // any status code, unlike onFailure; from any other non-Roxy URL it is reported as
                // NetworkError.
                if (urlInfo.isRoxyMode()) {
                    Logging.getLogger().debug("Configuration does not exist in Roxy URL. response: " + response.toString());
                } else if (urlInfo.isFromCache()) {
                    Logging.getLogger().debug("Configuration does not exist in S3. response: " + response.toString());
                    final URLInfo urlInfo = Client.this.urlBuilder.buildForAPI(configurationParameters);
                    Client.this.fetch(urlInfo, configurationParameters);
                } else {
                    Logging.getLogger().debug("Failed to get configuration from Server. response: " + response.toString());
                    notifyFetchError(FetcherError.NetworkError);
                }
            }
        });
    }

    /**
     * Reports a failed fetch as ErrorFetchedFailed with no signed date and fromCache false.
     * Exceptions from the user's handler go to errorInvoker so they do not escape into the fetch
     * callback.
     */
    void notifyFetchError(FetcherError fetcherError) {
        if (this.configurationFetchedHandler != null) {
            final FetcherResults fetcherResults = new FetcherResults(FetcherStatus.ErrorFetchedFailed, null, false, fetcherError);
            try {
                this.configurationFetchedHandler.onConfigurationFetched(fetcherResults);
            } catch (Throwable t) {
                errorInvoker.invoke(ExceptionTrigger.ConfigurationFetchedHandler, t);
            }
        }
    }

    void handleConfiguration(final Configuration configuration, boolean isCache, FetcherStatus status) {
        try {
            // Push updates are managed only outside self-managed environments; there this block
            // leaves any existing listener as it is.
            if (!settings.getRolloutEnvironment().getIsSelfManaged()) {
                final boolean isEnabled = this.internalFlags.isEnabled(InternalFlags.InternalFlagNames.PUSH_UPDATES);
                if (isEnabled) {
                    synchronized (pushLock) {
                        // A new listener is built only when none exists or the old connection has
                        // closed, so repeated configurations reuse one open connection. Its
                        // "changed" events trigger fetchConfiguration through PushEventListener.
                        if (pushListener == null || pushListener.isConnectionClosed()) {
                            pushListener = null;
                            Logging.getLogger().debug("Push Updates are set on");
                            final HttpClientFactory httpClientFactory = new HttpClientFactory(settings);
                            pushListener = new NotificationListener(httpClientFactory.pushClient(), settings.getRolloutEnvironment(), settings);
                            pushListener.on("changed", new PushEventListener(this));
                        }
                    }
                } else {
                    // Turning PUSH_UPDATES off closes any open listener.
                    stopPushUpdates();
                }
            }
        } catch (Exception e) {
            // A failure while setting up push is only logged as a warning, so the configuration
            // handler below still runs.
            Logging.getLogger().warn("Error initializing push notificationListener", e);
        }

        if (this.configurationFetchedHandler != null) {
            // Built from the status and cache flag passed in plus the configuration's signed date,
            // with no error.
            final FetcherResults fetcherResults = new FetcherResults(status, configuration.getSignedDate(), isCache, null);
            try {
                this.configurationFetchedHandler.onConfigurationFetched(fetcherResults);
            } catch (Throwable t) {
                errorInvoker.invoke(ExceptionTrigger.ConfigurationFetchedHandler, t);
            }
        }
    }

    /**
     * With no listener this does nothing, so close and repeated flag-off configurations may call
     * it freely.
     */
    private void stopPushUpdates() {
        synchronized (pushLock) {
            if (pushListener != null) {
                Logging.getLogger().debug("Push Updates are set off");
                pushListener.close();
                pushListener = null;
            }
        }
    }

    public Collection<RoxStringBase> getFlags(String section) {
        // Delegates to the repository, which holds the flags for that namespace.
        return this.featureFlagsRepository.getFlagsForNamespace(section);
    }

    public void setUserSpaceExceptionHandler(UserSpaceExceptionHandler userSpaceExceptionHandler) {
        this.errorInvoker.setHandler(userSpaceExceptionHandler);
    }
}
