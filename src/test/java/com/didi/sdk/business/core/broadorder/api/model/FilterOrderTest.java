/*
 * Tests FilterOrder: a fresh order passes no status check, each status passes exactly one, and
 * from makes a separate order with the same status and business id.
 */
package com.didi.sdk.business.core.broadorder.api.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Constructor;

import org.junit.Test;

public class FilterOrderTest {

    /** Nothing in the build makes the first FilterOrder, so the test opens its private constructor. */
    private static FilterOrder newOrder() throws Exception {
        Constructor<FilterOrder> c = FilterOrder.class.getDeclaredConstructor();
        c.setAccessible(true);
        return c.newInstance();
    }

    @Test
    public void eachStatusMatchesExactlyOneCheck() throws Exception {
        FilterOrder order = newOrder();
        assertFalse(order.isNew() || order.isReceived() || order.isDone() || order.isDispatched());
        // Listed in the same order as the checks below, so 1 is new, 2 received, 4 done and 2011
        // dispatched.
        int[] statuses = {1, 2, 4, 2011};
        for (int status : statuses) {
            // withStatus returns the same order, which lets calls chain.
            assertSame(order, order.withStatus(status));
            boolean[] checks = {order.isNew(), order.isReceived(), order.isDone(), order.isDispatched()};
            for (int i = 0; i < statuses.length; i++) {
                // Only the check at the status's own index may be true; for status 4 that is
                // isDone alone.
                assertEquals("status " + status, statuses[i] == status, checks[i]);
            }
        }
    }

    @Test
    public void fromCopiesStatusAndBusinessIdIntoASeparateOrder() throws Exception {
        FilterOrder order = newOrder();
        order.withStatus(2).withBusinessId(260);
        OrderFilterApi copy = FilterOrder.from(order);
        assertNotSame(order, copy);
        assertEquals(2, copy.getStatus());
        assertEquals(260, copy.getBusinessId());
        assertTrue(copy.isReceived());
        // Changing the source afterwards leaves the copy's status at 2.
        order.setStatus(4);
        assertEquals(2, copy.getStatus());
    }
}
