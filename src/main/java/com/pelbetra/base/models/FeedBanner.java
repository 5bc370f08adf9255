/*
 * Data holder for a feed banner, plus a static parser that maps each element of a JSON array to a
 * FeedBanner.
 */
package com.pelbetra.base.models;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.pelbetra.base.utils.GsonFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner shown above the feed, linking to a URL; a dismissible one can be closed by the user.
 */
public class FeedBanner extends Model {

    private String title;
    private String body;
    private String url;
    private boolean dismissible;
    /**
     * Starts as an empty MediaAsset, so getBannerIcon is not null when no icon is given; its URLs
     * are then null.
     */
    private MediaAsset bannerIcon = new MediaAsset();

    /**
     * Reads the banners of a feed_banners response, in server order.
     */
    public static List<FeedBanner> parseFeedBanners(JsonArray feedBanners) {
        // Uses the shared default instance, so fields are matched by that instance's settings.
        Gson gson = GsonFactory.defaultGson();
        List<FeedBanner> banners = new ArrayList<>();
        // An empty array gives an empty list; an element that does not fit the class makes Gson
        // throw, and no list is returned.
        for (JsonElement element : feedBanners) {
            banners.add(gson.fromJson(element, FeedBanner.class));
        }
        return banners;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getUrl() {
        return url;
    }

    public boolean isDismissible() {
        return dismissible;
    }

    public MediaAsset getBannerIcon() {
        return bannerIcon;
    }
}
