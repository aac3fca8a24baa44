package com.rainy.http.utils

/**
 * Download progress: whole percent, bytes written so far and the total length.
 */
data class ProgressInfo(
    var percent: Int,
    var bytes: Long,
    var total: Long
)
