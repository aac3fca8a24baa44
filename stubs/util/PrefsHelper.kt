// Stand-in for the maker's unpublished preferences helper (util.PrefsHelper): one SharedPreferences store.
package util

import android.content.Context
import android.content.SharedPreferences

object PrefsHelper {
    @JvmStatic
    fun getPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_prefs", Context.MODE_PRIVATE)

    @JvmStatic
    fun getBoolean(context: Context, key: String, default: Boolean): Boolean = getPrefs(context).getBoolean(key, default)

    @JvmStatic
    fun saveValue(context: Context, key: String, value: Any) = put(getPrefs(context), key, value)

    @JvmStatic
    fun put(store: SharedPreferences, key: String, value: Any) {
        val editor = store.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }
}
