// Stand-in for the maker's unpublished base library (com.welsalia.base): kinds of list load.
package com.welsalia.base.arch

enum class LoadType { REFRESH }
