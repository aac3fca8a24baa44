package com.velnerel.wallpaperrr.data.bean

/** A wallpaper category. */
data class TitleBean(var name: String? = null, var id: Int? = null)
