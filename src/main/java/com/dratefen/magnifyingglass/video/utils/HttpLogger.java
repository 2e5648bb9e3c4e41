/*
 * Feeds OkHttp logging-interceptor lines to Dbug.i under tag "okHttp", only after setLog(true) and
 * only while Dbug itself is enabled.
 */
package com.dratefen.magnifyingglass.video.utils;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogger implements HttpLoggingInterceptor.Logger {
    private static boolean isLog = false;

    public static void setLog(boolean log) {
        isLog = log;
    }

    @Override
    public void log(String message) {
        if (isLog) {
            Dbug.i("okHttp", message);
        }
    }
}
