/*
 * Builds and sends the SDK's HTTP calls: one JSON POST per operation to a path under the
 * configured base URL, always asynchronously through one shared OkHttp client. Device
 * registration, identify and the two notification calls only log their outcome, while the
 * impression and engagement uploads hand the outcome to a callback from the caller. initialize
 * must run before any send, because post reads the base URL and API key it stores.
 */
package com.lantenia.analytics;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the SDK's data as JSON to its endpoint. Every request is asynchronous and carries the
 * app's API key.
 */
class ApiService {

    private static final String API_KEY_HEADER = "X-Api-Key";
    /**
     * Every request body is sent as UTF-8 JSON.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /**
     * One client for every call, so reset's cancelAll reaches every request still queued or
     * running.
     */
    private final OkHttpClient client = new OkHttpClient();
    private String baseUrl;
    private String apiKey;

    /**
     * Logs the result of requests whose answer nothing else waits for.
     */
    private final Callback logCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            Logger.log("%s failed: %s", call.request().url(), e.getMessage());
        }

        @Override
        public void onResponse(Call call, Response response) {
            Logger.log("%s answered %d", call.request().url(), response.code());
            // Closing the response releases its connection; the body is never read here.
            response.close();
        }
    };

    /**
     * @param baseUrl The endpoint's base URL, a setting of the app, e.g. http://127.0.0.1:8080/analytics/v1/
     */
    void initialize(Context context, String apiKey, String baseUrl) {
        this.apiKey = apiKey;
        this.baseUrl = baseUrl;
    }

    /**
     * Cancels the requests in flight. Their callbacks see a failure, so no file is deleted.
     */
    void reset() {
        client.dispatcher().cancelAll();
    }

    void registerDevice(JSONObject device) {
        post("devices", device, logCallback);
    }

    void identify(String deviceUuid, JSONObject properties) {
        // The identify body holds the device uuid and the whole current property object, not only
        // the changed properties.
        Map<String, Object> body = new HashMap<>();
        body.put("device_uuid", deviceUuid);
        body.put("properties", properties);
        post("identify", new JSONObject(body), logCallback);
    }

    void receiveNotification(JSONObject notification) {
        post("notifications/received", notification, logCallback);
    }

    void openNotification(JSONObject notification) {
        post("notifications/opened", notification, logCallback);
    }

    /**
     * Uploads one batch of view impressions.
     * @param callback Told whether the batch was accepted
     */
    void uploadImpressionData(JSONArray impressions, String deviceUuid, String userId, Callback callback) {
        post("impressions", batch("impressions", impressions, deviceUuid, userId), callback);
    }

    /**
     * Uploads one batch of events.
     * @param callback Told whether the batch was accepted
     */
    void uploadEngagementData(JSONArray engagements, String deviceUuid, String userId, Callback callback) {
        post("engagements", batch("engagements", engagements, deviceUuid, userId), callback);
    }

    /**
     * Wraps a batch of records as one object keyed by kind, e.g. {"device_uuid": ..., "user_id":
     * ..., "impressions": [...]}, matching the path it is posted to.
     */
    private JSONObject batch(String name, JSONArray records, String deviceUuid, String userId) {
        Map<String, Object> body = new HashMap<>();
        body.put("device_uuid", deviceUuid);
        body.put("user_id", userId);
        body.put(name, records);
        return new JSONObject(body);
    }

    private void post(String path, JSONObject body, Callback callback) {
        Request request = new Request.Builder()
                .url(baseUrl + path)
                .header(API_KEY_HEADER, apiKey)
                .post(RequestBody.create(body.toString(), JSON))
                .build();
        // enqueue returns at once; OkHttp calls the callback later on one of its own threads,
        // never on the caller's.
        client.newCall(request).enqueue(callback);
    }
}
