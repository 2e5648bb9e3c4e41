package com.dratefen.magnifyingglass.video.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's default preferences file, the same one utils/ContextExt.kt opens.
 */
public class PreferencesHelper {
    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static void putIntValue(Context context, String key, int value) {
        getSharedPreferences(context).edit().putInt(key, value).apply();
    }
}
