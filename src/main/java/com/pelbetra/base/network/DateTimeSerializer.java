/*
 * Converts Joda DateTime values to and from strings in the ISO pattern
 * yyyy-MM-dd'T'HH:mm:ss.SSSZZ, both for Gson and for ActivitySerializer's direct calls.
 */
package com.pelbetra.base.network;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import timber.log.Timber;

public final class DateTimeSerializer implements JsonDeserializer<DateTime>, JsonSerializer<DateTime> {

  private static final DateTimeFormatter FORMAT = ISODateTimeFormat.dateTime();

  @Override public DateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
      throws JsonParseException {
    // An empty string, or one the formatter rejects, is logged through Timber and returns null
    // instead of throwing, leaving callers to choose a fallback.
    if (json.getAsString() == null || json.getAsString().isEmpty()) {
      return null;
    }

    try {
      return FORMAT.parseDateTime(json.getAsString());
    } catch (IllegalArgumentException e) {
      Timber.e(e);
      return null;
    }
  }

  @Override public JsonElement serialize(DateTime src, Type typeOfSrc, JsonSerializationContext context) {
    // src must be non-null; the text uses the same pattern, so it parses back here.
    return new JsonPrimitive(FORMAT.print(src));
  }
}
