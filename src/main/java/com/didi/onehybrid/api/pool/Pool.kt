package com.didi.onehybrid.api.pool

/**
 * 池化接口
 *   根据池化实现来决定acquire获取的是空闲的实例还是创建新的实例
 */
interface Pool<T> {

    /**
     * 获取池化实例
     */
    fun acquire(): T?

    /**
     * 返回池的大小
     *
     * @return int
     */
    fun size(): Int

    /**
     * 摧毁池中的实例
     *
     * @param size 摧毁的数量
     */
    fun destroy(size: Int)

    /**
     * 回收池中的实例
     */
    fun release(instance: T): Boolean
}
