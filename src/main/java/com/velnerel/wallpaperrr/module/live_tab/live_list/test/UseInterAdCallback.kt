/*
 * A singleton; invoke returns at once and has no effect.
 */
package com.velnerel.wallpaperrr.module.live_tab.live_list.test

/**
 * Stateless do-nothing action that behaves the same as DownloadInterAdCallback.
 */
object UseInterAdCallback : () -> Unit {
    override fun invoke() {
    }

}
