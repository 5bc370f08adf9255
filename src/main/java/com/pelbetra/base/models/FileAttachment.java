/*
 * Data holder for an attachment with a status check; Parceler carries its private fields through
 * FileAttachment$$Parcelable.
 */
package com.pelbetra.base.models;

import org.parceler.Parcel;

/**
 * A file attached to a post, event or message; it can be downloaded once its status is
 * "complete" ("quarantine" marks a file held back).
 */
@Parcel(analyze = FileAttachment.class)
public class FileAttachment extends Model {

    private static final String STATUS_COMPLETE = "complete";

    /**
     * FileAttachment$$Parcelable looks these field names up by string, so renaming one needs the
     * same change there.
     */
    private String fileName;
    private String downloadUrl;
    private String status;
    private int position;

    public String getFileName() {
        return fileName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getStatus() {
        return status;
    }

    public int getPosition() {
        return position;
    }

    public boolean isComplete() {
        return STATUS_COMPLETE.equals(status);
    }
}
