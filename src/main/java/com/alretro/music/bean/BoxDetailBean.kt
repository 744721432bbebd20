/*
 * Holds the parsed blind-box detail response, which Gson fills field by field from the JSON key
 * named in each @SerializedName, so a Kotlin name may differ from its wire name. The nested
 * Market, Owner and DrawInfo classes carry the sub-objects under market, owner and draw_info, and
 * their outer properties are nullable so a missing or null object reads as null. Gson writes
 * fields directly, so a key absent from the JSON leaves a field at null or zero even where its
 * Kotlin type is non-null.
 */
package com.alretro.music.bean

import com.google.gson.annotations.SerializedName

/**
 * 盲盒详情
 */
data class BoxDetailBean(
    //盲盒金额
    @SerializedName("amount") var amount: String,
    //背景图
    @SerializedName("bgimg") var bgimg: String,
    //富文本详细介绍
    @SerializedName("content") var content: String,
    //创建时间
    @SerializedName("createtime") var createtime: Long,
    //盲盒中文唯一标识
    @SerializedName("flag") var flag: String,
    //专辑h5链接
    @SerializedName("h5link") var h5link: String,
    //h5页面显示的专辑图
    @SerializedName("himage") var himage: String,
    //盲盒ID
    @SerializedName("id") var id: String,
    //图集
    @SerializedName("images") var images: String,
    @SerializedName("market") var market: Market?,
    //pp购买结束时间
    @SerializedName("openendtime") var openendtime: Long,
    //pp购买开始时间
    @SerializedName("opentime") var opentime: Long,
    @SerializedName("owner") var owner: Owner?,
    //限购数量
    @SerializedName("purchaselimit") var purchaselimit: Int,
    //购买注意事项提示
    @SerializedName("purchasetips") var purchasetips: String,
    //发行总数
    @SerializedName("quantity") var quantity: Int,
    //售卖时间？
    @SerializedName("selltime") var selltime: Long,
    //剩余数量
    @SerializedName("soldQty") var soldQty: Int,
    //approve开始时间
    @SerializedName("starttime") var starttime: Long,
    //盲盒状态:placed -> 未开放，opening-> 进行中，closed -> 已结束
    @SerializedName("status") var status: String,
    //盲盒名
    @SerializedName("subject") var subject: String,
    //盲盒标签
    @SerializedName("tag") var tag: String,
    //是否可以抽签
    @SerializedName("is_draw") var is_draw: Int,
    //抽签信息
    @SerializedName("draw_info") var draw_info: DrawInfo?,
    //是否需要校验白名单
    @SerializedName("whitelist") var whitelist: Int
) {
    /**
     * Maps the market object, renaming its snake_case keys to camelCase properties such as
     * paid_amount to paidAmount. Here amount stays a String while the fee and paid fields are Int,
     * and status is an Int, unlike the String status of the box itself.
     */
    data class Market(
        @SerializedName("amount") var amount: String,
        @SerializedName("box_id") var boxId: String,
        @SerializedName("copyright_fee") var copyrightFee: Int,
        @SerializedName("createtime") var createtime: Long,
        @SerializedName("deletetime") var deletetime: Long,
        @SerializedName("id") var id: String,
        @SerializedName("paid_amount") var paidAmount: Int,
        @SerializedName("paid_status") var paidStatus: Int,
        @SerializedName("payment_fee") var paymentFee: Int,
        @SerializedName("quantity") var quantity: Int,
        @SerializedName("service_fee") var serviceFee: Int,
        @SerializedName("settle_account") var settleAccount: String,
        @SerializedName("status") var status: Int,
        @SerializedName("updatetime") var updatetime: Long,
        @SerializedName("user_box_id") var userBoxId: String,
        @SerializedName("user_id") var userId: String,
        @SerializedName("withdraw_fee") var withdrawFee: Int
    )

    /**
     * Maps the owner object, keeping status as a String; its id and ubid arrive as two separate
     * string keys.
     */
    data class Owner(
        @SerializedName("avatar") var avatar: String,
        @SerializedName("id") var id: String,
        @SerializedName("nickname") var nickname: String,
        @SerializedName("quantity") var quantity: Int,
        @SerializedName("status") var status: String,
        @SerializedName("ubid") var ubid: String
    )
    /**
     * Maps draw_info with snake_case property names kept as sent, so is_win, status and is_do are
     * read as Int codes, not Booleans.
     */
    data class DrawInfo(
        //开始时间
        @SerializedName("start_time") var start_time: Long,
        //结束时间
        @SerializedName("end_time") var end_time: Long,
        //开盒时间
        @SerializedName("open_time") var open_time: Long,
        //是否抽中
        @SerializedName("is_win") var is_win: Int,
        //状态0未开启~3已开盒
        @SerializedName("status") var status: Int,
        //0未抽签，1已抽签
        @SerializedName("is_do") var is_do: Int,
    )
}
