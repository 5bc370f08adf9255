/*
 * Bean-style holder for the URLs of one media item's renditions, plus a helper that turns the
 * inline preview into a Drawable. Parceler's BEAN serialization carries each property through its
 * getter and setter pair, so every field needs both to survive parceling.
 */
package com.pelbetra.base.models;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import org.parceler.Parcel;

/**
 * The renditions of one uploaded image or video, each a URL; preview is a tiny base64-encoded
 * image shown while the real one loads.
 */
@Parcel(analyze = MediaAsset.class, value = Parcel.Serialization.BEAN)
public class MediaAsset {

    private String preview;
    private String square;
    private String thumbnail;
    private String standardResolution;
    private String highResolution;
    private String lowResolution;
    private String original;
    private String hls;

    /**
     * The raw Base64 string; getPreview(Context) gives the decoded form.
     */
    public String getPreview() {
        return preview;
    }

    /**
     * Decodes the inline preview image; null when there is none or its bytes are no image.
     */
    public Drawable getPreview(Context context) {
        // Null and empty strings both mean no preview, and checking first avoids decoding nothing.
        if (preview == null || preview.isEmpty()) {
            return null;
        }
        // Malformed Base64 makes decode throw IllegalArgumentException instead of returning null.
        byte[] bytes = Base64.decode(preview, Base64.DEFAULT);
        // The image format is detected from the bytes, and decoding runs again on every call
        // because nothing is cached.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // The Resources passed to BitmapDrawable set its target density, so the preview scales to
        // the screen of the given context.
        return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
    }

    public String getSquare() {
        return square;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getStandardResolution() {
        return standardResolution;
    }

    public String getHighResolution() {
        return highResolution;
    }

    public String getLowResolution() {
        return lowResolution;
    }

    public String getOriginal() {
        return original;
    }

    public String getHls() {
        return hls;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public void setSquare(String square) {
        this.square = square;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setStandardResolution(String standardResolution) {
        this.standardResolution = standardResolution;
    }

    public void setHighResolution(String highResolution) {
        this.highResolution = highResolution;
    }

    public void setLowResolution(String lowResolution) {
        this.lowResolution = lowResolution;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public void setHls(String hls) {
        this.hls = hls;
    }
}
