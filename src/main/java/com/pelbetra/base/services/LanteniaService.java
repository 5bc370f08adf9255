package com.pelbetra.base.services;

import com.pelbetra.base.models.Model;
import com.pelbetra.base.operator.BaseOperator;
import com.pelbetra.base.rx.Operators;
import com.pelbetra.base.rx.Transformers;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.reactivestreams.Publisher;

/**
 * Base for services that keep a local db in step with the API; subclasses provide the operator
 * used for inserts and deletes.
 */
public abstract class LanteniaService<T extends Model> {

    /**
     * Creates an object and inserts it into the db.
     *
     * @param apiObservable to read the object from
     * @return the created object
     */
    protected Single<T> createObject(Flowable<T> apiObservable) {
        // singleOrError fails if the API emits nothing or more than one item.
        return apiObservable
                .doOnNext(ServiceUtils.performInsert(createModelOperator()))
                .singleOrError();
    }

    /**
     * Reads an object from the db and the API, storing the API object in the db.
     *
     * @param dbCompletable for reading from the db
     * @param apiObservable for fetching from the API
     * @return Flowable with the first non-empty result
     */
    protected Flowable<T> getObject(Flowable<List<T>> dbCompletable, Flowable<T> apiObservable) {
        // Wraps the single API object as a one-item list so the list logic can be reused;
        // nonEmptyFirst then passes on only results that are not empty.
        return listObjects(dbCompletable, apiObservable.map(Collections::singletonList))
                .compose(Transformers.nonEmptyFirst());
    }

    /**
     * Reads the list of objects from the db and later from the API and inserts them into the
     * db.
     *
     * @param dbCompletable   for reading from the db
     * @param apiObservable for fetching from the API
     * @return Flowable with the db and API lists
     */
    protected Flowable<List<T>> listObjects(Flowable<List<T>> dbCompletable, Flowable<List<T>> apiObservable) {
        // The db result is emitted first, and errors from the zipped reload are forwarded
        // downstream instead of ending the db stream quietly.
        return dbCompletable.lift(Operators.passErrorsDown(reloadObjectsInternal(dbCompletable, apiObservable)));
    }

    /*
     * Updates an object and stores it in the db.
     *
     * @param apiObservable to read the object from
     * @return the updated object
     */
    protected Flowable<T> updateObject(Flowable<List<T>> dbCompletable, Flowable<T> apiObservable) {
        return reloadObjectInternal(dbCompletable, apiObservable);
    }

    /**
     * Deletes an object from the internal db following a successful delete from the API.
     *
     * @param apiCompletable for performing the delete on the API
     * @param object         to delete from the db
     * @return when the object is deleted
     */
    protected Completable deleteObject(Completable apiCompletable, T object) {
        // The local delete runs only after the API delete succeeds; on failure the db is
        // untouched.
        return apiCompletable.doOnComplete(ServiceUtils.performDelete(object, createModelOperator()));
    }

    /**
     * Fetches and inserts an object into the db.
     *
     * @param dbCompletable for reading from the db
     * @param apiObservable for fetching from the API
     * @return when the object is stored
     */
    protected Completable reloadObject(Flowable<List<T>> dbCompletable, Flowable<T> apiObservable) {
        return Completable.fromPublisher(reloadObjectInternal(dbCompletable, apiObservable));
    }

    /**
     * Fetches and inserts a list of objects into the db.
     *
     * @param dbCompletable for reading from the db
     * @param apiObservable for fetching from the API
     * @return when the objects are stored
     */
    protected Completable reloadObjects(Flowable<List<T>> dbCompletable, Flowable<List<T>> apiObservable) {
        return Completable.fromPublisher(reloadObjectsInternal(dbCompletable, apiObservable));
    }

    private Flowable<T> reloadObjectInternal(Flowable<List<T>> dbCompletable, Flowable<T> apiObservable) {
        // zip pairs emissions one by one, so nothing is stored until both the db and the API have
        // emitted, and it stops with the shorter source.
        return Flowable.zip(dbCompletable, apiObservable, ServiceUtils.zipAndStoreSingle(createModelOperator()));
    }

    private Flowable<List<T>> reloadObjectsInternal(Flowable<List<T>> dbCompletable, Flowable<List<T>> apiObservable) {
        return Flowable.zip(dbCompletable, apiObservable, ServiceUtils.zipAndStore(createModelOperator()));
    }

    abstract static class JoinHelper<T extends Model, J extends Model> {
        abstract void setRelationship(T t, J j);
    }

    abstract static class ObjectJoinHelper<T extends Model, J extends Model> extends JoinHelper<T, J> {
        private final Flowable<List<J>> joinSource;

        public ObjectJoinHelper(Flowable<List<J>> joinSource) {
            this.joinSource = joinSource;
        }

        /**
         * Only the first joined item is used; with an empty join list the object is returned
         * unchanged.
         */
        Publisher<T> joinOnObject(T object) {
            return joinSource.map(list -> {
                if (!list.isEmpty()) {
                    setRelationship(object, list.get(0));
                }

                return object;
            });
        }
    }

    abstract static class ListJoinHelper<T extends Model, J extends Model> extends JoinHelper<T, J> {
        private final Flowable<List<J>> joinSource;

        ListJoinHelper(Flowable<List<J>> joinSource) {
            this.joinSource = joinSource;
        }

        abstract String getJoinId(T object);

        /**
         * Joins by id; if ids repeat, the last join object wins. An object with no match gets
         * setRelationship with null, so implementations must accept null.
         */
        Publisher<List<T>> joinOnList(List<T> objects) {
            return joinSource.map(joinList -> {
                Map<String, J> mappedJoinList = new HashMap<>(joinList.size());

                for (J joinObject : joinList) {
                    mappedJoinList.put(joinObject.id, joinObject);
                }

                for (T object : objects) {
                    J joinObject = mappedJoinList.get(getJoinId(object));
                    setRelationship(object, joinObject);
                }

                return objects;
            });
        }
    }

    /**
     * Implemented by a sub-class to provide the correct operator for the object type
     *
     * @return type specific operator
     */
    public abstract BaseOperator<T> createModelOperator();
}
