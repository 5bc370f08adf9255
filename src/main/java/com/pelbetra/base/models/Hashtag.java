/*
 * Data holder for a tag and its description; getDisplayTag adds the "#" back for display.
 */
package com.pelbetra.base.models;

/**
 * A tag used in posts, stored without its leading "#".
 */
public class Hashtag extends Model {

    public String tag;
    public String tagDescription;

    public String getDisplayTag() {
        return "#" + tag;
    }
}
