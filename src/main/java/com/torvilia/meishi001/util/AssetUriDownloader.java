package com.torvilia.meishi001.util;

import android.content.Context;

import com.b.a.b.c.b_2;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

public final class AssetUriDownloader extends b_2 {
	
	private Context context;

	public AssetUriDownloader(Context context) {
		super();
		this.context = context;
	}
	
	@Override
	protected final InputStream b(URI uri) throws IOException {
		InputStream stream;
		
		if ("assets".equals(uri.getScheme())) {
			// 去掉 "assets://" 前缀，得到 assets 中的路径
			String path = uri.toString().substring(9);
			stream = context.getAssets().open(path);
		} else {
			stream = super.b(uri); // 其他协议交给父类处理
		}
		
		return stream;
	}
}
