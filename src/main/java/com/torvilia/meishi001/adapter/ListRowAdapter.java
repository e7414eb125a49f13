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

public final class ListRowAdapter extends BaseAdapter {
	
	private List items;
	private AssetUriDownloader imageStreamLoader;
	private Context context;
	
	public ListRowAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
		imageStreamLoader = new AssetUriDownloader(this.context);
	}
	
	@Override
	public final int getCount() {
		return this.items.size();
	}

	//获取当前行索引对应的对象
	@Override
	public final Object getItem(int position) {
		// Returns the position itself, boxed as an Integer, not the map at that position.
		return position;
	}

	//获取当前行索引对应的id
	@Override
	public final long getItemId(int position) {
		return position;
	}
	
	/*
	 ** 遍历当前行紧容
	 ** 
	 ** @var View convertView
	 ** 	临时view 
	 **
	 ** @return convertView
	 **	被设置好后的convertView
	*/
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		
		ListRowHolder holder = null;
		if (null == convertView) {
			convertView = LayoutInflater.from(this.context).inflate(R.layout.rows, null);
			// The getTag cast below depends on every recycled row having received this holder
			// here.
			holder = new ListRowHolder(this);
			holder.thumbnail = (ImageView) convertView.findViewById(R.id.img);
			holder.titleView = (TextView) convertView.findViewById(R.id.title);
			holder.infoView = (TextView) convertView.findViewById(R.id.info);
			convertView.setTag(holder);
		} else {
			holder = (ListRowHolder) convertView.getTag();
		}
		
		// Click listeners read this id as the article id, so an entry with id 7 makes a tap open
		// article 7.
		convertView.setId(Integer.parseInt(((Map)this.items.get(position)).get("id").toString()));
		holder.titleView.setText(((Map)this.items.get(position)).get("title").toString());
		holder.infoView.setText(((Map)this.items.get(position)).get("fenlei3").toString());
		
		try {
			URI uri = new URI("assets://thumbs/" + ((Map)this.items.get(position)).get("fenlei4").toString());
			InputStream stream = imageStreamLoader.getStream(uri);
			Bitmap bmp = BitmapFactory.decodeStream(stream);
			stream.close();
			holder.thumbnail.setImageBitmap(bmp);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
		
		return convertView;
	}
}
