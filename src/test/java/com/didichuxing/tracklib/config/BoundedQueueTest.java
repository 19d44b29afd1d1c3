/*
 * Checks BoundedQueue, a first-in first-out queue holding at most its limit of items. A push past
 * the limit drops the head item and hands it to the optional listener. A limit below one means no
 * bound. poll, drainAll, snapshot and clear all work from the head.
 */
package com.didichuxing.tracklib.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class BoundedQueueTest {

    @Test
    public void pushEvictsTheOldestItemsAndTellsTheListener() {
        List<String> evicted = new ArrayList<>();
        BoundedQueue<String> queue = new BoundedQueue<>(3, evicted::add);
        // Trace with limit 3: a, b and c fill the queue, d evicts a, and e evicts b, leaving c, d,
        // e. The null push leaves nothing behind in either the queue or the evicted list.
        for (String s : new String[] {"a", "b", null, "c", "d", "e"}) {
            queue.push(s);
        }
        assertEquals(List.of("a", "b"), evicted);
        assertEquals(3, queue.size());
        assertEquals("c", queue.peekHead());
        assertEquals("e", queue.peekTail());
    }

    /**
     * The timeout turns a push that never returns into a failure rather than a hung build.
     */
    @Test(timeout = 5000)
    public void aLimitBelowOneSetsNoBound() {
        List<String> evicted = new ArrayList<>();
        BoundedQueue<String> queue = new BoundedQueue<>(0, evicted::add);
        queue.push("a");
        queue.push("b");
        assertEquals(List.of("a", "b"), queue.snapshot());
        assertEquals(List.of(), evicted);
    }

    @Test
    public void drainPollSnapshotAndClearTakeFromTheHead() {
        BoundedQueue<Integer> queue = new BoundedQueue<>(5);
        for (int i = 1; i <= 4; i++) {
            queue.push(i);
        }
        // The snapshot taken before poll still holds 1 afterwards, so it is a separate list rather
        // than a live view.
        List<Integer> copy = queue.snapshot();
        assertEquals(Integer.valueOf(1), queue.poll());
        assertEquals(List.of(1, 2, 3, 4), copy);
        assertEquals(List.of(2, 3, 4), queue.drainAll());
        assertEquals(0, queue.size());
        // poll on an empty queue gives null instead of throwing.
        assertNull(queue.poll());
        queue.push(9);
        queue.clear();
        assertNull(queue.peekHead());
        // drainAll on an empty queue gives an empty list.
        assertEquals(List.of(), queue.drainAll());
    }
}
