/*
 * Adapts a Boolean callback to a Runnable that always reports true.
 */
package com.velnerel.wallpaperrr.module.live_tab.live_list.test

class CallbackRunnable(private val callback: (Boolean) -> Unit) : Runnable {
    override fun run() {
        callback(true)
    }
}
