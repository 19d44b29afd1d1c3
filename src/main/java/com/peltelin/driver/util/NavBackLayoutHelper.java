package com.peltelin.driver.util;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The "back" bar an activity shows when it was opened from another app: the intent's back key
 * (extra EXTRA_BACK_KEY) picks the bar's layout from the provider, and its text (EXTRA_BACK_TEXT) is
 * shown; clicking the bar finishes the activity, going back. Keys without a layout show nothing.
 */
public final class NavBackLayoutHelper {
    public static final String EXTRA_BACK_KEY = "nav_back_key";
    public static final String EXTRA_BACK_TEXT = "nav_back_text";
    private static final NavBackLayoutHelper INSTANCE = new NavBackLayoutHelper();
    private static final Object TAG = new Object();

    private NavBackLayoutHelper() {
    }

    public static NavBackLayoutHelper getInstance() {
        return INSTANCE;
    }

    public interface NavBackViewProvider {
        int getLayoutId(int backKey);

        TextView findTextView(int backKey, View rootView);
    }

    public void init(Application application, NavBackViewProvider provider) {
        application.registerActivityLifecycleCallbacks(new ActivityCallbacksAdapter() {
            @Override
            public void onActivityResumed(Activity activity) {
                if (activity.getIntent().hasExtra(EXTRA_BACK_KEY)) {
                    show(activity, provider, activity.getIntent().getIntExtra(EXTRA_BACK_KEY, -1),
                            activity.getIntent().getStringExtra(EXTRA_BACK_TEXT));
                }
            }
        });
    }

    private static void show(Activity activity, NavBackViewProvider provider, int backKey, String text) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        int layoutId = provider.getLayoutId(backKey);
        if (layoutId == -1 || content.findViewWithTag(TAG) != null) {
            return;
        }
        View root = LayoutInflater.from(activity).inflate(layoutId, content, false);
        root.setTag(TAG);
        provider.findTextView(backKey, root).setText(text);
        root.setOnClickListener(v -> activity.finish());
        content.addView(root);
    }
}
