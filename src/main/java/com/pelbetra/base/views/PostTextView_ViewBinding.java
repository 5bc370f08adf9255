/*
 * Binds PostTextView's five view fields to the views with the matching ids and clears them again
 * on unbind. The one-argument constructor searches the view itself. findRequiredViewAsType fails
 * if a view is missing or has another type, using the quoted field name in its message. unbind
 * works once: it drops its target first and throws IllegalStateException on a second call.
 */
package com.pelbetra.base.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

public class PostTextView_ViewBinding implements Unbinder {
    private PostTextView target;

    public PostTextView_ViewBinding(PostTextView target) {
        this(target, target);
    }

    /**
     * source can differ from target, which lets the fields be filled from a hierarchy other than
     * the view itself.
     */
    public PostTextView_ViewBinding(PostTextView target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.view_post_text_title, "field 'title'", LinkedTextView.class);
        target.body = Utils.findRequiredViewAsType(source, R.id.view_post_text_body, "field 'body'", LinkedTextView.class);
        target.clip = Utils.findRequiredViewAsType(source, R.id.view_post_text_clipped, "field 'clip'", TextView.class);
        target.obfuscatedText = Utils.findRequiredViewAsType(source, R.id.view_post_text_obfuscated_text, "field 'obfuscatedText'", LinearLayout.class);
        target.premiumPill = Utils.findRequiredViewAsType(source, R.id.view_post_text_premium_pill, "field 'premiumPill'", PremiumPillView.class);
    }

    @Override
    public void unbind() {
        PostTextView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.body = null;
        target.clip = null;
        target.obfuscatedText = null;
        target.premiumPill = null;
    }
}
