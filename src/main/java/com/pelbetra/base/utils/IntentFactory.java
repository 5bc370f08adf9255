/*
 * Builds the Intents that open the app's screens, so callers never assemble extra keys themselves.
 * Most methods create an explicit Intent for one activity class and store arguments under string
 * keys that the target activity must read back exactly. Many overloads fill in default values and
 * delegate to the fullest variant of the same name. Some helpers compose: post-based helpers
 * choose between the post, comment and live viewers, and the live streamer intent is wrapped
 * inside a device-permissions intent. deepLink and showMap build implicit ACTION_VIEW intents
 * instead, and the share and invite helpers start a chooser directly rather than returning an
 * Intent.
 */
package com.pelbetra.base.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;

import androidx.core.app.ShareCompat;

import com.pelbetra.base.R;
import com.pelbetra.base.activities.AccountActionsActivity;
import com.pelbetra.base.activities.AccountPickerSheetActivity;
import com.pelbetra.base.activities.BlocksActivity;
import com.pelbetra.base.activities.BrowserActivity;
import com.pelbetra.base.activities.CFRecaptureActivity;
import com.pelbetra.base.activities.CommentViewActivity;
import com.pelbetra.base.activities.CommunityCreationFlowActivity;
import com.pelbetra.base.activities.CommunityGateActivity;
import com.pelbetra.base.activities.ConversationsPickerSheetActivity;
import com.pelbetra.base.activities.CreateActivity;
import com.pelbetra.base.activities.DataPolicyActivity;
import com.pelbetra.base.activities.DevicePermissionsActivity;
import com.pelbetra.base.activities.DirectMessagingActivity;
import com.pelbetra.base.activities.DirectMessagingNameActivity;
import com.pelbetra.base.activities.DirectMessagingSettingsActivity;
import com.pelbetra.base.activities.DownloadFileAttachmentSheetActivity;
import com.pelbetra.base.activities.EditPostActivity;
import com.pelbetra.base.activities.EditProfileActivity;
import com.pelbetra.base.activities.ErrorActivity;
import com.pelbetra.base.activities.EventActivity;
import com.pelbetra.base.activities.EventAttendeesSheetActivity;
import com.pelbetra.base.activities.EventRsvpSheetActivity;
import com.pelbetra.base.activities.EventsActivity;
import com.pelbetra.base.activities.EventsFilterSheetActivity;
import com.pelbetra.base.activities.FollowSheetActivity;
import com.pelbetra.base.activities.FullscreenMediaActivity;
import com.pelbetra.base.activities.GroupJoinActivity;
import com.pelbetra.base.activities.GroupPermissionsActivity;
import com.pelbetra.base.activities.GroupPickerActivity;
import com.pelbetra.base.activities.GroupSettingsActivity;
import com.pelbetra.base.activities.GroupViewActivity;
import com.pelbetra.base.activities.HashtagActivity;
import com.pelbetra.base.activities.InviteFlowActivity;
import com.pelbetra.base.activities.JoinClosedFlowActivity;
import com.pelbetra.base.activities.JoinOpenFlowActivity;
import com.pelbetra.base.activities.LicensesActivity;
import com.pelbetra.base.activities.LikesActivity;
import com.pelbetra.base.activities.LiveConsumerActivity;
import com.pelbetra.base.activities.LiveStreamerActivity;
import com.pelbetra.base.activities.MainActivity;
import com.pelbetra.base.activities.OnboardingActivity;
import com.pelbetra.base.activities.PaymentWallActivity;
import com.pelbetra.base.activities.PaywallActivity;
import com.pelbetra.base.activities.PostSheetActivity;
import com.pelbetra.base.activities.PostViewActivity;
import com.pelbetra.base.activities.PrivacyPolicyActivity;
import com.pelbetra.base.activities.RoutingActivity;
import com.pelbetra.base.activities.SearchActivity;
import com.pelbetra.base.activities.SignInFlowActivity;
import com.pelbetra.base.activities.SignInPickerSheetActivity;
import com.pelbetra.base.activities.SocialAccountsActivity;
import com.pelbetra.base.activities.TermsActivity;
import com.pelbetra.base.activities.UserActivity;
import com.pelbetra.base.activities.UserIconActivity;
import com.pelbetra.base.activities.UserPickerSheetActivity;
import com.pelbetra.base.activities.settings.SettingsAccountDataActivity;
import com.pelbetra.base.activities.settings.SettingsActivity;
import com.pelbetra.base.activities.settings.SettingsConnectedAccountsActivity;
import com.pelbetra.base.activities.settings.SettingsDeleteAccountActivity;
import com.pelbetra.base.activities.settings.SettingsEditEmailActivity;
import com.pelbetra.base.activities.settings.SettingsEmailsActivity;
import com.pelbetra.base.activities.settings.SettingsLegalActivity;
import com.pelbetra.base.activities.settings.SettingsNotificationsActivity;
import com.pelbetra.base.models.Attachment;
import com.pelbetra.base.models.Event;
import com.pelbetra.base.models.FileAttachment;
import com.pelbetra.base.models.Group;
import com.pelbetra.base.models.LiveDetailable;
import com.pelbetra.base.models.MediaAsset;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.User;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * Holds no fields, so every method depends only on its arguments, and each Intent-returning call
 * builds a new Intent that the caller is free to modify before launching.
 */
