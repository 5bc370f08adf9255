/*
 * Data holder for a permission list and the time it was last changed; permissions starts as an
 * empty list rather than null.
 */
package com.pelbetra.base.models;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Everything the current user may do; a set with a new updatedAt replaces the stored one.
 */
public class PermissionSet {

    private DateTime updatedAt;
    private List<Permission> permissions = new ArrayList<>();

    public DateTime getUpdatedAt() {
        return updatedAt;
    }

    public List<Permission> getPermissions() {
        return permissions;
    }
}
