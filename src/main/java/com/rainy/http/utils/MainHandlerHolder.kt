/*
 * The handler is built when the object is first accessed, and every caller shares it.
 */
package com.rainy.http.utils

import android.os.Handler
import android.os.Looper

/**
 * One handler on the main looper for posting results back to the UI thread.
 */
object MainHandlerHolder {
    val mainHandler = Handler(Looper.getMainLooper())
}
