/*
 * A BaseAdapter for a replaceable list, where subclasses only supply createViewHolder. getView
 * builds a holder for a fresh row or takes the one stored in a recycled view's tag, binds the
 * item, and stores the holder back on the view.
 */
package com.didi.sdk.tools.widgets.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class ListDataAdapter<Data> extends BaseAdapter {

    protected List<Data> items;

    /**
     * Replaces the list reference and asks attached views to redraw. Passing null leaves the
     * adapter reporting zero rows.
     */
    public void setItems(List<Data> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow order rather than item identity.
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder<Data> holder = null;
        if (convertView == null) {
            holder = createViewHolder(position, parent);
        } else {
            holder = (ItemViewHolder<Data>) convertView.getTag();
        }

        holder.bindData((Data) getItem(position));
        // Tagging every returned view is what lets a later getView call recover the holder from
        // convertView.
        holder.itemView.setTag(holder);
        return holder.itemView;
    }

    public abstract ItemViewHolder<Data> createViewHolder(int position, ViewGroup parent);

}
