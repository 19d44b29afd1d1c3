package com.didi.drn.api.pool

/**
 * Callers must handle null from acquire and a false result from release.
 */
interface Pool<T> {
    /**
     * Acquire an item
     *
     * @return the managed item, or null
     */
    fun acquire(): T?

    /**
     * Release an item to the pool
     *
     * @param instance the item to release
     * @return true if the item is released
     */
    fun release(instance: T): Boolean

    /**
     * Destroy a number of items
     *
     * @param count the number of items
     */
    fun destroy(count: Int)

    /**
     * Current size of the pool
     *
     * @return size of the pool
     */
    fun size(): Int
}
