/*
 * Builds a carousel of image ads. The constructor creates a ViewPager and requests this app's ad
 * list as JSON. The callback hands the text to parseAds, which fills the URL lists, connects a
 * PageIndicator and an ImagePagerAdapter to the pager, and then starts a timer that moves to the
 * next page. The pager is public so the caller can add it to a layout. stopAutoScroll ends the
 * timer.
 */
package com.torvilia.meishi001.util;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.TextView;

import com.qualatro.HttpRequest;
import com.torvilia.meishi001.R;
import com.torvilia.meishi001.adapter.ImagePagerAdapter;
import com.torvilia.meishi001.listener.PageIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdBannerManager {
    /**
     * Each entry maps "src" to the link and "img" to the image URL, in the same order as imageUrls
     * and targetUrls.
     */
    private List banners = new ArrayList();
    /**
     * imageUrls and targetUrls are parallel lists: index i in both belongs to the same ad.
     */
    private List imageUrls = new ArrayList();
    private List targetUrls = new ArrayList();
    public ViewPager pager;
    private PageIndicator indicator;
    private TextView dotsView;
    /**
     * Null until auto-scroll starts, and set back to null when there are no ads; stopAutoScroll
     * checks for this.
     */
    private ScheduledExecutorService scheduler = null; // 自动滚动用
    private Context context;

    public AdBannerManager(final Context context, final TextView dotsView) {
        this.context = context;
        this.dotsView = dotsView;
        Log.d("this.textview", dotsView.toString());
        this.pager = new ViewPager(this.context);
        // 下载广告信息，下载成功后显示，显示完成后开启自动滚动
       HttpRequest httpRequest = new HttpRequest(this.context);
       // The path includes the app_id string resource, so each app fetches its own ad list.
       httpRequest.setUrl("http://editor.ads.example/api/" + this.context.getString(R.string.app_id)+ "/ads.json");
       httpRequest.execute();
       AdBannerCallback callback = new AdBannerCallback(this);
       httpRequest.setCallback(callback);
    }
    
    /*
     * 启动自动滚动
     */
    public final void startAutoScroll() {
        // If no ads were parsed there is nothing to scroll, so no executor is created.
        if (!imageUrls.isEmpty()) {  // 只有返回结果不为空的时候才执行
            // 定时器下自动滚动图片
            scheduler = Executors.newSingleThreadScheduledExecutor();
            // The first page move comes after 4 seconds, then every 5 seconds. Each run posts a
            // message through AutoScrollTask instead of touching the pager from the timer thread.
            scheduler.scheduleAtFixedRate(new AutoScrollTask(pager, indicator), 4, 5, TimeUnit.SECONDS); // 5秒显示一次图片
        } else {
            scheduler = null;
        }
    }
    
    public final void parseAds(String result){
        // 解析广告 json
        try {
            JSONArray ads = new JSONArray(result);
            int count = ads.length();

            
            // 解析每一条广告
            for (int i = 0; i<count; i++) { 
                // A missing "bannar" or "url" key throws JSONException. That stops the loop, keeps
                // the earlier ads in the lists, and leaves the pager with no adapter or indicator.
                JSONObject ad = new JSONObject(ads.get(i).toString());
                Log.d("ad", ad.toString());
                imageUrls.add( ad.getString("bannar") );
                targetUrls.add( ad.getString("url") );

                Map<String, String> adItem = new HashMap<String, String>();
                
                adItem.put("src", ad.getString("url"));
                adItem.put("img", ad.getString("bannar"));
                
                banners.add(adItem);
            }
            
            String[] adImgUrls = (String[]) imageUrls.toArray(new String[imageUrls.size()]);
            String[] adViewUrls = (String[]) targetUrls.toArray(new String[targetUrls.size()]);
            
            // The indicator must exist before startAutoScroll, because AutoScrollTask reads its
            // nextPosition.
            indicator = new PageIndicator(dotsView, adImgUrls);

            pager.setOnPageChangeListener(indicator);

            ImagePagerAdapter adapter = new ImagePagerAdapter(context, adImgUrls, adViewUrls);
            pager.setAdapter(adapter);

            // Starts at the first ad, which matches the page the indicator drew at construction.
            pager.setCurrentItem(0);
            
            // 启动自动滚动
            startAutoScroll();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        
    }

    
    /*
     * 停止自动滚动
     */
    public final void stopAutoScroll() {
        // The null check covers the case where scrolling never started. shutdown() cancels the
        // periodic task's future runs.
        if (null != scheduler && !scheduler.isShutdown()) {
            scheduler.shutdown();
        }
    }
    
}
