/*
 * Answers the mine tab's rating dialog. On confirm it asks for an in-app review. On success it
 * saves true under key, marks MineViewModel as evaluated and invalidates the whole binding, so
 * every expression in the layout re-reads its values.
 */
package com.velnerel.wallpaperrr.module.mine

import com.welsalia.common.CommonLib
import util.ToastUtils
import util.PrefsHelper

/**
 * Handles the rating dialog of the mine tab; declining does nothing. A good review is saved under
 * [key] and hides the rate views.
 */
class EvaluationListener(
    private val fragment: MineFragment,
    private val key: String
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            CommonLib.requestReview(fragment.requireContext(), fragment.viewLifecycleOwner) { success, _ ->
                if (success) {
                    ToastUtils.show(fragment, "谢谢您的好评")
                    PrefsHelper.saveValue(fragment.requireContext(), key, true)
                    (fragment.getViewModel() as MineViewModel).isEvaluated = true
                    fragment.binding.invalidateAll()
                } else {
                    ToastUtils.show(fragment, "好评失败")
                }
            }
        }
    }
}
