/*
 * Checks that ComponentAction.execute calls the given UIComponent with the action's JSON and
 * callback, passing each through as it is, nulls included. When the component itself is null,
 * execute does nothing. The lambda component records each pair it receives in got.
 */
package com.didichuxing.ui.core.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.didichuxing.ui.core.UIComponent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComponentActionTest {

    @Test
    public void executeHandsItsJsonAndTheCallbackToTheComponent() throws Exception {
        JSONObject json = new JSONObject().put("title", "Go");
        List<Object> got = new ArrayList<>();
        UIComponent component = (j, callback) -> {
            got.add(j);
            got.add(callback);
        };
        UIComponent.UIClickCallback callback = clickId -> { };
        new ComponentAction(json).execute(component, callback);
        new ComponentAction(null).execute(component, null);
        new ComponentAction(json).execute(null, callback);
        // Four entries means exactly two calls reached the component; the call with a null
        // component recorded nothing and did not throw.
        assertEquals(4, got.size());
        assertSame(json, got.get(0));
        assertSame(callback, got.get(1));
        // The null JSON and null callback reached the component as they were, with no defaults put
        // in their place.
        assertEquals(null, got.get(2));
        assertEquals(null, got.get(3));
    }
}
