/*
 * Holds one page of a user's activity groups, read from the response body.
 */
package com.pelbetra.base.network.response;

import com.pelbetra.base.models.UserActivityGroup;

import java.util.List;

/**
 * A page of a user's activity: {"activities": [...]}.
 */
public class ActivityArrayResponse {

    public List<UserActivityGroup> activities;
}
