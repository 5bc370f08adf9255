/*
 * Bean holder for a side menu link, ordered by position through Comparable, so sorting a list of
 * items follows position.
 */
package com.pelbetra.base.models;

import org.parceler.Parcel;

/**
 * A custom link of the user's side menu; items are shown in position order.
 */
@Parcel(analyze = MenuItem.class, value = Parcel.Serialization.BEAN)
public class MenuItem implements Comparable<MenuItem> {

    private String title;
    private String url;
    private int position;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getPosition() {
        return position;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int compareTo(MenuItem other) {
        // Integer.compare cannot overflow as subtraction could; e.g. positions 2 and 5 give a
        // negative result, so 2 sorts first, and equal positions compare as 0.
        return Integer.compare(position, other.position);
    }
}
