/*
 * Answers the rating dialog on the use path. It mirrors DownloadEvaluationListener, but a failed
 * review only shows a toast and no ad follows. On confirm it requests an in-app review. On success
 * it stores hasHp, the string MineConstants.evaluateKey also holds, and then runs
 * UseEvaluatedAction.
 */
package com.velnerel.wallpaperrr.module.live_tab.live_list.test

import androidx.lifecycle.lifecycleScope
import com.welsalia.common.CommonLib
import kotlinx.coroutines.launch
import util.PrefsHelper
import util.toast

/**
 * Handles the rating dialog result; declining does nothing.
 */
class UseEvaluationListener(
    private val fragment: LiveInterFragment,
    private val action: UseEvaluatedAction
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            // lifecycleScope cancels the review request along with the fragment.
            fragment.lifecycleScope.launch {
                // On success, hasHp is set both in prefs and on the view model before action
                // runs, and a failure only toasts.
                CommonLib.requestReview(fragment.requireContext(), fragment.viewLifecycleOwner) { success, errorMsg ->
                    if (success) {
                        fragment.toast("谢谢您的好评")
                        val model = fragment.viewModel
                        PrefsHelper.put(model.prefs, "hasHp", true)
                        model.hasHp = true
                        action()
                    } else {
                        fragment.toast("好评失败")
                    }
                }
            }
        } else {
            Unit
        }
    }
}
