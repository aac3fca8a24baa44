/*
 * Sets up app-wide services on start: LitePal storage, and a Koin container whose module provides
 * one MyApi and the screens' view models. The companion keeps process-wide flags that other
 * screens read and write.
 */
package com.velnerel.wallpaperrr

import android.app.Application
import android.os.Bundle
import com.velnerel.wallpaperrr.data.net.MyApi
import com.velnerel.wallpaperrr.module.home_page.HomePageViewModel
import com.velnerel.wallpaperrr.module.home_page.hoemlist.HomeListViewModel
import com.velnerel.wallpaperrr.module.live_tab.LiveWallTabViewModel
import com.velnerel.wallpaperrr.module.live_tab.live_list.LiveWallListViewModel
import com.velnerel.wallpaperrr.module.live_tab.live_list.test.LiveInterViewModel
import com.velnerel.wallpaperrr.module.mine.MineViewModel
import com.velnerel.wallpaperrr.module.search.SearchViewModel
import com.velnerel.wallpaperrr.module.staticstate.StaticStateTabViewModel
import com.welsalia.common.IAhzyParamsProvider
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.litepal.LitePal

/**
 * single builds MyApi once, from the api_base_url string, on the first get(). Every view model
 * that takes get() shares that instance.
 */
val appModule = module {
    single { MyApi.create(androidApplication().getString(R.string.api_base_url)) }
    viewModel { HomePageViewModel(androidApplication(), get()) }
    // View models with a (bundle) parameter must be requested with that parameter supplied.
    // LiveInterViewModel's entry also accepts a null bundle.
    viewModel { (bundle: Bundle) -> HomeListViewModel(androidApplication(), get(), bundle) }
    viewModel { LiveWallTabViewModel(androidApplication(), get()) }
    viewModel { (bundle: Bundle) -> LiveWallListViewModel(androidApplication(), get(), bundle) }
    viewModel { StaticStateTabViewModel(androidApplication(), get()) }
    viewModel { SearchViewModel(androidApplication()) }
    viewModel { (bundle: Bundle?) -> LiveInterViewModel(androidApplication(), get(), bundle) }
    viewModel { MineViewModel(androidApplication()) }
}

open class MyApplication : Application(), IAhzyParamsProvider {

    /**
     * Plain static fields shared by all screens without locking. They live only in memory, so
     * every new process starts them at false.
     */
    companion object {
        /** Ads off: showRewardAd and showLiveRewardAd show no ad and run successAction at once. */
        @JvmField
        var adDisabled = false

        /** Set when the detail page is closed; the tab shown next plays the back interstitial once. */
        @JvmField
        var shouldShowBackAd = false

        /** The user rated the app, which spares the detail page's download and use their reward ads. */
        @JvmField
        var hasRated = false
    }

    override fun onCreate() {
        super.onCreate()
        // LitePal is initialised first, then Koin starts with appModule. Both run before any
        // activity is created.
        LitePal.initialize(this)
        startKoin {
            androidContext(this@MyApplication)
            modules(appModule)
        }
    }

    /**
     * isDebug always answers false.
     */
    override fun isDebug(): Boolean = false
}
