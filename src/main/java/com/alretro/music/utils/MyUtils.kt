/*
 * Utility helpers kept in one object: number and version formatting, regex-based input checks,
 * dp/px conversion, screen size lookups, and request signing. The only mutable state is
 * currentTime, a millisecond value that setMyCurrentTime overwrites from seconds. Both signing
 * methods build a sorted query string, append the key from NetUrl, lowercase the whole string and
 * hash it with md5, logging a copy without the key.
 */
package com.alretro.music.utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import com.alretro.music.api.NetUrl
import com.alretro.music.ext.curTime
import my.ktx.helper.ext.logI
import my.ktx.helper.ext.md5
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.StringJoiner
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.math.min

object MyUtils {
    /** 全局变量 时间戳 */
    @get:JvmName("currentTimeValue")
    var currentTime = curTime

    fun getCurrentTime() = currentTime

    /** 设置全局时间 */
    fun setMyCurrentTime(time: Long) {
        // Input is in seconds and stored in milliseconds, so 5 becomes 5000.
        currentTime = time * 1000
    }

    /**
     * 是否有用户信息 true 为没有
     */
    fun isNoLogin(): Boolean {
        // True when the stored "token" lookup returns "Android", the same string passed as its
        // second argument.
        return UserDataStore.getData("token", "Android") == "Android"
    }

    /**
     * 功能描述：数字格式化，大于10000时以w(万)为单位保留一位小数
     * @param num 传入参数
     */
    fun numFormat(num: Int): String {
        // Above 10000 the result is truncated, not rounded: 123456 gives k=12, remainder 3456,
        // 3456/1000=3, so "12.3w". Zero and negatives give "0".
        return if (1 <= num && num <= 10000) {
            num.toString()
        } else if (num > 10000) {
            val k = num / 10000
            "$k." + (num - k * 10000)/1000 + "w"
        } else {
            "0"
        }
    }

    /**
     * 获取剪贴板礼物
     * <p>
     *     取出"数字藏品#"与"#，复制"之间的内容中的数字
     */
    fun getClipBoardGift(marStrNew: String): String {
        val startOne = marStrNew.indexOf("数字藏品#")
        val startTwo = marStrNew.indexOf("#，复制")
        if (startOne < 0) return ""
        if (startTwo < 0) return ""
        // The start skips only one character of the marker, so the remaining marker text stays in
        // the substring; the digit filter below removes it. The end uses lastIndexOf, so the span
        // runs to the last closing marker, and a closing marker placed before the opening one
        // makes substring throw.
        val subStr = marStrNew.substring(
            marStrNew.indexOf("数字藏品#") + 1,
            marStrNew.lastIndexOf("#，复制")
        )
        // Strips every non-digit, so "数字藏品#A12B3#，复制" yields "123".
        val p: Pattern = Pattern.compile("[^0-9]")
        val m: Matcher = p.matcher(subStr)
        return m.replaceAll("")
    }

    /**
     * 功能描述 根据dpi返回对应资源图片的目录后缀
     */
    fun getDpi(context: Context): String {
        val dm: DisplayMetrics = context.resources.displayMetrics
        val density: Int = dm.densityDpi
        // Each bound is inclusive: 160 gives mdpi, 161 to 240 gives hdpi, and a density of 400
        // gives xxhdpi.
        return if (density <= 160) {
            "mdpi"
        } else if (density <= 240) {
            "hdpi"
        } else if (density <= 320) {
            "xhdpi"
        } else if (density <= 480) {
            "xxhdpi"
        } else {
            "xxxhdpi"
        }
    }

    /**
     * 判断是否是数字 true 为是
     */
    fun isNumeric(str: String?): Boolean {
        // The * lets the empty string match, so "" returns true, and a null str makes matcher
        // throw.
        val pattern: Pattern = Pattern.compile("[0-9]*")
        val isNum: Matcher = pattern.matcher(str)
        return isNum.matches()
    }

    /**
     * 是否是身份证号码
     */
    fun isLegalId(id: String): Boolean {
        val line = id
        // Matches 15 digits, or 17 digits plus a digit or uppercase X. Lowercase x fails, and only
        // the shape is checked.
        val p = Pattern.compile("(^\\d{15}$)|(^\\d{17}([0-9]|X)\$)")
        val m = p.matcher(line)
        return m.matches()
    }

    /**
     * 是否是手机号码
     */
    fun isPhoneNum(phone: String): Boolean {
        // Requires exactly 11 digits beginning 13 through 19, with no prefix or separators.
        val pattern = Pattern.compile("^(" +
                "13|" +
                "14|" +
                "15|" +
                "16|" +
                "17|" +
                "18|" +
                "19)" +
                "\\d{9}$")
        val isNum = pattern.matcher(phone)
        return isNum.matches()
    }

    /**获取当前年份，不带月日*/
    fun getcurrentYYYY():String{
        val date = System.currentTimeMillis()
        // Uses the device's default locale and time zone.
        val simpleDateFormat = SimpleDateFormat("yyyy")
        return simpleDateFormat.format(date)
    }

    fun dp2px(context: Context, dipValue: Float): Int {
        //获取设备像素密度，是dip的缩放因子
        var scale = 0f
        try {
            scale = context.resources.displayMetrics.density
            // Adding 0.5 before truncation rounds positive values: 10dp at density 2.75 gives
            // 27.5+0.5, so 28.
            return (dipValue * scale + 0.5f).toInt()
        } catch (e: Exception) {

        }
        // Reached only if reading the density throws; the value is then returned unscaled.
        return dipValue.toInt()
    }

