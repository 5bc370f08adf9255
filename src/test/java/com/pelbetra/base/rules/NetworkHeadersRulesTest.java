/*
 * Checks the headers the app's shared OkHttp client adds to outgoing requests by pointing it at a
 * throwaway local HTTP server that records each request's headers. The backend server is started
 * once for the class so that the sign-in works and yields a real access token. The test then
 * compares the recorded headers against that token, and against a header set by the caller.
 */
package com.pelbetra.base.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelbetra.base.AppHost;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import backend.BackendServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The headers the app's HTTP client adds to every request (PotatoInterceptor), seen by a server of
 * the test's own.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkHeadersRulesTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void requestsCarryTheUsersTokenAgentAndLanguageUnlessSetByTheCaller() throws Exception {
        List<Headers> seen = new ArrayList<>();
        // Port 0 lets the system choose a free port; the actual port is read back from getAddress
        // when the URL is built.
        HttpServer probe = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        probe.createContext("/", exchange -> {
            seen.add(exchange.getRequestHeaders());
            // A length of -1 sends the response with no body, so execute returns as soon as the
            // headers arrive.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        probe.start();
        try {
            AppHost.signIn("ben", "ben-password");
            String token = AppHost.app().tokenService().getCurrentUserAccessToken().getAccessToken();
            OkHttpClient client = AppHost.app().okHttpClient();
            String url = "http://127.0.0.1:" + probe.getAddress().getPort() + "/probe";

            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                // The probe never sets Cache-Control, so this value must be added on the client
                // side to the response it receives.
                assertEquals("public, max-age=60", response.header("Cache-Control"));
            }
            // The handler records the headers before it answers, so by the time execute returns,
            // index 0 holds this request.
            Headers plain = seen.get(0);
            assertEquals("Bearer " + token, plain.getFirst("Authorization"));
            assertTrue(plain.getFirst("User-Agent"), plain.getFirst("User-Agent").contains("(com.pelbetra.base; build:416; Android "));
            // Only the first two characters are compared, because the language tag may carry a
            // region after them.
            assertEquals("en", plain.getFirst("Accept-Language").substring(0, 2));

            // A caller-supplied Authorization must win over the signed-in user's bearer token.
            client.newCall(new Request.Builder().url(url).header("Authorization", "Basic own").build()).execute().close();
            assertEquals("Basic own", seen.get(1).getFirst("Authorization"));
        } finally {
            probe.stop(0);
        }
    }
}
