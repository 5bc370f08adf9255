/*
 * Mutable link-metadata holder that Parceler carries through its package-private fields; the
 * setters store values as given with no validation, so any string may be null or empty.
 */
package com.pelbetra.base.models;

import org.joda.time.DateTime;
import org.parceler.Parcel;

/**
 * Metadata scraped from a link in a post or message; a featured link is shown as a preview card.
 */
@Parcel
public class UrlMeta {

    /**
     * Stored as a plain string; nothing here parses or normalizes it, so two spellings of one link
     * give two distinct values.
     */
    String url;
    String title;
    String description;
    String thumbnailUrl;
    /**
     * False on a fresh instance and stays so until setFeatured(true) is called.
     */
    boolean featured;
    DateTime lastScrapedAt;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public boolean isFeatured() {
        return featured;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setFeatured(boolean featured) {
        this.featured = featured;
    }

    public void setLastScrapedAt(DateTime lastScrapedAt) {
        this.lastScrapedAt = lastScrapedAt;
    }
}
