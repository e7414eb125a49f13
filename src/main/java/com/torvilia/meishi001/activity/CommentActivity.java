/*
 * Shows the category grid tab with a rotating ad banner. Each category from
 * ContentService.listCategories becomes a grid cell, and a tap opens that item's detail through
 * openDetail. AdBannerManager supplies the pager view and its page-indicator text. Its auto-scroll
 * is stopped in onStop and started again in onRestart.
 */
package com.torvilia.meishi001.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import article.ContentService;

import com.torvilia.meishi001.R;
import com.torvilia.meishi001.adapter.CategoryGridAdapter;
import com.torvilia.meishi001.util.AdBannerManager;

public class CommentActivity extends BaseActivity
{
	
	private AdBannerManager bannerManager;
	
	@Override 
	public void onCreate(Bundle savedInstanceState) {
        
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_category);
		
	    GridView gridView = (GridView) findViewById(R.id.category);
        CategoryGridAdapter adapter = new CategoryGridAdapter(this, new ContentService().listCategories());
        gridView.setAdapter(adapter);
        
        gridView.setOnItemClickListener(new CommentItemClickListener(this));
	    
	    //广告栏初始化
	    TextView index =(TextView) findViewById(R.id.bannar_tips);
	    // Must be created before its pager field is added below, and before onStop or onRestart
	    // call into it.
	    bannerManager = new AdBannerManager(this, index);
	    FrameLayout banner = (FrameLayout) findViewById(R.id.bannar);
	    banner.addView(bannerManager.pager);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/*
	 ** 收到按键事件
	*/
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
	        case KeyEvent.KEYCODE_BACK:
	        	// Back is consumed and routed to the shared exit dialog.
	        	this.confirmExit(this);
	        	return true;
	    }
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onPause() {
		Log.d("onPause", "1");
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		Log.d("onResume", "1");
		super.onResume();
	}
	
	@Override
	protected void onRestart() {
		bannerManager.startAutoScroll();
		super.onRestart();
	}
	
	@Override
	protected void onStop() {
		bannerManager.stopAutoScroll();
		super.onStop();
	}
}
