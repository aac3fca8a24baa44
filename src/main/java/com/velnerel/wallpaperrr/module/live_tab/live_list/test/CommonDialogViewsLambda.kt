package com.velnerel.wallpaperrr.module.live_tab.live_list.test

import android.app.Dialog
import com.welsalia.common.module.mine.httplog.c_2
import com.welsalia.common.module.mine.httplog.d
import com.welsalia.common.module.wechatlogin.g_2
import com.velnerel.wallpaperrr.databinding.DialogHintLayoutBinding

class CommonDialogViewsLambda(
    private val fragment: LiveInterFragment
) : Function2<DialogHintLayoutBinding, Dialog, Unit> {
    /**
     * Binds the same three views as BindDialogViewsLambda with different listeners, each given
     * fragment and dialog.
     */
    override fun invoke(binding: DialogHintLayoutBinding, dialog: Dialog) {
        binding.allSet.setOnClickListener(g_2(fragment, dialog))
        binding.scoketName.setOnClickListener(c_2(2, fragment, dialog))
        binding.window.setOnClickListener(d(1, fragment, dialog))
    }
}
