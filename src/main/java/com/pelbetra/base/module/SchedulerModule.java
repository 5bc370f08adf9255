/*
 * Hands out RxJava's shared io() scheduler under the qualifier "ioScheduler"; injection points
 * must use that exact name to receive it.
 */
package com.pelbetra.base.module;

import dagger.Provides;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Named;

/**
 * Provides the named IO scheduler that injected classes subscribe on.
 */
@dagger.Module
public class SchedulerModule {

    @Provides
    @Named("ioScheduler")
    public Scheduler provideIoScheduler() {
        return Schedulers.io();
    }
}
