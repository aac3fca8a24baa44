// Stand-in for the maker's unpublished base library (com.welsalia.base): list item click callback.
package listener

import android.view.View

interface OnItemClickListener<T> {
    fun onItemClick(itemView: View, view: View, item: T)
}
