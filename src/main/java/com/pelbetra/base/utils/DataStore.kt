package com.pelbetra.base.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.io.Serializable
import java.util.concurrent.Semaphore
import timber.log.Timber

class DataStore(val file: File) {

    var map = KeyPathMap()
    val gson: Gson = GsonFactory.defaultGson()

    /**
     * Ensures that data changes/writes are not concurrent.
     */
    private val semaphore = Semaphore(1)

    val state = DataStorePartition("state", this)
    val authorizedUsers = DataStorePartition("authorizedUsers", this)
    val communities = DataStorePartition("communities", this)
    val users = DataStorePartition("users", this)
    val posts = DataStorePartition("posts", this)
    val groups = DataStorePartition("groups", this)
    val accessTokens = DataStorePartition("access_tokens", this)
    val device = DataStorePartition("device", this)

    /**
     * Emits an event whenever a value is created, updated or deleted.
     */
    val eventStream: PublishSubject<Event> = PublishSubject.create()

    /**
     * Replaces the in-memory map with the contents of the file, or an empty map if nothing could be read.
     */
    fun load() {
        // Benchmark
        val durationInMillis = Benchmark.benchmark {
            semaphore.acquire()
            map = KeyPathMap.from(file) ?: KeyPathMap()
            semaphore.release()
        }
        Timber.d("Loaded data store. time=$durationInMillis")
    }

    /**
     * Writes the in-memory map to the file.
     */
    fun save() {
        // Benchmark
        val durationInMillis = Benchmark.benchmark {
            semaphore.acquire()
            map.serialize(file)
            semaphore.release()
        }
        Timber.d("Saved data store. time=$durationInMillis")
    }

    /**
     * Reads the value stored at the key path and marks it as touched.
     */
    inline operator fun <reified T> get(keyPath: String) : T? {
        val mapItem: Any? = map.getKeyPath(keyPath)
        // Each stored value is a JSON DataStoreItem wrapping the caller's object as a second JSON
        // string, so it is decoded twice.
        val item = if (mapItem is String) gson.fromJson<DataStoreItem>(mapItem, object : TypeToken<DataStoreItem>() {}.type) else null
        // Reading rewrites the item with a new lastTouchedAt, which keeps it from being evicted by
        // gc().
        if (item != null) touch(item)
        Timber.d("Get value. keyPath=$keyPath item=$mapItem")
        return if (item != null) gson.fromJson<T>(item.obj, object : TypeToken<T>() {}.type) else null
    }

    /**
     * This will save the data to a file if the evictionPolicy is KEEP. Otherwise, the updated data will need to be
     * saved separately by invoking "save()".
     */
    fun set(keyPath: String, obj: Any?, evictionPolicy: DataStoreItem.EvictionPolicy = DataStoreItem.EvictionPolicy.NORMAL) {
        if (keyPath.isBlank()) {
            Timber.e("Cannot use 'set()' with an empty keyPath.")
            return
        }
        // Only a warning; deeper key paths are still stored.
        if (keyPath.split(".").size > 3) Timber.w("keyPath should be less than 3 levels deep.")
        semaphore.acquire()
        // Read under the semaphore so the Created/Updated choice matches the value actually
        // replaced.
        val originalValue = map.getKeyPath(keyPath)
        val item = DataStoreItem(keyPath, gson.toJson(obj), System.currentTimeMillis(), evictionPolicy)
        val json = gson.toJson(item)
        map.setKeyPath(keyPath, json)
        Timber.d("Set value. keyPath=$keyPath item=$json")
        // Released before emitting events and saving, since save() acquires the same non-reentrant
        // semaphore and would block forever.
        semaphore.release()
        // Setting null on a missing key is reported as Updated, not Created or Deleted.
        if (originalValue == null && obj != null) {
            eventStream.onNext(Event.Created(Pair(keyPath, obj)))
        } else {
            eventStream.onNext(Event.Updated(Pair(keyPath, obj)))
        }
        if (evictionPolicy == DataStoreItem.EvictionPolicy.KEEP) save()
    }

    fun remove(keyPath: String) {
        semaphore.acquire()
        map.setKeyPath(keyPath, null)
        // Released before emitting, so a subscriber may call set(), remove() or touch()
        // synchronously.
        semaphore.release()
        eventStream.onNext(Event.Deleted(keyPath))
    }

