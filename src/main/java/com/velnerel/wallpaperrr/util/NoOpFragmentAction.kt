/*
 * A public no-op callback, exposed as CheckLoginAndVipFragment.noOpAction.
 */
package com.velnerel.wallpaperrr.util

object NoOpFragmentAction : () -> Unit {
    override fun invoke() {
        // ignore
    }
}
