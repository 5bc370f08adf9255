package com.pelbetra.base.models;

/**
 * A user's online presence.
 */
public class Presence {
}
