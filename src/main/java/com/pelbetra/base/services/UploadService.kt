/*
 * Builds request payloads for uploaded posts and chat messages and sends them through the posts
 * and chats APIs as the container's user. Each create method sends only the fields the container
 * has, prefers the uploaded file URLs over the container's own directUploadUrl, and returns the
 * API result as an Observable.
 */
package com.pelbetra.base.services

import android.net.Uri

import com.pelbetra.base.models.ChatMessage
import com.pelbetra.base.models.Post
import com.pelbetra.base.network.UploadManager
import com.pelbetra.base.network.apis.ChatsApi
import com.pelbetra.base.network.apis.PostsApi

import io.reactivex.Observable

open class UploadService(private val postsApi: PostsApi,
                         private val chatsApi: ChatsApi,
                         private val tokenService: TokenService) {

    fun createPost(container: UploadManager.PostContainer,
                   urls: List<Uri>): Observable<Post> {
        val post = HashMap<String, Any>()
        val payload = HashMap<String, Any>()
        // Optional fields are sent only when non-null and non-empty, so an empty parent_id,
        // group_id or title is left out. Body, by contrast, is always present and defaults to an
        // empty string.
        if (!container.parentId.isNullOrEmpty()) post["parent_id"] = container.parentId!!
        if (!container.groupId.isNullOrEmpty()) post["group_id"] = container.groupId!!
        if (!container.title.isNullOrEmpty()) post["title"] = container.title!!
        post["body"] = container.body ?: ""
        if (urls.isNotEmpty()) {
            // Each uploaded URL becomes one attachment whose position is its list index; for
            // example, two URLs give positions 0 and 1. In that case the container's
            // directUploadUrl is not sent.
            post["attachments_attributes"] = urls.mapIndexed { i, uri ->
                val attachment = mapOf("position" to i, "direct_upload_url" to "$uri")
                attachment
            }
        } else {
            if (!container.directUploadUrl.isNullOrEmpty()) {
                post["direct_upload_url"] = container.directUploadUrl!!
            }
        }
        // All post fields are nested under a single post key in the request body.
        payload["post"] = post
        return postsApi.createPost(getAccessToken(container.userId), container.id, payload)
    }

    fun createChat(container: UploadManager.ChatMessageContainer,
                   urls: List<Uri>): Observable<ChatMessage> {
        val attributes = HashMap<String, String>()
        // Chat fields use flat form-style keys. Only the first URL is sent, and any further URLs
        // are ignored.
        if (!container.body.isNullOrEmpty()) attributes["chat_message[body]"] = container.body!!
        if (urls.isNotEmpty()) {
            attributes["chat_message[direct_upload_url]"] = "${urls.first()}"
        } else {
            if (!container.directUploadUrl.isNullOrEmpty()) {
                attributes["chat_message[direct_upload_url]"] = container.directUploadUrl!!
            }
        }
        return chatsApi.sendChat(getAccessToken(container.userId),
            container.id,
            container.chatId,
            attributes).toObservable()
    }

    /**
     * Returns null when TokenService has no token for the user, and that null reaches the API call
     * unchanged.
     */
    private fun getAccessToken(userId: String): String? {
        val token = tokenService.getUserAccessToken(userId)
        return token?.accessToken
    }
}
