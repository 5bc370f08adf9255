/*
 * Turns post and chat text into tappable hashtags, mentions and shortened web links inside a text
 * view. Callers set text through setTextStyledForPost or setTextStyledForChat. These style the
 * view and then run link or chatLink, which copy the current text into a span builder, add click
 * spans in a fixed order and put the result back. Taps reach the listeners held in fields. A URL
 * tap also looks up link metadata in the post stored by the last setTextStyledForPost call.
 * Hashtag and mention colors and the bold flag are read while spans are built, so set them before
 * linking.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelbetra.base.models.ChatMessage;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.UrlMeta;
import com.pelbetra.base.utils.ListUtils;
import com.pelbetra.base.utils.PostViewUtils;
import com.pelbetra.base.utils.StringUtils;
import com.pelbetra.base.utils.TextUtils;
import com.pelbetra.base.utils.UrlUtils;
import com.twitter.Extractor;
import com.twitter.Extractor.Entity;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LinkedTextView extends AppCompatTextView {

    /**
     * Matches a whitespace char, the start of input or any non-word char in front of a tag, so a
     * sigil glued to a word, as in 'a#b', is not taken as a tag; group 1 then holds only the tag
     * itself.
     */
    protected static final String PREFIX = "(?:\\s|\\A|\\W)";
    /**
     * One or more letters, digits, underscores or hyphens after '#'; in 'go #big-day!' group 1 is
     * '#big-day'.
     */
    protected static final Pattern HASHTAG = Pattern.compile(PREFIX + "(#[A-Za-z0-9_-]+)");
    protected static final Pattern MENTION = Pattern.compile(PREFIX + "(@[a-zA-Z0-9_]*[a-zA-Z][a-zA-Z0-9_]*)");

    private OnWebUrlsListener webUrlsListener;
    private OnHashtagListener hashtagListener;
    private OnMentionListener mentionListener;
    private int webUrlsLinkColor = Color.BLUE;
    private int hashtagLinkColor = Color.BLUE;
    private int mentionLinkColor = Color.BLUE;
    /**
     * Zero means no fixed size, so getFontSize falls back to PostViewUtils.
     */
    private float fixedFontSize;
    /**
     * When true, hashtag and mention spans also get a bold StyleSpan; URL spans never do.
     */
    private boolean boldLinks = false;
    /**
     * Post last given to setTextStyledForPost, read only when a tapped URL needs its metadata.
     */
    private Post post;

    public static final int TRUNCATE_LENGTH = 250;

    //region Constructor
    public LinkedTextView(Context context) {
        this(context, null);
    }

    public LinkedTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public LinkedTextView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        setLinksClickable(true);
        // Without a LinkMovementMethod the view doesn't route taps to ClickableSpans, so no link
        // would respond.
        setMovementMethod(LinkMovementMethod.getInstance());
    }
    //endregion

    //region Listeners
    public void setOnUrlListener(final OnWebUrlsListener onWebUrlsListener) {
        this.webUrlsListener = onWebUrlsListener;
    }

    public void setOnHashtagListener(final OnHashtagListener onHashtagListener) {
        this.hashtagListener = onHashtagListener;
    }

    public void setOnMentionListener(final OnMentionListener onMentionListener) {
        this.mentionListener = onMentionListener;
    }

    public OnWebUrlsListener getOnUrlListener() {
        return webUrlsListener;
    }

    public OnHashtagListener getOnHashtagListener() {
        return hashtagListener;
    }

    public OnMentionListener getOnMentionListener() {
        return mentionListener;
    }
    //endregion

    //region Configuration
    public void setWebUrlsLinkColor(final int color) {
        this.webUrlsLinkColor = color;
    }

    public void setHashtagLinkColor(final int color) {
        this.hashtagLinkColor = color;
    }

    public void setMentionLinkColor(final int color) {
        this.mentionLinkColor = color;
    }

    public int getWebUrlsLinkColor() {
        return webUrlsLinkColor;
    }

    public int getHashtagLinkColor() {
        return hashtagLinkColor;
    }

    public int getMentionLinkColor() {
        return mentionLinkColor;
    }

    public void setFixedFontSize(float size) {
        this.fixedFontSize = size;
    }

    public void setBoldLinks(boolean bold) {
        this.boldLinks = bold;
    }
    //endregion

    public void link() {
        // Hashtags and mentions are matched against getText(), which still equals the builder text
        // because those passes only add spans; URLs go last because they replace text and shift
        // offsets, and spans already set move with the edited text.
        final SpannableStringBuilder builder = new SpannableStringBuilder(getText());
        addLinksHashtag(builder);
        addLinksMention(builder);
        addLinksURL(builder);
        setText(builder);
    }

    /**
     * Same as link but without hashtag spans.
     */
    private void chatLink() {
        final SpannableStringBuilder builder = new SpannableStringBuilder(getText());
        addLinksMention(builder);
        addLinksURL(builder);
        setText(builder);
    }

    private void addLinksHashtag(final SpannableStringBuilder builder) {
        final Matcher matcher = HASHTAG.matcher(getText());
        while (matcher.find()) {
            final int start = matcher.start(1);
            final int end = matcher.end(1);
            // Drops the leading '#', so the listener gets 'big-day' rather than '#big-day'.
            String hash = matcher.group(1).substring(1);
            // The listener is read at tap time, so one set after linking still gets the callback;
            // with none set the tap does nothing.
            ClickableLinkSpan span = new ClickableLinkSpan((text) -> {
                if (getOnHashtagListener() != null)
                    getOnHashtagListener().hashtag(text);
            }, hash, getHashtagLinkColor());
            builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (boldLinks) builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private void addLinksMention(final SpannableStringBuilder builder) {
        final Matcher matcher = MENTION.matcher(getText());
        while (matcher.find()) {
            final int start = matcher.start(1);
            final int end = matcher.end(1);
            // Strips '@' so the listener receives only the name.
            String mention = matcher.group(1).substring(1);
            ClickableLinkSpan span = new ClickableLinkSpan((text) -> {
                if (getOnMentionListener() != null)
                    getOnMentionListener().mention(text);
            }, mention, getMentionLinkColor());
            builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (boldLinks) builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private void addLinksURL(final SpannableStringBuilder builder) {
        Extractor extractor = new Extractor();
        // Indices refer to the text as it was before any replacement in this loop.
        List<Entity> entities = extractor.extractURLsWithIndices(builder.toString());
        // Running total of characters removed by earlier replacements, subtracted from each later
        // entity's indices to map them onto the shortened builder.
        int shift = 0;
        for (final Entity entity : entities) {
            String url = entity.getValue();

            // Shows only the host followed by a slash and an ellipsis instead of the full URL.
            String truncated = UrlUtils.getCleanHost(url) + "/\u2026";

            if (TextUtils.isEmpty(truncated))
                continue;

            final int start = entity.getStart() - shift;
            final int end = entity.getEnd() - shift;
            // Example: a 40-character URL shown as 15 characters adds 25, so an entity found at 60
            // to 70 in the original is replaced at 35 to 45; a short form longer than its URL
            // makes the step negative, which the subtraction maps the same way.
            shift += (url.length() - truncated.length());
            // The span keeps the full URL, so taps report it even though only the short form is
            // shown; haptic feedback and the callback happen only when a URL listener is set.
            ClickableUrlSpan span = new ClickableUrlSpan((link, text) -> {
                if (getOnUrlListener() != null) {
                    performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    getOnUrlListener().url(link, getMetaForUrl(entity.getValue()));
                }
            }, this, url);
            // Replacing before setting the span lets the span cover exactly the shortened text.
            builder.replace(start, end, truncated);
            builder.setSpan(span, start, start + truncated.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    //region Helpers
    private float getFontSize(boolean isTitle, boolean isTextPost, String text) {
        // A fixed size wins over the size PostViewUtils computes from the title flag, post type
        // and text.
        if (fixedFontSize == 0) {
            return PostViewUtils.getFontSize(isTitle, isTextPost, text);
        } else {
            return fixedFontSize;
        }
    }

    private UrlMeta getMetaForUrl(String url) {
        // No post, or a post without URL metadata, means null is passed to the listener.
        if (post == null || !ListUtils.notEmpty(post.getUrls())) return null;

        for (UrlMeta meta : post.getUrls()) {
            // Case-insensitive substring check, so the first meta whose URL contains the tapped
            // URL wins, for example one that only adds a trailing slash.
            if (meta.getUrl().toLowerCase().contains(url.toLowerCase())) {
                return meta;
            }
        }
        return null;
    }
    //endregion

    public void setTextStyledForPost(final Post post, final int color, boolean forTitle, boolean truncate) {
        // Stored before the empty check so later URL taps look up this post's metadata.
        this.post = post;

        boolean isTextPost = post.postType.equals("text");
        String text = forTitle ? post.title : post.body;

        if (TextUtils.isEmpty(text)) {
            // Empty text hides the view and skips styling and linking.
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            // Truncation happens before link, so tags and URLs past the 250-character limit are
            // not linked.
            setText(truncate ? StringUtils.truncateText(text, TRUNCATE_LENGTH) : text);
            // The size is computed from the full text, not the truncated one.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, getFontSize(forTitle, isTextPost, text));
            setTypeface(getTypeface(), PostViewUtils.getFontWeight(forTitle));
            // The line height is extra spacing added between lines, with the multiplier left at 1.
            setLineSpacing(PostViewUtils.getLineHeight(forTitle, isTextPost, text), 1.0f);
            // Only hashtag and mention colors follow the post color; URLs keep webUrlsLinkColor.
            setHashtagLinkColor(color);
            setMentionLinkColor(color);

            link();
        }
    }

    public void setTextStyledForChat(final ChatMessage chatMessage, final int color) {
        String text = chatMessage.getBody();

        if (TextUtils.isEmpty(text)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            setText(text);
            setHashtagLinkColor(color);
            setMentionLinkColor(color);

            chatLink();
        }
    }

    //region Classes & interfaces
    public interface OnMentionListener {

        void mention(final String mention);

    }

    public interface OnHashtagListener {

        void hashtag(final String hashtag);

    }

    public interface OnWebUrlsListener {

        void url(final String url);

        /**
         * The form URL spans call, passing the span itself, so the receiver can select it, and the
         * matching metadata, which may be null.
         */
        void url(ClickableUrlSpan clickableUrlSpan, UrlMeta meta);

    }

    /**
     * Click span for a shortened URL that keeps the full URL and can be drawn as selected; its
     * color comes from the owning view at draw time, so a later setWebUrlsLinkColor shows on the
     * next redraw.
     */
    public static class ClickableUrlSpan extends ClickableSpan {

        interface OnClickListener {

            void onClick(final ClickableUrlSpan self, final String text);

        }

        private boolean selected = false;
        private LinkedTextView textView;
        private OnClickListener clickListener;
        private String url;

        public ClickableUrlSpan(final OnClickListener clickListener, LinkedTextView textView, final String url) {
            this.clickListener = clickListener;
            this.textView = textView;
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            clickListener.onClick(this, url);
        }

        @Override
        public void updateDrawState(TextPaint drawState) {
            // Selected links invert to white text on a link-colored background, otherwise
            // link-colored text on transparent; super isn't called, so ClickableSpan's default
            // underline is left out.
            drawState.setColor(selected ? Color.WHITE : textView.getWebUrlsLinkColor());
            drawState.bgColor = selected ? textView.getWebUrlsLinkColor() : Color.TRANSPARENT;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
            // Redraws the owning view so updateDrawState runs with the new state.
            textView.invalidate();
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Click span for hashtags and mentions, holding the tag text without its sigil and a color
     * fixed when the span is built.
     */
    public static class ClickableLinkSpan extends ClickableSpan {

        interface OnClickListener {

            void onClick(final String text);

        }

        private OnClickListener clickListener;
        private String text;
        private int color;

        public ClickableLinkSpan(final OnClickListener clickListener, final String text, int color) {
            this.clickListener = clickListener;
            this.text = text;
            this.color = color;
        }

        @Override
        public void onClick(View widget) {
            clickListener.onClick(text);
        }

        @Override
        public void updateDrawState(TextPaint drawState) {
            // A color of 0 keeps the paint's current color; without super there is no underline or
            // theme link color.
            if (color != 0)
                drawState.setColor(color);
        }

    }

    /**
     * Combines all three listener types so one object can be passed to setOnUrlListener,
     * setOnHashtagListener and setOnMentionListener.
     */
    public interface OnInteractionListener extends OnWebUrlsListener, OnHashtagListener, OnMentionListener {
    }
    //endregion
}
