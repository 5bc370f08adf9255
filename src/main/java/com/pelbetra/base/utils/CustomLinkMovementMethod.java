/*
 * Sends taps on URL links in a TextView to a listener before falling back to the standard link
 * handling. The touch point is mapped to a text offset, and any URLSpan at that offset is handed
 * to the listener as a Uri. The tap counts as consumed only when the listener returns true.
 */
package com.pelbetra.base.utils;

import android.net.Uri;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import timber.log.Timber;

public class CustomLinkMovementMethod extends LinkMovementMethod {

    public interface Listener {
        boolean onClick(Uri url);
    }

    private Listener listener;

    public CustomLinkMovementMethod(Listener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // Turns the touch from view coordinates into layout coordinates by removing the padding
        // and adding the scroll, so that the line and offset lookups match the text that is drawn.
        int x = (int) event.getX();
        int y = (int) event.getY();
        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();
        x += widget.getScrollX();
        y += widget.getScrollY();

        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);
        try {
            URLSpan[] link = buffer.getSpans(off, off, URLSpan.class);
            // Only the finger-up event fires the listener. Down and move events, and taps that are
            // not on a link, always go to the default handling.
            if (event.getAction() == MotionEvent.ACTION_UP
                    && link != null && link.length > 0 && listener != null) {
                Uri uri = Uri.parse(link[0].getURL());
                boolean isCaptured = listener.onClick(uri);
                if (isCaptured) {
                    return true;
                }
            }
        } catch (Exception e) {
            // Any failure while parsing or dispatching is logged, and the event then goes to the
            // default handling.
            Timber.e(e);
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
