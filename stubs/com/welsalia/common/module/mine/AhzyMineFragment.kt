// Stand-in for the maker's unpublished common library (com.welsalia.common.module.mine): the base of the app's "mine" tab, its view model and the update check.
package com.welsalia.common.module.mine

import android.app.Application
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

abstract class AhzyMineFragment : Fragment(), CoroutineScope {
    abstract val viewModelLazy: Lazy<AhzyMineViewModel>

    fun getViewModel(): AhzyMineViewModel = viewModelLazy.value

    override val coroutineContext: CoroutineContext
        get() = lifecycleScope.coroutineContext
}

open class AhzyMineViewModel(app: Application) : AndroidViewModel(app) {
    /** Contact address, the app's manifest meta-data "CONTACT_EMAIL". */
    val email = MutableLiveData<String?>(
        app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA).metaData?.getString("CONTACT_EMAIL")
    )

    /** Whether the update service offers a newer version; the stand-in service offers none. */
    val oIsNeedUpdate = MutableLiveData(false)

    val versionName: String? = app.packageManager.getPackageInfo(app.packageName, 0).versionName
}

/** Asks the update service for a newer version; the stand-in service has none. */
suspend fun AhzyMineFragment.checkForUpdate() {
    getViewModel().oIsNeedUpdate.value = false
}
