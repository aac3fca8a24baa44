/*
 * No-op action run as the success action of the tab-change ad.
 */
package com.velnerel.wallpaperrr.module.home_page

object TypeChangeAdCallback : () -> Unit {
    override fun invoke() {}
}
