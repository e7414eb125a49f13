/*
 * Static helpers that write to Android's log under a fixed tag, or a caller's tag for logWithTag.
 * Each message passes only when logLevel is at or below that method's threshold.
 */
package com.qualatro;

import android.content.Context;
import android.util.Log;

public final class Logger {

    /**
     * Thresholds are 0 for verbose, 2 for info and 4 for error. At the starting value of 0, every
     * message passes, and a level of 3 would keep only errors.
     */
    private static int logLevel = 0;
    private static Context appContext = null;

    public static void verbose(String info) {
        if (logLevel <= 0) {
            Log.v("Carddaren", info);
        }
    }

    /**
     * A null exception is logged as ": null" instead of calling toString on it.
     */
    public static void logException(String info, Exception e) {
        if (e == null) {
            error(info + ": null");
        } else {
            error(info + ": " + e.toString());
        }
    }


    public static void logWithTag(String tag, String info) {
        if (2 >= logLevel) {
            Log.i(tag, info);
        }
    }

    public static void info(String info) {
        logWithTag("Carddaren", info);
    }


    public static void error(String info) {
        if (4 >= logLevel) {
            // A null message is replaced with fixed text, since Log.e is not given null here.
            if (info != null) {
                Log.e("Carddaren", info);
            } else {
                Log.e("Carddaren", "info null");
            }
        }
    }
}
