/*
 * Splash screen. It stores the SQLite file path under sqlitePath in the application settings,
 * shows the version name from collectDeviceInfo, and shows a toast when no network is available.
 * The splash image fades after a 1000 ms delay over 3000 ms and stays transparent.
 * LoadAnimationListener receives this activity to react to the animation's events.
 */
package com.torvilia.meishi001.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import application.UILApplication;

import com.torvilia.meishi001.R;

import sqlite.NetworkHelper;

import java.util.HashMap;

public class LoadActivity extends BaseActivity {
	
    @Override 
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.load);
        
	    ImageView imgView = (ImageView)findViewById(R.id.load);
	    
	    String databaseDir = getDir("database", Context.MODE_PRIVATE).toString();
	    String sqliteFile = databaseDir + "/" + "AppDB";
	    UILApplication settings = (UILApplication) getApplication();
	    // MainActivity reads this key to copy the database, so it must be stored before that
	    // screen is created.
	    settings.putSetting("sqlitePath", sqliteFile);
        
        //获取应用版本信息
	    HashMap deviceInfo = this.collectDeviceInfo();
	    TextView version =(TextView) findViewById(R.id.version);
	    version.setText("Version: " + deviceInfo.get("versionName"));
	    
	    boolean hasInternet = NetworkHelper.isNetworkAvailable(LoadActivity.this);
	    if (!hasInternet)
	    	showToast("\u6ca1\u6709\u7f51\u7edc\u8fde\u63a5,\u90e8\u5206\u529f\u80fd\u65e0\u6cd5\u4f7f\u7528");
	    
	    AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);//从完全不透明变 到完全透明
	    fadeOut.setStartOffset(1000);//1秒后开始动画
	    fadeOut.setDuration(3000);//3秒钟内完成动画
	    fadeOut.setFillAfter(true);
	    imgView.startAnimation(fadeOut);
	    fadeOut.setAnimationListener(new LoadAnimationListener(this));
    }
}
