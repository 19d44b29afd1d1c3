/*
 * Checks ListDataAdapter through an anonymous subclass whose holders wrap a TextView. setItems
 * replaces the data and notifies registered observers once. getItem and getItemId follow the
 * position. getView makes a holder only when it is given no view, and otherwise rebinds the view
 * it is given.
 */
package com.didi.sdk.tools.widgets.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListDataAdapterTest {
    /**
     * createViewHolder increments this, so it counts how many holders getView has made.
     */
    private int created;

    /**
     * JUnit builds a new test instance for each test method, so this adapter and the counter start
     * fresh every time.
     */
    private final ListDataAdapter<String> adapter = new ListDataAdapter<String>() {
        @Override
        public ItemViewHolder<String> createViewHolder(int position, ViewGroup parent) {
            created++;
            return new ItemViewHolder<String>(new TextView(parent.getContext())) {
                @Override
                protected void bindView(View itemView) {
                }

                // Writes the item into the holder's TextView, so the assertions can read back
                // which item a view shows.
                @Override
                public void bindData(String data) {
                    ((TextView) itemView).setText(data);
                }
            };
        }
    };

    @Test
    public void setItemsNotifiesAndViewsAreBoundAndRecycled() {
        // Before any setItems call the adapter reports no items.
        assertEquals(0, adapter.getCount());
        int[] changes = {0};
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        adapter.setItems(List.of("a", "b"));
        assertEquals(1, changes[0]);
        assertEquals(2, adapter.getCount());
        assertEquals("b", adapter.getItem(1));
        // The item id equals its position, here 1 for the second item.
        assertEquals(1, adapter.getItemId(1));

        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View first = adapter.getView(0, null, parent);
        assertEquals("a", ((TextView) first).getText().toString());
        // Passing the first view back as convertView returns that same view rebound to "b".
        // created stays at 1, so no second holder was built.
        assertSame(first, adapter.getView(1, first, parent));
        assertEquals("b", ((TextView) first).getText().toString());
        assertEquals(1, created);
    }
}
