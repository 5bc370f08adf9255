/*
 * Base class shared by the server models: it holds the id, the reference-to-id flag and empty
 * hooks that subclasses override. It defines equality for all of them by exact class and id.
 */
package com.pelbetra.base.models;

import androidx.annotation.NonNull;

/**
 * Base of the server models: an id, and the hooks the Gson adapters call around reading and
 * writing. A model read from a bare id string is flagged as a reference to that id.
 */
public abstract class Model {

    /** The primary key where a model is stored with Room (communities). */
    @NonNull
    public String id;

    /**
     * Set for a model that stands for its id alone; it is written back as the bare id string.
     */
    private transient boolean referenceToId;

    public Model() {
    }

    public Model(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public boolean isReferenceToId() {
        return referenceToId;
    }

    public void setReferenceToId(boolean referenceToId) {
        this.referenceToId = referenceToId;
    }

    /**
     * Called before the model is written as a full object.
     */
    public void onSerialize() {
    }

    /**
     * Called once the model has been read, so subclasses can flatten nested structures.
     */
    public void onDeserialize() {
    }

    /**
     * Models of the same class with the same id are equal; a model without an id equals only
     * itself.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match, so a Follow and a GroupFollow with the same id are not equal, while
        // two Chat objects with id "7" are.
        return o != null && o.getClass() == getClass() && id != null && id.equals(((Model) o).id);
    }

    @Override
    public int hashCode() {
        // Agrees with equals, since equal models share an id and therefore a hash; a null id
        // hashes to 0.
        return id == null ? 0 : id.hashCode();
    }
}
