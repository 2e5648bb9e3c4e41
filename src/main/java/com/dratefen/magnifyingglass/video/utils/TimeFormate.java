package com.dratefen.magnifyingglass.video.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeFormate {
    /**
     * A timestamp in milliseconds as yyyyMMddHHmmss, the form file times are compared in.
     */
    public static String formatYMD_HMS(long timestamp) {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date(timestamp));
    }
}
