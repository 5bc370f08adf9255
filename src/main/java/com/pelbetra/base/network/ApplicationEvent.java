/*
 * Pairs an event Key with an optional typed value; the one-argument constructor leaves the value
 * null, so getValue() must be null-checked for keys sent without a payload.
 */
package com.pelbetra.base.network;

/**
 * An app-wide event sent on the application stream, with an optional payload, e.g. the Intent to
 * open after a navigation reset or the message of a failed upload.
 */
public class ApplicationEvent<T> {

    public enum Key {
        CHANGED_USER,
        CHANGED_PUSH_TOKENS,
        CHANGED_PERMISSION_SET,
        NAVIGATION_RESET_MAIN,
        NAVIGATION_RESET_WELCOME,
        UPLOAD_FAILED
    }

    private final Key key;
    private final T value;

    public ApplicationEvent(Key key) {
        this(key, null);
    }

    public ApplicationEvent(Key key, T value) {
        this.key = key;
        this.value = value;
    }

    public Key getKey() {
        return key;
    }

    public T getValue() {
        return value;
    }

    /**
     * The current user's permission set was replaced.
     */
    public static class PermissionSetUpdated extends ApplicationEvent<Object> {

        public PermissionSetUpdated() {
            // Sets the key to CHANGED_PERMISSION_SET with no value, so code that switches on
            // getKey() treats it like any other event with that key.
            super(Key.CHANGED_PERMISSION_SET);
        }
    }
}
