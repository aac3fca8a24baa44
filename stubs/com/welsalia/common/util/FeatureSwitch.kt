// Stand-in for the maker's unpublished common library (com.welsalia.common.util): remote feature switches; every switch is off unless a test's or a run's own call sets it.
package com.welsalia.common.util

object FeatureSwitch {
    private val values = HashMap<String, Int>()

    @JvmStatic
    fun set(key: String, value: Int?) {
        if (value == null) values.remove(key) else values[key] = value
    }

    @JvmStatic
    fun getSwitchValue(key: String): Int? = values[key]

    @JvmStatic
    fun isEnabled(key: String): Boolean = (values[key] ?: 0) != 0
}
