/*
 * Retrofit suspend endpoints. Two return category lists as TitleResult, and two return the items
 * of one category selected by typeId. create builds an instance that parses responses with Gson.
 */
package com.velnerel.wallpaperrr.data.net

import com.velnerel.wallpaperrr.data.bean.GifResult
import com.velnerel.wallpaperrr.data.bean.PictureResult
import com.velnerel.wallpaperrr.data.bean.TitleResult
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/** The wallpaper API: static categories and their pictures, GIF categories and their GIFs. */
interface MyApi {
    @GET("api/pic/types")
    suspend fun getPicTitleData(@Query("token") token: String, @Query("type") type: String): TitleResult

    @GET("api/pic/list")
    suspend fun getPictureData(@Query("typeId") id: Int, @Query("count") count: Int): PictureResult

    @GET("api/gif/types")
    suspend fun getGifTitleData(): TitleResult

    @GET("api/gif/list")
    suspend fun getGifData(@Query("typeId") id: Int): GifResult

    companion object {
        /**
         * Retrofit.Builder.baseUrl throws unless baseUrl ends in '/'. The relative paths, such as
         * api/pic/list, are then resolved under that base.
         */
        fun create(baseUrl: String): MyApi = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(MyApi::class.java)
    }
}
