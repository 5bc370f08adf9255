/*
 * Subclasses copy id and blocked onto their model T when flatten runs.
 */
package com.pelbetra.base.utils.gson;

/**
 * The nested "follow" object of a followed model: the follow's id and whether it is blocked.
 */
public abstract class FollowStruct<T> implements NestedJson<T> {

    protected String id;
    protected boolean blocked;
}
