/*
 * Checks that FixedTextSizeSpan draws only its character range, at its fixed 30px size, starting
 * at the given x. The caller's paint must keep its own size. getSize must measure the range at the
 * span's size, not the paint's. It reuses FontSizeSpanTest's RecordingCanvas to capture the span's
 * drawText call.
 */
package com.didi.sdk.tools.utils.text;

import static org.junit.Assert.assertEquals;

import android.graphics.Paint;
import android.text.TextPaint;

import com.didi.sdk.tools.widgets.span.FontSizeSpanTest.RecordingCanvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FixedTextSizeSpanTest {

    @Test
    public void drawsItsRangeAtItsFixedSizeCentredOnTheLine() {
        FixedTextSizeSpan span = new FixedTextSizeSpan(30f);
        TextPaint paint = new TextPaint();
        paint.setTextSize(10f);
        RecordingCanvas canvas = new RecordingCanvas();
        // Range 3 to 6 of "km 3.2" is "3.2". Top 0, baseline 30 and bottom 40 give a line centre
        // of 20.
        span.draw(canvas, "km 3.2", 3, 6, 7f, 0, 30, 40, paint);
        assertEquals("3.2", canvas.text);
        assertEquals(7f, canvas.x, 0);
        assertEquals(30f, canvas.size, 0);
        assertEquals(10f, paint.getTextSize(), 0);
        TextPaint sized = new TextPaint(paint);
        sized.setTextSize(30f);
        Paint.FontMetricsInt fm = sized.getFontMetricsInt();
        // The text's vertical centre at baseline 30 is (60 + ascent + descent) / 2 in integer
        // division. The baseline is moved up by how far that centre sits below the line centre of
        // 20.
        assertEquals(30 - ((fm.descent + 30 + 30 + fm.ascent) / 2 - 20), canvas.y, 0);
        assertEquals((int) sized.measureText("3.2"), span.getSize(paint, "km 3.2", 3, 6, null));
    }
}
