/*
 * Holds a Gson-parsed response with a top-level album list and a category list. Each category
 * carries its own albums, its flag and type texts, and a checked flag on a BaseObservable for data
 * binding.
 */
package com.alretro.music.bean

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName

data class MarketSortBeanV2(@SerializedName("album_list") var albumList: ArrayList<MarketSortAlbumBean>, @SerializedName("category_list") var categoryList: ArrayList<Category>) {

    data class Category(@SerializedName("album_list") var albumList: ArrayList<MarketSortAlbumBean>,
                        @SerializedName("flag") var flag: String,
                        @SerializedName("flag_text") var flagText: String,
                        @SerializedName("id") var id: String,
                        @SerializedName("name") var name: String,
                        @SerializedName("type") var type: String,
                        @SerializedName("type_text") var typeText: String,
                        var checked:Boolean = false) : BaseObservable() {

        // Puts an "all" entry at the front of a non-empty list, unless one is already there
        fun getAlbumList_2(): List<MarketSortAlbumBean> {
            // An empty list stays empty. Only index 0 is checked, so an entry with that name at a
            // later position does not stop the insert.
            if (albumList.size > 0 && albumList[0].name != "全部") {
                // This changes the stored albumList itself. Repeated calls add nothing more only
                // because index 0 then matches.
                albumList.add(0,MarketSortAlbumBean("-1","全部", arrayListOf()))
            }
            return albumList
        }
    }
}
