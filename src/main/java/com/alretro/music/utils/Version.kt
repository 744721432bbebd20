/*
 * Makes version strings Comparable by handing each comparison to MyUtils.compareVersion on the
 * stored strings.
 */
package com.alretro.music.utils

/**
 * 版本号，按 MyUtils.compareVersion 的规则比较（空版本按 "0"）
 */
class Version(version: String?) : Comparable<Version> {

    private val value = if (version.isNullOrBlank()) "0" else version

    override fun compareTo(other: Version): Int {
        return MyUtils.compareVersion(value, other.value)
    }
}
