/*
 * Shows the favourites tab. Articles from ArticleService.listFavorites fill the same list layout
 * that ArticleActivity uses, with taps handled by FavoriteItemClickListener. When the list is
 * empty, no adapter is set and the noListDatas image is shown instead. Back asks for exit
 * confirmation like the other tabs.
 */
package com.torvilia.meishi001.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import article.ArticleService;

import com.torvilia.meishi001.R;
import com.torvilia.meishi001.adapter.ListRowAdapter;

import java.util.List;

/*
 ** 我的收藏Activity
 ** 
 */
public class FavoriteActivity extends BaseActivity
{

	@Override 
    public void onCreate(Bundle savedInstanceState) {
        
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_image_list);
		
		FrameLayout adview = (FrameLayout)findViewById(R.id.adview);
		adview.addView(this.createAdView());
		
		List list = new ArticleService().listFavorites();
		// isEmpty is called directly on the result, so listFavorites must not return null.
		if (!list.isEmpty()) {
		    ListView listview = (ListView) findViewById(R.id.aList);
	        ListRowAdapter adapter = new ListRowAdapter(this, list);
	        listview.setAdapter(adapter);
		    
		    listview.setOnItemClickListener(new FavoriteItemClickListener(this));
		    
		} else {
			ImageView imageview = (ImageView) findViewById(R.id.noListDatas);
			imageview.setVisibility(View.VISIBLE);
		}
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
}
