/*
 * Builds Authorization header values from tokens and turns unsuccessful Retrofit responses into
 * exceptions.
 */
package com.pelbetra.base.utils;

import com.pelbetra.base.models.AccessToken;

import java.util.Locale;

import retrofit2.HttpException;
import retrofit2.Response;

public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static String getBasicAuthString(AccessToken token) {
        return getBasicAuthString(token.getAccessToken());
    }

    /**
     * Inserts the token as given and does not Base64-encode it.
     */
    public static String getBasicAuthString(String token) {
        return String.format(Locale.US, "Basic %s", token);
    }

    public static String getBearerAuthString(AccessToken token) {
        return getBearerAuthString(token.getAccessToken());
    }

    public static String getBearerAuthString(String token) {
        return String.format(Locale.US, "Bearer %s", token);
    }

    /**
     * Returns 2xx responses unchanged. Any other code throws HttpException when an error body
     * exists, and otherwise a plain RuntimeException, for which getResponseCode returns null.
     */
    public static <T> Response<T> captureResponse(Response<T> response) {
        if (response.code() >= 200 && response.code() <= 299) {
            return response;
        }

        if (response.errorBody() != null) {
            throw new HttpException(response);
        } else {
            throw new RuntimeException("Capture Response Failed: No error body.");
        }
    }

    /**
     * Returns null for any failure that is not an HttpException.
     */
    public static Integer getResponseCode(Throwable throwable) {
        return (throwable instanceof HttpException) ? ((HttpException) throwable).code() : null;
    }
}
