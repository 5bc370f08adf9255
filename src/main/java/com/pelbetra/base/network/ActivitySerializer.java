/*
 * Turns an activity JSON object into an Activity whose trackable, owner and recipient are typed
 * models chosen by each wrapper's "type" key. deserialize reads the timestamps through the shared
 * DateTimeSerializer and hands each wrapper to parsePolymorphic, which uses a private Gson with
 * snake_case field names and the same DateTime adapter. It then fills the Activity and calls
 * onDeserialize. Timestamps and wrappers that yield null are replaced with the current time or a
 * bare Object.
 */
package com.pelbetra.base.network;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.pelbetra.base.models.Activity;
import com.pelbetra.base.models.Flag;
import com.pelbetra.base.models.Hashtag;
import com.pelbetra.base.models.Like;
import com.pelbetra.base.models.Model;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.User;
import com.pelbetra.base.models.UserFollow;

import java.lang.reflect.Type;

import org.joda.time.DateTime;

public final class ActivitySerializer implements JsonDeserializer<Activity>, JsonSerializer<Activity> {

  /**
   * One instance serves both as the private Gson's DateTime adapter and for parsing created_at and
   * updated_at directly.
   */
  private DateTimeSerializer dateTimeSerializer;
  private Gson gson;

  public ActivitySerializer() {
    dateTimeSerializer = new DateTimeSerializer();
    // The exclusion strategy keeps the private Gson from parsing any field of type Activity inside
    // nested models.
    this.gson = new GsonBuilder()
      .addDeserializationExclusionStrategy(new ActivityExclusionStrategy())
      .registerTypeAdapter(DateTime.class, dateTimeSerializer)
      .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
      .create();
  }

  @Override
  public Activity deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
      throws JsonParseException {

    Activity activity = new Activity();

    // Input that is not a JSON object yields an empty Activity with no onDeserialize call.
    if (json.isJsonObject()) {
      JsonObject jsonObject = json.getAsJsonObject();
      DateTime createdAt = dateTimeSerializer.deserialize(jsonObject.get("created_at"), DateTime.class, context);
      DateTime updatedAt = dateTimeSerializer.deserialize(jsonObject.get("updated_at"), DateTime.class, context);

      // The trackable, owner and recipient keys, like id and key below, must be present and hold
      // objects, since get and getAsJsonObject are called without checks.
      Object trackableObject = parsePolymorphic(jsonObject.get("trackable").getAsJsonObject());
      Object ownerObject = parsePolymorphic(jsonObject.get("owner").getAsJsonObject());
      Object recipientObject = parsePolymorphic(jsonObject.get("recipient").getAsJsonObject());

      activity.id = jsonObject.get("id").getAsString();
      activity.key = jsonObject.get("key").getAsString();
      // Empty or unparseable timestamps come back null from DateTimeSerializer and are replaced
      // with the current time.
      activity.createdAt = createdAt == null ? DateTime.now() : createdAt;
      activity.updatedAt = updatedAt == null ? DateTime.now() : updatedAt;
      // An unrecognised wrapper type makes parsePolymorphic return null, so the field becomes a
      // plain Object rather than null.
      activity.trackable = trackableObject == null ? new Object() : trackableObject;
      activity.owner = ownerObject == null ? new Object() : ownerObject;
      activity.recipient = recipientObject == null ? new Object() : recipientObject;
      activity.onDeserialize();
    }
    return activity;
  }

  /**
   * Reads the "type" value and parses the object stored under that same key, e.g.
   * {"type":"post","post":{...}} becomes a Post; any other type returns null.
   */
  private Model parsePolymorphic(JsonObject jsonObject) {
    Model cachedModel = null;
    String objectType = jsonObject.get("type").getAsString();

    switch (objectType) {
      case "user":
        cachedModel = gson.fromJson(jsonObject.get(objectType), User.class);
        cachedModel.onDeserialize();

        JsonObject user = jsonObject.getAsJsonObject("user");
        // A follow that is absent or JSON null is ignored; otherwise its id and blocked flag are
        // copied onto the User.
        if (user.has("follow") && !JsonNull.INSTANCE.equals(user.get("follow"))) {
          UserFollow follow = gson.fromJson(user.getAsJsonObject("follow"), UserFollow.class);
          ((User) cachedModel).setFollowId(follow.getId());
          ((User) cachedModel).setFollowBlocked(follow.isBlocked());
        }
        break;
      case "post":
        cachedModel = gson.fromJson(jsonObject.get(objectType), Post.class);
        break;
      case "hashtag":
        cachedModel = gson.fromJson(jsonObject.get(objectType), Hashtag.class);
        break;
      case "follow":
        cachedModel = gson.fromJson(jsonObject.get(objectType), UserFollow.class);
        break;
      case "flag":
        cachedModel = gson.fromJson(jsonObject.get(objectType), Flag.class);
        break;
      case "like":
        cachedModel = gson.fromJson(jsonObject.get(objectType), Like.class);
        break;
    }

    return cachedModel;
  }

  @Override public JsonElement serialize(Activity src, Type typeOfSrc, JsonSerializationContext context) {
    return null;
  }

  private static class ActivityExclusionStrategy implements ExclusionStrategy {

    @Override public boolean shouldSkipField(FieldAttributes f) {
      return false;
    }

    @Override public boolean shouldSkipClass(Class<?> clazz) {
      return clazz == Activity.class;
    }
  }
}
