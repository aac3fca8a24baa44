/*
 * Holds a no-op action passed with the back-ad request on resume.
 */
package com.velnerel.wallpaperrr.module.home_page

object BackInterAdCallback : () -> Unit {
    override fun invoke() {
    }
}
