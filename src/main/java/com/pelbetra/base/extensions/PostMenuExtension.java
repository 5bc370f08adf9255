/*
 * Builds a post card's menu as an AlertDialog from two parallel lists, labels and actions. Both
 * are filled in the same order, so a clicked index runs its own action. Each entry depends on
 * author or admin status, the post's state or the community's settings. Delete opens a second
 * dialog before the listener is called.
 */
package com.pelbetra.base.extensions;

import android.app.AlertDialog;
import android.content.Context;

import com.pelbetra.base.R;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.User;

import java.util.ArrayList;
import java.util.List;

/**
 * The menu of a post card. Which entries it offers depends on the post, on who is looking and on
 * the community:
 * share when the community allows social sharing; notifications on or off when the post carries a
 * subscription state; feature or unfeature of a root post for network admins; reconnect for the
 * author of a post that is still streaming; edit for the author of a post that is not live;
 * delete, after a confirmation, for the author and for network admins; report for everyone else.
 */
public final class PostMenuExtension {

    private PostMenuExtension() {
        throw new AssertionError("Cannot instantiate");
    }

    /**
     * Builds the menu dialog; the caller shows it.
     */
    public static AlertDialog showPostMenu(final Context context,
                                           final Post post,
                                           final User currentUser,
                                           final Community community,
                                           final OnMenuClickListener listener) {
        // The author is the signed-in user whose id equals the post's user id; a null user or a
        // null id is never the author.
        final boolean isAuthor = currentUser != null && currentUser.getId() != null
                && currentUser.getId().equals(post.getUserId());
        // Boolean.TRUE.equals treats a null admin flag as not admin.
        final boolean isAdmin = currentUser != null && Boolean.TRUE.equals(currentUser.getIsNetworkAdmin());

        final List<CharSequence> labels = new ArrayList<>();
        final List<Runnable> actions = new ArrayList<>();

        if (community != null && community.getSocialSharing()) {
            labels.add(context.getString(R.string.menu_extension_share));
            actions.add(() -> listener.onSharePost(post));
        }
        // Read once into a final local, so the lambda flips the same value the label was built
        // from; for example, subscribed true shows unsubscribe and passes false.
        final Boolean subscribed = post.getSubscribed();
        if (subscribed != null) {
            labels.add(context.getString(subscribed ? R.string.menu_extension_unsubscribe : R.string.menu_extension_subscribe));
            actions.add(() -> listener.onChangePostSubscription(post, !subscribed));
        }
        // Only root posts can be featured; the label shows the opposite of the post's current
        // featured state.
        if (isAdmin && post.isRoot()) {
            labels.add(context.getString(post.isFeatured() ? R.string.menu_extension_unfeature : R.string.menu_extension_feature));
            actions.add(() -> listener.onToggleFeaturePost(post));
        }
        if (isAuthor && post.isStreaming()) {
            labels.add(context.getString(R.string.menu_extension_reconnect));
            actions.add(() -> listener.onReconnectLive(post));
        }
        if (isAuthor && !post.isLive()) {
            labels.add(context.getString(R.string.menu_extension_edit));
            actions.add(() -> listener.onEditPost(post));
        }
        if (isAuthor || isAdmin) {
            labels.add(context.getString(R.string.menu_extension_delete));
            // The confirmation dialog is built on click, and onDeletePost runs only from its
            // positive button; cancel does nothing.
            actions.add(() -> new AlertDialog.Builder(context)
                    .setMessage(R.string.menu_extension_delete_post_confirm)
                    .setPositiveButton(R.string.menu_extension_delete, (dialog, which) -> listener.onDeletePost(post))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show());
        }
        // An admin who is not the author gets both delete and report.
        if (!isAuthor) {
            labels.add(context.getString(R.string.menu_extension_report));
            actions.add(() -> listener.onFlagPost(post));
        }

        // Labels and actions always have the same length here, so which always indexes a matching
        // action.
        return new AlertDialog.Builder(context)
                .setItems(labels.toArray(new CharSequence[0]), (dialog, which) -> actions.get(which).run())
                .create();
    }

    /**
     * Implemented by the host screen; each method carries out one menu action.
     */
    public interface OnMenuClickListener {

        void onSharePost(Post post);

        void onChangePostSubscription(Post post, boolean subscribed);

        void onToggleFeaturePost(Post post);

        void onReconnectLive(Post post);

        void onEditPost(Post post);

        void onDeletePost(Post post);

        void onFlagPost(Post post);
    }
}
