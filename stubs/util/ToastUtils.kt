// Stand-in for the maker's unpublished toast helper (util.ToastUtils, util.toast, util.showToast): a short toast, posted to the main thread when called off it.
package util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment

object ToastUtils {
    fun show(context: Context, text: CharSequence) {
        val app = context.applicationContext ?: context
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, text, Toast.LENGTH_SHORT).show()
        } else {
            Handler(Looper.getMainLooper()).post { Toast.makeText(app, text, Toast.LENGTH_SHORT).show() }
        }
    }

    /** A detached fragment shows nothing. */
    fun show(fragment: Fragment, text: CharSequence) {
        fragment.context?.let { show(it, text) }
    }

    fun showToast(context: Context, text: String) = show(context, text)

    fun showToast(fragment: Fragment, text: String) = show(fragment, text)
}

fun Fragment.toast(text: String) = ToastUtils.show(this, text)

fun showToast(context: Context, text: String) = ToastUtils.show(context, text)
