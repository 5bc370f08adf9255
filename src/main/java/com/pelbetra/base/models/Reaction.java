/*
 * Holds one ReactionIcon and forwards getStandardResolution to it, so callers can ask a reaction
 * for its image without touching the icon first.
 */
package com.pelbetra.base.models;

/**
 * A reaction sent to a live stream, shown as its icon floating over the video.
 */
public class Reaction extends Model {

    private ReactionIcon reactionIcon;

    public ReactionIcon getReactionIcon() {
        return reactionIcon;
    }

    /**
     * The icon's image; null without an icon.
     */
    public String getStandardResolution() {
        return reactionIcon == null ? null : reactionIcon.getStandardResolution();
    }
}
