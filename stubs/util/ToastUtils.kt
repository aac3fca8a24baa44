// Stand-in for the maker's unpublished toast helper (util.ToastUtils, util.toast, util.showToast); the work is done by toast.ToastUtils.
package util

import android.content.Context
import androidx.fragment.app.Fragment
import toast.ToastUtils as Toasts

object ToastUtils {
    fun showToast(context: Context, text: String) = Toasts.show(context, text)

    fun showToast(fragment: Fragment, text: String) = Toasts.show(fragment, text)
}

fun Fragment.toast(text: String) = Toasts.show(this, text)

fun showToast(context: Context, text: String) = Toasts.show(context, text)
