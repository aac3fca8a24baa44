// Stand-in for the maker's unpublished common library (com.welsalia.common): the app's parameters, implemented by the Application.
package com.welsalia.common

interface IAhzyParamsProvider {
    fun isDebug(): Boolean
}
