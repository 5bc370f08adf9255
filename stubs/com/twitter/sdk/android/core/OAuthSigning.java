// Stand-in for Twitter Kit (not served here), used by services/TwitterService.
package com.twitter.sdk.android.core;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs requests for an account with OAuth 1.0a (HMAC-SHA1, RFC 5849).
 */
public class OAuthSigning {
    private static final String VERIFY_CREDENTIALS_URL =
            "https://api.twitter.com/1.1/account/verify_credentials.json";

    private final TwitterAuthConfig authConfig;
    private final TwitterAuthToken authToken;

    public OAuthSigning(TwitterAuthConfig authConfig, TwitterAuthToken authToken) {
        // This stub does not check its arguments, so a null config or token is kept and only
        // causes a NullPointerException later, when a header is signed; Twitter Kit's constructor
        // throws IllegalArgumentException for either one at once.
        this.authConfig = authConfig;
        this.authToken = authToken;
    }

    /**
     * OAuth Echo: the verify_credentials URL and a signed Authorization header for it, with which a
     * server can check the account itself.
     */
    public Map<String, String> getOAuthEchoHeadersForVerifyCredentials() {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Auth-Service-Provider", VERIFY_CREDENTIALS_URL);
        headers.put("X-Verify-Credentials-Authorization", authorizationHeader("GET", VERIFY_CREDENTIALS_URL));
        return headers;
    }

    private String authorizationHeader(String method, String url) {
        Map<String, String> params = new TreeMap<>();
        params.put("oauth_consumer_key", authConfig.getConsumerKey());
        params.put("oauth_nonce", UUID.randomUUID().toString().replace("-", ""));
        params.put("oauth_signature_method", "HMAC-SHA1");
        params.put("oauth_timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        params.put("oauth_token", authToken.token);
        params.put("oauth_version", "1.0");

        StringBuilder paramString = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (paramString.length() > 0) {
                paramString.append('&');
            }
            paramString.append(encode(param.getKey())).append('=').append(encode(param.getValue()));
        }
        String base = method + "&" + encode(url) + "&" + encode(paramString.toString());
        String key = encode(authConfig.getConsumerSecret()) + "&" + encode(authToken.secret);
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            params.put("oauth_signature",
                    Base64.getEncoder().encodeToString(mac.doFinal(base.getBytes(StandardCharsets.UTF_8))));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }

        StringBuilder header = new StringBuilder("OAuth ");
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (header.length() > 6) {
                header.append(", ");
            }
            header.append(encode(param.getKey())).append("=\"").append(encode(param.getValue())).append('"');
        }
        return header.toString();
    }

    /**
     * Percent-encoding as OAuth wants it (RFC 3986: space as %20, '*' encoded, '~' kept).
     */
    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
