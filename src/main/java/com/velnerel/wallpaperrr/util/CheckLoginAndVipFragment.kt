/*
 * A fragment that, once its activity is created, adds login and VIP result-launcher observers to
 * its own lifecycle. Both launchers are lazy and read requireActivity(), so they are built only
 * when first used, after the fragment is attached.
 */
package com.velnerel.wallpaperrr.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity

class CheckLoginAndVipFragment : Fragment() {

    companion object {
        val noOpAction = NoOpFragmentAction
    }

    private val loginLauncher by lazy {
        AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    private val vipLauncher by lazy {
        AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lifecycle.addObserver(loginLauncher)
        lifecycle.addObserver(vipLauncher)
        // Invokes the shared NoOpFragmentAction, which does nothing.
        noOpAction()
    }

}
