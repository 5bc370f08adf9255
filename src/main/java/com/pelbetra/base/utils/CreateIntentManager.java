/*
 * Turns the Intent that opened a create screen into results for a Listener: text from shared
 * extras, plus an Observable of media files from the camera, the video recorder, the gallery or
 * shared URIs. checkAction is the entry point. The app's own actions go through capture by the
 * post_type extra, while SEND and SEND_MULTIPLE go to externalIntent. No method here subscribes to
 * the Observables it builds; each is handed to the listener, which decides when the capture work
 * runs.
 */
package com.pelbetra.base.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelbetra.base.R;
import com.pelbetra.base.rx.Camera;
import com.pelbetra.base.rx.Gallery;
import com.pelbetra.base.rx.ReadExternalStoragePermission;
import com.pelbetra.base.rx.Video;
import com.pelbetra.base.rx.VideoTrimmer;

import io.reactivex.Observable;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class CreateIntentManager {
	public static final int GALLERY_TYPE_NONE = -1;
	public static final int GALLERY_TYPE_IMAGE = 0;
	public static final int GALLERY_TYPE_VIDEO = 1;
	public static final String POST_TYPE_IMAGE = "image";
	public static final String POST_TYPE_VIDEO = "video";
	public static final String POST_TYPE_TEXT = "text";
	public static final String POST_TYPE_GALLERY = "gallery";
	public static final String ACTION_GALLERY = "com.pelbetra.base.ACTION_GALLERY";
	public static final String ACTION_IMAGE = "com.pelbetra.base.ACTION_IMAGE";
	public static final String ACTION_VIDEO = "com.pelbetra.base.ACTION_VIDEO";
	public static final String ACTION_TEXT = "com.pelbetra.base.ACTION_TEXT";
	private final Intent intent;
	private final Listener listener;
	/**
	 * Stays GALLERY_TYPE_NONE until the user picks image or video in the media dialog. After that,
	 * captureLibrary reuses the choice and skips the dialog.
	 */
	private int galleryType = GALLERY_TYPE_NONE;

	public CreateIntentManager(final Intent intent, final Listener listener) {
		this.intent = intent;
		this.listener = listener;
	}

	/**
	 * A missing extra yields an empty string, which matches no case in capture.
	 */
	public String getPostType() {
		return intent.hasExtra("CreateActivity.post_type") ? intent.getStringExtra("CreateActivity.post_type") : "";
	}

	public String getGroupId() {
		return intent.hasExtra("CreateActivity.group_id") ? intent.getStringExtra("CreateActivity.group_id") : "";
	}

	public int getGalleryType() {
		return galleryType;
	}

	/**
	 * The intent must carry an action, because switching on a null String throws
	 * NullPointerException. Actions that match no case are ignored.
	 */
	public void checkAction(final Activity activity) {
		switch (intent.getAction()) {
			case ACTION_IMAGE:
			case ACTION_VIDEO:
			case ACTION_GALLERY: {
				capture(activity, false);
				break;
			}
			case Intent.ACTION_SEND:
			case Intent.ACTION_SEND_MULTIPLE: {
				externalIntent(activity);
				break;
			}
		}
	}

	/**
	 * reset is forwarded to the listener only for gallery captures; camera and video captures
	 * always report false.
	 */
	public void capture(final Activity activity, final boolean reset) {
		switch (getPostType()) {
			case POST_TYPE_VIDEO: {
				captureCamera(activity, Video.get(activity));
				break;
			}
			case POST_TYPE_IMAGE: {
				captureCamera(activity, Camera.get(activity));
				break;
			}
			case POST_TYPE_GALLERY: {
				captureLibrary(activity, reset);
				break;
			}
		}
	}

	private void captureCamera(final Activity activity, final Observable<File> capture) {
		final Observable<List<File>> files = capture
				.flatMap(file -> {
					// Video files pass through VideoTrimmer first. Each emitted file is then
					// wrapped as a one-element list to fit the listener's List type.
					if (FileUtils.getMimeType(file).contains("video/")) {
						return VideoTrimmer.get(activity, file.getAbsolutePath());
					}
					return Observable.just(file);
				})
				.flatMap(file -> Observable.just(Collections.singletonList(file)));

		listener.parsedMediaIntent(files, false);
	}

	private void captureLibrary(final Activity activity, final boolean reset) {
		final Observable<List<File>> resultUri = ReadExternalStoragePermission.get(activity)
				.flatMap(granted -> {
					if (granted) {
						return Observable.just(galleryType);
					} else {
						// A denied permission ends the stream with NoAccessError, which
						// subscribers receive through onError.
						return Observable.error(new NoAccessError("No external storage access"));
					}
				})
				.flatMap(result -> {
					if (result == GALLERY_TYPE_NONE) {
						return getMediaPickerDialog(activity);
					}
					return Observable.just(result);
				})
				.flatMap(mediaType -> {
					galleryType = mediaType;
					switch (mediaType) {
						case GALLERY_TYPE_IMAGE: {
							return Gallery.get(activity, Gallery.MediaType.IMAGE, true);
						}
						case GALLERY_TYPE_VIDEO: {
							return Gallery.get(activity, Gallery.MediaType.VIDEO, false);
						}
					}
					throw new IllegalArgumentException("Unsupported Media Type");
				});
		listener.parsedMediaIntent(resultUri, reset);
	}

	private void externalIntent(final Activity activity) {
		final Bundle extras = intent.getExtras();
		// With no extras, the listener only gets parsedEmptyExternalIntent. Otherwise the text
		// callback runs first, with a missing subject or text given as an empty string, and the
		// media Observable follows.
		if (extras == null) {
			listener.parsedEmptyExternalIntent();
			return;
		}
		listener.parsedTextIntent(extras.getString(Intent.EXTRA_SUBJECT, ""),
				extras.getString(Intent.EXTRA_TEXT, ""));

		final Observable<List<File>> observable = ReadExternalStoragePermission.get(activity)
				.flatMap(r -> FileUtils.generateURIsFromData(intent))
				.flatMap(uris -> FileUtils.generateFilesFromURIs(activity, uris));
		listener.parsedMediaIntent(observable, false);
	}

	/**
	 * Emits the tapped index and completes. Index 0 is image and 1 is video, matching
	 * GALLERY_TYPE_IMAGE and GALLERY_TYPE_VIDEO. The dialog cannot be cancelled and starts with no
	 * item selected (-1).
	 */
	private Observable<Integer> getMediaPickerDialog(final Context context) {
		return Observable.create(e -> new AlertDialog.Builder(context)
				.setTitle(R.string.intent_choose_media_title)
				.setCancelable(false)
				.setSingleChoiceItems(
						new String[]{
								context.getString(R.string.intent_choose_media_image),
								context.getString(R.string.intent_choose_media_video)},
						-1,
						(dialog, which) -> {
							e.onNext(which);
							e.onComplete();
							dialog.dismiss();
						}
				)
				.show());
	}

	public static class NoAccessError extends Throwable {
		public NoAccessError(final String message) {
			super(message);
		}
	}

	public interface Listener {
		void parsedMediaIntent(Observable<List<File>> response, boolean reset);

		void parsedTextIntent(String title, String text);

		void parsedEmptyExternalIntent();
	}
}
