/*
 * Replacement span that measures and draws its text with its own fixed size, using a copy of the
 * line's paint. It shifts the baseline so the resized text sits centered between the line's top
 * and bottom.
 */
package com.didi.sdk.tools.utils.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Draws the spanned text with a fixed text size, centered vertically in the line.
 */
public class FixedTextSizeSpan extends ReplacementSpan {
    private float textSize;

    public FixedTextSizeSpan(float textSize) {
        this.textSize = textSize;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                       @Nullable Paint.FontMetricsInt fm) {
        CharSequence tex = text.subSequence(start, end);
        TextPaint p = createTextPaint(paint);
        // Width comes from the fixed-size paint. fm is left untouched, so the line height still
        // follows the surrounding text.
        return (int) p.measureText(tex.toString());
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        CharSequence tex = text.subSequence(start, end);
        Paint p = createTextPaint(paint);
        Paint.FontMetricsInt fontMetricsInt = p.getFontMetricsInt();
        // offset is the center of the glyph box at baseline y minus the line center; e.g. top 0,
        // bottom 40, y 30, ascent -20, descent 5 gives 45/2=22 minus 20, so 2, and the text is
        // drawn at baseline 28.
        int offset = (fontMetricsInt.descent + y + y + fontMetricsInt.ascent) / 2 -
                ((bottom + top) / 2);
        canvas.drawText(tex.toString(), x, y - offset, p);
    }

    private TextPaint createTextPaint(Paint paint) {
        // Copies the given paint so the caller's paint keeps its own size.
        TextPaint p = new TextPaint(paint);
        p.setTextSize(textSize);
        return p;
    }
}
