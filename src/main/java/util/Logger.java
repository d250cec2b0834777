/*
 * Static logging helper whose error method forwards tag and message to android.util.Log.e.
 */
package util;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
