/*
 * Runs Runnable tasks on one of two lazily created static pools. One is a single-thread fixed pool
 * that runs tasks one at a time in the order they were submitted. The other is a cached pool that
 * adds threads on demand. Each pool is created again whenever it is found null, shut down or
 * terminated.
 */
package com.sdk.address.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@SuppressWarnings("unused")
public class ExecutorHelper {
  private static volatile ExecutorService fixedExecutor;
  private static volatile ExecutorService cachedExecutor;

  /**
   * 使用单线程的固定线程池执行指定的Runnable任务
   *
   * @param runnable 需要执行的任务
   */
  public static synchronized void executeFixed(Runnable runnable) {
    // The method is synchronized, so the check and the creation happen as one step; concurrent
    // first calls share a single pool.
    if (fixedExecutor == null || fixedExecutor.isShutdown()
        || fixedExecutor.isTerminated()) {
      fixedExecutor = Executors.newFixedThreadPool(1, Executors.defaultThreadFactory());
    }

    fixedExecutor.execute(runnable);
  }

  /**
   * 使用缓存线程池执行指定的Runnable任务
   *
   * @param runnable 需要执行的任务
   */
  public static void executeCached(Runnable runnable) {
    if (cachedExecutor == null || cachedExecutor.isShutdown()
        || cachedExecutor.isTerminated()) {
      // The cached pool reuses idle threads and starts new ones when none are free, so tasks may
      // run concurrently.
      cachedExecutor = Executors.newCachedThreadPool(Executors.defaultThreadFactory());
    }

    cachedExecutor.execute(runnable);
  }

}
