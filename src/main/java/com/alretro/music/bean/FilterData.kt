package com.alretro.music.bean

/**
 * Property names double as Gson keys; market_type is a numeric code held as a String, "0" by
 * default, while isProductList defaults to -1, not 0.
 */
data class FilterData(
    /**
     * 0 普通 ; 1 IP商城 ; 2:盲盒商城 ( 3 闲鱼商城 4 转转 获取盲盒详情 获取IP详情 使用)
     */
    var market_type: String = "0",
    //分类id
    var category_id: String = "",
    //ip id
    var album_id: String = "",
    //盲盒box_id
    var box_id: String = "",
    //分类id 盲盒分类id 盲盒商品列表
    var item_category_id: String = "",
    //分类name 盲盒分类name 盲盒商品列表
    var item_category_name: String = "",
    //0:无,1:常规时长，2:首发时长，3:十全十美时长
    var shichangLeiXing: Int = 0,
    //0:其他,1:盲盒详情
    var forView: Int = 0,
    //是否盲盒二手商品 -1:不是,0:是,1:是所有款盒玩
    var isProductList: Int = -1
)
