package com.torvilia.meishi001.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvilia.meishi001.R;
import com.torvilia.meishi001.util.AssetUriDownloader;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Map;

/*
 ** 首页类别适配
*/
public final class CategoryGridAdapter extends BaseAdapter {

	private List items;
	private Context context;
	private AssetUriDownloader imageStreamLoader;

	public CategoryGridAdapter(Context context, List items) {
		this.items = items;
		this.context = context;
		imageStreamLoader = new AssetUriDownloader(this.context);
	}
	
	@Override
	public final int getCount() {
		return this.items.size();
	}

	@Override
	public final Object getItem(int position) {
		return null;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		
		//遍历创建 convertView 对象内容
		if (null == convertView) {
			convertView = LayoutInflater.from(this.context).inflate(R.layout.item_category_grid, null);
		}

		// Converts the id with toString and parseInt, so an id of 12 or "12" gives view id 12; a
		// missing id or non-numeric text throws.
		convertView.setId(Integer.parseInt(((Map)this.items.get(position)).get("id").toString()));
		
		ImageView imageview = (ImageView) convertView.findViewById(R.id.imageview);
		
		TextView textView = (TextView) convertView.findViewById(R.id.textview);
		textView.setText(((Map)this.items.get(position)).get("title").toString());
		// The thumbnail is decoded on every getView call. On an IOException or bad URI, the stack
		// trace is printed and a recycled cell keeps its old image.
		try {
			URI uri = new URI("assets://thumbs/" + ((Map)this.items.get(position)).get("fenlei4").toString());
			InputStream stream = imageStreamLoader.getStream(uri);
			Bitmap bitmap = BitmapFactory.decodeStream(stream);
			stream.close();
			imageview.setImageBitmap(bitmap);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
		
		return convertView;
	}
}
