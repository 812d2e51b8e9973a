package com.albenor.platform.gwcore

import java.io.Closeable
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList

/**
 * [CorePersistence] safely extends life time of sent object, that is stored in this persistence storage.
 * Before application exit, call [CorePersistence.releaseAll] to safely shut down all acquired resources.
 */
class CorePersistence <T : Closeable> {
    private val storage = CopyOnWriteArrayList<T>()
    /**
     * Method for storing a link to the acquired resource, to safely release the acquired resource without breaking the object life cycle.
     */
    fun guard(target: T) : T {
        storage += target
        return target
    }
    /**
     * Method for freeing an active resource to complete application shutdown.
     */
    fun release(target : Any) {
        // Lookup uses equality, so any object equal to a stored one selects that stored entry.
        // Only the caller whose remove succeeds closes it, so each stored entry is closed at most
        // once.
        storage.find { it == target }
            ?.let {
                if (storage.remove(it)) {
                    it.close()
                }
            }
    }
    /**
     * Method to complete application shutdown to free all active resources.
     */
    @Throws(IOException::class)
    fun releaseAll() {
        // Resources are closed in insertion order before the list is cleared. If one close throws,
        // the later entries stay open and the list is not cleared.
        storage.forEach {
            it.close()
        }
        storage.clear()
    }
}
