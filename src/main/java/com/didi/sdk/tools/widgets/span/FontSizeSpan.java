/*
 * A replacement span that draws its text at a fixed size while keeping the surrounding line's
 * height. Both measuring and drawing use a copy of the incoming paint with only the text size
 * changed, so the caller's paint is left alone.
 */
package com.didi.sdk.tools.widgets.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

public class FontSizeSpan extends ReplacementSpan {

    private float size;

    public FontSizeSpan(float size) {
        this.size = size;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        CharSequence trimText = text.subSequence(start, end);

        return (int) createTextPaint(paint).measureText(trimText.toString());
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        CharSequence trimText = text.subSequence(start, end);
        Paint mPaint = createTextPaint(paint);

        Paint.FontMetricsInt fm = mPaint.getFontMetricsInt();
        // shift the baseline so the resized text is centered vertically in the line
        int transY = (y + y + fm.descent + fm.ascent) / 2 - (top + bottom) / 2;
        canvas.drawText(trimText.toString(), x, y - transY, mPaint);
    }

    private TextPaint createTextPaint(Paint paint) {
        TextPaint mTextPaint = new TextPaint(paint);
        mTextPaint.setTextSize(size);
        return mTextPaint;
    }
}
