// Stand-in for the unserved MVVMHabit library (me.goldze.mvvmhabit), written from the app's calls.
package me.goldze.mvvmhabit.utils;

import android.util.Log;

/**
 * Error-level logging of any value.
 */
public class KLog {

    private static final String DEFAULT_TAG = "KLog";

    public static void e(Object msg) {
        Log.e(DEFAULT_TAG, String.valueOf(msg));
    }

    /** Logs the values, separated by spaces, under the given tag. */
    public static void e(String tag, Object... msgs) {
        StringBuilder sb = new StringBuilder();
        if (msgs != null) {
            for (Object msg : msgs) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(msg);
            }
        }
        Log.e(tag == null ? DEFAULT_TAG : tag, sb.toString());
    }
}
