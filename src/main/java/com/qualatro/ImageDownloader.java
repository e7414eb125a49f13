/*
 * Wraps an HttpLoader for one url, so a caller can fetch an image off the main thread and receive
 * the bitmap through a callback.
 */
package com.qualatro;

import android.content.Context;

public final class ImageDownloader {

    private HttpLoader loader;

    public ImageDownloader(Context context, String url) {
        this.loader = new HttpLoader(context, url);
    }

    public final void download(BitmapCallback callback) {
        this.loader.requestBitmap(callback);
    }
}
