/*
 * Forwards hashtag lookups to the hashtags api unchanged: one hashtag by name, featured tags, and
 * trending, new and all-time lists paged by beforeId and afterId.
 */
package com.pelbetra.base.services;

import com.pelbetra.base.models.Hashtag;
import com.pelbetra.base.network.apis.HashtagsApi;

import io.reactivex.Observable;

import java.util.List;

public class HashtagsService {
    private final HashtagsApi hashtagsApi;

    public HashtagsService(HashtagsApi hashtagsApi) {
        this.hashtagsApi = hashtagsApi;
    }

    /**
     * The name is passed exactly as given, since nothing strips a leading '#'.
     */
    public Observable<Hashtag> getHashtag(String hashtagNameWithoutPound) {
        return hashtagsApi.hashtag(hashtagNameWithoutPound);
    }

    public Observable<List<Hashtag>> getFeaturedTags() {
        return hashtagsApi.tagsFeatured();
    }

    /**
     * Unlike the overload below, no limit is sent, so the page size is left to the api.
     */
    public Observable<List<Hashtag>> getTrendingTags(String beforeId, String afterId) {
        return hashtagsApi.tagsTrending(beforeId, afterId);
    }

    public Observable<List<Hashtag>> getTrendingTags(String beforeId, String afterId, int limit) {
        return hashtagsApi.tagsTrending(beforeId, afterId, limit);
    }

    public Observable<List<Hashtag>> getNewTags(String beforeId, String afterId, int limit) {
        return hashtagsApi.tagsNew(beforeId, afterId, limit);
    }

    public Observable<List<Hashtag>> getAllTimeTags(String beforeId, String afterId, int limit) {
        return hashtagsApi.tagsAllTime(beforeId, afterId, limit);
    }
}
