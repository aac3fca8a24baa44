// Stand-in for the maker's unpublished toast helper (helper.ToastUtils); the work is done by toast.ToastUtils.
package helper

import android.content.Context
import androidx.fragment.app.Fragment
import toast.ToastUtils as Toasts

object ToastUtils {
    fun showToast(fragment: Fragment, text: String) = Toasts.show(fragment, text)

    fun showContextToast(context: Context, text: String) = Toasts.show(context, text)
}
