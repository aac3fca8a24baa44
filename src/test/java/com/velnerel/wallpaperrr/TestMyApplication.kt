/*
 * super.onCreate comes second because Koin will not start while the previous test's global context
 * is still registered.
 */
package com.velnerel.wallpaperrr

import org.koin.core.context.stopKoin

/** Robolectric's application for the tests: a new one per test, so Koin is stopped before it starts again. */
class TestMyApplication : MyApplication() {
    override fun onCreate() {
        stopKoin()
        super.onCreate()
    }
}