public class IntentFactory {

    /**
     * Throwing here as well as being private means even reflective instantiation fails with an
     * AssertionError, which keeps the class a pure namespace of static helpers.
     */
    private IntentFactory() {
        throw new AssertionError("Cannot instantiate");
    }

    public static Intent onboarding(Context context) {
        return new Intent(context, OnboardingActivity.class);
    }

    /**
     * Delegates with an empty url rather than null, so the three-argument overload always writes a
     * non-null string under the url key.
     */
    public static Intent closedJoinFlow(Context context, String socialType) {
        return closedJoinFlow(context, socialType, "");
    }

    /**
     * Keys are prefixed with the target class name; JoinClosedFlowActivity has to read these exact
     * strings, because a mismatched key just yields the getter's default instead of an error.
     */
    public static Intent closedJoinFlow(Context context, String socialType, String url) {
        Intent i = new Intent(context, JoinClosedFlowActivity.class);
        i.putExtra("JoinClosedFlowActivity.extra_social_type", socialType);
        i.putExtra("JoinClosedFlowActivity.extra_url", url);
        return i;
    }

    public static Intent openJoinFlow(Context context, String socialType) {
        return openJoinFlow(context, socialType, "");
    }

    public static Intent openJoinFlow(Context context, String socialType, String url) {
        Intent i = new Intent(context, JoinOpenFlowActivity.class);
        i.putExtra("JoinOpenFlowActivity.extra_social_type", socialType);
        i.putExtra("JoinOpenFlowActivity.extra_url", url);
        return i;
    }

    public static Intent registerCommunityFlow(Context context, String url) {
        Intent i = new Intent(context, CommunityCreationFlowActivity.class);
        i.putExtra("CommunityCreationFlowActivity.extra_url", url);
        return i;
    }

    public static Intent accountActions(Context context) {
        return new Intent(context, AccountActionsActivity.class);
    }

    public static Intent inviteFlow(Context context, String url) {
        Intent i = new Intent(context, InviteFlowActivity.class);
        i.putExtra("InviteFlowActivity.extra_url", url);
        return i;
    }

