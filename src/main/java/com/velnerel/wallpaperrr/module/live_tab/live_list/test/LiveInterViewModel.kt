/*
 * View model holding the url from the creation bundle, a preview state starting at 1, and the
 * hasHp preference, which is false if unset.
 */
package com.velnerel.wallpaperrr.module.live_tab.live_list.test

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.velnerel.wallpaperrr.data.bean.Test
import com.velnerel.wallpaperrr.data.net.MyApi
import com.velnerel.wallpaperrr.module.base.MYBaseViewModel
import util.PrefsHelper

class LiveInterViewModel(
    app: Application,
    val api: MyApi,
    bundle: Bundle?
) : MYBaseViewModel(app) {

    init {
        val test: Test? = bundle?.getParcelable("test")
    }

    val previewState = MutableLiveData(1)

    /**
     * Null without a bundle or a url entry; the listeners assert it is non-null.
     */
    val url = bundle?.getString("url")

    var hasHp = PrefsHelper.getBoolean(app, "hasHp", false)
}
