/*
 * Calls InfoActivity.loadAppInfo when the WebView reports that loading is complete, and ignores
 * every smaller progress value.
 */
package com.torvilia.meishi001.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class InfoWebChromeClient extends WebChromeClient {
	
	final InfoActivity activity;
	
	InfoWebChromeClient(InfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onProgressChanged(WebView view, int newProgress) {
		if (newProgress == 100) { // 只有加载100%的时候才处理，其余忽略
			activity.loadAppInfo();
		}
	}
}
