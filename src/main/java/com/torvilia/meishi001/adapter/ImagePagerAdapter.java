/*
 * Supplies the pages of an image ViewPager. images holds one image address per page, and urls
 * holds, at the same index, the link opened when that page is tapped. instantiateItem inflates
 * item_pager_image, shows its progress bar and starts an ImageDownloader whose ImageLoadCallback
 * swaps the bar for the bitmap. It then adds the page to the pager; destroyItem removes it again.
 */
package com.torvilia.meishi001.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.qualatro.ImageDownloader;
import com.torvilia.meishi001.R;

public final class ImagePagerAdapter extends PagerAdapter {

    private String[] images;
    String[] urls;
    Context context;
    private DisplayImageOptions imageOptions;

    public ImagePagerAdapter(Context context, String[] images, String[] urls) {
    	this.images = images;
    	this.urls = urls;
    	this.context = context;
    	imageOptions = new DisplayImageOptions.Builder().cacheInMemory().cacheOnDisc().imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2).displayer(new SimpleBitmapDisplayer()).build();
    }

    @Override
    public final int getCount() {
        // The page count comes from images alone, so positions up to images.length - 1 also index
        // urls.
        return images.length;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // A page is identified by its layout view, which instantiateItem returns as the key
        // object.
        return view.equals(object);
    }

    @Override
    public final void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
    
    @Override
    public final Object instantiateItem(View view, final int position) {
        View imageLayout = LayoutInflater.from(context).inflate(R.layout.item_pager_image, null);
        ImageView imageView = (ImageView) imageLayout.findViewById(R.id.image);
        ProgressBar progressBar = (ProgressBar) imageLayout.findViewById(R.id.loading);
        progressBar.setVisibility(View.VISIBLE);
        ImageDownloader loader = new ImageDownloader(context, images[position]); 
        loader.download(new ImageLoadCallback(this, progressBar, imageView));
        imageView.setOnClickListener(new ImageClickListener(this, position));
        ((ViewPager) view).addView(imageLayout, 0);
        return imageLayout;
    }
}
