/*
 * A Runnable that hands one fetched string to the callback stored on its task's loader, on
 * whichever thread runs it.
 */
package com.qualatro;

final class StringDelivery implements Runnable {
    final StringResultTask task;
    private final String result;

    StringDelivery(StringResultTask task, String result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public final void run() {
        this.task.loader.stringCallback.onStringLoaded(this.result);
    }
}
