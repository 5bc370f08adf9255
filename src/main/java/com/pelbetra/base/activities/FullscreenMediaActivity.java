/*
 * Reads the parceled attachments, start position and autoplay flag from the intent and builds one
 * pager page per attachment, video or image. The page fragments talk back through
 * FullscreenMediaListener. setStateForHUD shows or hides the overlay and close button, and
 * setTouches passes on raw touch events that move the pager vertically. The page dots show only
 * for more than one attachment.
 */
package com.pelbetra.base.activities;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelbetra.base.adapters.ViewPagerAdapter;
import com.pelbetra.base.databinding.ActivityFullscreenMediaBinding;
import com.pelbetra.base.fragments.FullscreenImageFragment;
import com.pelbetra.base.fragments.FullscreenVideoFragment;
import com.pelbetra.base.listeners.FullscreenMediaListener;
import com.pelbetra.base.models.Attachment;
import com.pelbetra.base.utils.AndroidUtils;

import org.parceler.Parcels;

import java.util.List;

/**
 * Pages through the photos and videos of a post at full screen. The overlay (close button and
 * page dots) follows the page: hidden while a photo is zoomed or a video's controls are away.
 * Dragging a page up or down far enough closes the screen.
 */
public class FullscreenMediaActivity extends LanteniaActivity implements FullscreenMediaListener {

    private static final String EXTRA_ATTACHMENTS = "FullscreenMediaActivity.extra_attachments";
    private static final String EXTRA_AUTOPLAY = "FullscreenMediaActivity.extra_autoplay";
    private static final String EXTRA_POSITION = "FullscreenMediaActivity.extra_position";

    /**
     * Density-independent pixels a page must be dragged to close the screen.
     */
    private static final int DISMISS_DISTANCE = 120;

    /**
     * Whether the overlay is shown.
     */
    public enum StateHUD {
        SHOW,
        HIDE
    }

    protected ActivityFullscreenMediaBinding binding;

    /**
     * Raw screen Y of the finger at ACTION_DOWN; each move offsets the pager by its distance from
     * this point.
     */
    private float touchStartY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFullscreenMediaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        List<Attachment> attachments = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_ATTACHMENTS));
        // Videos start where the caller left off, playing unless told otherwise.
        long position = getIntent().getLongExtra(EXTRA_POSITION, 0L);
        boolean autoplay = getIntent().getBooleanExtra(EXTRA_AUTOPLAY, true);

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        for (Attachment attachment : attachments) {
            Fragment page = attachment.isVideo()
                    ? FullscreenVideoFragment.newInstance(attachment.getAttachment(), position, autoplay)
                    : FullscreenImageFragment.newInstance(attachment.getAttachment());
            // Pages are added in attachment order, so a page's index matches its attachment's.
            adapter.addFragment(page, "");
        }
        binding.activityFullscreenMediaViewPager.setAdapter(adapter);
        binding.activityFullscreenMediaTabs.setViewPager(binding.activityFullscreenMediaViewPager);
        // A single attachment shows no dots.
        binding.activityFullscreenMediaTabs.setVisibility(attachments.size() > 1 ? View.VISIBLE : View.GONE);
        binding.activityFullscreenMediaClose.setOnClickListener(v -> finish());
    }

    //----------------------------------------------------------------------------------------------
    // FullscreenMediaListener
    // ---------------------------------------------------------------------------------------------

    @Override
    public void setStateForHUD(StateHUD state) {
        binding.activityFullscreenMediaHUD.setVisibility(state == StateHUD.SHOW ? View.VISIBLE : View.GONE);
        // The close button is switched along with the overlay, so both appear and vanish together.
        binding.activityFullscreenMediaClose.setVisibility(state == StateHUD.SHOW ? View.VISIBLE : View.GONE);
    }

    /**
     * Moves the pages with the finger; on release they close the screen past the dismiss
     * distance and slide back otherwise.
     */
    @Override
    public void setTouches(MotionEvent event) {
        View pager = binding.activityFullscreenMediaViewPager;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are screen-based, so the pager's own translation does not shift
                // them mid-drag.
                touchStartY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // E.g. down at 300 and a move to 420 sets a translation of 120 px; moving up gives
                // a negative one.
                pager.setTranslationY(event.getRawY() - touchStartY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The dp distance is converted to pixels and compared in either direction; e.g. at
                // density 2.0 the limit is 240 px, so a 250 px drag closes and a 200 px drag
                // springs back. Cancel counts as a release, so an interrupted drag still resolves.
                if (Math.abs(pager.getTranslationY()) > AndroidUtils.dpToPx(DISMISS_DISTANCE)) {
                    finish();
                } else {
                    pager.animate().translationY(0f).start();
                }
                break;
        }
    }
}
