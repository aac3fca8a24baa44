/*
 * Writes a message to Logcat at debug level under the given tag.
 */
package com.rainy.http.utils

import android.util.Log

object LogUtils {
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
