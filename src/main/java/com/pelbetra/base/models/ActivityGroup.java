/*
 * Data holder for a group of activities; latestActivities starts as an empty list rather than
 * null, and its size need not match count.
 */
package com.pelbetra.base.models;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Activities of one kind on one item, grouped for the activity tab, e.g. "5 people liked your
 * post"; count is the whole number, latestActivities only the newest few.
 */
public class ActivityGroup extends Model {

    public String key;
    public List<Activity> latestActivities = new ArrayList<>();
    public int count;
    public boolean read;
    public DateTime createdAt;
}
