/*
 * Builds an activity row's menu as an AlertDialog. The caller's items come first, then a read
 * toggle and delete are appended. Each item carries an id, and a click sends that id through
 * onItemClick to one listener method.
 */
package com.pelbetra.base.extensions;

import android.app.AlertDialog;
import android.content.Context;

import com.pelbetra.base.R;
import com.pelbetra.base.models.ActivityGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The menu of an activity row: the delegate's items, then mark read or unread and delete.
 */
public final class ActivityMenuExtension {

    /**
     * Ids 1 to 3 are the entries this class appends on its own.
     */
    private static final int ID_READ = 1;
    private static final int ID_UNREAD = 2;
    private static final int ID_DELETE = 3;
    // Ids 4 to 9 are the ones the activity delegates put in their menus.
    private static final int ID_PROFILE = 4;
    private static final int ID_LIKE = 5;
    private static final int ID_POST = 6;
    private static final int ID_COMMENT = 7;
    private static final int ID_REPLY = 9;

    private ActivityMenuExtension() {
        throw new AssertionError("Cannot instantiate");
    }

    /**
     * Builds the menu dialog; the caller shows it. A read row offers mark unread, an unread row
     * mark read. Opening a post, comment or reply from the menu does not raise the keyboard.
     */
    public static AlertDialog showActivityMenu(final Context context,
                                               final ActivityGroup activity,
                                               final List<Item> items,
                                               final OnMenuClickListener listener) {
        // Copies the caller's list so that appending the read and delete entries leaves it
        // unchanged.
        final List<Item> menu = new ArrayList<>(items);
        // Exactly one of the two read entries is added, so the menu is always items.size() + 2
        // long; for example, three delegate items give five entries.
        menu.add(activity.read
                ? new Item(ID_UNREAD, R.string.menu_extension_unread)
                : new Item(ID_READ, R.string.menu_extension_read));
        menu.add(new Item(ID_DELETE, R.string.menu_extension_delete));

        // Labels are resolved in menu order, so the index of a click maps straight back to
        // menu.get(which).
        final CharSequence[] labels = new CharSequence[menu.size()];
        for (int i = 0; i < menu.size(); i++) {
            labels[i] = context.getString(menu.get(i).resId);
        }
        // The click handler reads from menu, not labels, so the id comes from the same position
        // that was clicked.
        return new AlertDialog.Builder(context)
                .setItems(labels, (dialog, which) -> onItemClick(menu.get(which).id, activity, listener))
                .create();
    }

    /**
     * Maps an id to its listener call; an id with no case does nothing.
     */
    private static void onItemClick(int id, ActivityGroup activity, OnMenuClickListener listener) {
        switch (id) {
            case ID_READ:
                listener.actionActivityRead(activity, true);
                break;
            case ID_UNREAD:
                listener.actionActivityRead(activity, false);
                break;
            case ID_DELETE:
                listener.actionActivityDelete(activity);
                break;
            case ID_PROFILE:
                listener.actionActivityProfile(activity);
                break;
            case ID_LIKE:
                listener.actionActivityLike(activity);
                break;
            case ID_POST:
                listener.actionActivityPost(activity, false);
                break;
            case ID_COMMENT:
                listener.actionActivityComment(activity, false);
                break;
            case ID_REPLY:
                listener.actionActivityReply(activity, false);
                break;
            default:
                break;
        }
    }

    /**
     * One menu entry: the action id and the string resource of its label.
     */
    public static class Item {

        /**
         * Two items with the same id trigger the same listener call.
         */
        public final int id;
        public final int resId;

        public Item(int id, int resId) {
            this.id = id;
            this.resId = resId;
        }
    }

    /**
     * Implemented by the screen that hosts the menu; each method answers one menu id.
     */
    public interface OnMenuClickListener {

        /**
         * isRead is the new state: true from mark read, false from mark unread.
         */
        void actionActivityRead(ActivityGroup activity, boolean isRead);

        void actionActivityDelete(ActivityGroup activity);

        void actionActivityProfile(ActivityGroup activity);

        void actionActivityLike(ActivityGroup activity);

        void actionActivityPost(ActivityGroup activity, boolean showKeyboard);

        void actionActivityComment(ActivityGroup activity, boolean showKeyboard);

        void actionActivityReply(ActivityGroup activity, boolean showKeyboard);
    }
}
