/*
 * Central list of analytics event names as string constants, grouped roughly alphabetically by
 * constant name. Interface fields are implicitly public static final, and as compile-time
 * constants their values are copied into each class that references them. The string value, not
 * the constant name, is the event key, and several values differ from their names, so search by
 * value when tracing an event.
 */
package com.pelbetra.base.utils.analytics;

public interface AnalyticsEvents {
    /**
     * Singular and plural views are separate events with distinct keys.
     */
    String ACTIVITY_VIEWED = "activity_viewed";
    String ACTIVITIES_VIEWED = "activities_viewed";

    String APP_STARTED = "app_started";

    String BLOCKS_VIEWED = "blocks_viewed";
    String BROWSER_VIEWED = "browser_viewed";

    String CF_ONBOARDING_VIEWED = "cf_onboarding_viewed";
    String CF_ONBOARDING_OUTDATED = "cf_onboarding_outdated";
    String CF_ONBOARDING_SAVE = "cf_onboarding_save";
    /**
     * The RECAPTURE_* names drop the cf_ prefix that their values carry, the same prefix the
     * CF_ONBOARDING_* values use.
     */
    String RECAPTURE_OUTDATED = "cf_recapture_outdated";
    String RECAPTURE_SAVE = "cf_recapture_save";
    String RECAPTURE_VIEWED = "cf_recapture_viewed";

    String CHAT_ENTERED = "chat_entered";
    String CHAT_LEFT = "chat_left";
    String CHAT_MESSAGE_CREATED = "chat_message_created";
    String CHAT_MESSAGE_REPORTED = "chat_message_reported";
    /**
     * Both of these chat constants record values unlike their names: reply_chat_message and
     * group_chat_verified_intro.
     */
    String CHAT_REPLY = "reply_chat_message";
    String CHAT_INTRO = "group_chat_verified_intro";

    String COMMUNITY_GATE_VIEWED = "community_gate_viewed";

    String DATA_POLICY_VIEWED = "data_policy_viewed";
    String DISCOVER_CARD_VIEWED = "discover_card_viewed";
    String DISCOVER_TAB_VIEWED = "discover_tab_viewed";
    String DISCOVER_VIEWED = "discover_viewed";
    String DM_ARCHIVED = "direct_message_archived";
    String DM_SETTINGS_CHANGED = "direct_message_settings_changed";
    String DM_SETTINGS_OPEN = "direct_message_settings_open";
    String DM_SETTINGS_VIEWED = "direct_message_settings_viewed";
    String DM_UNARCHIVED = "direct_message_unarchived";
    String DM_VIEWED = "direct_message_viewed";

    String EVENTS_VIEWED = "events_viewed";
    String EVENT_ATTENDEE_DELETED = "event_attendee_deleted";
    String EVENT_ATTENDEE_UPSERTED = "event_attendee_upserted";
    String EVENT_VIEWED = "event_viewed";

    String FEED_VIEWED = "feed_viewed";
    /**
     * Follows the paired pattern also used by LIKE_*, EVENT_ATTENDEE_* and USER_SUBSCRIPTION_*:
     * one key for adding and one for removing.
     */
    String FOLLOW_CREATED = "follow_created";
    String FOLLOW_DESTROYED = "follow_destroyed";

    String GIPHY_VIEWED = "giphy_viewed";
    String GROUP_CHAT_VIEWED = "group_chat_viewed";
    String GROUP_VIEWED = "group_viewed";
    String GROUP_OPEN = "group_open";
    String GROUP_ADD_TO_HOME = "group_add_to_home";
    String GROUP_MEMBERS_VIEWED = "group_members_viewed";
    String GROUP_PROFILE_DISPLAY = "group_profile_display";
    String GROUP_FEED_CARD_VIEWED = "group_feed_card_viewed";
    String GROUP_FEED_VIEWED = "group_feed_viewed";
    String GROUP_JOINED = "group_joined";
    String GROUP_LEFT = "group_left";
    String GROUP_POST_NOTIFICATIONS = "group_post_notifications";
    String GROUP_SETTINGS_CHANGED = "group_settings_changed";
    String GROUP_SETTINGS_VIEWED = "group_settings_viewed";

    String HASHTAG_VIEWED = "hashtag_viewed";

    String LIKE_CREATED = "like_created";
    String LIKE_DESTROYED = "like_destroyed";
    String LIVE_CLOSED = "live_closed";
    String LIVE_ENDED = "live_ended";
    String LIVE_STARTED = "live_started";