    /**
     * NEW_TASK combined with CLEAR_TASK discards every activity in the existing task before
     * MainActivity starts, so it becomes the task root and Back cannot return to the screens that
     * launched it.
     */
    public static Intent main(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * Defaults showFollow to false and forwards openKeyboard unchanged to the four-argument
     * overload.
     */
    public static Intent posts(Context context, String postId, boolean openKeyboard) {
        return posts(context, postId, openKeyboard, false);
    }

    public static Intent posts(Context context, String postId, boolean openKeyboard, boolean showFollow) {
        Intent i = new Intent(context, PostViewActivity.class);
        i.putExtra("PostViewActivity.extra_post_id", postId);
        i.putExtra("PostViewActivity.extra_show_keyboard", openKeyboard);
        i.putExtra("PostViewActivity.extra_show_follow", showFollow);
        return i;
    }

    /**
     * Root posts open PostViewActivity and all other posts open CommentViewActivity, both keyed by
     * post.id. For example, a reply with isRoot() false becomes comments(context, id,
     * openKeyboard), which uses showParent false. post must be non-null.
     */
    public static Intent posts(Context context, Post post, boolean openKeyboard) {
        return post.isRoot()
                ? posts(context, post.id, openKeyboard)
                : comments(context, post.id, openKeyboard);
    }

    public static Intent comments(Context context, String commentPostId, boolean openKeyboard) {
        return comments(context, commentPostId, openKeyboard, false);
    }

    /**
     * showParent is stored under the "spv_parent" key, not a key named after the parameter, so
     * CommentViewActivity must read that spelling.
     */
    public static Intent comments(Context context, String commentPostId, boolean openKeyboard, boolean showParent) {
        Intent i = new Intent(context, CommentViewActivity.class);
        i.putExtra("CommentViewActivity.extra_comment_id", commentPostId);
        i.putExtra("CommentViewActivity.extra_show_keyboard", openKeyboard);
        i.putExtra("CommentViewActivity.extra_spv_parent", showParent);
        return i;
    }

    public static Intent create(Context context, String postType) {
        return create(context, postType, "");
    }

    /**
     * The post type is always stored as an extra, and the switch additionally sets a matching
     * custom action for the four known types. Any other string leaves the action unset. A null
     * postType throws NullPointerException at the switch, because switching on a null String does
     * that in Java.
     */
    public static Intent create(Context context, String postType, String groupId) {
        Intent i = new Intent(context, CreateActivity.class);
        i.putExtra("CreateActivity.post_type", postType);
        i.putExtra("CreateActivity.group_id", groupId);
        // For example, create(context, "video") stores post_type "video", stores group_id "", and
        // sets action ACTION_VIDEO.
        switch (postType) {
            case "gallery":
                i.setAction("com.pelbetra.base.ACTION_GALLERY");
                break;
            case "text":
                i.setAction("com.pelbetra.base.ACTION_TEXT");
                break;
            case "image":
                i.setAction("com.pelbetra.base.ACTION_IMAGE");
                break;
            case "video":
                i.setAction("com.pelbetra.base.ACTION_VIDEO");
                break;
        }
        return i;
    }

    /**
     * Uses the unprefixed key "extra_user_id", unlike most keys here, so UserActivity must read
     * this bare name.
     */
    public static Intent user(Context context, String userId) {
        Intent i = new Intent(context, UserActivity.class);
        i.putExtra("extra_user_id", userId);
        return i;
    }

    public static Intent userIcon(Context context, String iconHighRes) {
        Intent i = new Intent(context, UserIconActivity.class);
        i.putExtra("UserIconActivity.extra_high_res", iconHighRes);
        return i;
    }

    public static Intent likes(Context context, String postId) {
        Intent i = new Intent(context, LikesActivity.class);
        i.putExtra("LikesActivitypost_id", postId);
        return i;
    }

    public static Intent terms(Context context, boolean readOnly) {
        Intent i = new Intent(context, TermsActivity.class);
        i.putExtra("TermsActivity.READ_ONLY", readOnly);
        return i;
    }

    public static Intent privacyPolicy(Context context) {
        return new Intent(context, PrivacyPolicyActivity.class);
    }

    public static Intent dataPolicy(Context context) {
        return new Intent(context, DataPolicyActivity.class);
    }

    public static Intent browser(Context context, String url) {
        // The shortest overload turns URL overriding on and leaves the subtitle null.
        return browser(context, url, true);
    }

    public static Intent browser(Context context, String url, boolean overrideUrl) {
        return browser(context, url, overrideUrl, null);
    }

    /**
     * All three values are always written, so a null subtitle is stored under its key rather than
     * left out.
     */
    public static Intent browser(Context context, String url, boolean overrideUrl, String subtitle) {
        Intent i = new Intent(context, BrowserActivity.class);
        i.putExtra("BrowserActivity.extra_url", url);
        i.putExtra("BrowserActivity.extra_override_url", overrideUrl);
        i.putExtra("BrowserActivity.subtitle", subtitle);
        return i;
    }

    /**
     * Implicit VIEW intent limited to this app's own package, so only this app's activities that
     * declare a matching filter can resolve it. The whole string, including any path or query, is
     * lower-cased before parsing, and a null url throws on toLowerCase.
     */
    public static Intent deepLink(Context context, String url) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setPackage(context.getPackageName());
        i.setData(Uri.parse(url.toLowerCase()));
        return i;
    }

