/*
 * Opens the link for a pager image. On click it shows a long toast and takes the url at the
 * image's position in the adapter's urls. It then starts an ACTION_VIEW intent for that url, so
 * urls needs an entry for every image position.
 */
package com.torvilia.meishi001.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * 用于图像点击时的触发
 *
 */
final class ImageClickListener implements View.OnClickListener {

	final ImagePagerAdapter adapter;
	private final int position;
	
	ImageClickListener(ImagePagerAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		Toast.makeText(adapter.context, "\u6b63\u5728\u52a0\u8f7d...", Toast.LENGTH_LONG).show();
		String url = adapter.urls[position];
		Intent intent = new Intent(Intent.ACTION_VIEW);
	    intent.setData(Uri.parse(url));
	    adapter.context.startActivity(intent);
	}
}
