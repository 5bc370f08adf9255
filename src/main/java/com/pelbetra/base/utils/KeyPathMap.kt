/*
 * Stores nested values in a HashMap whose dotted keys address inner KeyPathMap instances. The
 * whole tree is saved and restored through Java serialization. getKeyPath and setKeyPath split the
 * path and walk down one level per segment.
 */
package com.pelbetra.base.utils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import okhttp3.internal.closeQuietly
import timber.log.Timber

/**
 * Wrapper around HashMap to allow retrieving/setting values using key path syntax:
 *
 * `map.getKeyPath("level1.level2.level3.finalProperty")`
 */
class KeyPathMap : HashMap<String, Any?>() {

    companion object {
        /**
         * Returns null, after logging, if the file cannot be read or holds an object of any other
         * type.
         */
        fun from(file: File): KeyPathMap? {
            var keyMap: KeyPathMap? = null
            var fis: FileInputStream? = null
            var ois: ObjectInputStream? = null
            try {
                fis = FileInputStream(file)
                ois = ObjectInputStream(fis)
                val obj = ois.readObject()
                if (obj is KeyPathMap) keyMap = obj
            } catch (e: Throwable) {
                Timber.e(e)
            } finally {
                fis?.closeQuietly()
                ois?.closeQuietly()
            }
            return keyMap
        }
    }

    fun getKeyPath(keyPath: String): Any? {
        return getValue(keyPaths(keyPath))
    }

    fun setKeyPath(keyPath: String, value: Any?) {
        setValue(keyPaths(keyPath), value)
    }

    /**
     * Every stored value must be Serializable or writeObject throws; the streams are closed even
     * then.
     */
    fun serialize(file: File) {
        val fos = FileOutputStream(file)
        val oos = ObjectOutputStream(fos)
        try {
            oos.writeObject(this)
            oos.flush()
        } finally {
            oos.closeQuietly()
            fos.closeQuietly()
        }
    }

    /**
     * Mutable because getValue and setValue consume the list from the front as they descend.
     */
    private fun keyPaths(keyPath: String): MutableList<String> {
        return keyPath.split(".").toMutableList()
    }

    /**
     * For "a.b.c" it reads a, then b inside it, then c; a missing level or a level that is not a
     * map yields null.
     */
    private fun getValue(keyPath: MutableList<String>): Any? {
        return when {
            keyPath.isEmpty() -> null
            keyPath.size == 1 -> get(keyPath.first())
            else -> {
                val innerKey = keyPath.first()
                keyPath.removeAt(0)
                (get(innerKey) as? KeyPathMap)?.getValue(keyPath)
            }
        }
    }

    private fun setValue(keyPath: MutableList<String>, value: Any?) {
        when {
            keyPath.size == 1 -> put(keyPath.first(), value)
            else -> {
                val innerKey = keyPath.first()
                keyPath.removeAt(0)
                // Missing levels are created, but an existing value at a level that is not a map
                // makes the write do nothing.
                if (get(innerKey) == null) {
                    put(innerKey, KeyPathMap())
                }
                (get(innerKey) as? KeyPathMap)?.setValue(keyPath, value)
            }
        }
    }

}
