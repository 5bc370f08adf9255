// Stand-in for TagView (com.cunoraz.tagview, not served here), used by fragments/UserAboutFragment.
package com.cunoraz.tagview;

import android.graphics.Color;

/**
 * A tag: its text, an id for the caller, and how it looks.
 */
public class Tag {
    public String text;
    public int id;
    /** Corner radius in pixels. */
    public float radius;
    public int tagTextColor = Color.WHITE;
    public int layoutColor = Color.GRAY;
    public int layoutColorPress = Color.DKGRAY;

    public Tag(String text) {
        this.text = text;
    }
}
