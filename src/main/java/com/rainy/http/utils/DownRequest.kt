/*
 * Holds the settings for one download: target folder, file name, source URL, read size and tag.
 */
package com.rainy.http.utils

data class DownRequest(
    val range: Long = 0L,
    val destPath: String,
    val url: String,
    val name: String,
    val bufferSize: Long = 1024L,
    val tag: String? = null
)