    public static Intent licenses(Context context) {
        return new Intent(context, LicensesActivity.class);
    }

    /**
     * Uses the generic keys "TAG" and "AS_TAG" with no class prefix, which HashtagActivity has to
     * match exactly.
     */
    public static Intent hashtag(Context context, String hashtag, boolean asTag) {
        Intent i = new Intent(context, HashtagActivity.class);
        i.putExtra("TAG", hashtag);
        i.putExtra("AS_TAG", asTag);
        return i;
    }

    /**
     * Shares FollowSheetActivity with followers(); only the type string, "following" here, tells
     * the sheet which list to show.
     */
    public static Intent following(Context context, String userId) {
        Intent i = new Intent(context, FollowSheetActivity.class);
        i.putExtra("FollowSheetActivity.extra_user_id", userId);
        i.putExtra("FollowSheetActivity.extra_type", "following");
        return i;
    }

    /**
     * Identical to following() apart from the type value "followers".
     */
    public static Intent followers(Context context, String userId) {
        Intent i = new Intent(context, FollowSheetActivity.class);
        i.putExtra("FollowSheetActivity.extra_user_id", userId);
        i.putExtra("FollowSheetActivity.extra_type", "followers");
        return i;
    }

    public static Intent editProfile(Context context) {
        return new Intent(context, EditProfileActivity.class);
    }

    public static Intent socialAccounts(Context context) {
        return new Intent(context, SocialAccountsActivity.class);
    }

