/*
 * Opens the detail screen for a tapped grid cell, using the view id that CategoryGridAdapter set
 * from the entry's id, not the position.
 */
package com.torvilia.meishi001.activity;

import android.view.View;
import android.widget.AdapterView;

final class CommentItemClickListener implements AdapterView.OnItemClickListener {
	
	final CommentActivity activity;
	
	CommentItemClickListener(CommentActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * GridView Item 点击后的事件触发，打开对应文章详情
	 */
	@Override
	public final void onItemClick(AdapterView parent, View view, int position,
			long id) {
		activity.openDetail(view.getId());
	}
}
