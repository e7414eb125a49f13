/*
 * Caches one row's thumbnail, title and info views so recycled rows skip findViewById;
 * ListRowAdapter sets and reads these fields directly.
 */
package com.torvilia.meishi001.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/*
 ** ListView Row 组件绑定
 */
final class ListRowHolder {
	public ImageView thumbnail;
	public TextView titleView;
	public TextView infoView;
	
	final ListRowAdapter adapter;
	
	ListRowHolder(ListRowAdapter adapter) {
		this.adapter = adapter;
    }
}
