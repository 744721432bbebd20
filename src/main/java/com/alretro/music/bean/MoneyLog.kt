/*
 * Holds one money log entry read by Gson, with its JSON keys bound by @SerializedName, and turns
 * its raw fields into display text. The memo and the amount come back as styled text colored from
 * app color resources through appContext. The time, balance and type helpers return plain labeled
 * strings.
 */
package com.alretro.music.bean

import android.text.SpannableStringBuilder

import com.drake.spannable.addSpan
import com.drake.spannable.replaceSpanFirst
import com.drake.spannable.span.ColorSpan
import com.google.gson.annotations.SerializedName
import com.alretro.music.R
import com.alretro.music.ext.toDateStr

import my.ktx.helper.base.appContext

data class MoneyLog(
    @SerializedName("after")
    var after: String,
    @SerializedName("before")
    var before: String,
    @SerializedName("createtime")
    var createtime: Long,
    @SerializedName("id")
    var id: String,
    @SerializedName("memo")
    var memo: String,
    @SerializedName("money")
    var money: String,
    @SerializedName("type")
    var type: Int,
    @SerializedName("user_id")
    var userId: String
) {
    // Colors the first word red and breaks the line at the first space
    fun getMemoInfo(): CharSequence =
        memo.replaceSpanFirst("[^ ]+".toRegex()) {
            // The color is given as a resource id, so a context is needed to resolve it.
            ColorSpan(appContext, color = R.color.red_ff5f)
        }.replaceSpanFirst(" ") {
            "\n"
        }

    fun getMoneyColor(): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        // Any "-" in the string marks a debit and is shown as is; otherwise "+" is added, so
        // "5.00" shows as "+5.00".
        if (money.contains("-")) {
            ssb.addSpan(money, ColorSpan(appContext, color = R.color.black))
        } else {
            ssb.addSpan("+" + money, ColorSpan(appContext, color = R.color.black))
        }
        return ssb
    }

    /**
     * Adds the label "transaction time" to createtime formatted by toDateStr.
     */
    fun getDataStr(): String {
        return "交易时间:${createtime.toDateStr()}"
    }

    fun getAfterMoney(): String {
        return "余额：$after"
    }

    /**
     * Type codes 1 to 4 mean buy, sell, top-up and withdraw.
     */
    fun getTypeStr(): String {
        when (type) {
            1 -> return "购买"

            2 -> return "出售"

            3 -> return "充值"

            4 -> return "提现"
        }
        // Any other type code gives an empty label.
        return ""
    }
}
