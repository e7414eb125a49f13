/*
 * Top-level tab host. It first copies the bundled database to the path LoadActivity stored under
 * sqlitePath. It then adds four tabs, each with an indicator inflated from custom_tab and its own
 * icon, hosting CommentActivity, ArticleActivity, FavoriteActivity and InfoActivity in that order.
 * The first tab is selected last.
 */
package com.torvilia.meishi001.activity;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;

import application.UILApplication;

import com.torvilia.meishi001.R;

import sqlite.SqliteHelper;

public class MainActivity extends TabActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
	    UILApplication settings = (UILApplication) getApplication();
	    String sqlitePath = settings.getSetting("sqlitePath");
	    
	    // Runs before any tab is added, so the copy completes before the first tab's activity is
	    // created.
	    SqliteHelper.copyDatabaseFromRaw(MainActivity.this, sqlitePath);
        
        //Category Activity
        TabHost tabHost = getTabHost();
        Intent intent;
        //LayoutTab工具
        LayoutInflater inflater = LayoutInflater.from(this);
        // Each tab gets its own inflated indicator, because a view can have only one parent;
        // custom_tab is therefore inflated four times.
        View tabView = inflater.inflate(R.layout.custom_tab, null);
        ImageView iconImage = (ImageView) tabView. findViewById(R.id.icon);
        tabView.findViewById(R.id.text);
        iconImage.setImageResource(R.drawable.ic_tab_1);
        
        intent = new Intent().setClass(MainActivity.this, CommentActivity.class);
        // The tag string names the tab for tag-based lookups such as setCurrentTabByTag.
        tabHost.addTab(tabHost.newTabSpec("comment").setIndicator(tabView).setContent(intent));
    
        
        //Article Activity
        View tabView2 = inflater.inflate(R.layout.custom_tab, null);
        ImageView icon2 = (ImageView) tabView2. findViewById(R.id.icon);
        tabView2.findViewById(R.id.text);
        icon2.setImageResource(R.drawable.ic_tab_2);
        intent = new Intent().setClass(MainActivity.this, ArticleActivity.class);
        tabHost.addTab(tabHost.newTabSpec("article").setIndicator(tabView2).setContent(intent));
        
        
        //Favorite Activity
        View tabView3 = inflater.inflate(R.layout.custom_tab, null);
        ImageView icon3 = (ImageView) tabView3. findViewById(R.id.icon);
        tabView3.findViewById(R.id.text);
        icon3.setImageResource(R.drawable.ic_tab_3);
        intent = new Intent().setClass(MainActivity.this, FavoriteActivity.class);
        
        // Only the favourites intent carries FLAG_ACTIVITY_CLEAR_TOP; the other three tabs use
        // plain intents.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        
        tabHost.addTab(tabHost.newTabSpec("favorite").setIndicator(tabView3).setContent(intent));
        
        //Info Activity
        View tabView4 = inflater.inflate(R.layout.custom_tab, null);
        ImageView icon4 = (ImageView) tabView4. findViewById(R.id.icon);
        tabView4.findViewById(R.id.text);
        icon4.setImageResource(R.drawable.ic_tab_4);
        intent = new Intent().setClass(MainActivity.this, InfoActivity.class);
        tabHost.addTab(tabHost.newTabSpec("info").setIndicator(tabView4).setContent(intent));
        
        //设置初始显示为第1个spec
        tabHost.setCurrentTab(0);
        
	}
	
}
