package com.pelbetra.base.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.pelbetra.base.models.Model;

import java.io.IOException;

/**
 * Wraps Gson's reflective adapter for every Model subtype so a model can be written or read as a
 * bare id string.
 */
public class ModelTypeAdapterFactory implements TypeAdapterFactory {

  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (!Model.class.isAssignableFrom(type.getRawType())) {
      // Returning null tells Gson this factory does not handle the type, so it falls through to
      // the next factory.
      return null; // This class only serializes 'Model' and its subtypes.
    }
    // Reflective type adapter to delegate to.
    final TypeAdapter delegateAdapter = gson.getDelegateAdapter(this, type);
    return new ModelTypeAdapterDelegate(delegateAdapter, type);
  }

  class ModelTypeAdapterDelegate<T extends Model> extends TypeAdapter<T> {

    TypeAdapter<T> adapter;
    TypeToken<T> type;

    public ModelTypeAdapterDelegate(TypeAdapter<T> typeAdapter, TypeToken<T> type) {
      adapter = typeAdapter;
      this.type = type;
    }

    @Override public void write(JsonWriter out, T object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }

      // A model flagged as a reference is written as its id string alone, and onSerialize() is not
      // called for it.
      if (object.isReferenceToId()) {
        out.value(object.getId());
      } else {
        object.onSerialize();
        // Delegate to the normal reflective serialiser
        adapter.write(out, object);
      }
    }

    /**
     * Accepts an object, a string id or anything else; any other token is consumed with
     * nextNull(), which throws unless that token is null.
     */
    @SuppressWarnings("unchecked") @Override public T read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.BEGIN_OBJECT) {
        Model model = adapter.read(in);
        model.onDeserialize();
        return (T) model;
      } else if (in.peek() == JsonToken.STRING) {
        // If the value of the object is not an object, but an id
        // create a reference to the object
        String id = in.nextString();
        Model model;
        try {
          // Needs a public no-argument constructor; when reflection fails the id is dropped and
          // null is returned.
          model = (Model) type.getRawType().newInstance();
          model.id = id;
          model.setReferenceToId(true);
          model.onDeserialize();
          return (T) model;
        } catch (Exception e) {
          e.printStackTrace();
        }
        return null;
      } else {
        // Must consume the value otherwise the JsonReader is in a bad state after encountering a null object
        in.nextNull();
        return null;
      }
    }
  }
}
