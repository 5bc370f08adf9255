/*
 * Analytics property strings as interface constants, implicitly static final and inlined into
 * callers. Most are flat snake_case, while the nested interface holds colon-separated keys shaped
 * entity:attribute. Several distinct constants share one value, so a value seen in data may come
 * from more than one constant.
 */
package com.pelbetra.base.utils.analytics;

public interface AnalyticsProperties {
    String ACTION = "action";
    String IMAGE = "image";
    String INVITE = "invite";
    String LIBRARY = "library";
    String LOG_OUT = "log_out";
    String MEMBER = "member";
    String MEMBERSHIP_OPTIONS = "membership_options";
    String NO_ACTION = "no_action";
    String PERMISSIONS = "permissions";
    String PRIVACY_POLICY = "privacy_policy";
    String SETTINGS = "settings";
    String SHOP = "shop";
    String STATE = "state";
    String TOS = "terms_of_service";
    String VIDEO = "video";

    String ERRORS = "errors";
    String GROUPS = "groups";
    String HELP_CENTER = "help_center";
    String SEARCH = "search";
    String TYPE = "type";

    String EVENTS = "events";
    String FOLLOWING = "following";
    String GROUP_JOIN_REQUEST = "group_join_request";
    /**
     * Same value as TYPE_HASHTAG below, so either constant yields hashtag.
     */
    String HASHTAG = "hashtag";
    String OWN = "own";
    String PROFILE = "profile";
    String QUERY = "query";

    // Records
    String CHAT_ID = "chat_id";
    String CHAT_MESSAGE_ID = "chat_message_id";
    String CHAT_TYPE = "chat_type";
    String COMMUNITY_ANCESTRY = "community_ancestry";
    String COMMUNITY_ID = "community_id";
    String CONTROL_CENTER = "control_center";
    String DATA_POLICY = "data_policy";
    String FIELD = "field";
    String FLOW_TYPE = "flow_type";
    /**
     * GROUP and ORIGIN_GROUP both hold group.
     */
    String GROUP = "group";
    String GROUP_ID = "group_id";
    String NAME = "name";
    String ORIGIN = "origin";
    String PARENT_ID = "parent_id";
    /**
     * POST_FEATURED, POST_SPONSORED, POST_TITLE, POST_BODY and POST_SOURCE send unprefixed values,
     * unlike POST_ID, POST_TYPE and POST_PARENT_ID.
     */
    String POST_FEATURED = "featured";
    String POST_ID = "post_id";
    String POST_PARENT_ID = "post_parent_id";
    String POST_SPONSORED = "sponsored";
    String REACTION_ICON_ID = "reaction_icon_id";
    String SLIDE_OUT = "slide_out";
    String SOCIAL_TYPE = "social_type";
    String TAB_NAME = "tab_name";
    String TEXT = "text";
    /**
     * The TYPE_* values reuse the bare entity names hashtag, post and user.
     */
    String TYPE_HASHTAG = "hashtag";
    String TYPE_POST = "post";
    String TYPE_USER = "user";
    String URL = "url";
    String USER_ID = "user_id";
    String VERIFIED = "verified";
    String BIOGRAPHY = "biography";

    String POST_TYPE = "post_type";

    String POST_TITLE = "title";
    String POST_BODY = "body";
    String POST_SOURCE = "source";
    String POST_ANCESTRY_DEPTH = "ancestry_depth";

    // Post Origins
    String ORIGIN_MAIN = "main";
    String ORIGIN_GROUP = "group";
    String ORIGIN_SPV = "spv";

    /**
     * Every key here contains a colon and none outside does, so HC.POST_ID is post:id while the
     * outer POST_ID is post_id and the two sets never collide.
     */
    interface HC {
        String CHAT_ID = "chat:id";
        String CHAT_CHAT_TYPE = "chat:chat_type";
        String GROUP_ID = "group:id";
        /**
         * The only key here whose entity part is itself compound.
         */
        String GROUP_JOIN_REQUEST_STATE = "group_join_request:state";
        String POST_ANCESTRY = "post:ancestry";
        String POST_FEATURED = "post:featured";
        String POST_ID = "post:id";
        String POST_PARENT_ID = "post:parent_id";
        String POST_POST_TYPE = "post:post_type";
        String POST_SPONSORED = "post:sponsored";
        String POST_ANCESTRY_DEPTH = "post:ancestry_depth";
        String POST_USER_ID = "post:user_id";
        String REACTION_ICON_ID = "reaction_icon:id";
        String USER_ID = "user:id";
        String USER_VERIFIED = "user:verified";
    }
}
