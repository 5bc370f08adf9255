/*
 * Builds the shared Gson setup: serializers for DateTime and Activity, a model adapter factory,
 * snake_case JSON names, and rules that skip static fields and File values in both directions.
 */
package com.pelbetra.base.utils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelbetra.base.models.Activity;
import com.pelbetra.base.network.ActivitySerializer;
import com.pelbetra.base.network.DateTimeSerializer;
import com.pelbetra.base.network.ModelTypeAdapterFactory;

import java.io.File;
import java.lang.reflect.Modifier;

import org.joda.time.DateTime;

public class GsonFactory {

    private GsonFactory() {
        throw new AssertionError("Cannot instantiate.");
    }

    /**
     * Creates a new Gson on every call. Because only STATIC is passed to
     * excludeFieldsWithModifiers, this replaces Gson's default exclusion of transient and static
     * fields, so transient fields are included. The naming policy maps a field userId to the JSON
     * name user_id.
     */
    public static Gson defaultGson() {
        return new GsonBuilder()
                .registerTypeAdapter(DateTime.class, new DateTimeSerializer())
                .registerTypeAdapter(Activity.class, new ActivitySerializer())
                .registerTypeAdapterFactory(new ModelTypeAdapterFactory())
                .excludeFieldsWithModifiers(Modifier.STATIC)
                .addSerializationExclusionStrategy(new FileExclusionStrategy())
                .addDeserializationExclusionStrategy(new FileExclusionStrategy())
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
		.create();
    }

    /**
     * Skips by type only. Any field or object of class File is left out, and no field is skipped
     * by its name or attributes.
     */
    private static class FileExclusionStrategy implements ExclusionStrategy {

        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            return false;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return clazz == File.class;
        }
    }

}
