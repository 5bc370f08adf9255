package com.pelbetra.base.network.apis;

import com.pelbetra.base.models.Reaction;
import com.pelbetra.base.models.ReactionSet;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

/**
 * Defines the Reaction API: reactions sent to live streams.
 */
public interface ReactionApi {

    /**
     * Sends a GET request to fetch the community's reaction sets.
     *
     * @return a {@link Observable<List<ReactionSet>>} containing the reaction sets
     */
    @GET( "api/v1/reaction_sets" )
    Observable<List<ReactionSet>> getReactionSets();

    /**
     * Posts a request to react to a post.
     *
     * @param postId the post's ID
     * @param params the form data for the request
     *
     * @return a {@link Observable<Reaction>} containing the reaction
     */
    @Multipart
    @POST( "api/v1/posts/{post_id}/reactions" )
    Observable<Reaction> createReaction(
        @Path( "post_id" ) String postId,
        @PartMap Map<String, String> params
    );
}
