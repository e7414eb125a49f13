/*
 * Passes an article's JSON to the detail page once the WebView reports progress 100. It runs the
 * page's setDetail function with the JSON text inserted directly as the argument.
 */
package com.torvilia.meishi001.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class DetailChromeClient extends WebChromeClient {
	final DetailActivity activity;
	private final WebView webView;
	private final String detailJson;
	
	DetailChromeClient(DetailActivity activity, WebView webView, String detailJson) {
		this.activity = activity;
		this.webView = webView;
		this.detailJson = detailJson;
	}
	
	@Override
    public final void onProgressChanged(WebView view, int progress) {
		 if (progress == 100) {
	         //这里注意双引号中的方法为html中的方法
	         webView.loadUrl("javascript:setDetail(" + detailJson + ")");
	     }

	}
}
