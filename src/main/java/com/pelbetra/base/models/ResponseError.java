/*
 * Turns a failed request's Throwable into a map from field or source names to message lists. HTTP
 * failures, whether thrown directly or as a cause, have their error body parsed as JSON with the
 * static Gson. Any other failure becomes a single entry keyed by its class name. first and get
 * then pick messages out of that map.
 */
package com.pelbetra.base.models;

import com.google.gson.Gson;
import com.pelbetra.base.utils.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class ResponseError {

    /**
     * Used when a non-HTTP error has no message, and when the HTTP error body parses to null.
     */
    public static final String DEFAULT_ERROR = "Could not connect to server";

    /**
     * Each key maps to a list of messages. get reads the last message of a list, and first reads
     * the first message of whichever list the map yields first.
     */
    public Map<String, List<String>> errors;

    public ResponseError() {
        this(new HashMap<>());
    }

    public ResponseError(String error) {
        this();
        List<String> errList = new ArrayList<>();
        errList.add(error);
        // Stores the single message under the key "error".
        errors.put("error", errList);
    }

    public ResponseError(Map<String, List<String>> errors) {
        this.errors = errors;
    }

    public String first() {
        try {
            // The map's iteration order chooses which list is used, and HashMap order is
            // unspecified. Only an empty map is turned into "" here.
            return errors.values().iterator().next().get(0);
        } catch (NoSuchElementException e) {
            return "";
        }
    }

    public String get(String key) {
        List<String> messages = errors.get(key);
        // Returns null when the key is absent. For example, {"email": ["a", "b"]} gives "b".
        return messages == null ? null : messages.get(messages.size() - 1);
    }

    public static void initialize(Gson gson) {
        // Must be called before parse meets an HTTP error, because that path uses this Gson.
        ResponseError.gson = gson;
    }

    private static Gson gson;

    public static ResponseError parse(Throwable error) {
        // A throwable is handled as HTTP only if it, or its direct cause, is an HttpException.
        // Deeper nesting takes this branch.
        if (!(error instanceof HttpException) && !(error.getCause() instanceof HttpException)) {
            List<String> errList = new ArrayList<>();
            if (TextUtils.isEmpty(error.getMessage())) {
                errList.add(DEFAULT_ERROR);
            } else {
                errList.add(error.getMessage());
            }

            Map<String, List<String>> errorMap = new HashMap<>();
            errorMap.put(error.getClass().getName(), errList);

            return new ResponseError(errorMap);
        }
        // When a cause exists, the cause is the one used.
        HttpException httpException = (HttpException) (error.getCause() != null ? error.getCause() : error);
        ResponseBody errorBody = httpException.response().errorBody();

        try {
            ResponseError parsed = gson.fromJson(errorBody.string(), ResponseError.class);
            // An empty body makes Gson return null, which becomes DEFAULT_ERROR under "error".
            return parsed != null ? parsed : new ResponseError(DEFAULT_ERROR);
        } catch (Exception e) {
            List<String> errList = new ArrayList<>();
            errList.add(e.getMessage());
            Map<String, List<String>> errorMap = new HashMap<>();
            // Keyed by toString of the class, which adds a "class " prefix, unlike the getName key
            // used for non-HTTP errors.
            errorMap.put(e.getClass().toString(), errList);
            return new ResponseError(errorMap);
        }
    }
}
