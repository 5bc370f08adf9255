/*
 * Holds one url with no setter; a fresh instance returns null from getUrl.
 */
package com.pelbetra.base.models;

/**
 * Where a link leads once the server has resolved it.
 */
public class Redirect {

    private String url;

    public String getUrl() {
        return url;
    }
}
