// Stand-in for the Giphy UI SDK (not served here), used by rx/Giphy.
package com.giphy.sdk.ui;

/**
 * The kinds of content the picker offers.
 */
public enum GPHContentType {
    gif,
    recents
}
