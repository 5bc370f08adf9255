/*
 * Contract for nested JSON holders: flatten writes the holder's values into the given model.
 */
package com.pelbetra.base.utils.gson;

/**
 * A nested JSON object read by Gson into a holder whose values are then copied onto the flat
 * fields of the model T that contains it (models call flatten from onDeserialize).
 */
public interface NestedJson<T> {

    void flatten(T model);
}
