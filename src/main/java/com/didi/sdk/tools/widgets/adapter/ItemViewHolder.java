/*
 * Holds one list row's View and binds data into it; bindView runs inside the constructor, before
 * subclass field initializers.
 */
package com.didi.sdk.tools.widgets.adapter;

import android.view.View;

public abstract class ItemViewHolder<Data> {

	public View itemView;

	public ItemViewHolder(View itemView) {
		this.itemView = itemView;
		this.bindView(itemView);
	}

	protected abstract void bindView(View itemView);
	public abstract void bindData(Data data);
}
