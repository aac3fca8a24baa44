/*
 * The default failAction for showRewardAd; invoking it does nothing.
 */
package com.velnerel.wallpaperrr.util

internal object NoOpFailAction : () -> Unit {
    override fun invoke() {
        // ignore
    }
}
