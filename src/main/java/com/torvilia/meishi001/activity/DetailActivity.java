/*
 * Shows one article. The articleID extra is looked up with ContentService.getDetail, and the JSON
 * string it returns drives both the favourite button state and the page content. The bundled
 * detail.html loads into a WebView, and DetailChromeClient hands the same JSON to the page once
 * progress reaches 100. The favourite and back buttons are wired to FavoriteToggleListener and
 * DetailBackListener.
 */
package com.torvilia.meishi001.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import article.ContentService;

import com.torvilia.meishi001.R;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailActivity extends BaseActivity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_detail);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		
		FrameLayout adview = (FrameLayout)findViewById(R.id.adview);
		adview.addView(this.createAdView());
		
		Intent i = getIntent(); 
		Bundle b = i.getExtras();
		int id = b.getInt("articleID");
		
		ContentService service = new ContentService();
		String detail = service.getDetail(id);
		
		ImageView favoriteButton = (ImageView) findViewById(R.id.btn_fav);
		ImageView homeButton = (ImageView) findViewById(R.id.btn_back);
		homeButton.setVisibility(View.VISIBLE);
		favoriteButton.setVisibility(View.VISIBLE);
		
		try
		{
			JSONObject jsonObject = new JSONObject(detail);
			int articleId = jsonObject.getInt("id");
			// FavoriteToggleListener reads this view id as the article id; if parsing fails, the
			// button keeps its layout id.
			favoriteButton.setId(articleId);
			if (jsonObject.has("isfav")) {
				int isfav = jsonObject.getInt("isfav");
				// An isfav of 1 or more marks the button selected; a missing key or 0 leaves it
				// unselected.
				if (isfav > 0) favoriteButton.setSelected(true);
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		
		favoriteButton.setOnClickListener(new FavoriteToggleListener(this, favoriteButton));
	
		homeButton.setOnClickListener(new DetailBackListener(this));
		
		
		WebView webview = (WebView) findViewById(R.id.wv);
		webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webview.getSettings().setJavaScriptEnabled(true);
		webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		//设置透明
		webview.setBackgroundColor(Color.TRANSPARENT);
		
		webview.loadUrl("file:///android_asset/detail.html");
		
		webview.setWebChromeClient(new DetailChromeClient(this, webview, detail));
	}
}
