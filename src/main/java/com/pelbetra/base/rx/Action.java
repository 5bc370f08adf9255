/*
 * Pairs a model with the kind of change it went through, so subscribers to a shared stream can
 * tell creations, updates and removals apart. An Action cannot be changed once it is built.
 */
package com.pelbetra.base.rx;

/**
 * A change to a model sent on its shared stream: the model and whether it was created, updated
 * or destroyed.
 */
public class Action<T> {

    public enum Key {
        CREATE, UPDATE, DESTROY
    }

    private final Key key;
    private final T value;

    public Action(Key key, T value) {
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
     * Same as getValue().
     */
    public T getVal() {
        return value;
    }

    /**
     * There is no isDestroy helper, so compare getKey() with Key.DESTROY; a null key makes both
     * isCreate and isUpdate false.
     */
    public boolean isCreate() {
        return key == Key.CREATE;
    }

    public boolean isUpdate() {
        return key == Key.UPDATE;
    }
}
