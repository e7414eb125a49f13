/*
 * String version of the bitmap path. It runs fetchString and hands a non-null result to the
 * loader's string callback, posted through the static handler when set and otherwise called on the
 * current thread.
 */
package com.qualatro;

final class StringResultTask implements Runnable {
    final HttpLoader loader;

    StringResultTask(HttpLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        String result = this.loader.fetchString();
        if(this.loader.stringCallback != null && result != null) {
            if(HttpLoader.handler != null) {
                HttpLoader.handler.post(new StringDelivery(this, result));
            } else {
                this.loader.stringCallback.onStringLoaded(result);
            }
        }
    }
}
