/*
 * Keeps start and end time windows for route guides: one default window and a map of per-guide
 * windows keyed by guide id, where Integer.MIN_VALUE in either bound means expired. expireUpTo
 * expires every id up to a cutoff, resets the later ones and clears the started flag. putEntry and
 * setDefaultEntry then overwrite only windows that are present and not expired. Each successful
 * write sets started and stamps lastUpdateTime.
 */
package com.didi.hawiinav.route.guide;

import com.didi.hawaii.utils.HWSystem;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class GuideTimer {
    /**
     * Same value that TimedEntry treats as an expired bound.
     */
    static final int SENTINEL_MIN = Integer.MIN_VALUE;
    private final TimedEntry defaultEntry;
    private final GuideConfig config;
    /**
     * Highest guide id expired by the latest expireUpTo, or -1 before the first call; it is
     * volatile, so other threads see the latest cutoff.
     */
    volatile int cutoffKey;
    private boolean started;
    final Map<Integer, TimedEntry> entries;
    private long lastUpdateTime;

    GuideTimer(GuideConfig config) {
        this.cutoffKey = -1;
        this.entries = new HashMap<Integer, TimedEntry>();
        this.config = config;
        // A positive fixedStart is used as the start directly; otherwise minutes become seconds,
        // so a defaultStartMinutes of 5 gives a start of 300.
        if (config.fixedStart > 0) {
            this.defaultEntry = new TimedEntry(-1, config.fixedStart, config.endOffset);
        } else {
            this.defaultEntry = new TimedEntry(-1, config.defaultStartMinutes * 60, config.endOffset);
        }
    }

    void expireUpTo(int guideId) {
        this.started = false;
        this.cutoffKey = guideId;
        Iterator<Map.Entry<Integer, TimedEntry>> iterator = this.entries.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<Integer, TimedEntry> e = iterator.next();
            TimedEntry entry = e.getValue();
            if (entry == null) {
                continue;
            }

            // Entries at or before the cutoff are marked expired; later ones are reset.
            if (e.getKey() <= this.cutoffKey) {
                entry.end = Integer.MIN_VALUE;
                entry.start = Integer.MIN_VALUE;
            } else {
                // Later ids go back to defaultStartMinutes*60 even when fixedStart is set; with a
                // cutoff of 3, ids 4 and up become usable again.
                entry.update(this.config.defaultStartMinutes * 60, this.config.endOffset);
            }
        }

    }

    void clearEntries() {
        this.entries.clear();
    }

    void refreshDefault() {
        // update does no expiry check, so this revives a default entry that a MIN_VALUE bound had
        // expired.
        this.defaultEntry.update(this.config.defaultStartMinutes * 60, this.config.endOffset);
    }

    /**
     * Returns false without touching started or lastUpdateTime when the id is missing or was
     * expired by expireUpTo.
     */
    boolean putEntry(int guideId, int start, int end) {
        TimedEntry entry = this.entries.get(guideId);
        if (entry == null || entry.isExpired()) {
            return false;
        }

        this.markUpdated();
        entry.end = end;
        entry.start = start;
        return true;
    }

    /**
     * Writing Integer.MIN_VALUE here expires the default entry, and later calls then return false
     * until refreshDefault runs.
     */
    boolean setDefaultEntry(int start, int end) {
        if (this.defaultEntry.isExpired()) {
            return false;
        }

        this.markUpdated();
        this.defaultEntry.start = start;
        this.defaultEntry.end = end;
        return true;
    }

    public boolean isStarted() {
        return this.started;
    }

    public long getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    public TimedEntry getDefaultEntry() {
        return this.defaultEntry;
    }

    public TimedEntry getEntry(int guideId) {
        return this.entries.get(guideId);
    }

    /**
     * started stays true until the next expireUpTo clears it.
     */
    private void markUpdated() {
        if (!this.started) {
            this.started = true;
        }

        this.lastUpdateTime = HWSystem.currentTime();
    }

    public static class TimedEntry {
        private int start;
        private int end;
        private final int serial;

        TimedEntry(int serial, int start, int end) {
            this.serial = serial;
            this.start = start;
            this.end = end;
        }

        public void update(int start, int end) {
            this.start = start;
            this.end = end;
        }

        // Integer.MIN_VALUE in either bound marks the entry as expired.
        public boolean isExpired() {
            return this.start == Integer.MIN_VALUE || this.end == Integer.MIN_VALUE;
        }

        public int getStart() {
            // Expired entries read as 0, so only isExpired tells them apart from a real zero
            // bound.
            return this.isExpired() ? 0 : this.start;
        }

        public int getEnd() {
            return this.isExpired() ? 0 : this.end;
        }

        public int getSerial() {
            return this.serial;
        }
    }
}
