package com.pelbetra.base.models;

/**
 * A report of a post by the current user.
 */
public class Flag extends Model {
}
