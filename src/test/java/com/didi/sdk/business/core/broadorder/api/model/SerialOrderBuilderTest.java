/*
 * Tests that create gives a builder in its reset state, that setters return the builder itself,
 * and that copyOf and reset both return that same builder restored to the reset state.
 */
package com.didi.sdk.business.core.broadorder.api.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class SerialOrderBuilderTest {

    /**
     * The reset state: version 2, flags 0, and mode, level and rank unset.
     */
    private static void assertFresh(OrderBuilderApi builder) {
        assertEquals(Integer.valueOf(2), builder.getVersion());
        assertEquals(Integer.valueOf(0), builder.getFlags());
        assertNull(builder.getMode());
        assertNull(builder.getLevel());
        assertNull(builder.getRank());
    }

    @Test
    public void createStartsResetAndSettersChain() {
        OrderBuilderApi builder = SerialOrderBuilder.create();
        assertFresh(builder);
        assertSame(builder, builder.setVersion(5).setFlags(3).setMode(OrderBuilderApi.MODE_SERIAL)
                .setLevel(OrderBuilderApi.LEVEL_ALERT).setRank(7));
        assertEquals(Integer.valueOf(5), builder.getVersion());
        assertEquals(Integer.valueOf(3), builder.getFlags());
        // MODE_SERIAL reads back as 2 and LEVEL_ALERT as 5.
        assertEquals(Integer.valueOf(2), builder.getMode());
        assertEquals(Integer.valueOf(5), builder.getLevel());
        assertEquals(Integer.valueOf(7), builder.getRank());
    }

    @Test
    public void copyOfResetsAndReturnsTheSameBuilder() {
        OrderBuilderApi builder = SerialOrderBuilder.create().setVersion(9).setFlags(1).setRank(4);
        // copyOf returns the builder passed in, reset, rather than a new one.
        assertSame(builder, SerialOrderBuilder.copyOf(builder));
        assertFresh(builder);
        assertSame(builder, builder.setMode(OrderBuilderApi.MODE_SINGLE).reset());
        assertFresh(builder);
    }
}
