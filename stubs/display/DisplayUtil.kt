// Stand-in for the maker's unpublished base library (com.welsalia.base): display units (also named l7.c_2).
package display

import android.content.Context

object DisplayUtil {
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
