package com.velnerel.wallpaperrr.data.bean

import org.litepal.crud.LitePalSupport

/** A stored wallpaper: url = picture (static) or GIF preview (live), vurl = picture or video, name = category. */
data class AllItemBean(
    var id: Int? = null,
    var url: String? = null,
    var vurl: String? = null,
    var name: String? = null
) : LitePalSupport()
