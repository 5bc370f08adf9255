/*
 * Turns a picker result Intent into content URIs, then copies each URI's content into a temp file
 * in the cache directory, using RxJava Observables. generateURIsFromData feeds
 * generateFilesFromURIs, which calls copyContentUriToFile for each URI. Separate helpers map
 * between MIME types and extensions, and copy one file to another.
 */
package com.pelbetra.base.utils;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

import okhttp3.internal.Util;

import timber.log.Timber;

public class FileUtils {
  private FileUtils() {
    throw new AssertionError("Cannot instantiate");
  }

  private static final int BUFFER_SIZE = 4096;

  /**
   * The copy runs on subscribe, on the subscribing thread. It emits the file once and then
   * completes, and sends an IOException to onError. Both streams are closed in the finally block
   * whether or not the copy succeeded. An existing target file is overwritten.
   */
  public static Observable<File> copyContentUriToFile(
      ContentResolver cr, Uri uri, File file) {
    return Observable.create(emitter -> {
      InputStream is = null;
      OutputStream os = null;

      try {
        is = cr.openInputStream(uri);
        os = new FileOutputStream(file);

        byte[] buffer = new byte[4 * 1024];
        int read;
        while ((read = is.read(buffer)) != -1) {
          os.write(buffer, 0, read);
        }
        os.flush();
        emitter.onNext(file);
        emitter.onComplete();
      } catch (IOException e) {
        emitter.onError(e);
      } finally {
        Util.closeQuietly(is);
        Util.closeQuietly(os);
      }
    });
  }

  /**
   * The anonymous list ignores nulls, so clip items without a URI are dropped. Multi-select
   * ClipData takes precedence over the single getData URI. When no URI is found the Observable
   * completes without emitting anything.
   */
  public static Observable<List<Uri>> generateURIsFromData(Intent result) {
    return Observable.create(emitter -> {
      List<Uri> uris = new ArrayList<Uri>() {
        @Override
        public boolean add(Uri uri) {
          if (uri != null) {
            return super.add(uri);
          } else {
            return false;
          }
        }
      };

      if (result.getClipData() != null) {
        ClipData clip = result.getClipData();
        for (int i = 0; i < clip.getItemCount(); i++) {
          uris.add(clip.getItemAt(i).getUri());
        }
      } else if (result.getData() != null) {
        uris.add(result.getData());
      }

      if (ListUtils.notEmpty(uris)) {
        emitter.onNext(uris);
        emitter.onComplete();
      } else {
        emitter.onComplete();
      }
    });
  }

  /**
   * Each URI gets its own temp file and copy. toList emits one list only after every copy
   * completes, and an error in any copy fails the whole result.
   */
  public static Observable<List<File>> generateFilesFromURIs(Context context, List<Uri> uris) {
    return Observable.fromIterable(uris)
      .flatMap(uri -> {
        String format = FileUtils.getContentType(context, uri);
        // Names are the current millis, a unique number and the extension, so copies never share
        // a file. An unknown type gives the extension "null".
        String extension = "." + format;
        File tempFile = File.createTempFile(
            String.valueOf(System.currentTimeMillis()), extension, context.getCacheDir());
        return copyContentUriToFile(context.getContentResolver(), uri, tempFile);
      })
      .toList()
      .toObservable();
  }

  /**
   * Returns a file extension such as "jpg" for "image/jpeg", not a MIME type. It returns null when
   * the resolver reports no type or the type is unknown.
   */
  public static String getContentType(Context context, Uri uri) {
    ContentResolver cr = context.getContentResolver();
    MimeTypeMap mime = MimeTypeMap.getSingleton();
    return mime.getExtensionFromMimeType(cr.getType(uri));
  }

  /**
   * Works the other way from getContentType: it reads the extension from the file path and looks
   * up its MIME type. It returns null for a null file or an unknown extension.
   */
  public static String getMimeType(File file) {
    if (file == null) {
      return null;
    }

    String mimeType = null;
    String extension = MimeTypeMap.getFileExtensionFromUrl(file.getAbsolutePath());
    if (extension != null) {
      mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

    return mimeType;
  }

  /**
   * Copies the whole source into the destination through file channels, overwriting the
   * destination. IOExceptions are logged and not thrown, so callers cannot tell that a copy
   * failed.
   */
  public static void copy(File src, File dst) {
    try {
      try (FileChannel inChannel = new FileInputStream(src).getChannel();
                   FileChannel outChannel = new FileOutputStream(dst).getChannel()) {
               outChannel.transferFrom(inChannel, 0, inChannel.size());
           }
    } catch (IOException e) {
      Timber.e(e);
    }
  }
}
