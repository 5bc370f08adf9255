/*
 * Shrinks and rotates image files, and turns drawable resources into bitmaps.
 * createScaledImageFile runs scale on the io scheduler. scale reads only the image bounds, asks
 * getRotation for the EXIF turn and subsamples by powers of two while decoding. It then scales and
 * rotates in one matrix and writes a JPEG temp file that the caller owns.
 */
package com.pelbetra.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BitmapUtils {

    /** Longest side, in pixels, of a scaled image when the caller gives none. */
    private static final int DEFAULT_MAX_SIZE = 1280;
    /**
     * JPEG quality on Bitmap.compress's 0 to 100 scale.
     */
    private static final int JPEG_QUALITY = 90;

    private BitmapUtils() {
        throw new AssertionError("Cannot instantiate");
    }

    public static Observable<File> createScaledImageFile(Context context, File file) {
        return createScaledImageFile(context, file, DEFAULT_MAX_SIZE);
    }

    /**
     * Emits, on the io scheduler, a JPEG in the cache dir whose longest side is at most maxSize
     * pixels and which is turned upright by its EXIF orientation. An image that is already small
     * enough and upright is emitted as the same file; a file that is not an image gives an error.
     */
    public static Observable<File> createScaledImageFile(Context context, File file, int maxSize) {
        // fromCallable defers the work to subscription, and an IOException from scale reaches
        // subscribers as onError.
        return Observable.fromCallable(() -> scale(context, file, maxSize))
                .subscribeOn(Schedulers.io());
    }

    /**
     * The drawable drawn into a bitmap of its intrinsic size, or null when there is no such
     * drawable.
     */
    public static Bitmap getBitmap(Context context, @DrawableRes int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable == null) {
            return null;
        }
        // A BitmapDrawable already wraps a bitmap, so that bitmap is returned without drawing.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables with no intrinsic size report -1, and createBitmap rejects sizes below 1, so
        // each side is at least 1 pixel.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    private static File scale(Context context, File file, int maxSize) throws IOException {
        String path = file.getAbsolutePath();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Decodes only the header, so no pixels are allocated; outWidth and outHeight stay -1 when
        // the file cannot be read as an image.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not a decodable image: " + path);
        }

        int rotation = getRotation(path);
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        if (longest <= maxSize && rotation == 0) {
            return file;
        }

        // Power-of-two subsampling first keeps the decoded bitmap near the target size.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Example: longest 5000, maxSize 1280. 5000 / 2 = 2500 ≥ 1280 gives 2, then 5000 / 4 =
        // 1250 stops the loop, so about 2500 px are decoded.
        while (longest / (options.inSampleSize * 2) >= maxSize) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        if (decoded == null) {
            throw new IOException("Not a decodable image: " + path);
        }

        // Finishes the scaling: 1280 / 2500 = 0.512. The ratio is capped at 1, so an image that
        // only needs rotating keeps its size.
        float ratio = Math.min(1f, (float) maxSize / Math.max(decoded.getWidth(), decoded.getHeight()));
        Matrix matrix = new Matrix();
        matrix.postScale(ratio, ratio);
        matrix.postRotate(rotation);
        // The matrix scales and then rotates; at 90 or 270 degrees createBitmap swaps width and
        // height, and filter true smooths the result.
        Bitmap scaled = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);

        // Each call makes a new file in the cache dir, and nothing here deletes it.
        File output = File.createTempFile("scaled_", ".jpg", context.getCacheDir());
        try (OutputStream os = new FileOutputStream(output)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, os);
        }
        return output;
    }

    private static int getRotation(String path) throws IOException {
        // A missing tag reads as ORIENTATION_NORMAL; mirrored and transposed orientations also
        // give 0, so they are left as they are.
        switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }
}
