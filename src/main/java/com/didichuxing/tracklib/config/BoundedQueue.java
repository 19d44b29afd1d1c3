/*
 * Keeps a first-in first-out queue of non-null items. When it is given a positive limit, it drops
 * the oldest items to make room for new ones and passes each dropped item to an optional listener.
 * Callers read it by peeking at either end, polling the head, draining everything in order or
 * copying it.
 */
package com.didichuxing.tracklib.config;

import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

/**
 * 有界先进先出队列
 *
 */

public class BoundedQueue<T> {

    private Deque<T> items = new LinkedList<>();

    /**
     * Stays 0 when the constructor gets a limit of zero or less, so the eviction loop in push
     * never runs and the queue grows without bound.
     */
    private int capacity;

    public interface EvictionListener<T> {
        void onEvicted(T value);
    }

    private EvictionListener<T> evictionListener;

    public BoundedQueue(int upLimit) {
        if (upLimit > 0) {
            this.capacity = upLimit;
        }
    }

    public BoundedQueue(int upLimit, EvictionListener<T> listener) {
        this(upLimit);
        if (null != listener) {
            this.evictionListener = listener;
        }
    }

    public void push(T value) {
        if (null == value) {
            return;
        }

        // With capacity 3 holding a, b, c, pushing d evicts a (which goes to the listener) and
        // leaves b, c, d.
        while (this.capacity > 0 && this.items.size() >= this.capacity) {
            T evicted = this.items.poll();
            if (this.evictionListener != null) {
                this.evictionListener.onEvicted(evicted);
            }
        }

        this.items.add(value);
    }

    public List<T> drainAll() {
        final List<T> result = new ArrayList<>(this.items.size());
        T element = this.items.peek();
        // A null peek can only mean the queue is empty, because push drops null values, so items
        // come out oldest first until none remain.
        while (element != null) {
            final T top = this.items.poll();
            result.add(top);
            element = this.items.peek();
        }
        return result;
    }

    public T peekHead() {
        return this.items.peek();
    }

    public T peekTail() {
        return this.items.peekLast();
    }

    public T poll() {
        return this.items.pollFirst();
    }

    public void clear() {
        this.items.clear();
    }

    public List<T> snapshot() {
        return new ArrayList<>(this.items);
    }

    public int size() {
        return this.items.size();
    }
}
