/*
 * Wraps the posts HTTP API for post creation, lookup, feeds, comments, updates, deletion and live
 * posts, turning method arguments into the query and form maps the API takes. Most lookups route
 * through post, which asks for file attachments to be expanded, or through getPosts, which sends
 * an options map plus a list of includes. Calls that create posts authorize with the access token
 * TokenService holds for the posting user. Updates and deletions also notify the shared Post
 * stream or analytics.
 */
package com.pelbetra.base.services;

import com.pelbetra.base.models.Chat;
import com.pelbetra.base.models.LiveStream;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.UploadData;
import com.pelbetra.base.network.apis.PostsApi;
import com.pelbetra.base.rx.Action;
import com.pelbetra.base.utils.ListUtils;
import com.pelbetra.base.utils.LiveValidator;
import com.pelbetra.base.utils.NetworkUtils;
import com.pelbetra.base.utils.TextUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PostsService {

    private final PostsApi postsApi;
    private final AnalyticsService analyticsService;
    private final TokenService tokenService;
    private final UsersService usersService;

    public PostsService(PostsApi postsApi,
                        TokenService tokenService,
                        UsersService usersService,
                        AnalyticsService analyticsService) {
        this.postsApi = postsApi;
        this.tokenService = tokenService;
        this.usersService = usersService;
        this.analyticsService = analyticsService;
    }

    /**
     * Builds the request body as a map under the single key post; the optional ids and title are
     * left out when empty, while body is always put, even when empty.
     */
    public Observable<Post> createPost(UploadData upload, List<String> urls) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> post = new HashMap<>();

        if (!TextUtils.isEmpty(upload.parentId)) {
            post.put("parent_id", upload.parentId);
        }
        if (!TextUtils.isEmpty(upload.groupId)) {
            post.put("group_id", upload.groupId);
        }
        if (!TextUtils.isEmpty(upload.title)) {
            post.put("title", upload.title);
        }

        post.put("body", upload.body);

        if (ListUtils.notEmpty(urls)) {
            List<Map<String, Object>> attachments = new ArrayList<>();
            // Each URL becomes one attachment whose position is its index in urls; for example,
            // two URLs give positions 0 and 1, so the list order sets the attachment order.
            for (int i = 0; i < urls.size(); i++) {
                Map<String, Object> attachment = new HashMap<>();
                attachment.put("direct_upload_url", urls.get(i));
                attachment.put("position", i);
                attachments.add(attachment);
            }
            post.put("attachments_attributes", attachments);
        }

        params.put("post", post);

        // The bearer header is built from the token of the user the upload belongs to, not from
        // the cached current user, and the upload's uuid is passed alongside the params.
        return postsApi.createPost(
                NetworkUtils.getBearerAuthString(getAccessToken(upload.userId)),
                upload.uuid,
                params);
    }

    //Controller Endpoints
    public Observable<Post> post(String id) {
        // Asks the API to embed file attachments in the returned post.
        List<String> expand = Collections.singletonList("file_attachments");
        return postsApi.post(id, expand);
    }

    public Observable<Post> getPost(String id) {
        return post(id);
    }

    /**
     * Emits the live post's playback URL once its manifest is served, and nothing while it is not.
     */
    public Observable<String> akamaiManifest(String postId) {
        // Reads the playback URL from the fetched post, then filters the validator's boolean
        // results so a false result drops the item and a true result is replaced by the URL
        // itself.
        return post(postId)
                .map(post -> post.getLiveStream().getPlaybackUrl())
                .flatMap(url -> LiveValidator.INSTANCE.validatePlaylist(url)
                        .filter(served -> served)
                        .map(served -> url));
    }

    public Observable<List<Post>> posts(String maxId, String minId, String includes) {
        // Only non-null cursors and includes are sent, so passing all nulls requests the first
        // page with no options.
        Map<String, String> opts = new HashMap<>();
        if (maxId != null) opts.put("max_id", maxId);
        if (minId != null) opts.put("min_id", minId);
        if (includes != null) opts.put("includes", includes);
        return getPosts(opts, Collections.singletonList("file_attachments"));
    }

    public Observable<List<Post>> userPosts(String userId, String maxId, String minId) {
        Map<String, String> opts = new HashMap<>();
        opts.put("user_id", userId);
        if (maxId != null) opts.put("max_id", maxId);
        if (minId != null) opts.put("min_id", minId);
        return getPosts(opts, Collections.singletonList("file_attachments"));
    }

    public Observable<List<Post>> tagPosts(String hashtagId, String maxId, String minId) {
        Map<String, String> opts = new HashMap<>();
        opts.put("hashtag_id", hashtagId);
        if (maxId != null) opts.put("max_id", maxId);
        if (minId != null) opts.put("min_id", minId);
        return getPosts(opts, Collections.singletonList("file_attachments"));
    }

    /**
     * Comments always request latest_comments and add filter=verified only when verified is true.
     * They pass an empty includes list, unlike the feed methods, which include file attachments.
     */
    public Observable<List<Post>> comments(String parentId, boolean verified, String maxId, String minId) {
        Map<String, String> opts = new HashMap<>();
        opts.put("parent_id", parentId);
        opts.put("includes", "latest_comments");
        if (verified) opts.put("filter", "verified");
        if (maxId != null) opts.put("max_id", maxId);
        if (minId != null) opts.put("min_id", minId);
        return getPosts(opts, Collections.emptyList());
    }

    public Observable<List<Post>> replies(String postId, String maxId) {
        // A LinkedHashMap keeps order, parent_id, includes and max_id in insertion order when the
        // options are sent; replies are paged by max_id only.
        Map<String, String> opts = new LinkedHashMap<>();
        opts.put("order", "desc");
        opts.put("parent_id", postId);
        opts.put("includes", "latest_comments");
        if (maxId != null) opts.put("max_id", maxId);
        return getPosts(opts, Collections.emptyList());
    }

    public Observable<Post> delete(String postId) {
        return postsApi.deletePost(postId)
                .doOnNext(post -> {
                    analyticsService.logPostEvent("post_destroyed", post).subscribe();
                    analyticsService.logLanteniaPostEvent(post.id, "post_destroyed", post).subscribe();
                });
    }

    public Observable<List<Post>> featuredPosts() {
        return postsApi.postsFeatured();
    }

    public Observable<List<Post>> trendingPosts() {
        return postsApi.postsTrending(null, null);
    }

    public Observable<Post> updatePost(String postId, String title, String body, Boolean featured) {
        // Only non-null fields are put into the request, and featured is sent as the text true or
        // false.
        Map<String, String> params = new HashMap<>();
        if (title != null) params.put("post[title]", title);
        if (body != null) params.put("post[body]", body);
        if (featured != null) params.put("post[featured]", String.valueOf(featured));

        return postsApi.updatePost(postId, params)
                .doOnNext(post -> Post.stream.accept(new Action<>(Action.Key.UPDATE, post)));
    }

    public Observable<Post> changePostSubscription(String id, boolean subscribe) {
        Observable<?> result = (subscribe) ? postsApi.subscribe(id) : postsApi.unsubscribe(id);
        // After the subscribe or unsubscribe call emits, the post is fetched again so the caller
        // gets its new state; switchMap drops an earlier refetch if the API emits again.
        return result.switchMap(prev -> post(id));
    }

    public Observable<List<Post>> getVerifiedPosts(String before, String after) {
        return postsApi.postsVerified(before, after);
    }

    public Observable<List<Post>> getFeaturedPosts(String before, String after) {
        return postsApi.postsFeatured(before, after);
    }

    public Observable<List<Post>> getTrendingPosts(String before, String after) {
        return postsApi.postsTrending(before, after);
    }

    public Observable<List<Post>> getNewPosts(String before, String after) {
        return postsApi.postsNew(before, after);
    }

    public Observable<List<Post>> getAllTimePosts(String before, String after) {
        return postsApi.postsAllTime(before, after);
    }

    public Observable<List<Post>> listPostsForGroup(String groupId, String maxId) {
        return postsApi.listPostsForGroup(groupId, maxId);
    }

    public Observable<Post> createLivePost(String groupId) {
        // Unlike createPost, the author is always the cached current user, so a user must be
        // cached before this is called.
        String userId = usersService.getCachedUser().getId();
        String accessToken = getAccessToken(userId);

        Map<String, String> params = new HashMap<>();
        // The post type is fixed to live whatever the other input, and the group id is sent only
        // when non-empty.
        params.put("post[post_type]", "live");   //force live post
        if (!TextUtils.isEmpty(groupId)) params.put("post[group_id]", groupId);

        return postsApi.createPost(accessToken, params, null);
    }

    public Observable<Post> createLivePost(String title, String body, String groupId, boolean has_chat) {
        String userId = usersService.getCachedUser().getId();
        String accessToken = getAccessToken(userId);

        Map<String, String> params = new HashMap<>();
        params.put("post[post_type]", "live");   //force live post
        // has_chat is always sent as true or false, while title, body and group id are each sent
        // only when non-empty.
        params.put("post[has_chat]", String.valueOf(has_chat));
        if (!TextUtils.isEmpty(title)) params.put("post[title]", title);
        if (!TextUtils.isEmpty(body)) params.put("post[body]", body);
        if (!TextUtils.isEmpty(groupId)) params.put("post[group_id]", groupId);

        return postsApi.createPost(accessToken, params, null);
    }

    public Observable<LiveStream> stopLivePost(String postId) {
        return postsApi.stopLiveStream(postId);
    }

    public Observable<Chat> postChat(String postId) {
        return postsApi.postChat(postId);
    }

    public Observable<Map<String, Integer>> presenceCount(String postId) {
        return postsApi.presenceCount(postId);
    }

    /**
     * Shared by the feed, tag, comment and reply methods, and protected so a subclass can change
     * how post lists are fetched.
     */
    protected Observable<List<Post>> getPosts(Map<String, String> opts, List<String> includes) {
        return postsApi.posts(opts, includes);
    }

    /**
     * Looks up the stored access token for the given user id and returns its token string.
     */
    protected String getAccessToken(String userId) {
        return tokenService.getUserAccessToken(userId).getAccessToken();
    }
}
