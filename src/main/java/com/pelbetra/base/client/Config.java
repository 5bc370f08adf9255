/*
 * Holds the app's settings as immutable fields, filled either from string and bool resources by
 * the public constructor or from a Builder. Both paths end in the private constructor, which
 * copies each Builder value once, so a Config never changes after it is made. To vary one value,
 * callers read the others through the getters and copy them into a new Builder.
 */
package com.pelbetra.base.client;

import android.content.Context;

import com.pelbetra.base.R;
import com.pelbetra.base.utils.TextUtils;

/**
 * The app's settings: the server base URL, the app credentials and the keys of outside services.
 * Built from the config_* resources, or by a {@link Builder} where other values are wanted.
 */
public class Config {

    /**
     * None of these values is checked, so any string may be null when a Builder never set it.
     */
    private final String baseUrl;
    private final String authorization;
    private final String awsBucket;
    private final String awsPoolId;
    private final String s3Endpoint;
    private final String cognitoEndpoint;
    private final String realtimeUrl;
    private final String analyticsUrl;
    private final String giphyKey;
    private final String twitterConsumerKey;
    private final String twitterSecretKey;
    private final boolean facebookLogin;

    /**
     * Reads every value from the given Context's config_* resources; facebookLogin comes from a
     * bool resource and the rest are strings.
     */
    public Config(Context context) {
        this(new Builder()
                .baseUrl(context.getString(R.string.config_base_url))
                .authorization(context.getString(R.string.config_authorization))
                .awsBucket(context.getString(R.string.config_aws_bucket))
                .awsPoolId(context.getString(R.string.config_aws_pool_id))
                .s3Endpoint(context.getString(R.string.config_s3_endpoint))
                .cognitoEndpoint(context.getString(R.string.config_cognito_endpoint))
                .realtimeUrl(context.getString(R.string.config_realtime_url))
                .analyticsUrl(context.getString(R.string.config_analytics_url))
                .giphyKey(context.getString(R.string.config_giphy_key))
                .twitterConsumerKey(context.getString(R.string.config_twitter_consumer_key))
                .twitterSecretKey(context.getString(R.string.config_twitter_secret_key))
                .facebookLogin(context.getResources().getBoolean(R.bool.config_facebook_login)));
    }

    /**
     * Copies the builder's current values, so changing the builder after build() leaves this
     * Config unchanged.
     */
    private Config(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.authorization = builder.authorization;
        this.awsBucket = builder.awsBucket;
        this.awsPoolId = builder.awsPoolId;
        this.s3Endpoint = builder.s3Endpoint;
        this.cognitoEndpoint = builder.cognitoEndpoint;
        this.realtimeUrl = builder.realtimeUrl;
        this.analyticsUrl = builder.analyticsUrl;
        this.giphyKey = builder.giphyKey;
        this.twitterConsumerKey = builder.twitterConsumerKey;
        this.twitterSecretKey = builder.twitterSecretKey;
        this.facebookLogin = builder.facebookLogin;
    }

    /**
     * The server's base URL, ending with "/", e.g. "http://127.0.0.1:8080/".
     */
    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * The app's client credentials, sent as a Basic authorization.
     */
    public String getAuthorization() {
        return authorization;
    }

    /**
     * Returned exactly as set; no getter supplies a default.
     */
    public String getAwsBucket() {
        return awsBucket;
    }

    public String getAwsPoolId() {
        return awsPoolId;
    }

    /**
     * The S3 endpoint uploads go to, e.g. "http://127.0.0.1:8080"; empty for Amazon's own, with
     * transfer acceleration.
     */
    public String getS3Endpoint() {
        return s3Endpoint;
    }

    /**
     * The Cognito identity endpoint, e.g. "http://127.0.0.1:8080".
     */
    public String getCognitoEndpoint() {
        return cognitoEndpoint;
    }

    /**
     * The realtime (Ably) host as a URL, e.g. "ws://127.0.0.1:8081"; wss:// means TLS.
     */
    public String getRealtimeUrl() {
        return realtimeUrl;
    }

    /**
     * The analytics SDK's upload endpoint, ending with "/", e.g. "http://127.0.0.1:8080/analytics/v1/".
     */
    public String getAnalyticsUrl() {
        return analyticsUrl;
    }

    public String getGiphyKey() {
        return giphyKey;
    }

    public String getTwitterConsumerKey() {
        return twitterConsumerKey;
    }

    public String getTwitterSecretKey() {
        return twitterSecretKey;
    }

    /**
     * Twitter sign in is offered only when both Twitter keys are set.
     */
    public boolean isTwitterConfigured() {
        // Both checks must pass, so one key on its own leaves Twitter off. The settings adapters
        // read this to decide whether to list Twitter.
        return !TextUtils.isEmpty(twitterConsumerKey) && !TextUtils.isEmpty(twitterSecretKey);
    }

    /**
     * False from a Builder that never set it. The settings adapters read this to decide whether to
     * offer Facebook.
     */
    public boolean useFacebookLogin() {
        return facebookLogin;
    }

    /**
     * Builds a Config; values left unset are null, and Facebook login is off.
     */
    public static class Builder {
        /**
         * These start out null, and facebookLogin false, until their setters run; a setter called
         * twice keeps the last value.
         */
        private String baseUrl;
        private String authorization;
        private String awsBucket;
        private String awsPoolId;
        private String s3Endpoint;
        private String cognitoEndpoint;
        private String realtimeUrl;
        private String analyticsUrl;
        private String giphyKey;
        private String twitterConsumerKey;
        private String twitterSecretKey;
        private boolean facebookLogin;

        /**
         * Each setter stores its value unchecked and returns this builder, so calls chain in any
         * order.
         */
        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder authorization(String authorization) {
            this.authorization = authorization;
            return this;
        }

        public Builder awsBucket(String awsBucket) {
            this.awsBucket = awsBucket;
            return this;
        }

        public Builder awsPoolId(String awsPoolId) {
            this.awsPoolId = awsPoolId;
            return this;
        }

        public Builder s3Endpoint(String s3Endpoint) {
            this.s3Endpoint = s3Endpoint;
            return this;
        }

        public Builder cognitoEndpoint(String cognitoEndpoint) {
            this.cognitoEndpoint = cognitoEndpoint;
            return this;
        }

        public Builder realtimeUrl(String realtimeUrl) {
            this.realtimeUrl = realtimeUrl;
            return this;
        }

        public Builder analyticsUrl(String analyticsUrl) {
            this.analyticsUrl = analyticsUrl;
            return this;
        }

        public Builder giphyKey(String giphyKey) {
            this.giphyKey = giphyKey;
            return this;
        }

        public Builder twitterConsumerKey(String twitterConsumerKey) {
            this.twitterConsumerKey = twitterConsumerKey;
            return this;
        }

        public Builder twitterSecretKey(String twitterSecretKey) {
            this.twitterSecretKey = twitterSecretKey;
            return this;
        }

        public Builder facebookLogin(boolean facebookLogin) {
            this.facebookLogin = facebookLogin;
            return this;
        }

        /**
         * May be called more than once, and each call makes a separate Config from the values set
         * so far.
         */
        public Config build() {
            return new Config(this);
        }
    }
}
