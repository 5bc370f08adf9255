/*
 * Builds the S3 transfer stack as Dagger singletons, each depending on the one before. An
 * anonymous Cognito identity client feeds a caching credentials provider, which signs requests for
 * an AmazonS3 client. That client backs one TransferUtility, and S3 and AWSMediaUpload both wrap
 * it together with the bucket name from Config. The module keeps only the Context it is given, for
 * the credentials provider and the TransferUtility.
 */
package com.pelbetra.base.module;

import android.content.Context;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.cognitoidentity.AmazonCognitoIdentityClient;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.pelbetra.base.client.Config;
import com.pelbetra.base.rx.AWSMediaUpload;
import com.pelbetra.base.rx.S3;
import com.pelbetra.base.utils.TextUtils;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class S3Module {

    /**
     * Context handed to CognitoCachingCredentialsProvider and TransferUtility.
     */
    private final Context context;

    public S3Module(Context context) {
        this.context = context;
    }

    @Provides @Singleton
    public CognitoCachingCredentialsProvider provideCredentialsProvider(Config config) {
        // The region is fixed to US_EAST_1 whatever Config holds; the pool ID and the Cognito
        // endpoint come from Config.
        AmazonCognitoIdentityClient identity = new AmazonCognitoIdentityClient(new AnonymousAWSCredentials(), new ClientConfiguration());
        // The endpoint is set after the region, so the Config endpoint replaces the one setRegion
        // selects.
        identity.setRegion(Region.getRegion(Regions.US_EAST_1));
        identity.setEndpoint(config.getCognitoEndpoint());
        // Only the context, the pool ID and the prepared identity client are passed; the other
        // arguments are null.
        return new CognitoCachingCredentialsProvider(context,
                null, config.getAwsPoolId(), null, null, identity, null);
    }

    @Provides @Singleton
    public AmazonS3 provideAmazonS3(CognitoCachingCredentialsProvider provider, Config config) {
        ClientConfiguration conf = new ClientConfiguration();
        // Both timeouts are 120,000 ms (2 minutes), four times the 30 s used by the OkHttpClient.
        conf.setConnectionTimeout(120000);
        conf.setSocketTimeout(120000);
        // Forces Signature Version 4 signing for the client's requests.
        conf.setSignerOverride("AWSS3V4SignerType");

        AmazonS3Client s3 = new AmazonS3Client(provider, conf);
        // An S3 endpoint from Config replaces Amazon's; only Amazon's gets S3 Transfer Acceleration
        // (which replaces the endpoint), so the bucket must have acceleration enabled.
        boolean amazon = TextUtils.isEmpty(config.getS3Endpoint());
        if (!amazon) {
            s3.setEndpoint(config.getS3Endpoint());
        }
        // Example: an empty S3 endpoint gives amazon = true, so setEndpoint is skipped and
        // acceleration is on; any non-empty endpoint is set and acceleration is off.
        S3ClientOptions options = S3ClientOptions.builder().setAccelerateModeEnabled(amazon).build();
        s3.setS3ClientOptions(options);
        return s3;
    }

    @Provides @Singleton
    public TransferUtility provideTransferUtility(AmazonS3 s3) {
       // The one TransferUtility uses the configured S3 client, so its transfers get the same
       // credentials, timeouts and endpoint.
       return TransferUtility.builder()
                .s3Client(s3)
                .context(context)
                .build();
    }

    @Provides @Singleton
    public S3 provideS3(Config config, TransferUtility transferUtility) {
        return new S3(config.getAwsBucket(), transferUtility);
    }

    /**
     * S3 and AWSMediaUpload receive the same singleton TransferUtility and the same bucket name
     * from Config.
     */
    @Provides @Singleton
    public AWSMediaUpload AWSMediaUpload(Config config, TransferUtility transferUtility) {
        return new AWSMediaUpload(config.getAwsBucket(), transferUtility);
    }
}
