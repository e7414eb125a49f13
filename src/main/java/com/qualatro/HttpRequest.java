package com.qualatro;

import android.content.Context;

public final class HttpRequest implements Runnable {

    private Context context;
    private String url;
    private StringCallback callback;

    public HttpRequest(Context context) {
        this.context = context;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setCallback(StringCallback callback) {
        this.callback = callback;
    }

    // The callback may be set after execute(), so the request starts on the main thread's next turn.
    public final void execute() {
        HttpLoader.handler.post(this);
    }

    @Override
    public final void run() {
        // This runs on the main thread; requestString still does the network work on a thread of
        // its own.
        new HttpLoader(this.context, this.url).requestString(this.callback);
    }
}
