package com.velnerel.wallpaperrr.module.base

import android.app.Application
import android.content.SharedPreferences
import com.welsalia.base.arch.BaseViewModel
import util.PrefsHelper

/**
 * 项目中所有页面ViewModel的基类
 */
open class MYBaseViewModel(app: Application) : BaseViewModel(app) {

    /**
     * The app's preferences store, the one PrefsHelper reads and writes.
     */
    val prefs: SharedPreferences = PrefsHelper.getPrefs(app)
}
