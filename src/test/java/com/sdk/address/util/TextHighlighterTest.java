/*
 * Checks `trimCityName` on names of two and three characters and on null and empty input, and
 * checks that `highlight` colours every match of every pattern with its own span.
 */
package com.sdk.address.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextHighlighterTest {

    /** Each span as "start-end", in the order they were set. */
    private static String spans(SpannableString text) {
        StringBuilder out = new StringBuilder();
        // Each span's colour must be the one passed in, and each is written as start-end with the
        // end exclusive.
        for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            assertEquals(Color.RED, span.getForegroundColor());
            out.append(text.getSpanStart(span)).append('-').append(text.getSpanEnd(span)).append(' ');
        }
        return out.toString().trim();
    }

    @Test
    public void trimCityNameDropsTheCitySuffixFromNamesLongerThanTwo() {
        Application app = RuntimeEnvironment.getApplication();
        // A three-character name loses its last character.
        assertEquals("北京", TextHighlighter.trimCityName(app, "北京市"));
        // A name of two characters is kept whole even though it ends in the same character.
        assertEquals("沙市", TextHighlighter.trimCityName(app, "沙市"));
        assertEquals("上海", TextHighlighter.trimCityName(app, "上海"));
        // Null and empty input both give an empty string.
        assertEquals("", TextHighlighter.trimCityName(app, null));
        assertEquals("", TextHighlighter.trimCityName(app, ""));
    }

    @Test
    public void highlightColoursEveryMatchOfEachPattern() {
        SpannableString one = TextHighlighter.highlight(Color.RED, "ab12cd345", "[0-9]+");
        assertEquals("ab12cd345", one.toString());
        // The digits `12` span 2 to 4 and `345` spans 6 to 9.
        assertEquals("2-4 6-9", spans(one));
        // Each pattern is applied in turn, and overlapping spans are kept: `de` at 3 to 5 overlaps
        // `ef` at 4 to 6.
        assertEquals("0-2 4-6 3-5", spans(TextHighlighter.highlight(Color.RED, "abcdef", "ab", "ef", "de")));
        // With no patterns the text gets no spans.
        assertEquals("", spans(TextHighlighter.highlight(Color.RED, "abc", new String[0])));
    }
}
