/*
 * Receives the downloaded ad list text, logs it, and passes it to AdBannerManager.parseAds so the
 * banner can be built.
 */
package com.torvilia.meishi001.util;

import android.util.Log;

import com.qualatro.StringCallback;

final class AdBannerCallback implements StringCallback {
    final AdBannerManager manager;
    
    AdBannerCallback(AdBannerManager manager) {
        this.manager = manager;
    }
    
    @Override
    public final void onStringLoaded(String result) {
        Log.d("editor 广告", result);
        manager.parseAds(result);
    }
}
