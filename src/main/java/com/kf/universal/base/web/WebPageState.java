/*
 * Plain mutable holder for one web page's flags, labels, owning Fragment or Activity, and load
 * state.
 */
package com.kf.universal.base.web;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class WebPageState {

    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = STATE_IDLE + 1;
    public static final int STATE_SUCCESS = STATE_IDLE + 2;
    public static final int STATE_CANCELED = STATE_IDLE + 3;
    public static final int STATE_FAILED = STATE_IDLE + 4;

    public boolean isVisible = true;
    public boolean isEnabled = true;
    public boolean hasLoaded;
    /**
     * Both state fields start at 0, which is STATE_IDLE; the other states run from LOADING at 1 to
     * FAILED at 4.
     */
    public int previousState;
    public int currentState;
    public String scheme;
    public String pageTag;
    public String title;
    public String subtitle;
    public String tag;
    public Fragment fragment;
    public Activity activity;
}
