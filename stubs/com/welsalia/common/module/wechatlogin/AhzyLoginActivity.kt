// Stand-in for the maker's unpublished common library (com.welsalia.common.module.wechatlogin): the sign-in screen's result launcher; nothing here starts the screen, so never signed in.
package com.welsalia.common.module.wechatlogin

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AhzyLoginActivity {
    /** Registers the sign-in result launcher on [registry] while its owner lives. */
    class LoginResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver {
        private var launcher: ActivityResultLauncher<Intent>? = null

        override fun onCreate(owner: LifecycleOwner) {
            launcher = registry.register("ahzy_login_" + System.identityHashCode(this), owner,
                ActivityResultContracts.StartActivityForResult()) {}
        }
    }
}
