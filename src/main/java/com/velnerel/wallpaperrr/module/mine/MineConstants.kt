/*
 * Holds the preference key used by the mine tab's rating flow.
 */
package com.velnerel.wallpaperrr.module.mine

object MineConstants {
    /** Prefs key of "the user rated the app"; the detail page reads the same key. */
    const val evaluateKey = "hasHp"
}
