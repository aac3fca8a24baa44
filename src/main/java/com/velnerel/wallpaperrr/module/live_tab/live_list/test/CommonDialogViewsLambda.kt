package com.velnerel.wallpaperrr.module.live_tab.live_list.test

import android.app.Dialog
import com.velnerel.wallpaperrr.databinding.DialogHintLayoutBinding

class CommonDialogViewsLambda(
    private val fragment: LiveInterFragment
) : Function2<DialogHintLayoutBinding, Dialog, Unit> {
    /**
     * Binds the same three views as BindDialogViewsLambda with the same listeners, each given
     * fragment and dialog.
     */
    override fun invoke(binding: DialogHintLayoutBinding, dialog: Dialog) {
        binding.allSet.setOnClickListener(SetBothWallpapersClickListener(fragment, dialog))
        binding.scoketName.setOnClickListener(SetWallpaperClickListener(fragment, dialog))
        binding.window.setOnClickListener(DialogWindowClickListener(fragment, dialog))
    }
}
