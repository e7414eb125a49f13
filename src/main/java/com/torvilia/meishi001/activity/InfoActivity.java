/*
 * Shows the app information tab in a WebView that loads the bundled info.html with JavaScript on
 * and caching off. loadAppInfo parses the app_id string resource and has DetailLoader fill the
 * same WebView. webView is set only in onCreate, so loadAppInfo must run after it.
 */
package com.torvilia.meishi001.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import article.DetailLoader;

import com.torvilia.meishi001.R;

public class InfoActivity extends BaseActivity
{
	
	private WebView webView;
	
	@Override 
    public void onCreate(Bundle savedInstanceState) {
        
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_info);
		
		webView = (WebView) findViewById(R.id.wv);
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		//设置透明
		webView.setBackgroundColor(Color.TRANSPARENT);
		
		webView.loadUrl("file:///android_asset/info.html");
		webView.setWebChromeClient(new InfoWebChromeClient(this));
    }
	
	/* 
	 ** 收到按键事件
	*/
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
	        case KeyEvent.KEYCODE_BACK:
	        	this.confirmExit(this);
	        	return true;
	    }
		return super.onKeyDown(keyCode, event);
	}
	
	public final void loadAppInfo() {
		// parseInt throws NumberFormatException unless app_id holds a plain decimal integer.
		int appId = Integer.parseInt(getString(R.string.app_id));
		new DetailLoader(this, webView).loadDetail(appId);
	}
}
