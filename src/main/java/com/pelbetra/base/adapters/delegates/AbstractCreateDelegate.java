/*
 * Gives the delegates of the create list a shared file check and the Listener they call to remove
 * a picked item or to ask for a new capture.
 */
package com.pelbetra.base.adapters.delegates;

import android.content.Context;

import com.pelbetra.base.models.CreateItem;
import com.pelbetra.base.utils.FileUtils;

import java.io.File;

/**
 * Base of the delegates of the post creation list.
 */
public abstract class AbstractCreateDelegate extends AdapterDelegate<CreateItem> {

    public AbstractCreateDelegate(Context context) {
        super(context);
    }

    /**
     * Only image and video files can be shown and posted; a missing file or unknown type is not.
     */
    protected boolean isValidDelegateForFile(File file) {
        String mime = FileUtils.getMimeType(file);
        // The check is by MIME prefix: "image/png" and "video/mp4" pass, while "audio/mpeg" or a
        // null type fail.
        return mime != null && (mime.startsWith("image/") || mime.startsWith("video/"));
    }

    /**
     * Actions on the picked files, taken by the create screen.
     */
    public interface Listener {
        void remove(CreateItem item);

        void recapture();
    }
}
