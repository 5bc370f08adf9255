/*
 * Static text helpers for display: capitalising, appending a small coloured star after HTML-parsed
 * text, joining user names into one spannable, prefix matching against a list of patterns, and
 * word-aware truncation. None of them keeps state, and the private constructor throws to block
 * instantiation.
 */
package com.pelbetra.base.utils;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.pelbetra.base.models.User;

import java.text.BreakIterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StringUtils {

    private StringUtils() {
        throw new AssertionError("Cannot instantiate");
    }

    public static String capitalize(String str) {
        if (str == null || str.isEmpty()) {
            return str;
        }
        // Only the first char is upper-cased, with a fixed locale so the result does not vary with
        // device language; the rest stays as given.
        return str.substring(0, 1).toUpperCase(Locale.US) + str.substring(1);
    }

    public static Spannable appendStar(String string, int color, boolean large) {
        if (string == null || string.isEmpty()) {
            return new SpannableString(string);
        }
        String star = large
                ? "<sup><sup><small><small>\u2605</small></small></sup></sup>"
                : "<sup><sup><small><small><small>\u2605</small></small></small></sup></sup>";
        // The input is parsed as HTML together with the star markup, so tags in it are rendered
        // rather than shown; the span below colours the last character, where the star lands.
        Spannable spannable = new SpannableString(Html.fromHtml(string + star));
        spannable.setSpan(new ForegroundColorSpan(color), spannable.length() - 1, spannable.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannable;
    }

    public static Spannable concatenateNames(List<User> users, int verifiedColor, String separator) {
        SpannableStringBuilder concatenatedSpan = new SpannableStringBuilder();
        int length = users.size();
        for (int i = 0; i < length; i++) {
            concatenatedSpan.append(users.get(i).getNamedColorDisplay(verifiedColor));
            // The separator goes only between names: three users and ", " give A, B, C, and an
            // empty list gives an empty result.
            if (i != length - 1) {
                concatenatedSpan.append(separator);
            }
        }
        return concatenatedSpan;
    }

    public static boolean containsCaseInsensitiveMatch(String candidate, List<String> list) {
        if (!ListUtils.notEmpty(list) || TextUtils.isEmpty(candidate)) {
            return false;
        }

        for (String l : list) {
            // Each entry is a regex anchored at the candidate's start, with only dots escaped, so
            // entry a.b matches A.B/c but not x.a.b.
            Matcher m = Pattern.compile("^" + l.replaceAll("\\.", "\\\\."), Pattern.CASE_INSENSITIVE).matcher(candidate);
            if (m.find()) {
                return true;
            }
        }

        return false;
    }

    public static String truncateText(String text, int limit) {
        String truncatedText;
        if (text.length() > limit) {
            BreakIterator breakIterator = BreakIterator.getWordInstance();
            breakIterator.setText(text);
            // Cuts at the first word boundary after limit; when that boundary is the end of the
            // text, it cuts hard at limit instead, e.g. "hello world foo" with limit 12 gives
            // boundary 15, the length, so "hello world ...".
            int boundary = breakIterator.following(limit);
            if (boundary == text.length()) {
                truncatedText = text.substring(0, limit) + "...";
            } else {
                truncatedText = text.substring(0, boundary) + "...";
            }
        } else {
            truncatedText = text;
        }
        return truncatedText;
    }
}
