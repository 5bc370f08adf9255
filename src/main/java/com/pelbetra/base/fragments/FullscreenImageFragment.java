/*
 * Shows one media asset full screen in a zoomable image view, loading the high-resolution image
 * over its preview. While the image is not zoomed, touches are forwarded to the host's
 * FullscreenMediaListener; each zoom update tells the host to hide its HUD when zoomed and show it
 * otherwise. A double tap, detected by buffering clicks within one second, switches the zoom
 * between 1x and 2x. Zoom is reset to 1x each time the fragment resumes, and the tap subscription
 * is disposed together with the view.
 */
package com.pelbetra.base.fragments;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.jakewharton.rxbinding2.view.RxView;
import com.otaliastudios.zoom.ZoomEngine;
import com.otaliastudios.zoom.ZoomImageView;
import com.pelbetra.base.activities.FullscreenMediaActivity;
import com.pelbetra.base.databinding.FragmentFullscreenImageBinding;
import com.pelbetra.base.listeners.FullscreenMediaListener;
import com.pelbetra.base.models.MediaAsset;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

import org.parceler.Parcels;

public class FullscreenImageFragment extends Fragment implements View.OnTouchListener, ZoomEngine.Listener {
    @SuppressWarnings("unused")
    private static final String TAG = FullscreenImageFragment.class.getSimpleName();

    /**
     * Key under which newInstance stores the asset wrapped by Parceler.
     */
    public static final String EXTRA_MEDIA_ASSET = "FullscreenImageFragment.extra_media_asset";

    protected FragmentFullscreenImageBinding binding;
    protected ZoomImageView imgPhoto;

    protected MediaAsset mediaAsset;
    protected FullscreenMediaListener listener;

    private Disposable tapToZoomDisposable;

    public static FullscreenImageFragment newInstance(MediaAsset mediaAsset) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_MEDIA_ASSET, Parcels.wrap(mediaAsset));
        FullscreenImageFragment fragment = new FullscreenImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFullscreenImageBinding.inflate(inflater);
        imgPhoto = binding.fragmentFullscreenImageView;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        // If the host does not implement the listener, it stays null, and the touch and zoom
        // callbacks then do nothing.
        if (getActivity() instanceof FullscreenMediaListener) {
            listener = (FullscreenMediaListener) getActivity();
        }

        // setUpView can finish the activity when there is no asset, yet the setups after it still
        // run.
        setUpView();
        setUpHUD();
        setUpSwipeToDismiss();
        setUpTapToZoom();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming resets the zoom to 1x without animation.
        imgPhoto.zoomTo(1f, false);
    }

    @Override
    public void onDestroyView() {
        // Disposing stops the click stream from holding this view once it is destroyed.
        if (tapToZoomDisposable != null) {
            tapToZoomDisposable.dispose();
            tapToZoomDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (listener != null && !isZoomed()) {
            listener.setTouches(event);
        }
        // Returning false leaves the event unconsumed, so the zoom view's own gestures and click
        // detection still receive it.
        return false;
    }

    /*
        Zoom Engine
     */

    @Override
    public void onUpdate(ZoomEngine engine, Matrix matrix) {
        // Called on every zoom or pan matrix change, so the HUD state follows the zoom level
        // continuously.
        if (listener != null) {
            listener.setStateForHUD(isZoomed() ? FullscreenMediaActivity.StateHUD.HIDE : FullscreenMediaActivity.StateHUD.SHOW);
        }
    }

    @Override
    public void onIdle(ZoomEngine engine) { }

    private void setUpView() {
        if (getMediaAsset() == null) {
            getActivity().finish();
            return;
        }

        // The preview serves as the placeholder until the high-resolution image has loaded.
        Glide.with(getContext())
                .load(getMediaAsset().getHighResolution())
                .apply(RequestOptions.placeholderOf(getMediaAsset().getPreview(getContext())))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The engine is cleared once the full image arrives; returning false lets
                        // Glide still place the drawable into the view.
                        imgPhoto.getEngine().clear();
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }
                }).into(imgPhoto);
    }

    private void setUpHUD() {
        imgPhoto.getEngine().addListener(this);
    }

    private void setUpSwipeToDismiss() {
        imgPhoto.setOnTouchListener(this);
    }

    private void setUpTapToZoom() {
        // buffer(1 s, 2) emits a list when two clicks are collected or a one-second window ends,
        // and the filter keeps only pairs. For example, taps at 0.2 s and 0.6 s toggle the zoom,
        // and a single tap yields a list of one that is dropped. Two taps split across a window
        // boundary count as neither.
        tapToZoomDisposable = RxView.clicks(imgPhoto)
                .buffer(1, TimeUnit.SECONDS, 2)
                .filter((list) -> list.size() == 2)
                .subscribe((v) -> imgPhoto.zoomTo(isZoomed() ? 1f : 2f, true));
    }

    protected MediaAsset getMediaAsset() {
        // The asset is unwrapped from the arguments once and then cached in the field.
        if (mediaAsset == null) {
            mediaAsset = (MediaAsset) Parcels.unwrap(getArguments().getParcelable(EXTRA_MEDIA_ASSET));
        }
        return mediaAsset;
    }

    private boolean isZoomed() {
        Float zoom = imgPhoto.getZoom();
        // Infinite and NaN are excluded first because new BigDecimal(double) throws on them.
        // Rounding to two places absorbs tiny drift: 1.004 rounds to 1.00 and counts as not
        // zoomed, while 1.006 rounds to 1.01 and counts as zoomed.
        return !zoom.isInfinite() && !zoom.isNaN() && (new BigDecimal(zoom).setScale(2, RoundingMode.HALF_UP).doubleValue() > 1.0d);
    }
}
