/*
 * Immutable row for the post creation list; the MIME type is worked out once, in the constructor,
 * from the file name's extension and kept with the file.
 */
package com.pelbetra.base.models;

import java.io.File;
import java.net.URLConnection;

/**
 * A row of the post creation list: the header preview or one picked media file (body), with the
 * file's MIME type taken from its name.
 */
public class CreateItem {

    public enum Type {
        HEADER, BODY
    }

    private final Type type;
    private final File file;
    private final String mime;

    /**
     * An item without a file, e.g. the empty header.
     */
    public CreateItem(Type type) {
        this(type, null);
    }

    public CreateItem(Type type, File file) {
        this.type = type;
        this.file = file;
        // A null file skips the lookup and leaves mime null; the guess reads only the name, never
        // the file's contents, so a misnamed file gets a wrong type.
        this.mime = file == null ? null : URLConnection.guessContentTypeFromName(file.getName());
    }

    public Type getType() {
        return type;
    }

    public File getFile() {
        return file;
    }

    /**
     * E.g. "image/jpeg" or "video/mp4"; null without a file or for an unknown extension.
     */
    public String getMime() {
        return mime;
    }
}
