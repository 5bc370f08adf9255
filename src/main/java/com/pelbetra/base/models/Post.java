/*
 * Holds one post as sent by the server and derives display facts from its raw fields: media from
 * the sorted attachment list, thread position from ancestry depth and path, viewer and verified
 * activity from string maps, and group ids from group maps. It also implements LiveDetailable,
 * turning null title and body into empty strings and taking the start date from the publish date,
 * or the creation date when that is missing. Equality and hashing use only the inherited id. A
 * single static relay lets code publish and observe Action<Post> events without holding a
 * reference to any post.
 */
package com.pelbetra.base.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.jakewharton.rxrelay2.PublishRelay;
import com.pelbetra.base.rx.Action;
import com.pelbetra.base.utils.HRN;
import com.pelbetra.base.utils.ListUtils;
import com.pelbetra.base.utils.TextUtils;

import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class Post extends Model implements LiveDetailable {

    /**
     * Shared by every Post. PublishRelay hands each value only to observers subscribed at that
     * moment, and as a relay it never completes or errors.
     */
    public static final PublishRelay<Action<Post>> stream = PublishRelay.create();

    public String postType;
    public String title;
    public String body;
    public DateTime createdAt;
    public DateTime publishedAt;
    public boolean featured;
    public DateTime pinnedAt;
    public boolean sponsored;
    public boolean actionable;
    public boolean paid;
    public boolean hasChat;
    public String channelName;
    public String reactionChannelName;
    /**
     * Boxed so it can be null as a third state. Unboxing null into a boolean would throw.
     */
    public Boolean subscribed;
    public int likesCount;
    public int childrenCount;
    public int descendantsCount;
    public int flagsCount;
    public int ancestryDepth;
    public String ancestry;
    public String parentId;
    public String userId;
    public User user;
    /**
     * Starts as an empty asset, so this getter returns non-null unless the field is overwritten.
     */
    public MediaAsset sponsorLogo = new MediaAsset();
    public String eventId;
    public Attachment thumbnail;
    /**
     * Starts empty. getAttachments and getFirstAttachment sort this list in place, so its order
     * changes after either call.
     */
    public List<Attachment> attachments = new ArrayList<>();
    public boolean mediaProcessing;
    public String source;
    public String sourceId;
    public String sourceLink;
    public String hrn;
    public LiveStream liveStream;
    /**
     * Read under the keys "like", "flag" and "comment", with each value parsed as a boolean.
     */
    public Map<String, String> userActivity = new HashMap<>();
    /**
     * Values are read as text: any non-empty value marks the activity, and the "comment" value is
     * returned by getVerifiedCommentUser.
     */
    public Map<String, String> verifiedActivity = new HashMap<>();
    public List<Post> latestComments;
    public List<Map<String, String>> groups;
    public List<UrlMeta> urls;
    public Map<String, String> metadata = new HashMap<>();
    public List<FileAttachment> fileAttachments = new ArrayList<>();
    public VideoType.Live videoType;

    @Retention(RetentionPolicy.SOURCE)
    public @interface PostType {

    }

    public static final String TEXT = "text";
    public static final String IMAGE = "image";
    public static final String VIDEO = "video";
    public static final String LIVE = "live";

    /**
     * How a live post's video is served (JSON video_type); an Akamai live stream needs its
     * manifest fetched before playback.
     */
    public static final class VideoType {
        public enum Live {
            AkamaiMediaLive
        }
    }


    public String getPostType() {
        return postType;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public DateTime getCreatedAt() {
        return createdAt;
    }

    public boolean isFeatured() {
        return featured;
    }

    public DateTime getPinnedAt() {
        return pinnedAt;
    }

    public boolean isSponsored() {
        return sponsored;
    }

    public boolean isActionable() {
        return actionable;
    }

    public boolean isPaid() {
        return paid;
    }

    public boolean hasChat() {
        return hasChat;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getReactionChannelName() {
        return reactionChannelName;
    }

    public Boolean getSubscribed() {
        return subscribed;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public int getDescendantsCount() {
        return descendantsCount;
    }

    public int getFlagsCount() {
        return flagsCount;
    }

    public String getAncestry() {
        return ancestry;
    }

    public String getParentId() {
        return parentId;
    }

    public String getUserId() {
        return userId;
    }

    public User getUser() {
        return user;
    }

    public MediaAsset getSponsorLogo() {
        return sponsorLogo;
    }

    public Attachment getThumbnail() {
        return thumbnail;
    }

    public boolean isMediaProcessing() {
        return mediaProcessing;
    }

    public List<Map<String, String>> getGroups() {
        return groups;
    }

    public List<UrlMeta> getUrls() {
        return urls;
    }

    public Map<String, String> getMetadata() {
        return metadata;
    }

    public String getSource() {
        return source;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSourceLink() {
        return sourceLink;
    }

    /**
     * Parses the stored hrn string on every call; nothing is cached.
     */
    public HRN getHRN() {
        return HRN.fromString(hrn);
    }

    public String getEventId() {
        return eventId;
    }

    public List<FileAttachment> getFileAttachments() {
        return fileAttachments;
    }

    public LiveStream getLiveStream() {
        return liveStream;
    }

    public int getAncestryDepth() {
        return ancestryDepth;
    }

    public int getChildrenCount() {
        return childrenCount;
    }

    public List<Attachment> getAttachments() {
        // Sorts the field itself by Attachment's natural order and returns it, so a caller that
        // edits the returned list changes the post.
        Collections.sort(attachments);
        return attachments;
    }

    public List<Post> getLatestComments() {
        return latestComments;
    }

    public boolean hasComments() {
        return ListUtils.notEmpty(getLatestComments());
    }

    public Map<String, String> getUserActivity() {
        return userActivity;
    }

    public boolean hasUserLike() {
        // Boolean.valueOf(String) is true only for "true" in any case. A missing key gives null
        // and so false; for example "TRUE" gives true and "1" gives false.
        return Boolean.valueOf(getUserActivity().get("like"));
    }

    public boolean hasUserFlag() {
        return Boolean.valueOf(getUserActivity().get("flag"));
    }

    public boolean hasUserComment() {
        return Boolean.valueOf(getUserActivity().get("comment"));
    }

    public Map<String, String> getVerifiedActivity() {
        return verifiedActivity;
    }

    public boolean hasVerifiedLike() {
        // Tests for text rather than parsing a boolean, so any non-empty value counts as a like.
        return !TextUtils.isEmpty(getVerifiedActivity().get("like"));
    }

    public boolean hasVerifiedComment() {
        return !TextUtils.isEmpty(getVerifiedActivity().get("comment"));
    }

    public String getVerifiedCommentUser() {
        return getVerifiedActivity().get("comment");
    }

    public MediaAsset getMedia() {
        // When there are no attachments it returns a new empty MediaAsset, so callers get a
        // non-null asset either way.
        if (hasAttachment()) {
            return getFirstAttachment().getAttachment();
        } else {
            return new MediaAsset();
        }
    }

    public boolean hasMedia() {
        // Decided by post type alone: an "image" post with no attachments still returns true, and
        // getMedia then yields an empty asset. Putting the constant first makes a null postType
        // return false.
        return IMAGE.equals(getPostType()) || VIDEO.equals(getPostType()) || LIVE.equals(getPostType());
    }

    public String getStandardMedia() {
        // Returns null when there are no attachments. Otherwise it returns the standard resolution
        // of the first attachment in sorted order.
        if (hasAttachment()) {
            return getMedia().getStandardResolution();
        } else {
            return null;
        }
    }

    public String getMediaDimensions() {
        if (hasAttachment()) {
            return getFirstAttachment().getAttachmentDimensions();
        }
        return null;
    }

    public boolean isLive() {
        // Calls equals on postType itself, so postType must be non-null here, unlike in hasMedia.
        return getPostType().equals(LIVE);
    }

    /**
     * A live post whose stream is missing counts as not streaming, as does one whose stream is
     * finished.
     */
    public boolean isStreaming() { return isLive() && getLiveStream() != null && !getLiveStream().isFinished(); }

    public boolean hasAttachment() {
        return ListUtils.notEmpty(attachments);
    }

    public Attachment getFirstAttachment() {
        if (hasAttachment()) {
            // Because the list is sorted before taking the first element, "first" means lowest in
            // Attachment's ordering, not first inserted.
            Collections.sort(attachments);
            return ListUtils.first(attachments);
        } else {
            return null;
        }
    }

    public boolean hasThumbnail() {
        return thumbnail != null;
    }

    public boolean isRoot() {
        // Depth 0 is a root, 1 a comment and 2 a reply. Depth 3 or more matches none of the three
        // checks.
        return getAncestryDepth() == 0;
    }

    public boolean isComment() {
        return getAncestryDepth() == 1;
    }

    public boolean isReply() {
        return getAncestryDepth() == 2;
    }

    public boolean isEqualOrDescendantOf(String postId) {
        // An empty ancestry means there are no ancestors, so only the post's own id can match.
        if (TextUtils.isEmpty(getAncestry())) {
            return id.equals(postId);
        }
        // Ancestry is a slash-separated id path, e.g. "a/b" matches "a" or "b". The post's own id
        // also matches.
        return id.equals(postId) || Arrays.asList(getAncestry().split("/")).contains(postId);
    }

    public boolean isFree() {
        return !isPaid();
    }

    public boolean belongsToGroup(String groupId) {
        return getGroupIds().contains(groupId);
    }

    public List<String> getGroupIds() {
        // groups must be non-null, because fromIterable rejects null, and each map needs an "id"
        // entry, because RxJava 2 rejects null from map. For example, [{id:a},{id:b}] gives [a,
        // b]. blockingGet returns at once since the source is synchronous.
        return Observable.fromIterable(getGroups())
                .map(m -> m.get("id"))
                .toList().blockingGet();
    }

    @Override
    public int hashCode() {
        // Together with equals, this uses only the inherited id, so two instances with the same id
        // but different contents count as one in sets and maps. The id must be non-null.
        return id.hashCode();
    }

    public Map<String, String> getGroup() {
        // groups must be non-null. With no groups it returns the immutable empty map, so callers
        // cannot put into the result.
        if (getGroups().size() > 0) {
            return getGroups().get(0);
        } else {
            return Collections.emptyMap();
        }
    }

    public String getShareUrl() {
        // A missing "share_url" key gives "", never null.
        String url = getMetadata().get("share_url");
        return url == null ? "" : url;
    }

    public UrlMeta getFeaturedUrl() {
        // Returns the first featured entry in list order. It returns null when the list is null,
        // empty, or has no featured entry.
        if (getUrls() != null && !getUrls().isEmpty()) {
            for (UrlMeta meta : urls) {
                if (meta.isFeatured()) {
                    return meta;
                }
            }
        }
        return null;
    }

    @Override
    public String getLiveTitle() {
        String title = getTitle();
        return title == null ? "" : title;
    }

    @Override
    public String getLiveBody() {
        String body = getBody();
        return body == null ? "" : body;
    }

    @Override
    public String getLiveUserName() {
        // Dereferences user without a check, so a post without a user cannot supply live details.
        return getUser().getUsernameDisplay();
    }

    @Override
    public String getLiveUserIcon() {
        return getUser().getSquareIcon();
    }

    @Override
    public DateTime getLiveStartDate() {
        // Uses getPublishedAt, so the creation date is used when the publish date is missing.
        return getPublishedAt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<Post> CREATOR = new Parcelable.Creator<Post>() {
        @Override
        public Post createFromParcel(Parcel source) {
            return null;
        }

        @Override
        public Post[] newArray(int size) {
            return new Post[0];
        }
    };

    @Override
    public boolean equals(Object o) {
        return o instanceof Post && ((Post) o).id.equals(id);
    }

    public DateTime getPublishedAt() {
        // For example, a post with publishedAt null and createdAt T reports T. If both are null,
        // the result is null.
        return this.publishedAt == null ? this.createdAt : this.publishedAt;
    }

}
