package com.pelbetra.base.models;

/**
 * The current user's follow of a group.
 */
public class GroupFollow extends Follow {
}
