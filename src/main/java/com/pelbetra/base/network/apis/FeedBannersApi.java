package com.pelbetra.base.network.apis;

import com.google.gson.JsonArray;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * Defines the Feed Banners API.
 */
public interface FeedBannersApi {

    /**
     * Sends a GET request to fetch the banners to show above the feed.
     *
     * @return a {@link Observable<JsonArray>} containing the banners, read with
     * {@link com.pelbetra.base.models.FeedBanner#parseFeedBanners}
     */
    @GET( "api/v1/feed_banners" )
    Observable<JsonArray> getFeedBanners();
}
