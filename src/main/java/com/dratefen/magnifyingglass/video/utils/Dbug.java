/*
 * Wraps android.util.Log so that each level method prints only while a static flag is on. The flag
 * starts off and is switched by openOrCloseDebug, and all five methods read it on every call.
 */
package com.dratefen.magnifyingglass.video.utils;

import android.util.Log;

public class Dbug {
    private static boolean IS_DEBUG = false;

    /**
     * @param isDebug true，将打印信息输出到控制台，false，则不启用控制台打印信息。
     */
    public static void openOrCloseDebug(boolean isDebug) {
        if (IS_DEBUG != isDebug) {
            IS_DEBUG = isDebug;
        }
    }

    public static void v(String tag, String msg) {
        if (IS_DEBUG) {
            Log.v(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (IS_DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (IS_DEBUG) {
            Log.i(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (IS_DEBUG) {
            Log.w(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (IS_DEBUG) {
            Log.e(tag, msg);
        }
    }
}
