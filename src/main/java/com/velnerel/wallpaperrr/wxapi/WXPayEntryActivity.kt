/*
 * An activity that finishes itself immediately in onCreate, showing nothing.
 */
package com.velnerel.wallpaperrr.wxapi

import android.app.Activity
import android.os.Bundle

class WXPayEntryActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
