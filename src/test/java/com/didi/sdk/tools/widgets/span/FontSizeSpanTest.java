/*
 * Checks that FontSizeSpan draws only its range at its own size, centred vertically in the line
 * box, and leaves the caller's paint size alone. getSize must return the range's width measured at
 * the span's size. RecordingCanvas keeps the arguments of the last drawText call so tests can
 * inspect them, and FixedTextSizeSpanTest uses it too.
 */
package com.didi.sdk.tools.widgets.span;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FontSizeSpanTest {

    /** Records the one drawText call a span makes. */
    public static class RecordingCanvas extends Canvas {
        public String text;
        public float x;
        public float y;
        /**
         * The size is read from the paint given to drawText at call time. It therefore shows the
         * size the span drew with, even though the caller's paint keeps its own.
         */
        public float size;

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            this.text = text;
            this.x = x;
            this.y = y;
            this.size = paint.getTextSize();
        }
    }

    @Test
    public void drawsItsRangeAtItsOwnSizeCentredOnTheLine() {
        FontSizeSpan span = new FontSizeSpan(40f);
        TextPaint paint = new TextPaint();
        paint.setTextSize(12f);
        RecordingCanvas canvas = new RecordingCanvas();
        // Range 6 to 10 of "price 12.5 yuan" is "12.5". Top 0, baseline 40 and bottom 50 give a
        // line centre of 25.
        span.draw(canvas, "price 12.5 yuan", 6, 10, 3f, 0, 40, 50, paint);
        assertEquals("12.5", canvas.text);
        assertEquals(3f, canvas.x, 0);
        assertEquals(40f, canvas.size, 0);
        assertEquals(12f, paint.getTextSize(), 0);
        TextPaint sized = new TextPaint(paint);
        sized.setTextSize(40f);
        Paint.FontMetricsInt fm = sized.getFontMetricsInt();
        // The text's centre at baseline 40 is (80 + descent + ascent) / 2 in integer division. The
        // expected baseline is 40 moved up by how far that centre lies below 25.
        assertEquals(40 - ((40 + 40 + fm.descent + fm.ascent) / 2 - 25), canvas.y, 0);
        assertEquals((int) sized.measureText("12.5"), span.getSize(paint, "price 12.5 yuan", 6, 10, null));
    }
}
