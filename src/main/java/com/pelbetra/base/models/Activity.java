/*
 * Data holder for one activity record; trackable, owner and recipient are typed Object, so readers
 * must check their class before casting.
 */
package com.pelbetra.base.models;

import org.joda.time.DateTime;

/**
 * One thing that happened, e.g. "like.create": who did it (owner), what was made (trackable) and
 * what it was done to (recipient). Read by ActivitySerializer, which fills the three parts with
 * the models named in the JSON.
 */
public class Activity extends Model {

    public String key;
    public DateTime createdAt;
    public DateTime updatedAt;
    public Object trackable;
    public Object owner;
    public Object recipient;
}
