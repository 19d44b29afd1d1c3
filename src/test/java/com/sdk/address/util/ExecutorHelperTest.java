/*
 * Checks both task runners: `executeFixed` runs tasks one at a time in submission order on a
 * single thread other than the caller's, and `executeCached` runs tasks at the same time.
 */
package com.sdk.address.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ExecutorHelperTest {

    @Test
    public void executeFixedRunsTasksOneAtATimeInOrderOffTheCaller() throws Exception {
        // Lists that are safe to write from worker threads, since the tasks add to them off the
        // test thread.
        List<Integer> order = new CopyOnWriteArrayList<>();
        List<Thread> threads = new CopyOnWriteArrayList<>();
        CountDownLatch done = new CountDownLatch(20);
        for (int i = 0; i < 20; i++) {
            int n = i;
            ExecutorHelper.executeFixed(() -> {
                order.add(n);
                threads.add(Thread.currentThread());
                done.countDown();
            });
        }
        // A bounded wait, so a stalled runner fails the test instead of hanging it.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        for (int i = 0; i < 20; i++) {
            assertEquals(i, (int) order.get(i));
            // Every task ran on the same thread as the first one.
            assertEquals(threads.get(0), threads.get(i));
        }
        assertNotEquals(Thread.currentThread(), threads.get(0));
    }

    @Test
    public void executeCachedRunsTasksSideBySide() throws Exception {
        // Both tasks wait for each other, so they finish only if they run at the same time.
        CountDownLatch both = new CountDownLatch(2);
        // Counts tasks that saw the other arrive; a runner with one thread would leave the first
        // task blocked for 5 s, and the 6 s wait would fail.
        CountDownLatch done = new CountDownLatch(2);
        for (int i = 0; i < 2; i++) {
            ExecutorHelper.executeCached(() -> {
                both.countDown();
                try {
                    if (both.await(5, TimeUnit.SECONDS)) {
                        done.countDown();
                    }
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that catching the exception cleared.
                    Thread.currentThread().interrupt();
                }
            });
        }
        assertTrue(done.await(6, TimeUnit.SECONDS));
    }
}
