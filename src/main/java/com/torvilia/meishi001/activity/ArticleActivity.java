/*
 * Shows the article list tab. It adds a banner ad and fills a ListView with the articles that
 * ContentService.listArticles returns for an empty string. Row taps go to
 * ArticleItemClickListener, which opens DetailActivity through BaseActivity.openDetail. Back asks
 * for confirmation instead of closing at once.
 */
package com.torvilia.meishi001.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ListView;

import article.ContentService;

import com.torvilia.meishi001.R;
import com.torvilia.meishi001.adapter.ListRowAdapter;

public class ArticleActivity extends BaseActivity
{
	
	@Override 
    public void onCreate(Bundle savedInstanceState) {
        
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_image_list);
		
		FrameLayout adview = (FrameLayout)findViewById(R.id.adview);
		adview.addView(this.createAdView());
		
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		
	    ListView listview = (ListView) findViewById(R.id.aList);
        ListRowAdapter adapter = new ListRowAdapter(this, new ContentService().listArticles(""));
        listview.setAdapter(adapter);
        
        listview.setOnItemClickListener(new ArticleItemClickListener(this));
    }
	
	/* 
	 ** 收到按键事件
	*/
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
	        case KeyEvent.KEYCODE_BACK:
	        	// Returning true consumes Back, so the superclass never finishes the screen; only
	        	// the dialog's positive button does.
	        	this.confirmExit(this);
	        	return true;
	    }
		return super.onKeyDown(keyCode, event);
	}
}
