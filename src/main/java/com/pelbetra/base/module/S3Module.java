package com.pelbetra.base.module;

import android.content.Context;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.pelbetra.base.client.Config;
import com.pelbetra.base.rx.AWSMediaUpload;
import com.pelbetra.base.rx.S3;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class S3Module {

    private final Context context;

    public S3Module(Context context) {
        this.context = context;
    }

    @Provides @Singleton
    public CognitoCachingCredentialsProvider provideCredentialsProvider(Config config) {
        // The region is fixed to US_EAST_1 whatever Config holds, and only the pool ID comes from
        // Config.
        return new CognitoCachingCredentialsProvider(context,
                config.getAwsPoolId(), Regions.US_EAST_1);
    }

    @Provides @Singleton
    public AmazonS3 provideAmazonS3(CognitoCachingCredentialsProvider provider) {
        ClientConfiguration conf = new ClientConfiguration();
        // Timeouts are in milliseconds: 120000 ms is 2 minutes for both connecting and socket
        // reads.
        conf.setConnectionTimeout(120000);
        conf.setSocketTimeout(120000);
        conf.setSignerOverride("AWSS3V4SignerType");

        AmazonS3Client s3 = new AmazonS3Client(provider, conf);
        // Turns on S3 Transfer Acceleration, so the bucket must have acceleration enabled.
        S3ClientOptions options = S3ClientOptions.builder().setAccelerateModeEnabled(true).build();
        s3.setS3ClientOptions(options);
        return s3;
    }

    @Provides @Singleton
    public TransferUtility provideTransferUtility(AmazonS3 s3) {
       return TransferUtility.builder()
                .s3Client(s3)
                .context(context)
                .build();
    }

    @Provides @Singleton
    public S3 provideS3(Config config, TransferUtility transferUtility) {
        return new S3(config.getAwsBucket(), transferUtility);
    }

    @Provides @Singleton
    public AWSMediaUpload AWSMediaUpload(Config config, TransferUtility transferUtility) {
        // Same bucket and TransferUtility as provideS3.
        return new AWSMediaUpload(config.getAwsBucket(), transferUtility);
    }
}
