/*
 * The default failAction for showLiveRewardAd; invoking it does nothing.
 */
package com.velnerel.wallpaperrr.util

internal object NoOpLiveFailAction : () -> Unit {
    override fun invoke() {
        // ignore
    }
}
