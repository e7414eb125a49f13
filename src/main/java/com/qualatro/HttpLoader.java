/*
 * Fetches the body of one url with an HTTP GET and returns it as UTF-8 text or as a decoded
 * bitmap, either on the caller's thread or on a new thread that reports through a callback.
 * requestString and requestBitmap store the callback in a field, then start a task built with this
 * loader. For strings, StringDelivery later reads the callback back through task.loader, so the
 * field must be set before the thread starts. Both fetch paths share fetch, which turns every
 * failure into null, so callers never see an exception.
 */
package com.qualatro;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class HttpLoader {

    // Results are handed to the callbacks on the main thread, since they touch views.
    static Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Package-visible so the string task and StringDelivery can reach it; each requestString call
     * overwrites it, so one loader holds one pending string callback at a time.
     */
    StringCallback stringCallback;
    BitmapCallback bitmapCallback;
    private String url;

    public HttpLoader(Context context, String url) {
        this.url = url;
    }

    /**
     * Returns at once; the callback is stored before the thread starts so the task never finds the
     * field unset.
     */
    public final void requestString(StringCallback callback) {
        this.stringCallback = callback;
        new Thread(new StringResultTask(this)).start();
    }

    final void requestBitmap(BitmapCallback callback) {
        this.bitmapCallback = callback;
        new Thread(new BitmapResultTask(this)).start();
    }

    public final String fetchString() {
        byte[] body = fetch();
        // A failed fetch gives null, not an empty string, so callers can tell a failure from an
        // empty body.
        return body == null ? null : new String(body, StandardCharsets.UTF_8);
    }

    public final Bitmap fetchBitmap() {
        byte[] body = fetch();
        // decodeByteArray also returns null for bytes it cannot decode, so null here means either
        // a failed request or a body that is not an image.
        return body == null ? null : BitmapFactory.decodeByteArray(body, 0, body.length);
    }

    // The body of a GET on the url, or null when the request fails.
    private byte[] fetch() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(this.url).openConnection();
            try {
                // Only 200 counts as success; any other status, including other 2xx codes, is
                // logged with the url and gives null.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    Logger.error(this.url + ": HTTP " + connection.getResponseCode());
                    return null;
                }
                InputStream in = connection.getInputStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int count;
                // Copies the body in chunks of up to 4096 bytes until read returns -1 at the end
                // of the stream.
                while ((count = in.read(buffer)) > 0) {
                    out.write(buffer, 0, count);
                }
                in.close();
                return out.toByteArray();
            } finally {
                // Runs on every exit from the inner block, including the early null return for a
                // bad status.
                connection.disconnect();
            }
        } catch (Exception e) {
            // Any exception, such as a malformed url or a refused connection, is logged with the
            // url and becomes null.
            Logger.logException(this.url, e);
            return null;
        }
    }
}
