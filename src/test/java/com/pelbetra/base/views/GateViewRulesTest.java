/*
 * Builds the paywall GateView around a video attachment and checks the play-when-ready flag of the
 * player it exposes. The player is expected to be set to play when the attachment is set, and
 * paused once clearView runs.
 */
package com.pelbetra.base.views;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;

import com.pelbetra.base.R;
import com.pelbetra.base.models.Attachment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The paywall gate's video: the player it builds is the one that clearing the gate pauses. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GateViewRulesTest {

    @Test
    public void clearingTheGatePausesItsVideo() {
        // The view is inflated through a wrapper carrying AppTheme, because the plain Application
        // used here has no app theme.
        GateView gate = new GateView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        Attachment video = new Attachment();
        video.setAttachmentContentType("video/mp4");
        video.setAttachmentDimensions("640x360");
        // Only the player's play-when-ready flag is asserted, so the stream at this address never
        // needs to load.
        video.getAttachment().setHls("http://127.0.0.1:1/video.m3u8");
        gate.setAttachment(video);
        // Setting a video attachment leaves the gate with a player that is set to play when ready.
        assertTrue(gate.getPlayer().getPlayWhenReady());

        gate.clearView();
        // Reading getPlayer again confirms that clearView paused that same player rather than
        // dropping it.
        assertFalse(gate.getPlayer().getPlayWhenReady());
    }
}
