/*
 * Response holders that Gson fills from MyApi's JSON; fields absent from the JSON keep these
 * defaults.
 */
package com.velnerel.wallpaperrr.data.bean

/** The answers of MyApi's calls. */
data class TitleResult(var data: TitleData? = null)
data class TitleData(var typeList: List<TitleBean>? = null)

/**
 * An absent data field leaves an empty PictureData, but contents can still be null.
 */
data class PictureResult(var data: PictureData = PictureData())
data class PictureData(var contents: List<PictureItem>? = null)
data class PictureItem(var id: Int? = null, var url: String? = null)

data class GifResult(var data: GifData = GifData())
data class GifData(var contents: List<GifItem>? = null)
data class GifItem(var id: Int? = null, var gifUrl: String? = null, var url: String? = null)
