/*
 * Opens the favorite's detail screen when a list row is tapped. The row view's id is passed to
 * FavoriteActivity.openDetail, not the adapter position or row id.
 */
package com.torvilia.meishi001.activity;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

final class FavoriteItemClickListener implements AdapterView.OnItemClickListener {
	
	final FavoriteActivity activity;
	
	FavoriteItemClickListener(FavoriteActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		// The adapter must set each row view's id to the article id, since that id is what gets
		// logged and opened.
		Log.d("articleID", String.valueOf(view.getId()));
        activity.openDetail(view.getId());
	}
}
