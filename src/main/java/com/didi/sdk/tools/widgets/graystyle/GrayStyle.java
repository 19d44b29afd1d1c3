package com.didi.sdk.tools.widgets.graystyle;

import android.app.Activity;
import android.app.Application;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import com.didi.sdk.tools.utils.ThreadUtils;
import com.peltelin.driver.util.ActivityCallbacksAdapter;

/**
 * The app's gray style: while the state says gray, every activity's window is drawn without colour.
 * The last known gray flag (from the data provider) applies at once; the net provider's answer,
 * fetched in the background, is stored and applies from the next activity on.
 */
public final class GrayStyle {
    private GrayStyle() {
    }

    /** Asks whether the app is to be gray now. */
    public interface NetProvider {
        boolean fetchGray();
    }

    /** Keeps the last gray flag across starts. */
    public interface DataProvider {
        boolean loadGray(Application application);

        void saveGray(Application application, boolean gray);
    }

    public interface State {
        boolean isGray();

        void setGray(boolean gray);
    }

    public static void init(Application application, NetProvider net, DataProvider data, State state) {
        state.setGray(data.loadGray(application));
        ThreadUtils.execute(() -> {
            boolean gray = net.fetchGray();
            data.saveGray(application, gray);
            state.setGray(gray);
        });
        application.registerActivityLifecycleCallbacks(new ActivityCallbacksAdapter() {
            @Override
            public void onActivityStarted(Activity activity) {
                View decor = activity.getWindow().getDecorView();
                if (state.isGray()) {
                    ColorMatrix matrix = new ColorMatrix();
                    matrix.setSaturation(0);
                    Paint paint = new Paint();
                    paint.setColorFilter(new ColorMatrixColorFilter(matrix));
                    decor.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
                } else {
                    decor.setLayerType(View.LAYER_TYPE_NONE, null);
                }
            }
        });
    }
}
