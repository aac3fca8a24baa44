/*
 * A singleton, so every use shares one instance; calling invoke has no effect.
 */
package com.velnerel.wallpaperrr.module.live_tab.live_list.test

/**
 * Shared do-nothing () -> Unit for call sites that need a callback but no action.
 */
object DownloadInterAdCallback : () -> Unit {
    override fun invoke() {
    }

}
