package com.pelbetra.base.models;

/**
 * The current user's subscription to notifications about a post.
 */
public class PostSubscription extends Model {
}