    public static Intent settings(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    public static Intent settingsEmail(Context context) {
        return new Intent(context, SettingsEditEmailActivity.class);
    }

    public static Intent settingsNotifications(Context context) {
        return new Intent(context, SettingsNotificationsActivity.class);
    }

    public static Intent settingsEmails(Context context) {
        return new Intent(context, SettingsEmailsActivity.class);
    }

    public static Intent settingsConnectedAccounts(Context context) {
        return new Intent(context, SettingsConnectedAccountsActivity.class);
    }

    public static Intent settingsAccountAndData(Context context) {
        return new Intent(context, SettingsAccountDataActivity.class);
    }

    public static Intent settingsLegal(Context context) {
        return new Intent(context, SettingsLegalActivity.class);
    }

    public static Intent settingsDeleteAccount(Context context) {
        return new Intent(context, SettingsDeleteAccountActivity.class);
    }

    /**
     * Opens search on the VERIFIED tab when the caller does not choose one.
     */
    public static Intent search(Context context) {
        return search(context, SearchActivity.Tab.VERIFIED);
    }

    /**
     * Stores initialTab.getValue() under a tab-index key instead of the enum itself, so the
     * activity must map that value back to a tab; a null initialTab throws here.
     */
    public static Intent search(Context context, SearchActivity.Tab initialTab) {
        Intent i = new Intent(context, SearchActivity.class);
        i.putExtra("SearchActivity.extra_tab_index", initialTab.getValue());
        return i;
    }

    /**
     * Wraps the single asset in an Attachment tagged "image/custom" and passes no autoplay or
     * position, so neither extra is written.
     */
    @Deprecated
    public static Intent fullscreenImage(Context context, MediaAsset asset) {
        Attachment attachment = new Attachment();
        attachment.setAttachment(asset);
        attachment.setAttachmentContentType("image/custom");
        List<Attachment> galleryList = new ArrayList<>();
        galleryList.add(attachment);
        return fullscreenMedia(context, galleryList);
    }

    /**
     * Same wrapping with content type "video/custom", but autoplay is forced to true and position
     * to 0L, so playback starts from the beginning.
     */
    @Deprecated
    public static Intent fullscreenVideo(Context context, MediaAsset asset) {
        Attachment attachment = new Attachment();
        attachment.setAttachment(asset);
        attachment.setAttachmentContentType("video/custom");
        List<Attachment> galleryList = new ArrayList<>();
        galleryList.add(attachment);
        return fullscreenMedia(context, galleryList, true, 0L);
    }

    public static Intent fullscreenMedia(Context context, Post post) {
        return fullscreenMedia(context, post, null, null);
    }

    /**
     * A live post skips the media viewer entirely and opens LiveConsumerActivity, dropping any
     * autoplay and position values. Otherwise the post's attachment list is forwarded unchanged.
     */
    public static Intent fullscreenMedia(Context context, Post post, Boolean autoplay, Long position) {
        if (post.isLive()) {
            return liveConsumer(context, post);
        }
        return fullscreenMedia(context, post.getAttachments(), autoplay, position);
    }

    /**
     * Wraps one attachment in a one-element list so that every path ends in the list-based
     * overload.
     */
    public static Intent fullscreenMedia(Context context, Attachment attachment) {
        List<Attachment> galleryList = new ArrayList<>();
        galleryList.add(attachment);
        return fullscreenMedia(context, galleryList, null, null);
    }

    public static Intent fullscreenMedia(Context context, Attachment attachment, Boolean autoplay, Long position) {
        List<Attachment> galleryList = new ArrayList<>();
        galleryList.add(attachment);
        return fullscreenMedia(context, galleryList, autoplay, position);
    }

    public static Intent fullscreenMedia(Context context, List<Attachment> attachments) {
        return fullscreenMedia(context, attachments, null, null);
    }

    /**
     * The attachment list is wrapped with Parceler's Parcels.wrap, so the receiver has to unwrap
     * it with Parcels.unwrap rather than reading a plain Parcelable list.
     */
    public static Intent fullscreenMedia(Context context, List<Attachment> attachments, Boolean autoplay, Long position) {
        Intent i = new Intent(context, FullscreenMediaActivity.class);
        i.putExtra("FullscreenMediaActivity.extra_attachments", Parcels.wrap(attachments));
        // The parameters are boxed so that null can mean "not given": the extra is then left out
        // entirely instead of being written as false or 0.
        if (autoplay != null) {
            i.putExtra("FullscreenMediaActivity.extra_autoplay", autoplay);
        }
        if (position != null) {
            i.putExtra("FullscreenMediaActivity.extra_position", position);
        }
        return i;
    }

    /**
     * The action is a free-form string extra, not Intent.setAction, so it does not take part in
     * intent resolution.
     */
    public static Intent group(Context context, String groupId, String action) {
        Intent i = new Intent(context, GroupViewActivity.class);
        i.putExtra("GroupViewActivity.extra_group_id", groupId);
        i.putExtra("GroupViewActivity.action", action);
        return i;
    }

    public static Intent groupSettings(Context context, String groupId) {
        Intent i = new Intent(context, GroupSettingsActivity.class);
        i.putExtra("GroupSettingsActivity.extra_group_id", groupId);
        return i;
    }

    public static Intent groupJoin(Context context, String groupId) {
        Intent i = new Intent(context, GroupJoinActivity.class);
        i.putExtra("GroupJoinActivity.extra_group_id", groupId);
        return i;
    }

    public static Intent groupPermissions(Context context, String groupId) {
        Intent i = new Intent(context, GroupPermissionsActivity.class);
        i.putExtra("GroupPermissionsActivity.extra_group_id", groupId);
        return i;
    }

    public static Intent groupPicker(Context context, String groupId) {
        Intent i = new Intent(context, GroupPickerActivity.class);
        i.putExtra("GroupPickerActivity.group_id", groupId);
        return i;
    }

    /**
     * Only post.id is passed, under the unprefixed key "extra_post_id", so the editor has to
     * reload the post by id. A null post throws here.
     */
    public static Intent editPost(Context context, Post post) {
        Intent i = new Intent(context, EditPostActivity.class);
        i.putExtra("extra_post_id", post.id);
        return i;
    }

    /**
     * Builds the streamer intent but returns a DevicePermissionsActivity intent that carries it as
     * its payload, so launching the result opens the permissions screen first and never
     * LiveStreamerActivity directly.
     */
    public static Intent liveStreamer(Context context, String postId, String groupId) {
        Intent i = new Intent(context, LiveStreamerActivity.class);
        i.putExtra("LiveStreamerActivity.post_id", postId);
        i.putExtra("LiveStreamerActivity.group_id", groupId);
        List<String> requestedPermissions = new ArrayList<>();
        // Camera is requested before audio; this list order is the order in which the permissions
        // reach the permissions activity.
        requestedPermissions.add(Manifest.permission.CAMERA);
        requestedPermissions.add(Manifest.permission.RECORD_AUDIO);
        return devicePermissions(context, requestedPermissions, i);
    }

    /**
     * Unlike the string overload, this one writes no origin extra.
     */
    public static Intent liveConsumer(Context context, Post post) {
        Intent i = new Intent(context, LiveConsumerActivity.class);
        i.putExtra("LiveConsumerActivity.post_id", post.id);
        return i;
    }

    public static Intent liveConsumer(Context context, String postId, String origin) {
        Intent i = new Intent(context, LiveConsumerActivity.class);
        i.putExtra("LiveConsumerActivity.post_id", postId);
        i.putExtra("LiveConsumerActivity.origin", origin);
        return i;
    }

    public static Intent postSheet(Context context, String postId) {
        Intent i = new Intent(context, PostSheetActivity.class);
        i.putExtra("PostSheetActivity.post_id", postId);
        return i;
    }

    /**
     * Reuses the single-argument builder and adds the live details on top; which putExtra overload
     * is used depends on LiveDetailable's static type.
     */
    public static Intent postSheet(Context context, String postId, LiveDetailable liveDetails) {
        Intent i = postSheet(context, postId);
        i.putExtra("PostSheetActivity.live_details", liveDetails);
        return i;
    }

    /**
     * Generic gate: the permission names travel as a string list, and the intent to launch
     * afterwards travels under the standard Intent.EXTRA_INTENT key.
     */
    public static Intent devicePermissions(Context context, List<String> permissions, Intent launchIntent) {

        Intent i = new Intent(context, DevicePermissionsActivity.class);
        // putStringArrayListExtra accepts only an ArrayList, so any List implementation is copied
        // into a new one first; a null list throws during this copy.
        i.putStringArrayListExtra("DevicePermissionsActivity.permissions_list", new ArrayList<>(permissions));
        i.putExtra(Intent.EXTRA_INTENT, launchIntent);

        return i;
    }

    public static Intent chat(Context context, String chatUserId) {
        Intent i = new Intent(context, DirectMessagingActivity.class);
        i.putExtra("DirectMessagingActivity.extra_chat_user_id", chatUserId);
        return i;
    }

    /**
     * The ids are copied into an ArrayList for the same reason, and they use a different key from
     * the single-user overload, so the activity can tell a one-to-one chat from a multi-user one.
     */
    public static Intent chat(Context context, List<String> userIds) {
        Intent i = new Intent(context, DirectMessagingActivity.class);
        i.putStringArrayListExtra("DirectMessagingActivity.extra_user_ids", new ArrayList<>(userIds));
        return i;
    }

    public static Intent chatSettings(Context context, List<String> memberIds) {
        Intent i = new Intent(context, DirectMessagingSettingsActivity.class);
        i.putStringArrayListExtra("DirectMessagingSettingsActivity.extra_user_ids", new ArrayList<>(memberIds));
        return i;
    }

    public static Intent chatPicker(Context context) {
        return new Intent(context, UserPickerSheetActivity.class);
    }

    public static Intent chatName(Context context, List<String> memberIds) {
        Intent i = new Intent(context, DirectMessagingNameActivity.class);
        i.putStringArrayListExtra("DirectMessagingNameActivity.extra_user_ids", new ArrayList<>(memberIds));
        return i;
    }

    public static Intent signIn(Context context) {
        return new Intent(context, SignInFlowActivity.class);
    }

    /**
     * The two booleans are stored as separate extras, letting the caller turn each sign-in option
     * in the sheet on or off independently.
     */
    public static Intent signInPicker(Context context, String title, boolean facebook, boolean twitter) {
        Intent i = new Intent(context, SignInPickerSheetActivity.class);
        i.putExtra("SignInPickerSheetActivity.extra_title", title);
        i.putExtra("SignInPickerSheetActivity.extra_facebook", facebook);
        i.putExtra("SignInPickerSheetActivity.extra_twitter", twitter);
        return i;
    }

    public static Intent accountPicker(Context context) {
        return new Intent(context, AccountPickerSheetActivity.class);
    }

    /**
     * The attachment is wrapped with Parcels.wrap under the unprefixed key "file_attachment", so
     * the sheet must unwrap it with Parceler.
     */
    public static Intent downloadFile(Context context, FileAttachment fileAttachment) {
        Intent i = new Intent(context, DownloadFileAttachmentSheetActivity.class);
        i.putExtra("file_attachment", Parcels.wrap(fileAttachment));
        return i;
    }

    /**
     * Sends type.toString() rather than the object itself, so the picker has to turn that string
     * back into an InboxType.
     */
    public static Intent conversationsInboxPicker(Context context, ConversationsPickerSheetActivity.InboxType type) {
        Intent i = new Intent(context, ConversationsPickerSheetActivity.class);
        i.putExtra("ConversationsPickerSheetActivity.extra_inbox_type", type.toString());
        return i;
    }

    public static Intent paymentWall(Context context) {
        return paymentWall(context, null);
    }

    /**
     * A null hrnRaw leaves the extra out, which is what the no-argument overload produces.
     */
    public static Intent paymentWall(Context context, String hrnRaw) {
        Intent i = new Intent(context, PaymentWallActivity.class);
        if (hrnRaw != null) {
            i.putExtra("PaymentWallActivity.hrn", hrnRaw);
        }
        return i;
    }

    /**
     * The HRN is converted with toString() before it is stored, so a null hrn throws here; isPromo
     * is always written.
     */
    public static Intent paywall(Context context, HRN hrn, String action, boolean isPromo) {
        Intent i = new Intent(context, PaywallActivity.class);
        i.putExtra("PaywallActivity.hrn", hrn.toString());
        i.putExtra("PaywallActivity.action", action);
        i.putExtra("PaywallActivity.promo", isPromo);
        return i;
    }

    public static Intent communityGate(Context context) {
        return new Intent(context, CommunityGateActivity.class);
    }

    public static Intent recaptureCustomFields(Context context) {
        return new Intent(context, CFRecaptureActivity.class);
    }

    public static Intent blocks(Context context) {
        return new Intent(context, BlocksActivity.class);
    }

    public static Intent events(Context context) {
        // Passes a null filter, which is still stored under the filter key by the full overload.
        return events(context, null);
    }

    public static Intent events(Context context, String filter) {
        Intent i = new Intent(context, EventsActivity.class);
        i.putExtra("EventsActivity.extra_filter", filter);
        return i;
    }

    public static Intent event(Context context, String eventId) {
        Intent i = new Intent(context, EventActivity.class);
        i.putExtra("EventActivity.event_id", eventId);
        return i;
    }

    /**
     * Unlike attachments, the filter options are passed straight to putExtra without Parcels.wrap,
     * so FilterOptions must be a type that putExtra accepts.
     */
    public static Intent eventFilters(Context context, EventsFilterSheetActivity.FilterOptions options) {
        Intent i = new Intent(context, EventsFilterSheetActivity.class);
        i.putExtra("EventsFilterSheetActivity.extra_filter", options);
        return i;
    }

    public static Intent eventRsvp(Context context, EventRsvpSheetActivity.RsvpOptions options) {
        Intent i = new Intent(context, EventRsvpSheetActivity.class);
        i.putExtra("EventRsvpSheetActivity.extra_options", options);
        return i;
    }

    public static Intent eventAttendees(Context context, String eventId, Event.AttendeeCounts attendeeCounts) {
        Intent i = new Intent(context, EventAttendeesSheetActivity.class);
        i.putExtra("EventAttendeesSheetActivity.extra_event_id", eventId);
        i.putExtra("EventAttendeesSheetActivity.extra_attendee_counts", attendeeCounts);
        return i;
    }

    /**
     * Takes no Context and sets no package or component, so the system resolves the map intent to
     * any app that can view the URI.
     */
    public static Intent showMap(Location currentLocation, String label) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The query is "loc:" followed by latitude, a comma and longitude, then the label in
        // parentheses. For example, latitude 10.5, longitude -3.25 and label "Home" give
        // "loc:10.5,-3.25 (Home)".
        Uri uri = Uri.parse("http://maps.google.com/maps?q=loc:" + currentLocation.getLatitude() + "," + currentLocation.getLongitude() + " (" + label + ")");
        intent.setData(uri);
        return intent;
    }

