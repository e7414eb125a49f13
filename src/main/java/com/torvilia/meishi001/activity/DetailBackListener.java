/*
 * Closes the detail screen when its back button is clicked, returning to the previous screen.
 */
package com.torvilia.meishi001.activity;

import android.view.View;

final class DetailBackListener implements View.OnClickListener {
	final DetailActivity activity;
	
	DetailBackListener(DetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
