/*
 * Runs HttpLoader.fetchBitmap and delivers a non-null result to the loader's bitmap callback. It
 * posts through the static handler when one is set, and otherwise calls directly on the thread
 * running this task. A null bitmap or a missing callback drops the result without any call.
 */
package com.qualatro;

import android.graphics.Bitmap;

final class BitmapResultTask implements Runnable {
    final HttpLoader loader;

    BitmapResultTask(HttpLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        Bitmap result = this.loader.fetchBitmap();
        if(this.loader.bitmapCallback != null && result != null) {
            if(HttpLoader.handler != null) {
                HttpLoader.handler.post(new BitmapDelivery(this, result));
            } else {
                this.loader.bitmapCallback.onBitmapLoaded(result);
            }
        }

    }
}
