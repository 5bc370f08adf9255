/*
 * Single-method contract for views that restyle themselves from a given Community.
 */
package com.pelbetra.base.views;

import com.pelbetra.base.models.Community;

/**
 * A view drawn in the accent colour of the community it is given.
 */
public interface AccentableView {

    void setCommunity(Community community);
}
