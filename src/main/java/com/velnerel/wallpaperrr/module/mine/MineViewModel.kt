/*
 * Adds to AhzyMineViewModel an isEvaluated flag, seeded from preferences at
 * MineConstants.evaluateKey and false when unset.
 */
package com.velnerel.wallpaperrr.module.mine

import android.app.Application
import com.welsalia.common.module.mine.AhzyMineViewModel
import util.PrefsHelper

class MineViewModel(app: Application) : AhzyMineViewModel(app) {

    /**
     * Read from prefs once, at construction.
     */
    var isEvaluated = PrefsHelper.getBoolean(app, MineConstants.evaluateKey, false)
}
