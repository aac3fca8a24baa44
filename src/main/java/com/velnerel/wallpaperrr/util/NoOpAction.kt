/*
 * An internal shared callback whose invoke does nothing at all.
 */
package com.velnerel.wallpaperrr.util

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // ignore
    }
}