    /**
     * Runs at most once per GC_INTERVAL and removes NORMAL items not touched within GC_EVICTION_INTERVAL.
     * Returns whether a collection took place.
     */
    fun gc() : Boolean {
        val now = System.currentTimeMillis()
        // A missing timestamp becomes "0", so the first call always collects.
        val lastGCAtString = device.get<String>(GC_KEY) ?: "0"
        val lastGCAtLong = lastGCAtString.toLong()
        if (lastGCAtLong < now - GC_INTERVAL) {
            // The timestamp is written, and saved, before collecting, so a failed collection still
            // waits a full GC_INTERVAL to retry.
            device.set(GC_KEY, now.toString(), DataStoreItem.EvictionPolicy.KEEP)
            semaphore.acquire()
            var count = 0
            val durationInMillis = try {
                Benchmark.benchmark {
                // With the two-week window, an item untouched for 14 days is evicted, e.g. touched
                // at 0 with now = 1,209,600,001.
                val evictCutoff = now - GC_EVICTION_INTERVAL
                val items = dataStoreItemsRecursive(map)
                items.forEach { item ->
                    if (item.canEvict(evictCutoff)) {
                        map.setKeyPath(item.keyPath, null)
                        count += 1
                    }
                }
                }
            } finally {
                // Released even when collection throws, so later writes are not blocked.
                semaphore.release()
            }
            Timber.d("Garbage collected the data store. time=$durationInMillis evicted=$count")
            return true
        }
        return false
    }

    /**
     * Clears the last garbage collection time so the next gc() call runs.
     */
    fun resetGC() {
        // Uses the full "device." prefix because remove() has no partition variant.
        remove("device.$GC_KEY")
    }

    /**
     * Updates the item's last touched time and stores it again.
     */
    fun touch(item: DataStoreItem) {
        // Mutates the caller's item as well as the stored copy.
        semaphore.acquire()
        try {
            item.lastTouchedAt = System.currentTimeMillis()
            // Re-read under the semaphore so a value set or removed since the caller's read is kept.
            val current = map.getKeyPath(item.keyPath)
            val stored = if (current is String) gson.fromJson<DataStoreItem>(current, object : TypeToken<DataStoreItem>() {}.type) else null
            if (stored != null) {
                stored.lastTouchedAt = item.lastTouchedAt
                map.setKeyPath(item.keyPath, gson.toJson(stored))
            }
        } finally {
            semaphore.release()
        }
    }

    /**
     * Collects every stored item below the given map node.
     */
    private fun dataStoreItemsRecursive(obj: Any?) : List<DataStoreItem> {
        val items = mutableListOf<DataStoreItem>()
        when (obj) {
            is String -> {
                // Strings that are not valid DataStoreItem JSON make Gson throw rather than being
                // skipped.
                val value = gson.fromJson<Any?>(obj, object : TypeToken<DataStoreItem>() {}.type)
                if (value is DataStoreItem) {
                    items.add(value)
                }
            }
            is KeyPathMap -> obj.values.forEach { items.addAll(dataStoreItemsRecursive(it)) }
        }
        return items.toList()
    }

    /**
     * Reads and writes key paths under a fixed prefix.
     */
    class DataStorePartition(val prefix: String, val dataStore: DataStore) {

        inline operator fun <reified T> get(keyPath: String) : T? {
            // "users" and "a" become "users.a"; an empty keyPath gives "users." with a trailing
            // dot.
            val keyPathWithPrefix = listOf(prefix, keyPath).joinToString(".")
            val mapItem: Any? = dataStore.map.getKeyPath(keyPathWithPrefix)
            val item = if (mapItem is String) dataStore.gson.fromJson<DataStoreItem>(mapItem, object : TypeToken<DataStoreItem>() {}.type) else null
            if (item != null) dataStore.touch(item)
            Timber.d("Get value. keyPath=$keyPathWithPrefix item=$mapItem")
            return item?.obj?.let {
                dataStore.gson.fromJson<T?>(it, object : TypeToken<T>() {}.type)
            }
        }

        fun set(keyPath: String, obj: Any?, evictionPolicy: DataStoreItem.EvictionPolicy = DataStoreItem.EvictionPolicy.NORMAL) {
            val keyPathWithPrefix = listOf(prefix, keyPath).joinToString(".")
            dataStore.set(keyPathWithPrefix, obj, evictionPolicy)
        }
    }

    sealed class Event {
        data class Created(val item: Pair<String, Any?>) : Event()
        data class Updated(val item: Pair<String, Any?>) : Event()
        data class Deleted(val keyPath: String) : Event()
    }

    class DataStoreItem(val keyPath: String,
                        val obj: String?,
                        var lastTouchedAt: Long?,
                        val evictionPolicy: EvictionPolicy = EvictionPolicy.NORMAL) : Serializable {
        fun canEvict(evictionMillis: Long) : Boolean {
            // KEEP items are never evicted; NORMAL items with no touch time always are.
            return if (this.evictionPolicy != EvictionPolicy.NORMAL) false
            else {
                val lastTouchedAt = this.lastTouchedAt
                (lastTouchedAt == null || lastTouchedAt < evictionMillis)
            }
        }

        enum class EvictionPolicy {
            NORMAL,
            KEEP
        }
    }

    companion object {
        /**
         * Int milliseconds; the two-week value, 1,209,600,000, still fits in Int.
         */
        const val GC_INTERVAL = 1000 * 60 * 60 * 24 // 1 day
        const val GC_EVICTION_INTERVAL = 1000 * 60 * 60 * 24 * 14 // 2 weeks
        const val GC_KEY = "gc"
    }

}
