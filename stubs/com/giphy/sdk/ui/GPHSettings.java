// Stand-in for the Giphy UI SDK (not served here), used by rx/Giphy.
package com.giphy.sdk.ui;

/**
 * Settings of the picker dialog: which content kinds it offers, the first one selected.
 */
public class GPHSettings {
    private GPHContentType[] mediaTypeConfig = { GPHContentType.gif };

    public GPHContentType[] getMediaTypeConfig() {
        return mediaTypeConfig;
    }

    public void setMediaTypeConfig(GPHContentType[] mediaTypeConfig) {
        this.mediaTypeConfig = mediaTypeConfig;
    }
}
