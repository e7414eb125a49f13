/*
 * Completion handler for one pager page's image download. When the bitmap arrives, it hides that
 * page's progress bar, shows the bitmap in the page's ImageView and plays the platform fade_in
 * animation on it. The adapter is kept only for its context, which loads the animation.
 */
package com.torvilia.meishi001.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.qualatro.BitmapCallback;

/**
 * 图片载入完成时的处理
 *
 */
final class ImageLoadCallback implements BitmapCallback {

	/*
	 ** 适配对象
	*/
	final ImagePagerAdapter adapter;
	
	/*
	 ** 动画进度显示
	*/
	private final ProgressBar progressBar;
	
	/*
	 ** 显示图片对象的 ImageView
	*/
	private final ImageView imageView;
	
	ImageLoadCallback(ImagePagerAdapter adapter, ProgressBar progressBar, ImageView imageView) {
		this.adapter = adapter;
		this.progressBar = progressBar;
		this.imageView = imageView;
    }

	/*
	 ** 完成图片加载时的操作
	*/
	@Override
	public final void onBitmapLoaded(Bitmap loadedImage) {
		progressBar.setVisibility(View.GONE);
		imageView.setImageBitmap(loadedImage);
	    Animation animation = AnimationUtils.loadAnimation(adapter.context, android.R.anim.fade_in);//渐显效果
	    imageView.setAnimation(animation);
	    animation.start();
	}
}
