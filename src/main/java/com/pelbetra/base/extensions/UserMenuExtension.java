/*
 * Builds a profile's menu as an AlertDialog from parallel label and action lists, filled in the
 * same order so that a click index picks its action.
 */
package com.pelbetra.base.extensions;

import android.app.AlertDialog;
import android.content.Context;

import com.pelbetra.base.R;
import com.pelbetra.base.models.User;

import java.util.ArrayList;
import java.util.List;

/**
 * The menu of a profile: block or unblock, by the user's block state, and report. One's own
 * profile gets neither.
 */
public final class UserMenuExtension {

    private UserMenuExtension() {
        throw new AssertionError("Cannot instantiate");
    }

    /**
     * Builds the menu dialog; the caller shows it.
     */
    public static AlertDialog showUserMenu(final Context context,
                                           final User user,
                                           final boolean isCurrentUser,
                                           final OnMenuClickListener listener) {
        final List<CharSequence> labels = new ArrayList<>();
        final List<Runnable> actions = new ArrayList<>();

        // For one's own profile both lists stay empty, and the dialog has no items.
        if (!isCurrentUser) {
            // isBlocked picks one of the two entries, so another user's menu always has exactly
            // two: the block toggle, then report.
            if (user.isBlocked()) {
                labels.add(context.getString(R.string.menu_extension_unblock));
                actions.add(() -> listener.unblock(user));
            } else {
                labels.add(context.getString(R.string.menu_extension_block));
                actions.add(() -> listener.block(user));
            }
            labels.add(context.getString(R.string.menu_extension_report));
            actions.add(() -> listener.report(user));
        }

        // which indexes actions, in the same order as the labels built above.
        return new AlertDialog.Builder(context)
                .setItems(labels.toArray(new CharSequence[0]), (dialog, which) -> actions.get(which).run())
                .create();
    }

    /**
     * Implemented by the host; each method receives the user the menu was built for.
     */
    public interface OnMenuClickListener {

        void block(User user);

        void unblock(User user);

        void report(User user);
    }
}
