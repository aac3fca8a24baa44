// Stand-in for the maker's unpublished common library (com.welsalia.common.module.mine.vip): the VIP page and its result launcher; no billing here, so never paid.
package com.welsalia.common.module.mine.vip

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AhzyVipFragment : Fragment() {
    /** Registers the VIP page's result launcher on [registry] while its owner lives. */
    class VipResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver {
        private var launcher: ActivityResultLauncher<Intent>? = null

        override fun onCreate(owner: LifecycleOwner) {
            launcher = registry.register("ahzy_vip_" + System.identityHashCode(this), owner,
                ActivityResultContracts.StartActivityForResult()) {}
        }
    }
}
