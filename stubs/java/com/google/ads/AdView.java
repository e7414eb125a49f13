package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the ads SDK's banner view (an ad service, not rebuilt): a plain grey slot of the
 * banner's size that shows no ad. Destroying it takes it out of its slot.
 */
public final class AdView extends TextView {

    public AdView(Activity activity, AdSize size, String adUnitId) {
        super(activity);
        setText("Ad");
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setLayoutParams(new ViewGroup.LayoutParams(size.width, size.height));
    }

    /**
     * Requests nothing, unlike the SDK, which loads an ad.
     */
    public final void loadAd(AdRequest request) {
    }

    public final void destroy() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