    /**
     * The raw JSON string is passed through untouched under "intent_data"; any parsing happens in
     * RoutingActivity.
     */
    public static Intent route(Context context, String json) {
        Intent intent = new Intent(context, RoutingActivity.class);
        intent.putExtra("intent_data", json);
        return intent;
    }

    public static Intent error(Context context, String title, String detail) {
        Intent i = new Intent(context, ErrorActivity.class);
        i.putExtra("ErrorActivity.extra_title", title);
        i.putExtra("ErrorActivity.extra_detail", detail);
        return i;
    }

    /**
     * Starts a share chooser immediately instead of returning an Intent: the subject is the post
     * title and the text is its share URL, sent as plain text.
     */
    public static void share(Activity activity, Post post) {
        ShareCompat
                .IntentBuilder
                .from(activity)
                .setSubject(post.title)
                .setText(post.getShareUrl())
                .setType("text/plain")
                .startChooser();
    }

    /**
     * The invite text is formatted from a string resource with three arguments in this order:
     * community name, display username, invite URL. The resource's placeholders must match that
     * order.
     */
    public static void invite(Activity activity, String communityName, User user) {
        ShareCompat
                .IntentBuilder
                .from(activity)
                .setText(activity.getResources().getString(R.string.share_invite, communityName, user.getUsernameDisplay(), user.getInviteUrl()))
                .setType("text/plain")
                .startChooser();
    }

    /**
     * The argument order differs from invite(): the group name comes first, then the community
     * name, then the group's invite URL, matching the separate share_invite_group resource.
     */
    public static void inviteGroup(Activity activity, String communityName, Group group) {
        ShareCompat
                .IntentBuilder
                .from(activity)
                .setText(activity.getResources().getString(R.string.share_invite_group, group.getName(), communityName, group.getInviteUrl()))
                .setType("text/plain")
                .startChooser();
    }
}
