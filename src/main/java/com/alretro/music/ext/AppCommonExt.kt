/*
 * Converts between epoch timestamps and readable dates, builds navigation intents and sets up a
 * toolbar and a media player. Timestamps in seconds go through transToYYMMDD, transToString,
 * toDateStr, toDiscoveryFormat, toLocalDate and toCustomDate, while the getDate* family,
 * toDateLongStr, getNextDay and the builders work in milliseconds. Every date field and formatter
 * uses the device's default time zone and Calendar, and the getCur* helpers each read the clock
 * again. typeIntent turns a TypeToActivityData into an activity Intent or null, and prepareStream
 * starts asynchronous playback preparation.
 */
package com.alretro.music.ext

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.alretro.music.R
import com.alretro.music.activity.BoxDelActivity
import com.alretro.music.activity.CommonWebActivity
import com.alretro.music.activity.GoodsDetailActivity
import com.alretro.music.bean.TypeToActivityData
import com.alretro.music.widgets.CustomToolBar
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * 共享扩展方法
 */
fun CustomToolBar.initBack(titleStr: String = "标题", isShadow: Boolean = true, backImg: Int = R.mipmap.ic_back_black, onBack: ((CustomToolBar) -> Unit)): CustomToolBar {
    // Returns the same toolbar so calls can chain, and the back click hands that toolbar to
    // onBack.
    setCenterTitle(titleStr)
    setShadowGone(isShadow)
    baseToolBar.setNavigationIcon(backImg)
    baseToolBar.setNavigationOnClickListener { onBack(this) }
    return this
}

fun Long.transToYYMMDD(): String {
    val format = SimpleDateFormat("MM月dd日")
    // Takes epoch seconds: the value is scaled to milliseconds before formatting in the default
    // zone.
    return format.format(this * 1000)
}

fun Long.transToString(): String {
    val format = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
    return format.format(this * 1000)
}

fun getCurTime(): Long {
    return System.currentTimeMillis()
}

fun getCurYear(): Int {
    return getCurTime().getDateYear()
}

fun getCurMonth(): Int {
    return getCurTime().getDateMonth()
}

fun getCurDay(): Int {
    return getCurTime().getDateDay()
}

fun getCurHour(): Int {
    return getCurTime().getDateHour()
}

fun getCurMinute(): Int {
    return getCurTime().getDateMinute()
}

fun getCurSecond(): Int {
    return getCurTime().getDateSecond()
}

fun Long.getDateYear(): Int {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    return calendar.get(Calendar.YEAR)
}

fun Long.getDateMonth(): Int {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    // Calendar months run from 0, so one is added to give 1 to 12.
    return calendar.get(Calendar.MONTH) + 1
}

fun Long.getDateDay(): Int {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    return calendar.get(Calendar.DAY_OF_MONTH)
}

fun Long.getDateHour(): Int {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    return calendar.get(Calendar.HOUR_OF_DAY)
}

fun Long.getDateMinute(): Int {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    return calendar.get(Calendar.MINUTE)
}

fun Long.getDateSecond(): Int {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    return calendar.get(Calendar.SECOND)
}

/**
 * Takes epoch seconds, unlike toDateLongStr, which takes milliseconds.
 */
fun Long.toDateStr(pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
    val date = Date(this * 1000)
    val format = SimpleDateFormat(pattern)
    return format.format(date)
}

fun Long.toDateLongStr(pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
    val date = Date(this)
    val format = SimpleDateFormat(pattern)
    return format.format(date)
}

