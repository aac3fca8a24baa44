// Stand-in for the maker's unpublished common library (com.welsalia.common): the distribution channel, read from the manifest's meta-data "CHANNEL".
package com.welsalia.common

import android.app.Application

object ChannelConfig {
    @JvmStatic
    fun getChannel(application: Application): String? = application.applicationInfo.metaData?.getString("CHANNEL")
}
