package com.velnerel.wallpaperrr.data.bean.staticstate

/** A static-wallpaper category: the same (name, id) shape as TitleBean. */
typealias TitleSBean = com.velnerel.wallpaperrr.data.bean.TitleBean
