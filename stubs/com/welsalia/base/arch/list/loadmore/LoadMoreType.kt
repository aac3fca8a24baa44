// Stand-in for the maker's unpublished base library (com.welsalia.base): load-more modes of a list page.
package com.welsalia.base.arch.list.loadmore

enum class LoadMoreType { NONE }