fun String.toDateLong(pattern: String = "yyyy-MM-dd HH:mm:ss"): Long {
    val format = SimpleDateFormat(pattern)
    // Starts as the current time, so text that fails to parse yields now rather than 0; 0 comes
    // only if parse returns null.
    var date: Date? = Date()
    try {
        date = format.parse(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return date?.time ?: 0
}

fun getDateFromYMD(year: Int = getCurYear(), month: Int = getCurMonth(), day: Int = getCurDay()): Long {
    return getDateFromYMDHMS(year, month, day, 0, 0, 0)
}

fun getDateFromYMDHMS(year: Int = getCurYear(), month: Int = getCurMonth(), day: Int = getCurDay(), hour: Int = getCurHour(), minute: Int = getCurMinute(), second: Int = getCurSecond()): Long {
    val calendar = Calendar.getInstance()
    // month is 1-based here: month 3 becomes Calendar index 2; milliseconds are zeroed so equal
    // inputs give equal values.
    calendar.set(year, month - 1, day, hour, minute, second)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.timeInMillis
}

fun getNextDate(offset: Int): Long {
    val calendar = Calendar.getInstance()
    // Counts from today's local midnight, so offset -1 gives yesterday at 00:00:00.000.
    calendar.time = Date(getDateFromYMD())
    calendar.add(Calendar.DATE, offset) // 日期递增
    return calendar.timeInMillis
}

fun Long.getNextDay(offset: Int): Long {
    val calendar = Calendar.getInstance()
    calendar.time = Date(this)
    // Calendar.add rolls over month and year ends, so the last day of a month plus 1 lands on the
    // 1st of the next.
    calendar.add(Calendar.DATE, offset) // 日期递增
    return calendar.timeInMillis
}

fun getDaysOfMonth(year: Int, month: Int): Int {
    val calendar = Calendar.getInstance()
    // The day is set to 1 before the month so a current day such as 31 cannot push a 30-day month
    // into the next; February in a leap year gives 29.
    calendar.set(Calendar.DAY_OF_MONTH, 1)
    calendar.set(Calendar.YEAR, year)
    calendar.set(Calendar.MONTH, month - 1)
    return calendar.getActualMaximum(Calendar.DATE)
}

fun getCurWeek(): Int {
    return getCurTime().getDateWeek()
}

fun Long.getDateWeek(): Int {
    val calendar = Calendar.getInstance()
    calendar.time = Date(this)
    // Calendar.DAY_OF_WEEK counts Sunday as 1 through Saturday as 7.
    return calendar.get(Calendar.DAY_OF_WEEK)
}

fun Long.isToday(): Boolean {
    return this.getDateYear() == getCurYear() && this.getDateMonth() == getCurMonth() && this.getDateDay() == getCurDay()
}

fun Long.isYesterday(): Boolean {
    // Stepping back a day with Calendar handles month and year boundaries before the fields are
    // compared.
    val dateTime = getCurTime().getNextDay(-1)
    return this.getDateYear() == dateTime.getDateYear() && this.getDateMonth() == dateTime.getDateMonth() && this.getDateDay() == dateTime.getDateDay()
}

fun Long.toUTCDate(): Long {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    // Subtracts the zone and daylight offsets; in a UTC+8 zone this moves the instant back 8
    // hours, so its local fields read as UTC.
    calendar.add(Calendar.MILLISECOND, -(calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)))
    return calendar.timeInMillis
}

@Throws(ParseException::class)
fun Long.toLocalDate(): Long {
    // Takes epoch seconds and returns milliseconds shifted by the local offset: the local text is
    // read as UTC, then written in the default zone and parsed back, so in UTC+8 the result is the
    // input times 1000 plus 8 hours.
    val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmmssSSS")
    simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
    val date = simpleDateFormat.parse(this.toDateStr("yyyyMMddHHmmssSSS")) ?: return 0
    // The zone must be switched after parsing and before formatting; the same formatter serves
    // both steps.
    simpleDateFormat.timeZone = TimeZone.getDefault()
    return simpleDateFormat.format(date.time).toDateLong("yyyyMMddHHmmssSSS")
}

@Throws(ParseException::class)
fun Long.toCustomDate(timeZoneInt: Int): Long {
    val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmmssSSS")
    simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
    val date = simpleDateFormat.parse(this.toDateStr("yyyyMMddHHmmssSSS")) ?: return 0
    // Builds IDs such as GMT+8, GMT-5 or GMT+0; tracing the parse and format steps, the result is
    // the input in milliseconds plus timeZoneInt hours, whatever the device zone.
    simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT" + (if (timeZoneInt >= 0) "+" else "") + timeZoneInt)
    return simpleDateFormat.format(date.time).toDateLong("yyyyMMddHHmmssSSS")
}

fun Long.toDiscoveryFormat(): String {
    val date = Date(this * 1000)
    val calendar = Calendar.getInstance()
    calendar.time = date

    // Both times are reduced to seconds, so the interval below is in seconds.
    val time = date.time / 1000
    val curTime = Date().time / 1000

    val dateInterval = curTime - time

    return when {
        dateInterval <= ONE_HOUR -> {       //多少分钟前
            (dateInterval / ONE_MINUTE).toString() + "分钟前"
        }
        // For 5400 seconds this gives 1 hour and 30 minutes.
        dateInterval <= ONE_DAY -> {        //多少小时多少分钟前
            (dateInterval / ONE_HOUR).toString() + "小时" + (dateInterval % ONE_HOUR / ONE_MINUTE).toString() + "分钟前"
        }
        dateInterval <= ONE_DAY * 2 -> {     //昨天
            "昨天"
        }
        dateInterval <= ONE_DAY * 3 -> {     //前天
            "前天"
        }
        // Here the interval is over three days, so the day count runs from 3 to 30; 28 to 30 days
        // fall to the last case.
        dateInterval <= ONE_MONTH -> {       //多少天
            when (val month = dateInterval / ONE_DAY) {
                in 0..6 -> month.toString() + "天前"
                in 7..13 -> "1周前"
                in 14..20 -> "2周前"
                in 21..27 -> "3周前"
                else -> "4周前"
            }
        }
        // A month is taken as 30 days, so 95 days gives 3 months.
        dateInterval <= ONE_YEAR -> {       //多少月
            val month = dateInterval / ONE_MONTH
            val day = dateInterval % ONE_MONTH / ONE_DAY
            month.toString() + "个月前"
        }
        else -> {                            //多少年
            // A year is 360 days by the constant below, so 400 days gives 1 year.
            val month = dateInterval / ONE_YEAR
            val day = calendar.get(Calendar.MONTH)
            month.toString() + "年前"
        }
    }
}

/**
 * Interval lengths in seconds, matched to the second-based intervals in toDiscoveryFormat.
 */
private const val ONE_YEAR = 12 * 30 * 24 * 60 * 60L

private const val ONE_MONTH = 30 * 24 * 60 * 60L

private const val ONE_DAY = 24 * 60 * 60L

private const val ONE_HOUR = 60 * 60L

private const val ONE_MINUTE = 60L

fun typeIntent(context: Context?, data: TypeToActivityData): Intent? {
    // Any typeName not listed below returns null, so callers must check before starting an
    // activity.
    return when (data.typeName) {
        "h5Url" -> {
            // An empty url or a bare "#" gives no intent.
            if (data.url == "" || data.url == "#") {
                null
            } else {
                val intent = Intent(context, CommonWebActivity::class.java)
                val bundle = Bundle()
                bundle.putString("url", data.url)
                intent.putExtras(bundle)
                // FLAG_ACTIVITY_NEW_TASK allows the intent to be started from a context that is
                // not an activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent
            }
        }

        "sellCalendarProduct" -> {
            val intent = Intent(context, GoodsDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putString("productId", data.id)
            bundle.putString("type", "首发")
            intent.putExtras(bundle)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent
        }

        "sellCalendarBox" -> {
            val intent = Intent(context, BoxDelActivity::class.java)
            val bundle = Bundle()
            bundle.putString("productId", data.id)
            bundle.putString("type", "首发")
            intent.putExtras(bundle)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent
        }

        "system" -> {

            val intent = Intent(context, CommonWebActivity::class.java)
            val bundle = Bundle()
            // For this type the id field is what is passed under the url key.
            bundle.putString("url", data.id)
            bundle.putString("title", "")
            bundle.putString("type_key", "公告")
            intent.putExtras(bundle)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent
        }

        "sendDrawResult" -> {
            // uType "1" opens the goods detail screen, "2" the box screen, and any other value
            // gives null.
            when (data.uType) {
                "1" -> {
                    val intent = Intent(context, GoodsDetailActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("productId", data.id)
                    bundle.putString("type", "首发")
                    intent.putExtras(bundle)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent
                }
                "2" -> {
                    val intent = Intent(context, BoxDelActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("productId", data.id)
                    bundle.putString("type", "首发")
                    intent.putExtras(bundle)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent
                }
                else -> {
                    null
                }
            }
        }
        else -> {
            null
        }
    }
}

/**
 * Gives the player its source and prepares it off the main thread, so the caller starts it in
 * onPrepared. A source that can't be opened is logged, and nothing plays.
 */
fun MediaPlayer.prepareStream(context: Context, uri: Uri) {
    try {
        // The data source must be set before prepareAsync; an exception from either call is caught
        // by the handler below.
        setDataSource(context, uri)
        prepareAsync()
    } catch (e: Exception) {
        Log.e("Dev", "音乐加载失败", e)
    }
}
