/*
 * Gson-mapped list of electronic wallet accounts, each holding a balance string, a status code, an
 * id and several URL fields, plus helpers that turn these into display values. getAmountText
 * formats the balance or falls back to a smaller fixed prompt, and getAmountView reduces status to
 * a boolean.
 */
package com.alretro.music.bean

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import com.drake.spannable.addSpan
import com.google.gson.annotations.SerializedName
import com.alretro.music.R
import my.ktx.helper.base.appContext

data class ElectronicAccountIndex (

    @SerializedName("electronic")
    var electronic: List<Electronic>,

    ) {
    data class Electronic (

        @SerializedName("amount")
        var amount: String,

        @SerializedName("id")
        var id: String,

        @SerializedName("apply_url")
        var applyUrl: String,

        @SerializedName("fetch_url")
        var fetchUrl: String,

        @SerializedName("inde_url")
        var indeUrl: String,

        @SerializedName("index_url")
        var indexUrl: String,

        @SerializedName("name")
        var name: String,

        @SerializedName("recharge_url")
        var rechargeUrl: String,

        @SerializedName("status")
        var status: Int

    ) {


        /**
         * Wallet card background image for this account id.
         */
        fun getBackground(): String {
            // Appends the raw id to the image name, so id 3 names image a3.png.
            return "https://cdn.example/wallet/a$id.png"
        }

        fun getBackgroundDrawable(): Drawable {
            // Every account gets the same orange wallet resource, whatever its id.
            return appContext.resources.getDrawable(R.mipmap.bg_orange_wallet)
        }

        fun getAmountText() : SpannableStringBuilder {
            val spannableStringBuilder = SpannableStringBuilder()
            if (amount != "") {
                try {
                    spannableStringBuilder.addSpan(
                            "${String.format("%,.2f", amount.toDouble())}"
                    )
                } catch (e: Exception) {
                    spannableStringBuilder.addSpan(
                            "查看余额>",
                            AbsoluteSizeSpan(13, true)
                    )
                }
            } else {
                spannableStringBuilder.addSpan(
                        "查看余额>",
                        AbsoluteSizeSpan(13, true)
                )
            }
            return spannableStringBuilder
        }

        /**
         * Only status 1 returns true; 0 and every other value return false.
         */
        fun getAmountView() : Boolean {
            if (status != 0) {
                if (status == 1) {
                    return true
                }
            }
            return false
        }
    }
}
