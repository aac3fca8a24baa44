/*
 * Two values naming whether a check failed at login or at VIP.
 */
package com.velnerel.wallpaperrr.util

enum class CheckLoginAndVipFailType {
    failOnLogin,
    failOnVip,
}
