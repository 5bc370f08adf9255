/*
 * Forwards hashtag, user and group searches to their APIs, with overloads that fill in null for
 * any cursor the caller leaves out. User searches take a UserSearchType whose string value is what
 * the users API receives.
 */
package com.pelbetra.base.services;

import com.pelbetra.base.models.Group;
import com.pelbetra.base.models.Hashtag;
import com.pelbetra.base.models.User;
import com.pelbetra.base.network.apis.GroupsApi;
import com.pelbetra.base.network.apis.HashtagsApi;
import com.pelbetra.base.network.apis.UsersApi;

import io.reactivex.Observable;

import java.util.List;

public class SearchService {

    private final UsersApi usersApi;
    private final HashtagsApi hashtagsApi;
    private final GroupsApi groupsApi;

    /**
     * Each constant's toString returns the server-side value; for example, MEMBERS gives "member"
     * and NONE gives an empty string.
     */
    public enum UserSearchType {
        NONE(""),
        ALL("all"),
        MEMBERS("member"),
        VERIFIED("verified"),
        FOLLOWER("follower"),
        MENTION("mention");

        private final String value;

        UserSearchType(String s) {
            this.value = s;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public SearchService(UsersApi usersApi,
                         HashtagsApi hashtagsApi,
                         GroupsApi groupsApi) {
        this.usersApi = usersApi;
        this.hashtagsApi = hashtagsApi;
        this.groupsApi = groupsApi;
    }

    //HashTags
    public Observable<List<Hashtag>> tagSearch(String query) {
        return tagSearch(query, null);
    }

    public Observable<List<Hashtag>> tagSearch(String query, String maxId) {
        return tagSearch(query, maxId, null);
    }

    public Observable<List<Hashtag>> tagSearch(String query, String maxId, String minId) {
        // The API takes minId before maxId, so the arguments are swapped here to match; the user
        // and group searches do the same.
        return hashtagsApi.tagSearch(query, minId, maxId);
    }

    //Users
    public Observable<List<User>> userSearch(String query, UserSearchType type) {
        return userSearch(query, type, null);
    }

    public Observable<List<User>> userSearch(String query, UserSearchType type, String maxId) {
        return userSearch(query, type, maxId, null);
    }

    public Observable<List<User>> userSearch(String query, UserSearchType type, String maxId, String minId) {
        // type must be non-null, since its toString supplies the search type string.
        return usersApi.userSearch(query, type.toString(), minId, maxId);
    }

    //Groups
    public Observable<List<Group>> groupSearch(String query) {
        return groupSearch(query, null);
    }

    public Observable<List<Group>> groupSearch(String query, String maxId) {
        return groupSearch(query, maxId, null);
    }

    public Observable<List<Group>> groupSearch(String query, String maxId, String minId) {
        return groupsApi.groupSearch(query, minId, maxId);
    }
}
