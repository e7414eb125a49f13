/*
 * Receives a bitmap from HttpLoader. BitmapResultTask calls it only with a non-null bitmap.
 */
package com.qualatro;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
