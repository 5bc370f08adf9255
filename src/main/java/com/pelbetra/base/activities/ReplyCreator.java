/*
 * Declares reply creation under a parent id, plus Refreshable callbacks for refreshing and for
 * reply results.
 */
package com.pelbetra.base.activities;

public interface ReplyCreator {

    void setRefreshListener(Refreshable listener);
    void createReply(final String parentId, final String reply, final String username);

    interface Refreshable {
        void refresh(final boolean updatecounts);

        void onReply(final boolean success, String message);
    }
}
