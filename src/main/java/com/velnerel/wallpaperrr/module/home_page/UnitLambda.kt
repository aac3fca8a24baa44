package com.velnerel.wallpaperrr.module.home_page

/**
 * Callback that does nothing.
 */
object UnitLambda : () -> Unit {
    /**
     * Stateless, so one instance can be shared by every caller.
     */
    override fun invoke() = Unit
}
