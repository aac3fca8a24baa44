// Stand-in for the maker's unpublished common library (com.welsalia.common.module.wechatlogin): the sign-in screen and its result launcher; no sign-in service here, so never signed in.
package com.welsalia.common.module.wechatlogin

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AhzyLoginActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }

    /** Registers the sign-in result launcher on [registry] while its owner lives. */
    class LoginResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver {
        private var launcher: ActivityResultLauncher<Intent>? = null

        override fun onCreate(owner: LifecycleOwner) {
            launcher = registry.register("ahzy_login_" + System.identityHashCode(this), owner,
                ActivityResultContracts.StartActivityForResult()) {}
        }
    }
}
