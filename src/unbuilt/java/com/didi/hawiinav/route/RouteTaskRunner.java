/*
 * Cancels map tasks by task code through two static sparse maps shared by every runner: taskKeys
 * maps a task code to a key, and taskMap maps that key to a MapTask. obtain gives a runner bound
 * to one code; cancelPending looks up that code's key and passes it to cancelTask, which cancels
 * the task and removes both entries.
 */
package com.didi.hawiinav.route;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.didi.hawaii.task.MapTask;

public class RouteTaskRunner {
    public static final int TASK_CODE_1 = 1;
    public static final int TASK_CODE_2 = 2;
    public static final int TASK_CODE_3 = 3;
    public static final int TASK_CODE_4 = 4;
    public static final int TASK_CODE_5 = 5;
    public static final int TASK_CODE_6 = 6;
    public static final int TASK_CODE_7 = 7;
    public static final int TASK_CODE_8 = 8;
    public static final int TASK_CODE_9 = 9;
    public static final int TASK_CODE_10 = 10;
    public static final int TASK_CODE_11 = 11;
    public static final int TASK_CODE_12 = 12;
    public static final int TASK_CODE_13 = 13;
    public static final int TASK_CODE_14 = 14;
    public static final int TASK_CODE_15 = 15;
    public static final int TASK_CODE_16 = 16;
    public static final int TASK_CODE_17 = 17;
    public static final int TASK_CODE_18 = 18;
    public static final int TASK_CODE_19 = 19;
    public static final int TASK_CODE_20 = 20;
    public static final int TASK_CODE_21 = 21;
    public static final int TASK_CODE_22 = 22;
    public static final int TASK_CODE_23 = 23;
    public static final int TASK_CODE_24 = 24;

    private final int firstPhase = 0;
    private final int secondPhase = 1;
    private final int thirdPhase = 2;

    private int taskCode;
    private static int sequence = 1;

    private static SparseArray<MapTask> taskMap;
    static {
        taskMap = new SparseArray<>();
    }

    private static SparseIntArray taskKeys;

    static {
        taskKeys = new SparseIntArray();
    }

    /**
     * Returns a new runner on each call; runners with the same code share the static maps, so any
     * of them reaches the task registered under that code.
     */
    public static RouteTaskRunner obtain(int taskCode) {
        return new RouteTaskRunner(taskCode);
    }

    private RouteTaskRunner(int taskCode) {
        this.taskCode = taskCode;
    }

    public void cancelPending() {
        // SparseIntArray.get returns 0 for an absent code, so a key of 0 is treated as no pending
        // task.
        int key = taskKeys.get(taskCode);
        if (key != 0) {
            cancelTask(key);
        }
    }

    public void cancelTask(int code) {
        MapTask task = taskMap.get(code);
        if (task != null) {
            task.cancel(true);
        }
        // Entries are deleted even when no task was found, so a stale key does not linger.
        taskMap.delete(code);
        // Removes the entry for this runner's own code, not for the code argument.
        taskKeys.delete(taskCode);
    }

    private boolean isCancellable() {
        // Codes 15, 17 and 18 report not cancellable; every other code, including ones outside 1
        // to 24, reports cancellable.
        if (taskCode == TASK_CODE_17 || TASK_CODE_18 == taskCode || taskCode == TASK_CODE_15) {
            return false;
        }
        return true;
    }
}
