/*
 * Data holder linking a like to its user.
 */
package com.pelbetra.base.models;

/**
 * A user's like of a post.
 */
public class Like extends Model {

    public User user;
}
