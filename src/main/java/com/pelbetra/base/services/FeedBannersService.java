/*
 * Passes the feed banners request straight to FeedBannersApi and returns its JSON array unparsed,
 * so the caller gets errors and threading exactly as that Observable carries them.
 */
package com.pelbetra.base.services;

import com.google.gson.JsonArray;
import com.pelbetra.base.network.apis.FeedBannersApi;

import io.reactivex.Observable;

/**
 * Fetches the banners shown above the feed, as the raw array that FeedBanner parses.
 */
public class FeedBannersService {

    private final FeedBannersApi feedBannersApi;

    public FeedBannersService(FeedBannersApi feedBannersApi) {
        this.feedBannersApi = feedBannersApi;
    }

    public Observable<JsonArray> getFeedBanners() {
        return feedBannersApi.getFeedBanners();
    }
}
