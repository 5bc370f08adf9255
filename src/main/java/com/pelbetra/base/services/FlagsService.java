/*
 * Flags a post at most once. A post the user already flagged is skipped; otherwise the flag is
 * sent, the post is refetched with its file attachments, two analytics events are logged, and the
 * refreshed post is published on Post.stream.
 */
package com.pelbetra.base.services;

import com.pelbetra.base.models.Post;
import com.pelbetra.base.network.apis.PostsApi;
import com.pelbetra.base.rx.Action;

import io.reactivex.Observable;

import java.util.Collections;

public class FlagsService {
    private final PostsApi postsApi;
    private final AnalyticsService analyticsService;

    public FlagsService(PostsApi postsApi, AnalyticsService analyticsService) {
        this.postsApi = postsApi;
        this.analyticsService = analyticsService;
    }

    /**
     * Returns an empty Observable for an already-flagged post, so no request, analytics or stream
     * update happens.
     */
    public Observable<Post> flag(Post post) {
        if (post.hasUserFlag()) {
            return Observable.empty();
        }
        // Analytics are fired and forgotten using the original post, while the stream receives the
        // refetched copy.
        return postsApi.flag(post.id)
                .flatMap(flag -> postsApi.post(post.id, Collections.singletonList("file_attachments")))
                .doOnNext(updated -> {
                    analyticsService.logPostEvent("post_flagged", post).subscribe();
                    analyticsService.logLanteniaPostEvent(post.id, "post_flagged", post).subscribe();
                    Post.stream.accept(new Action<>(Action.Key.UPDATE, updated));
                });
    }
}
