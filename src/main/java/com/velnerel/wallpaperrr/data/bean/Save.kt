package com.velnerel.wallpaperrr.data.bean

import org.litepal.crud.LitePalSupport

/** One search-history entry. */
data class Save(var history: String? = null) : LitePalSupport()
