/*
 * Checks under Robolectric that the view animation helpers each attach an animation of a set type
 * and timing to one view, and that the hide and slide-out helpers act only when their animation
 * ends. Nothing draws frames here, so `finish` drives the view's current animation by hand before
 * the end-of-animation effects are asserted. The last calls pass a null listener and null views,
 * and the test expects them to return without throwing.
 */
package com.kf.universal.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewAnimUtilsTest {
    /**
     * A fresh instance comes with each test method, and the view has no parent, so nothing lays it
     * out or draws it.
     */
    private final View view = new View(RuntimeEnvironment.getApplication());

    /** Runs the view's animation from its first frame to past its end. */
    private Animation finish() {
        // Every caller starts an animation first; with none, this would be null and the next call
        // would throw.
        Animation animation = view.getAnimation();
        // The first call at time 0 fixes the unset start time and fires the start callback. The
        // call at 10,000 ms lies past 100 ms offset plus 300 ms duration, so it reaches the end
        // and fires the end callback.
        animation.getTransformation(0, new Transformation());
        animation.getTransformation(10_000, new Transformation());
        return animation;
    }

    @Test
    public void eachHelperStartsItsAnimationOnTheView() {
        ViewAnimUtils.slideInBottom(view);
        Animation in = view.getAnimation();
        assertTrue(in instanceof TranslateAnimation);
        // Sliding in lasts 300 ms; fading in lasts 200 ms after a 100 ms offset.
        assertEquals(300, in.getDuration());
        ViewAnimUtils.fadeInChannel(view);
        assertTrue(view.getAnimation() instanceof AlphaAnimation);
        assertEquals(200, view.getAnimation().getDuration());
        assertEquals(100, view.getAnimation().getStartOffset());
        // The fade-out has no offset and replaces the earlier animation, and none of these three
        // helpers changes visibility.
        ViewAnimUtils.fadeOutChannel(view);
        assertEquals(0, view.getAnimation().getStartOffset());
        assertNotSame(in, view.getAnimation());
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    @Test
    public void fadeOutAndHideHidesTheViewOnlyWhenTheFadeEnds() {
        ViewAnimUtils.fadeOutAndHide(view);
        // The fade has only started, so the view stays shown until its end callback runs.
        assertEquals(View.VISIBLE, view.getVisibility());
        finish();
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void slideOutBottomTellsTheListenerAndKeepsTheViewShown() {
        // A one-element array serves as a counter the anonymous listener can change, since
        // captured locals must be effectively final.
        int[] ended = {0};
        ViewAnimUtils.slideOutBottom(view, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ended[0]++;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        finish();
        // The listener's end callback ran exactly once, and unlike `fadeOutAndHide` the view was
        // not hidden.
        assertEquals(1, ended[0]);
        assertEquals(View.VISIBLE, view.getVisibility());
        ViewAnimUtils.slideOutBottom(view, null);
        finish();
        ViewAnimUtils.slideInBottom(null);
        ViewAnimUtils.fadeOutAndHide(null);
    }
}
