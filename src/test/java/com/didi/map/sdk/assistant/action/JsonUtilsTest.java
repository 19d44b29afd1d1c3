/*
 * Tests that fromJson maps JSON keys onto matching field names, returns null for null or empty
 * text, and throws on malformed JSON.
 */
package com.didi.map.sdk.assistant.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonSyntaxException;

import org.junit.Test;

public class JsonUtilsTest {
    /**
     * Field names match the keys name and delay, which is how each value finds its field.
     */
    static class Action {
        String name;
        int delay;
    }

    @Test
    public void fromJsonParsesIntoTheClass() {
        Action action = JsonUtils.fromJson("{\"name\":\"zoom\",\"delay\":3}", Action.class);
        assertEquals("zoom", action.name);
        assertEquals(3, action.delay);
        assertNull(JsonUtils.fromJson(null, Action.class));
        assertNull(JsonUtils.fromJson("", Action.class));
    }

    @Test(expected = JsonSyntaxException.class)
    public void fromJsonThrowsOnMalformedJson() {
        // The text ends inside an object, so parsing throws rather than returning null.
        JsonUtils.fromJson("{\"name\":", Action.class);
    }
}
