/*
 * Shows Giphy's picker dialog and emits the URL of the chosen GIF's fixed-height rendition as a
 * String. Subscribing stores the emitter statically, builds settings limited to GIFs and recents,
 * and shows the dialog with the API key from Config. Both overloads share one listener that
 * reports back through that static emitter. A pick with no usable URL and a dismissal both
 * complete the stream without a value.
 */
package com.pelbetra.base.rx;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.giphy.sdk.core.models.Image;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.ui.GPHContentType;
import com.giphy.sdk.ui.GPHSettings;
import com.giphy.sdk.ui.views.GiphyDialogFragment;
import com.pelbetra.base.client.Config;
import com.pelbetra.base.utils.TextUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.lang.ref.WeakReference;

public class Giphy {

    /**
     * Emitter shared by both get overloads and the listener; a newer subscription replaces the
     * pending one.
     */
    private static ObservableEmitter<String> subscriber;

    public static Observable<String> get(final Activity activity, final Config config) {
        final WeakReference<Activity> activityRef = new WeakReference<>(activity);
        return Observable.create(
            (ObservableEmitter<String> subscriber1) -> {
                subscriber = subscriber1;
                Activity act = activityRef.get();
                // The instanceof test also rejects a collected (null) reference; a host that is
                // not a FragmentActivity shows nothing and the stream never emits.
                if (act instanceof FragmentActivity) {
                    GPHSettings settings = new GPHSettings();
                    // Limits the dialog's tabs to GIFs and recently used items.
                    settings.setMediaTypeConfig(new GPHContentType[] { GPHContentType.gif, GPHContentType.recents });
                    GiphyDialogFragment dialog = GiphyDialogFragment.Companion.newInstance(settings, config.getGiphyKey(), null);
                    dialog.setGifSelectionListener(getGiphyListener());
                    dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "giphy_dialog");
                }
            });
    }

    public static Observable<String> get(final Fragment fragment, final Config config) {
        final WeakReference<Fragment> fragRef = new WeakReference<>(fragment);
        return Observable.create(
            (ObservableEmitter<String> subscriber1) -> {
                subscriber = subscriber1;
                Fragment frag = fragRef.get();
                // getFragmentManager() is null when the fragment is not attached, in which case
                // nothing is shown.
                if (frag != null && frag.getFragmentManager() != null) {
                    GPHSettings settings = new GPHSettings();
                    settings.setMediaTypeConfig(new GPHContentType[] { GPHContentType.gif, GPHContentType.recents });
                    GiphyDialogFragment dialog = GiphyDialogFragment.Companion.newInstance(settings, config.getGiphyKey(), null);
                    dialog.setGifSelectionListener(getGiphyListener());
                    dialog.show(frag.getFragmentManager(), "giphy_dialog");
                }
            });
    }

    private static GiphyDialogFragment.GifSelectionListener getGiphyListener() {
        return new GiphyDialogFragment.GifSelectionListener() {
            @Override
            public void onGifSelected(Media media, String searchTerm, GPHContentType contentType) {
                // Uses the fixed-height rendition; if it or its GIF URL is missing or empty, the
                // stream completes without emitting.
                Image fixedHeight = media.getImages().getFixedHeight();

                if (fixedHeight != null) {
                    String gif = fixedHeight.getGifUrl();
                    if (!TextUtils.isEmpty(gif)) {
                        subscriber.onNext(gif);
                    }
                }

                // Completes whether or not a URL was emitted, then drops the emitter.
                subscriber.onComplete();
                clearReferences();
            }

            @Override
            public void onDismissed(GPHContentType gphContentType) {
                // A dismissal without a pick completes the stream empty, so cancelling looks like
                // no result rather than an error.
                subscriber.onComplete();
                clearReferences();
            }

            // Search terms typed in the dialog are ignored.
            @Override
            public void didSearchTerm(String term) {
            }
        };
    }

    private static void clearReferences() {
        subscriber = null;
    }

}
