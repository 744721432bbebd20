/*
 * Gson-mapped model of a response listing merge products, required product groups with their
 * candidate sub-products, and merge info. Nested items implement ItemPosition so a BRV list can
 * hold their positions, and SubProduct is a BaseObservable carrying local selection state that no
 * JSON key fills. Getters turn these values into display text for data binding.
 */
package com.alretro.music.bean

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemPosition
import com.google.gson.annotations.SerializedName

data class GetMaterialDelBing (
    @SerializedName("merge_product") var mergeProduct:List<MergeProduct>,
    @SerializedName("merge_type") var mergeType:Int,
    @SerializedName("subject") var subject:String,
    @SerializedName("product_list") var productList:List<Product>,
    @SerializedName("rule_content") var ruleContent:String,
    @SerializedName("merge_info") var mergeInfo:MergeInfo,
){
    data class MergeProduct(
        @SerializedName("id") var id:String,
        @SerializedName("image") var image:String,
        @SerializedName("subject") var subject:String,
        @SerializedName("tag") var tag:String,
        override var itemPosition:Int,
    ):ItemPosition{
        /**
         * True only at position 0, so the first item alone shows its text.
         */
        val showItemText get() = itemPosition == 0
    }
    data class MergeInfo(
        @SerializedName("endtime") var endtime:String,
        @SerializedName("quantity") var quantity:Int,
        @SerializedName("soldQty") var soldQty:Int,
        @SerializedName("starttime") var starttime:String,
        @SerializedName("status") var status:String,
    )
    data class Product(
        @SerializedName("is_multiply") var isMultiply:Int,
        @SerializedName("id") var id:String,
        @SerializedName("product") var subproduct:List<SubProduct>,
        @SerializedName("product_id") var productId:String,
        @SerializedName("quantity") var quantity:Int,
        @SerializedName("user_has") var userHas:Int,
        override var itemPosition:Int=0,
        var selectQuantity:Int=0,
  ):ItemPosition{
        /**
         * The position is zero-based, so it is shifted by one; itemPosition 0 with quantity 2
         * gives "条件1:请选择任意2个藏品".
         */
        val titleTip get() = "条件"+(itemPosition+1)+":请选择任意" +quantity+"个藏品"
        data class SubProduct(
            @SerializedName("id") var id:String,
            @SerializedName("image") var image:String,
            @SerializedName("subject") var subject:String,
            @SerializedName("tag") var tag:String,
            @SerializedName("user_collet") var userCollet:List<UserCollet>,
            @SerializedName("user_has") var userHas:Int,
            var visibilityAddProductImg:Boolean=true,
            var addProductCount:Int=0,
            var itemNumQuantity:Int=1,
        ):BaseObservable(){
            fun visibilityAddProductImgSet(bool: Boolean){
                visibilityAddProductImg = bool
                notifyChange()
            }

            /**
             * Returns "添加" while addProductCount is below 1, and "更换" once anything is added.
             */
            val addOrChangeStr get(): String {
                return if(addProductCount < 1){
                    "添加"
                }else{
                    "更换"
                }
            }
            /**
             * With itemNumQuantity 1 and addProductCount 3 this gives "1/3 " with a trailing
             * space; a count of 0 gives the not-selected text.
             */
            val allProductCount get(): String {
                val hasStr = "${itemNumQuantity}/${addProductCount} "
                return if(addProductCount < 1){
                    "暂未选择合成材料"
                }else{
                    hasStr
                }
            }

            data class UserCollet(
                @SerializedName("item_id") var itemId:String,
                @SerializedName("product_id") var productId:String,
            )
        }
    }
    /**
     * True when the list has two or more entries.
     */
    val showOnlyOne get() = mergeProduct.size>1
    /**
     * This getter and the next need a non-empty mergeProduct; an empty list throws
     * IndexOutOfBoundsException.
     */
    val showOnlyOneImg get() = mergeProduct[0].image
    val showOnlyOneText get() = mergeProduct[0].subject
}
