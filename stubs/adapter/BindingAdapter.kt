// Stand-in for the maker's unpublished base library (com.welsalia.base): list adapter builder.
package adapter

import com.velnerel.wallpaperrr.BR
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import listener.OnItemClickListener

/** An adapter for [layoutId] binding the item as BR.viewModel and this listener as BR.onItemClickListener. */
fun <T : Any> OnItemClickListener<T>.bindingAdapter(layoutId: Int): CommonAdapter<T> =
    object : CommonAdapter<T>(variableId = BR.viewModel, listenerVariableId = BR.onItemClickListener,
        itemCallback = ListHelper.getSimpleItemCallback(), itemClickListener = this) {
        override fun getItemLayoutId(): Int = layoutId
    }
