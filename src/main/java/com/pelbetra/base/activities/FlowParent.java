/*
 * Contract between a flow's pages and their host: paging plus a shared key-value store.
 */
package com.pelbetra.base.activities;

/**
 * An activity that hosts the pages of a multi-step flow and keeps the values the pages share, e.g.
 * "flow_key", "email" or "community".
 */
public interface FlowParent {

    /**
     * Shows the flow's page at the given index.
     */
    void setPage(int page);

    /**
     * Stores value under key for any page to read back with getData.
     */
    void setData(String key, Object value);

    /**
     * The value last set under key, or null.
     */
    Object getData(String key);
}
