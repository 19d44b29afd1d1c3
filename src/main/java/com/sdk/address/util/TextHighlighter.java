/*
 * Formats text for display. trimCityName drops a trailing city suffix character, which comes from
 * a string resource, from names longer than two characters. The highlight overloads wrap a string
 * in a SpannableString and color every regex match with a ForegroundColorSpan. The varargs form
 * applies each pattern in turn to the same span.
 */
package com.sdk.address.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.sdk.address.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextHighlighter {

    /**
     * 去掉城市名称中的“市”字
     */
    public static String trimCityName(Context context, CharSequence sourceName) {
        // Null or empty input yields an empty string, never null.
        String result = "";
        if (!TextUtils.isEmpty(sourceName)) {
            // Only the last character is tested as the suffix.
            CharSequence suffix = sourceName.subSequence(sourceName.length() - 1, sourceName.length());
            CharSequence tempResult = sourceName;
            // The length check keeps two-character names whole; for example, a three-character
            // name ending in the suffix becomes two characters, while a two-character one is
            // returned unchanged.
            if (context.getResources().getString(R.string.poi_one_address_city).equals(suffix) && sourceName.length() > 2) {
                tempResult = sourceName.subSequence(0, sourceName.length() - 1);
            }
            result = tempResult.toString();
        }
        return result;
    }

    /**
     * 指定内容高亮显示
     */
    public static SpannableString highlight(int color, String sourceStr, String highLightRegStr) {
        SpannableString highlightSpan = new SpannableString(sourceStr);
        // The argument is compiled as a regular expression, so metacharacters in it are not
        // literal and an invalid pattern throws PatternSyntaxException.
        Pattern p = Pattern.compile(highLightRegStr);
        Matcher matcher = p.matcher(highlightSpan);
        int start;
        int end;
        // Each match gets its own span object; EXCLUSIVE_EXCLUSIVE keeps the color from spreading
        // onto text later inserted at either edge.
        while (matcher.find()) {
            start = matcher.start(); // start()表示当前匹配的串的开始下标
            end = matcher.end();     // end()表示当前匹配的串的结束位置
            highlightSpan.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return highlightSpan;
    }

    /**
     * 指定内容高亮显示
     */
    public static SpannableString highlight(int color, String sourceStr, String... highLightRegStrArr) {
        // A call with exactly one pattern string resolves to the single-pattern overload above;
        // this one handles zero or several.
        SpannableString highlightSpan = new SpannableString(sourceStr);
        // Patterns run in array order; where two patterns overlap, both spans are stacked on the
        // same characters in the same color.
        for (int i = 0; i < highLightRegStrArr.length; i++) {
            Pattern p = Pattern.compile(highLightRegStrArr[i]);
            Matcher matcher = p.matcher(highlightSpan);
            int start;
            int end;
            while (matcher.find()) {
                start = matcher.start(); // start()表示当前匹配的串的开始下标
                end = matcher.end();     // end()表示当前匹配的串的结束位置
                highlightSpan.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return highlightSpan;
    }
}
