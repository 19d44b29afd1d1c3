/*
 * Checks PoiZIndexConfig's table of POI types and draw levels. Each listed type must map to its
 * fixed level, and that level must lie above the default of 30 and no higher than the maximum of
 * 120. Type 11 is not in the table and maps to 0.
 */
package com.didi.sdk.map.common.base.poi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PoiZIndexConfigTest {

    @Test
    public void typesMapToTheirDrawLevels() {
        // The two arrays pair by index, so they must stay the same length and order; for example,
        // type 3 expects 100 and type 15 expects 60.
        int[] types = {3, 4, 5, 2, 1, 6, 10, 9, 7, 16, 8, 15};
        int[] levels = {100, 95, 95, 90, 85, 75, 74, 73, 70, 68, 65, 60};
        for (int i = 0; i < types.length; i++) {
            int level = PoiZIndexConfig.getZIndexForType(types[i]);
            assertEquals("type " + types[i], levels[i], level);
            assertTrue(level > PoiZIndexConfig.getDefaultZIndex() && level <= PoiZIndexConfig.getMaxZIndex());
        }
        // Type 11 is absent from the table and gets 0, which is below the default level rather
        // than equal to it.
        assertEquals(0, PoiZIndexConfig.getZIndexForType(11));
        assertEquals(30, PoiZIndexConfig.getDefaultZIndex());
        assertEquals(120, PoiZIndexConfig.getMaxZIndex());
    }
}
