/*
 * A singleton; invoke returns at once and has no effect.
 */
package com.velnerel.wallpaperrr.module.live_tab.live_list.test

/**
 * No-op for callers that need a Function0 but no action.
 */
object PreviewInterAdCallback : Function0<Unit> {
    override fun invoke() {
    }

}
