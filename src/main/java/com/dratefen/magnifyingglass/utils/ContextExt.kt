/*
 * Exposes one private SharedPreferences file, named from the package name plus "_preferences",
 * opened through the application context.
 */
package com.dratefen.magnifyingglass.utils

import android.content.Context
import android.content.SharedPreferences

import com.dratefen.magnifyingglass.app.MainApplication

val sharedPreferences: SharedPreferences = MainApplication.mContext.let {
    it.getSharedPreferences(
        it.packageName + "_preferences",
        Context.MODE_PRIVATE
    )
}
