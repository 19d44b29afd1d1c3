/*
 * Plays the bottom slide and fade animations from the app's anim resources on a single View. Each
 * method does nothing for a null view and first cancels any running animation, so a new call
 * replaces the old one instead of stacking on it.
 */
package com.kf.universal.base.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.kf.universal.pay.onecar.R;

public class ViewAnimUtils {
    public static void slideInBottom(final View view) {
        if (view == null) {
            return;
        }
        view.clearAnimation();
        view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.bottom_in));
    }

    public static void slideOutBottom(final View view, final Animation.AnimationListener listener) {
        if (view == null) {
            return;
        }
        view.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.bottom_out);
        // The listener is optional; a caller that needs to act when the slide ends passes one
        // here.
        if (listener != null) {
            animation.setAnimationListener(listener);
        }
        view.startAnimation(animation);
    }

    public static void fadeOutAndHide(final View view) {
        if (view == null) {
            return;
        }
        view.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.alpha_out);
        // The view stays visible while it fades and is set to GONE only in onAnimationEnd, so it
        // stops taking layout space once the fade is over.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        view.startAnimation(animation);
    }

    public static void fadeInChannel(final View view) {
        if (view == null) {
            return;
        }
        view.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.channel_selelct_fade_in);
        // Delays the start of the fade-in by 100 ms, counted from startAnimation.
        animation.setStartOffset(100);
        view.startAnimation(animation);
    }

    public static void fadeOutChannel(final View view) {
        if (view == null) {
            return;
        }
        view.clearAnimation();
        // There is no start offset here, so the fade-out begins at once.
        view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.channel_selelct_fade_out));
    }
}
