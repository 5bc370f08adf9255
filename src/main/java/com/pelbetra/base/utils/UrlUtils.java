package com.pelbetra.base.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.net.Uri;

import com.pelbetra.base.R;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public final class UrlUtils {
    private static String URL_MATCHER = "((?i)www\\.[a-zA-Z0-9_-]+\\.[a-zA-Z0-9_-]+[a-zA-Z0-9\\\\/_-]*)";

    private UrlUtils() {
        throw new AssertionError("Cannot instantiate");
    }

    public static void openUrl(Context context, String url) {
        openUrl(context, url, null);
    }

    //Allowing for subtitle for browser title
    public static void openUrl(final Context context, String url, String subtitle) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        url = standardizeSchema(url).toString();
        Uri uri = Uri.parse(url);
        String[] hosts = context.getResources().getStringArray(R.array.hosts);
        List<String> hostsList = Arrays.asList(hosts);
        if (matchesHost(uri.getHost(), hostsList)) {
            // A listed host first tries the deep-link intent; if no activity can handle it, the
            // browser intent opens the same URI.
            try {
                context.startActivity(IntentFactory.deepLink(context, uri.toString()));
            } catch (ActivityNotFoundException e) {
                context.startActivity(IntentFactory.browser(context, uri.toString(), true, subtitle));
            }
        } else {
            context.startActivity(IntentFactory.browser(context, uri.toString(), true, subtitle));
        }
    }

    public static String getCleanHost(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        url = standardizeSchema(url).toString();
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if (host == null) {
            host = Uri.parse("http://" + url).getHost();
        }
        return host.toLowerCase().contains("www.") ? host.substring(4, host.length()) : host;
    }

    public static boolean isValidUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        boolean hasValidHost = url.matches(URL_MATCHER);
        boolean isHttpUrl = url.length() >= "http://".length()
                && url.substring(0, "http://".length()).equalsIgnoreCase("http://");
        boolean isHttpsUrl = url.length() >= "https://".length()
                && url.substring(0, "https://".length()).equalsIgnoreCase("https://");
        return hasValidHost || isHttpUrl || isHttpsUrl;
    }

    private static boolean matchesHost(String host, List<String> hosts) {
        if (TextUtils.isEmpty(host) || hosts == null) {
            return false;
        }
        for (String h : hosts) {
            // Unlike the prefix test in StringUtils, an entry must match the whole host,
            // case-insensitively with dots escaped, so sub.a.org fails entry a.org.
            if (Pattern.compile(h.replaceAll("\\.", "\\\\."), Pattern.CASE_INSENSITIVE).matcher(host).matches()) {
                return true;
            }
        }
        return false;
    }

    private static Uri standardizeSchema(String url) {
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null) {
            uri = Uri.parse("http://" + url);
        }
        return uri;
    }
}
