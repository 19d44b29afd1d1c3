/*
 * Controls screen wake-up and the keyguard. Callers share one screen-bright wake lock:
 * acquireWakeLock and releaseWakeLock keep a bit set of caller flags and hold the lock until every
 * flag is cleared. unlockIfScreenOff disables the keyguard only while the screen is off and
 * registers activity callbacks so that the next resumed activity re-enables it. The static
 * keepScreenOn helpers set or clear lock-screen window flags on a single activity.
 */
package com.didi.sdk.foundation.tools;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.view.WindowManager;

import com.didi.sdk.business.api.SimpleActivityLifecycleCallbacks;
import com.peltelin.driver.util.ServiceUtils;

/**
 * 屏幕管理器.
 */
public final class ScreenManager {

    /**
     * All bits set, so (wakeFlags & ALL_FLAGS) == 0 is the same test as wakeFlags == 0.
     */
    private static final int ALL_FLAGS = ~0;
    // Available wake flags
    public static final int FLAG_PARTIAL = 0x01;
    /**
     * Distinct bits, so several flags can be or-ed into one mask; they only track holders and
     * never change the wake lock level.
     */
    public static final int FLAG_WAKE = 0x02;
    public static final int FLAG_DIM = 0x04;
    public static final int FLAG_BRIGHT = 0x08;
    public static final int FLAG_FULL = 0x10;
    private static ScreenManager instance;
    private final PowerManager powerManager;
    private final PowerManager.WakeLock wakeLock;
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new LifecycleCallbacks();
    private final static String WAKE_LOCK_TAG = AppContext.getPackageName() + ":WakeLock";
    /**
     * Bit set of flags acquired and not yet released; the wake lock stays held while it is
     * non-zero.
     */
    private int wakeFlags = 0x0;
    private KeyguardManager.KeyguardLock keyguardLock;

    private ScreenManager() {
        powerManager =
                (PowerManager) ServiceUtils.getSystemService(AppContext.getContext(),
                        Context.POWER_SERVICE);
        // The same level and flags are used whatever the callers pass: acquiring turns the screen
        // on, and it stays on for a while after release.
        final int levelAndFlags = PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE;
        wakeLock = powerManager.newWakeLock(levelAndFlags, WAKE_LOCK_TAG);
    }

    public static synchronized ScreenManager getInstance() {
        if (instance == null) {
            instance = new ScreenManager();
        }
        return instance;
    }

    public void unlockIfScreenOff() {
        if (isScreenOn()) {
            return;
        }
        disableKeyguard();
    }

    /**
     * Releasing first keeps at most one hold on the wake lock, so two acquires don't need two
     * releases.
     */
    public void acquireWakeLock(final int flags) {
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
        // Add the wake flags onto the full set of wake flags
        wakeFlags |= flags;
        wakeLock.acquire();
    }

    /**
     * Example: acquire(FLAG_WAKE) then acquire(FLAG_DIM) give 0x06; releasing FLAG_WAKE leaves
     * 0x04 and the lock held; releasing FLAG_DIM reaches 0 and frees it.
     */
    public void releaseWakeLock(final int flags) {
        // Remove the wake flags from the full set of wake flags.
        wakeFlags = wakeFlags & (~flags);
        if ((wakeFlags & ALL_FLAGS) == 0 && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    public boolean isScreenOn() {
        return powerManager.isScreenOn();
    }

    /**
     * Returns early when the keyguard is already disabled, so the lifecycle callbacks are
     * registered only once per disable.
     */
    private void disableKeyguard() {
        if (keyguardLock != null) {
            return;
        }
        final Application app = AppContext.getApplication();
        final KeyguardManager km =
                (KeyguardManager) ServiceUtils.getSystemService(app, Context.KEYGUARD_SERVICE);
        if (km == null) {
            return;
        }
        final String tag;
        // The lock's tag depends only on whether the maker's name starts with moto or samsung.
        if (Build.MANUFACTURER.toLowerCase().startsWith("moto")
                || Build.MANUFACTURER.toLowerCase().startsWith("samsung")) {
            tag = "Charge";
        } else {
            tag = "Tag For Debug";
        }
        // The keyguard is re-enabled once the next activity is resumed.
        app.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        keyguardLock = km.newKeyguardLock(tag);
        keyguardLock.disableKeyguard();
    }

    /**
     * Undoes disableKeyguard and removes its callbacks; does nothing if the keyguard was not
     * disabled here.
     */
    private void reenableKeyguard() {
        if (keyguardLock != null) {
            AppContext.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            keyguardLock.reenableKeyguard();
            keyguardLock = null;
        }
    }

    /**
     * Adds only the show-when-locked and dismiss-keyguard window flags; a null activity is
     * ignored.
     */
    public static void keepScreenOn(final Activity activity) {
        if (activity != null) {
            activity.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                            | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        }
    }

    public static void clearKeepScreenOn(final Activity activity) {
        if (activity != null) {
            activity.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                            | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        }
    }

    /**
     * Any activity resumed in the app re-enables the keyguard through the singleton.
     */
    private static class LifecycleCallbacks extends SimpleActivityLifecycleCallbacks {

        @Override
        public void onActivityResumed(final Activity activity) {
            ScreenManager.getInstance().reenableKeyguard();
        }
    }
}