    fun dp2pxInt(context: Context, dipValue: Int): Int {
        //获取设备像素密度，是dip的缩放因子
        try {
            val scale = context.resources.displayMetrics.density
            return (dipValue * scale + 0.5f).toInt()
        } catch (e: Exception) {

        }
        return dipValue
    }

    fun px2dp(context: Context, px: Float): Int {
        var scale = 0f
        try {
            scale = context.resources.displayMetrics.density
            // Inverse of dp2px with the same rounding: 28px at density 2.75 gives 10.18+0.5, so
            // 10.
            return (px / scale + 0.5f).toInt()
        } catch (e: Exception) {

        }
        return px.toInt()
    }

    fun px2dpInt(context: Context, px: Int): Int {
        //获取设备像素密度，是dip的缩放因子
        try {
            val scale = context.resources.displayMetrics.density
            return (px / scale + 0.5f).toInt()
        } catch (e: Exception) {

        }
        return px
    }

    fun getPhoneWidthPixels(context: Context): Int {
        val manager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        // If defaultDisplay is null the new metrics keep their zero fields, so 0 is returned.
        manager.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    fun getPhoneHeightPixels(context: Context): Int {
        val manager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        manager.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    /**
     * 小写重新排列进行md5生成token
     */
    fun setXTOKEN(url: String, params: String): String {
        val s: String
        if (params == "") {
            val sm1 = (url + "?timestamp=" + curTime).lowercase(Locale.ROOT)
            logI(sm1, "X-TOKEN================")
            val sm = (url + "?timestamp=" + curTime + "&key=" + NetUrl.X_TOKEN_KEY).lowercase(Locale.ROOT)
            s = sm.md5()
        } else {
            val j = StringJoiner("&")
            // The timestamp pair is added, then whole "k=v" strings are sorted, so "b=2&a=1"
            // becomes "a=1&b=2&timestamp=…". The key is appended after sorting, so it stays last.
            val sList = (params + "&timestamp=" + curTime).split("&").sorted()
            for (sn in sList) {
                j.add(sn)
            }
            // Lowercasing happens after joining, so parameter values are lowercased before hashing
            // too.
            val sm = "$url?$j&key=${NetUrl.X_TOKEN_KEY}".lowercase(Locale.ROOT)
            s = sm.md5()

            val s1 = "$url?$j".lowercase(Locale.ROOT)
            logI(s1, "X-TOKEN================")
        }
        return s
    }

    /**
     * 小写重新排列进行md5生成token
     */
    fun xTOKEN(url: String, params: HashMap<String, Any>): String {
        val j = StringJoiner("&")
        //自动会把key排好序
        val mapSorted = params.toSortedMap()
        for (entry in mapSorted) {
            j.add(entry.key+"="+entry.value)
        }
        // 日志内容不含签名key
        val logText = "$url?$j"
        // Added after logText is built, so the key never reaches the log and is always last in the
        // signed string.
        j.add("key="+NetUrl.X_TOKEN_KEY)
        val sm = "$url?$j".lowercase(Locale.ROOT)
        var s = sm.md5()
        logI(logText, "X-TOKEN================")
        return s
    }


    /** 添加时间戳参数 */
    fun httpParam(map: HashMap<String, Any>):HashMap<String, Any>{
        // Mutates and returns the caller's map, overwriting any existing timestamp entry.
        map["timestamp"] = curTime / 1000
        return map
    }

    /**
     * 比较两个版本号的大小.只支持数字和点这两种字符。
     * version2版本号比version1版本号大返回-1
     * version2版本号比version1版本号小返回1
     * version2版本号和version1版本号相等返回0
     */
    fun compareVersion(version1: String, version2: String): Int {
        if (version1 == version2) {
            return 0
        }
        // Each segment is parsed with toInt, so an empty or non-numeric segment such as in "1..2"
        // throws NumberFormatException.
        val versionArr1 = version1.split("\\.".toRegex()).toTypedArray()
        val versionArr2 = version2.split("\\.".toRegex()).toTypedArray()
        var idx = 0
        val minLen = min(versionArr1.size, versionArr2.size)
        var diff = 0
        while (idx < minLen) {
            diff = versionArr1[idx].toInt() - versionArr2[idx].toInt()
            if (diff != 0) {
                break
            }
            idx++
        }
        // With equal shared segments, only a non-zero extra segment decides: "1.0.0" vs "1.0"
        // gives 0, while "1.0.1" vs "1.0" gives 1.
        if (diff == 0) {
            for (i in idx until versionArr1.size) {
                if (versionArr1[i].toInt() > 0) {
                    return 1
                }
            }
            for (i in idx until versionArr2.size) {
                if (versionArr2[i].toInt() > 0) {
                    return -1
                }
            }
            return 0
        } else {
            return if (diff > 0) 1 else -1
        }
    }

    /**
     * unicode转中文
     */
    fun unicodeToString(str: String): String {
        // Group 1 is the whole backslash-u escape and group 2 is its four hex digits.
        val pattern = Pattern.compile("(\\\\u(\\p{XDigit}{4}))")
        val matcher = pattern.matcher(str)
        var ch: Char
        var ss = str
        while (matcher.find()) {
            ch = matcher.group(2).toInt(16).toChar()
            val group = matcher.group(1)
            ss = ss.replace(group, ch.toString() + "")
        }
        return ss
    }
}
