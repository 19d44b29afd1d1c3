/*
 * Tests ConfigMap's typed getters: numbers and numeric strings convert to the requested type,
 * while missing keys, null values, unparsable strings and other objects give the caller's default,
 * and a null map acts as empty.
 */
package com.didi.payment.base.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ConfigMapTest {

    @Test
    public void typedReadsAcceptNumbersAndNumericStrings() {
        Map<String, Object> values = new HashMap<>();
        Map<String, Object> inner = new HashMap<>();
        values.put("rate", "1.5");
        values.put("count", 7.9);
        values.put("big", "2.9");
        values.put("name", 42);
        values.put("inner", inner);
        ConfigMap config = new ConfigMap(values);
        assertEquals(1.5, config.getDouble("rate", 0), 0);
        assertEquals(7.9, config.getDouble("count", 0), 0);
        // The double 7.9 read as an int drops its fraction, giving 7.
        assertEquals(7, config.getInt("count", 0));
        // The string 2.9 read as a long also truncates, to 2.
        assertEquals(2L, config.getLong("big", 0));
        // A number read as a string gives its text form.
        assertEquals("42", config.getString("name", "x"));
        assertSame(inner, config.getMap("inner"));
        // A long past the int range keeps its full value.
        assertEquals(3_000_000_000L, new ConfigMap(Map.of("l", 3_000_000_000L)).getLong("l", 0));
    }

    @Test
    public void missingBadOrMistypedValuesGiveTheDefault() {
        Map<String, Object> values = new HashMap<>();
        values.put("bad", "abc");
        values.put("list", new Object());
        values.put("none", null);
        ConfigMap config = new ConfigMap(values);
        assertEquals(4.5, config.getDouble("bad", 4.5), 0);
        assertEquals(6, config.getInt("bad", 6));
        assertEquals(8L, config.getLong("list", 8));
        assertEquals("d", config.getString("absent", "d"));
        assertNull(config.getMap("bad"));
        // A key stored with a null value counts as absent.
        assertFalse(config.containsKey("none"));
        assertTrue(config.containsKey("bad"));
        ConfigMap empty = new ConfigMap(null);
        assertEquals(3, empty.getInt("bad", 3));
        assertFalse(empty.containsKey("bad"));
        assertNull(empty.getObject("bad"));
    }
}
