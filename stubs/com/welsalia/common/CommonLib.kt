// Stand-in for the maker's unpublished common library (com.welsalia.common): the app-store review; no store here, so it answers not rated.
package com.welsalia.common

import android.content.Context
import androidx.lifecycle.LifecycleOwner

object CommonLib {
    /** The review outcome the store stand-in reports; only a test's own call sets it. */
    @JvmStatic
    var rated = false

    /** Called before leaving for a system dialog; the stand-in keeps no app-open ad to hold back. */
    fun skipNextAppOpenAd() {}

    /** Opens the review flow and reports (rated, error). */
    fun requestReview(context: Context, owner: LifecycleOwner, callback: (Boolean, Any?) -> Unit) {
        callback(rated, if (rated) null else "no app store")
    }
}
