package com.pelbetra.base.models;

/**
 * The current user's subscription to notifications about another user.
 */
public class UserSubscription extends Model {
}
