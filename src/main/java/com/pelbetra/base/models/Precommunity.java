/*
 * Read-only holder for a precommunity's name, slug and icon; no code here assigns the fields, so a
 * fresh instance returns null from every getter.
 */
package com.pelbetra.base.models;

/**
 * A community being set up during onboarding, before it exists for real.
 */
public class Precommunity extends Model {

    private String name;
    private String slug;
    private MediaAsset icon;

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    /**
     * Null until an icon has been uploaded.
     */
    public MediaAsset getIcon() {
        return icon;
    }
}
