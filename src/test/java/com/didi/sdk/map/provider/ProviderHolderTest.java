/*
 * Checks that getInstance always returns the same ProviderHolder. getValue asks whatever provider
 * is current on every call, so a later change in the provider's answer shows through. With no
 * provider, getValue gives empty text.
 */
package com.didi.sdk.map.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ProviderHolderTest {

    @Test
    public void getValueAsksTheProviderAndGivesEmptyTextWithoutOne() {
        ProviderHolder holder = ProviderHolder.getInstance();
        assertSame(holder, ProviderHolder.getInstance());
        try {
            holder.setProvider(null);
            assertEquals("", holder.getValue());
            String[] value = {"first"};
            holder.setProvider(() -> value[0]);
            assertEquals("first", holder.getValue());
            value[0] = "second";
            assertEquals("second", ProviderHolder.getInstance().getValue());
        } finally {
            holder.setProvider(null);
        }
    }
}
