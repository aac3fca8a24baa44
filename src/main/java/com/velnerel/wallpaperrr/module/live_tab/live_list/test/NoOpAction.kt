package com.velnerel.wallpaperrr.module.live_tab.live_list.test

/**
 * Stateless do-nothing action that behaves the same as EmptyUnitAction.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
    }

}
