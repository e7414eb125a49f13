/*
 * Turns a tap on an article row into a detail screen: it logs the row view's id, which
 * ListRowAdapter set to the article id, and passes that id to openDetail.
 */
package com.torvilia.meishi001.activity;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

final class ArticleItemClickListener implements AdapterView.OnItemClickListener {
	
	final ArticleActivity activity;
	
	ArticleItemClickListener(ArticleActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * ListView Item 点击后的事件触发，打开对应文章详情
	 */
	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		Log.d("articleID", String.valueOf(view.getId()));
		activity.openDetail(view.getId());
	}
}
