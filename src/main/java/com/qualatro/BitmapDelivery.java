/*
 * Runnable that BitmapResultTask posts to HttpLoader's static handler, so the bitmap reaches the
 * loader's callback on that handler's thread.
 */
package com.qualatro;

import android.graphics.Bitmap;

final class BitmapDelivery implements Runnable {
    final BitmapResultTask task;
    private final Bitmap bitmap;

    BitmapDelivery(BitmapResultTask task, Bitmap bitmap) {
        this.task = task;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        this.task.loader.bitmapCallback.onBitmapLoaded(this.bitmap);
    }
}
