/*
 * Image downloader that reads URIs with the "assets" scheme from the app's asset folder and passes
 * every other URI to the base downloader.
 */
package com.torvilia.meishi001.util;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

public final class AssetUriDownloader extends BaseImageDownloader {
	
	public AssetUriDownloader(Context context) {
		super(context);
	}
	
	public final InputStream getStream(URI uri) throws IOException {
		InputStream stream;
		
		if ("assets".equals(uri.getScheme())) {
			// 去掉 "assets://" 前缀，得到 assets 中的路径
			String path = uri.toString().substring(9);
			stream = context.getAssets().open(path);
		} else {
			stream = super.getStream(uri.toString(), null); // 其他协议交给父类处理
		}
		
		return stream;
	}
}
