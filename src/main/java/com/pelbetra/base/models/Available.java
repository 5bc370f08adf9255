/*
 * Holds one boolean, readable directly or through isAvailable().
 */
package com.pelbetra.base.models;

/**
 * Answer to an availability check (username, email, slug); unavailable unless the server says so.
 */
public class Available {

    public boolean available;

    public boolean isAvailable() {
        return available;
    }
}