    String MESSAGES_VIEWED = "messages_viewed";
    String MICRO_NETWORK_CREATION_VIEWED = "micro_network_creation_viewed";
    String MICRO_NETWORK_CREATED_VIEWED = "micro_network_created_viewed";
    String MICRO_NETWORK_INVITE_VIEWED = "micro_network_invite_viewed";
    String MICRO_NETWORK_LOOKUP_VIEWED = "micro_network_lookup_viewed";
    String MICRO_NETWORK_LOOKUP_NOT_FOUND = "micro_network_lookup_not_found";
    /**
     * The one micro key without network in its value.
     */
    String MICRO_PRECOMMUNITY_CREATED = "micro_precommunity_created";
    String MOBILE_NOTIFICATIONS_VIEWED = "mobile_notifications_viewed";

    String NOTIFICATION_PERMISSION_GRANTED = "notification_permission_granted";

    /**
     * Only PAYWALL_VIEWED keeps the paywall prefix in its value; the three opened keys are
     * explore_options_opened, purchase_membership_opened and start_trial_opened.
     */
    String PAYWALL_EXPLORE_OPTIONS_OPENED = "explore_options_opened";
    String PAYWALL_PURCHASE_MEMBERSHIP_OPENED = "purchase_membership_opened";
    String PAYWALL_START_TRIAL_OPENED = "start_trial_opened";
    String PAYWALL_VIEWED = "paywall_viewed";
    String PASSWORD_FORGOT_VIEWED = "password_forgot_viewed";
    String PASSWORD_RESET_VIEWED = "password_reset_viewed";
    String PENDING_VIEWED = "pending_viewed";
    String POST_CREATED = "post_created";
    String POST_CREATE_ATTEMPT = "post_create_attempt";
    String POST_DESTROYED = "post_destroyed";
    String POST_OWNER_FOLLOW = "post_owner_follow";
    String POST_VIEWED = "post_viewed";
    String PRIVACY_POLICY_VIEWED = "privacy_policy_viewed";
    String PROFILE_CREATION_VIEWED = "profile_creation_viewed";
    String PROFILE_VIEWED = "profile_viewed";

    String REACTION_CREATED = "reaction_created";
    String REGISTRATION_VIEWED = "registration_viewed";

    String SEARCH_PERFORMED = "search_performed";
    String SEARCH_VIEWED = "search_viewed";
    String SETTINGS_VIEWED = "settings_viewed";
    String SIGN_IN_VIEWED = "sign_in_viewed";
    String SLIDEOUT_CLOSED = "slideout_closed";
    String SLIDEOUT_OPENED = "slideout_opened";
    String SPLASH_VIEWED = "splash_viewed";

    String TOS_VIEWED = "terms_of_service_viewed";
    /**
     * These account events record shorter keys than their names: profile_edited, logged_in,
     * logged_out and signed_up.
     */
    String USER_PROFILE_EDITED = "profile_edited";
    String USER_SIGNED_IN = "logged_in";
    String USER_SIGNED_OUT = "logged_out";
    String USER_SIGNED_UP = "signed_up";
    /**
     * Subscription keys keep the user_ prefix, unlike the account events just above.
     */
    String USER_SUBSCRIPTION_CREATED = "user_subscription_created";
    String USER_SUBSCRIPTION_DESTROYED = "user_subscription_destroyed";
    String USER_TAB_VIEWED = "user_tab_viewed";
    String USER_VIEWED = "user_viewed";

    String WEB_MEMBERSHIP_LAUNCHED = "web_membership_launched";
    String WELCOME_VIEWED = "welcome_viewed";
    /**
     * Sits after the W entries; position in the interface has no effect on the value.
     */
    String VERIFICATION_VIEWED = "verification_viewed";

    /**
     * Entries from here on are not sorted into the groups above.
     */
    String POST_FLAGGED = "post_flagged";
    /**
     * Deprecated together with POST_RESPONSE_DESTROYED; references still work and send this value,
     * as the annotation only marks uses.
     */
    @Deprecated
    String POST_RESPONSE_CREATED = "post_response_created";
    @Deprecated
    String POST_RESPONSE_DESTROYED = "post_response_destroyed";
    String PREUSER_CREATED = "preuser_created";
    String PREUSER_MIGRATED = "preuser_migrated";
    /**
     * The value puts cf after profile, the reverse of the cf_ prefix order in
     * CF_ONBOARDING_OUTDATED.
     */
    String USER_PROFILE_OUTDATED = "profile_cf_outdated";
}
