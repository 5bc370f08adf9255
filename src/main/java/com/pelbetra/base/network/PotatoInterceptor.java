/*
 * Rewrites each request and its response as they pass through an OkHttp chain. Before proceeding
 * it adds a bearer Authorization header, a User-Agent and an Accept-Language header, each only
 * when the request lacks a suitable one. After the response arrives it replaces Cache-Control
 * according to current connectivity and copies Set-Cookie headers into the WebView CookieManager.
 * The user agent string is built once and kept in a field shared across calls.
 */
package com.pelbetra.base.network;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.webkit.CookieManager;

import com.pelbetra.base.R;
import com.pelbetra.base.app.BasePotatoApplication;
import com.pelbetra.base.models.AccessToken;
import com.pelbetra.base.utils.NetworkUtils;
import com.pelbetra.base.utils.TextUtils;

import java.io.IOException;
import java.net.HttpCookie;
import java.util.List;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class PotatoInterceptor implements Interceptor {

  private static final long NETWORK_UNAVAILABLE_AGE = 2419200; // 4 weeks
  private static final long NETWORK_AVAILABLE_AGE = 60;        // 1 minute
  private static final String HEADER_CACHE_CONTROL = "Cache-Control";
  private static final String HEADER_USER_AGENT = "User-Agent";
  private static final String HEADER_SET_COOKIE = "Set-Cookie";
  private static final String HEADER_ACCEPT_LANGUAGE = "Accept-Language";
  private static final String REGEX_SPECIAL_CHAR = "[^a-zA-Z0-9]";

  private ConnectivityManager connectivityManager;

  private BasePotatoApplication application;

  private String userAgent;

  public PotatoInterceptor(ConnectivityManager connectivityManager, BasePotatoApplication application) {
    this.connectivityManager = connectivityManager;
    this.application = application;
  }

  /**
   * getUserAgent() is synchronized so the lazily built userAgent is only created on one thread at a time.
   */
  @Override public Response intercept(Chain chain) throws IOException {
    // The original request is the one checked for existing headers; the builder starts as a copy
    // of it, so headers added below sit alongside its own.
    Request original = chain.request();

    Request.Builder requestBuilder = original.newBuilder();

    addAuthIfNecessary(getUserAccessToken(), chain.request(), requestBuilder);
    addUserAgent(getUserAgent(), chain.request(), requestBuilder);
    addAcceptLanguage(getLanguage(), chain.request(), requestBuilder);

    Request request = requestBuilder.build();
    Response originalResponse = chain.proceed(request);

    Response returnedResponse;
    // Online, responses may be reused from cache for 60 seconds; offline, the cache may serve
    // stale entries. header() replaces any Cache-Control value the server sent.
    if (isNetworkAvailable()) {
      int maxAge = (int) NETWORK_AVAILABLE_AGE;
      // Allow the cached response to be used for up to 'maxAge' seconds.
      returnedResponse = originalResponse.newBuilder()
          .header(HEADER_CACHE_CONTROL, "public, max-age=" + maxAge)
          .build();
    } else {
      int maxStale = (int) NETWORK_UNAVAILABLE_AGE;
      // Without network, allow stale cached content for up to 'maxStale' seconds.
      returnedResponse = originalResponse.newBuilder()
          .header(HEADER_CACHE_CONTROL, "public, only-if-cached, max-stale=" + maxStale)
          .build();
    }

    // Cookies are read from the rewritten response, whose Set-Cookie headers are unchanged from
    // the server's.
    syncCookies(returnedResponse);
    return returnedResponse;
  }

  private boolean isNetworkAvailable() {
    // getActiveNetworkInfo returns null when no network is active, which counts as offline.
    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
    return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
  }

  private AccessToken getUserAccessToken() {
    return application.getAppComponent().tokenService().getCurrentUserAccessToken();
  }

  private synchronized String getUserAgent() {
    // Built on first use: non-alphanumeric characters in the app name become spaces and the ends
    // are trimmed, so "My-App!" gives "My App". The name, fixed version and build values, package
    // name, SDK level and an okhttp tag then fill the format.
    if (userAgent == null) {
      String appName = application.getString(R.string.app_name);
      if (!TextUtils.isEmpty(appName)) {
        appName = appName.replaceAll(REGEX_SPECIAL_CHAR, " ").trim();
      }
      String packagename = application.getPackageName();
      userAgent = String.format(Locale.US, "%1$s/%2$s (%3$s; build:%4$d; Android %5$d) %6$s", appName, "1.55.8",
          packagename, 416, Build.VERSION.SDK_INT,
          String.format(Locale.US, "okhttp/%1$s", "4.10.0"));
    }
    return userAgent;
  }

  private Locale getLanguage() {
    return Locale.getDefault();
  }

  private void syncCookies(Response response) {
    List<String> cookies = response.headers(HEADER_SET_COOKIE);
    // A response without Set-Cookie headers yields an empty list, so nothing is stored.
    for (String cookie : cookies) {
      List<HttpCookie> parsedCookies = HttpCookie.parse(cookie);
      for (HttpCookie loadedCookie : parsedCookies) {
        // skip cookies without a domain
        if (!TextUtils.isEmpty(loadedCookie.getDomain())) {
          // The raw header is stored whole, so attributes such as Path and Expires stay with the
          // cookie for the domain.
          CookieManager.getInstance().setCookie(loadedCookie.getDomain(), cookie);
        }
      }
    }
  }

  static boolean addAuthIfNecessary(AccessToken accessToken, Request originalRequest, Request.Builder newRequestBuilder) {

    // Adds a bearer header only when a non-empty token exists and the caller has not set
    // Authorization itself; the return value reports whether the header was added.
    if (accessToken != null && !TextUtils.isEmpty(accessToken.getAccessToken())
        && TextUtils.isEmpty(originalRequest.header("Authorization"))) {
      newRequestBuilder.addHeader("Authorization", NetworkUtils.getBearerAuthString(accessToken));
      return true;
    }
    return false;
  }

  static boolean addUserAgent(String userAgent, Request originalRequest, Request.Builder newRequestBuilder) {
    // A User-Agent set by the caller wins; otherwise the shared string is added.
    if (TextUtils.isEmpty(originalRequest.header(HEADER_USER_AGENT))) {
      newRequestBuilder.addHeader(HEADER_USER_AGENT, userAgent);
      return true;
    }
    return false;
  }

  static boolean addAcceptLanguage(Locale locale, Request originalRequest, Request.Builder newRequestBuilder) {
    String header = originalRequest.header(HEADER_ACCEPT_LANGUAGE);
    // Only language codes are compared, so a header of "fr" with a French-in-France default locale
    // adds nothing, while a missing header or a different language adds the locale's code, e.g.
    // "de".
    if (header == null || !locale.getLanguage().equals(new Locale(header).getLanguage())) {
      newRequestBuilder.addHeader(HEADER_ACCEPT_LANGUAGE, locale.getLanguage());
      return true;
    }
    return false;
  }
}
