// Stand-in for the maker's unpublished dialog library (com.rainy.dialog.EvaluationDialog): the rate-us dialog on layout lv_dialog_evaluation.
package com.rainy.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.velnerel.wallpaperrr.BR
import com.velnerel.wallpaperrr.R

/** Asks the user to rate the app; [listener] gets true on confirm, false on cancel. */
class EvaluationDialog(private val listener: (Boolean) -> Unit) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.lv_dialog_evaluation, container, false)
        binding.setVariable(BR.onClickConfirm, View.OnClickListener { close(true) })
        binding.setVariable(BR.onClickCancel, View.OnClickListener { close(false) })
        return binding.root
    }

    private fun close(confirmed: Boolean) {
        dismiss()
        listener(confirmed)
    }

    fun show(fragment: Fragment) {
        show(fragment.childFragmentManager, "EvaluationDialog")
    }
}
